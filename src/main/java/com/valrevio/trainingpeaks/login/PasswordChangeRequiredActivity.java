/*
 * Forces a new password when the server requires one, using the username and shared key that
 * LoginActivity passes as extras. Rx streams over the two password fields keep the error messages
 * and the enabled state of the change button current as the user types. A button click starts
 * executeChangePassword, which obtains a sign-up token, changes the password with the shared key,
 * then signs in with the new password and stores the resulting token before finishing. All
 * subscriptions share one CompositeDisposable, disposed in onDestroy.
 */
package com.valrevio.trainingpeaks.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.dashboard.util.rx.AndroidUIEvents;
import com.valrevio.trainingpeaks.rest.ITpOAuthClient;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class PasswordChangeRequiredActivity extends ActivityBase {

    @Inject AppSettings appSettings;
    @Inject ITpOAuthClient oauthClient;
    @Inject TpApiService tpApiService;

    private final CompositeDisposable rxDisposable = new CompositeDisposable();
    private String sharedKey;
    private String username;
    private EditText passwordEditText;
    private LinearLayout passwordChangeLayout;
    private LinearLayout progressLayout;
    private LinearLayout logoLayout;

    @Override
    protected void injectSelf(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        username = intent.getExtras().getString("username");
        sharedKey = intent.getExtras().getString("sharedKey");
        setContentView(R.layout.activity_password_change_required);
        passwordEditText = (EditText)findViewById(R.id.edit_text_password);
        EditText confirmPasswordEditText = (EditText)findViewById(R.id.edit_text_confirm_password);
        Button changePasswordButton = (Button) findViewById(R.id.button_change_password);
        TextView termsOfUseTextView = (TextView) findViewById(R.id.text_view_terms_of_use);
        TextView privacyPolicyTextView = (TextView) findViewById(R.id.text_view_privacy_policy);
        TextView refundPolicyTextView = (TextView) findViewById(R.id.text_view_refund_policy);
        progressLayout = (LinearLayout)findViewById(R.id.password_change_status);
        passwordChangeLayout = (LinearLayout)findViewById(R.id.password_change_form);
        logoLayout = (LinearLayout)findViewById(R.id.linear_layout_logo);

        // Each policy link opens in whatever app handles ACTION_VIEW for its address.
        termsOfUseTextView.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://home.vendor.example/terms-of-use"))));
        privacyPolicyTextView.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://home.vendor.example/privacy-policy"))));
        refundPolicyTextView.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://help.vendor.example/entries/22791035-Satisfaction-Guarantee-Refund-Policy"))));

        Observable<String> passwordTextObservable = AndroidUIEvents.text(passwordEditText);
        Observable<String> confirmPasswordTextObservable = AndroidUIEvents.text(confirmPasswordEditText);
        Observable<View> changePasswordClickObservable = AndroidUIEvents.click(changePasswordButton);

        rxDisposable.add(passwordTextObservable.subscribe(s -> {
            // An empty field shows no error, lengths 1 to 5 show password_too_short, and 6 or more
            // clear the error.
            if (s.length() > 0 && s.length() < 6)
                passwordEditText.setError(getString(R.string.password_too_short));
            else
                passwordEditText.setError(null);
        }));

        // No mismatch error while the confirmation is still a prefix of the password.
        rxDisposable.add(Observable.combineLatest(passwordTextObservable, confirmPasswordTextObservable, String::startsWith)
                .subscribe(b -> confirmPasswordEditText.setError(b ? null : getString(R.string.password_mismatch))));

        // The button is enabled only when both fields hold at least 6 characters and match
        // exactly; "secret1" and "secret" pass the length test, but equals fails, so the button
        // stays disabled.
        rxDisposable.add(Observable.combineLatest(passwordTextObservable, confirmPasswordTextObservable, (password, confirmPassword) ->
                password.length() >= 6 && confirmPassword.length() >= 6 && password.equals(confirmPassword)).subscribe(changePasswordButton::setEnabled));

        // Every click starts a new change request, which is added to the same container.
        rxDisposable.add(changePasswordClickObservable.subscribe(x -> executeChangePassword()));

        // Restores the view chosen before recreation from the flag saved in onSaveInstanceState;
        // without saved state the form stays as laid out.
        if (savedInstanceState != null) {
            showProgress(savedInstanceState.getBoolean("showProgress", false));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records whether the progress view was showing, so a recreated activity reopens in the
        // same view.
        outState.putBoolean("showProgress", progressLayout.getVisibility() == View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // dispose(), not clear(), because the container is not reused after destruction; RxJava
        // disposes anything added to it afterwards right away.
        rxDisposable.dispose();
        super.onDestroy();
    }

    private void executeChangePassword() {
        hideKeyboard();
        showProgress(true);
        // Each step runs only after the previous one succeeds. The sign-up token is stored before
        // the change-password call, and the new password text is read again for the sign-in step.
        rxDisposable.add(oauthClient.observeSignUpOAuthToken()
                .doOnSuccess(appSettings::setOAuthToken)
                .flatMap(t -> tpApiService.changePasswordWithSharedKey(sharedKey, passwordEditText.getText().toString()))
                .flatMap((o) -> oauthClient.observeInitialOAuthToken(username, passwordEditText.getText().toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((token) -> {
                    // The sign-in token replaces the stored sign-up token, and finish returns to
                    // the activity below.
                    appSettings.setOAuthToken(token);
                    finish();
                }, e -> {
                    // A failure at any step of the chain returns to the form and shows the generic
                    // error.
                    showProgress(false);
                    showGenericError(e);
                }));
    }

    private void showProgress(final boolean show) {
        passwordChangeLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // The logo becomes INVISIBLE and keeps its space, while the form collapses to GONE.
        logoLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
