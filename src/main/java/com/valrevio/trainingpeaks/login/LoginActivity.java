/*
 * Lets the user sign in with a username and password by exchanging them for an OAuth token through
 * the injected client, then forwards to a stored launch intent or the main screen. onCreate wires
 * the views and listeners and captures the incoming data URI. After a short delay, onPostResume
 * checks whether a token is already stored and skips the form when one is. attemptLogin validates
 * the input, shows the progress view, and sends each HTTP failure to a field error, the
 * password-change screen or a dialog. The forgot-password dialog drives a separate request under a
 * temporary token, and onPause clears rxDisposable and handler so pending work does not outlive
 * the visible screen.
 */
package com.valrevio.trainingpeaks.login;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrevio.tpapi.oauth.OAuthToken;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent;
import com.valrevio.trainingpeaks.core.fragment.dialogs.ForgotPasswordDialogFragment;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.events.auth.LoginFailedEvent;
import com.valrevio.trainingpeaks.events.auth.LoginSuccessEvent;
import com.valrevio.trainingpeaks.events.commands.CmdLoginEvent;
import com.valrevio.trainingpeaks.main.MainActivity;
import com.valrevio.trainingpeaks.rest.ITpOAuthClient;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.common.core.model.ServerType;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A login screen that offers login via username and password.
 */
public class LoginActivity extends ActivityBase {

    /**
     * Holds every in-flight login and forgot-password subscription; clearing it in onPause, or
     * before a new request, drops their callbacks.
     */
    private final CompositeDisposable rxDisposable = new CompositeDisposable();
    /**
     * Main-thread handler used only for the delayed token check; onPause removes all its
     * callbacks.
     */
    private final Handler handler = new Handler();
    /**
     * Data URI of the launching intent, or null, passed on to MainActivity under the uri_key
     * extra.
     */
    private Uri intentUri;
    private View loginFormView;
    private EditText usernameView;
    private EditText passwordView;
    private ImageView passwordVisibleView;
    private View loginStatusView;
    private TextView mLoginStatusMessageView;
    private LinearLayout logoView;
    @Inject ILog logger;
    @Inject AppSettings appSettings;
    @Inject ITpOAuthClient oauthClient;
    @Inject TpApiService tpApiService;
    @Inject InputMethodManager inputMethodManager;

    @Override
    protected void injectSelf(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The shared-element enter transition is held back until onPostResume calls
        // supportStartPostponedEnterTransition.
        supportPostponeEnterTransition();

        // Window transitions are set only on API 21 and up; on older devices onBackPressed uses a
        // fade animation instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSharedElementEnterTransition(enterTransition());
            getWindow().setSharedElementReturnTransition(returnTransition());
            getWindow().setEnterTransition(null);
            getWindow().setExitTransition(null);
        }
        usernameView = (EditText) findViewById(R.id.username);
        passwordView = (EditText) findViewById(R.id.edit_text_password);
        passwordVisibleView = (ImageView) findViewById(R.id.image_view_password_visibility);
        loginFormView = findViewById(R.id.login_form);
        loginStatusView = findViewById(R.id.login_status);
        mLoginStatusMessageView = (TextView) findViewById(R.id.login_status_message);
        logoView = (LinearLayout) findViewById(R.id.linear_layout_logo);

        Button signInButton = (Button) findViewById(R.id.login_button);
        Button forgot_button = (Button) findViewById(R.id.button_forgot_password);
        signInButton.setOnClickListener(view -> attemptLogin());
        forgot_button.setOnClickListener(forgotPasswordButtonClickListener);

        // Prefills the last username, which attemptLogin saves on every attempt, even when
        // validation fails.
        usernameView.setText(appSettings.getUsername());
        passwordView.setOnEditorActionListener(passwordEditorActionListener);
        passwordVisibleView.setOnClickListener(passwordVisibilityListener);

        // After recreation the form is shown at once, so the delayed token check in onPostResume
        // does not run.
        if (savedInstanceState != null && loginFormView != null) {
            loginFormView.setVisibility(View.VISIBLE);
        }

        if (getIntent() != null && getIntent().getData() != null) {
            intentUri = getIntent().getData();
        } else {
            intentUri = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        supportStartPostponedEnterTransition();
        // The check runs only while the form is not visible; once showProgress(false) or a restore
        // has shown it, a later resume does nothing here.
        if (loginFormView != null && loginFormView.getVisibility() != View.VISIBLE) {
            handler.postDelayed(this::checkModelState, 300);
        }
    }

    @Override
    protected void onPause() {
        // clear() cancels pending requests but, unlike dispose(), leaves the container able to
        // take new ones after the activity resumes.
        rxDisposable.clear();
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the form before the back navigation, so only the remaining views take part in the
        // return transition.
        loginFormView.setVisibility(View.GONE);
        super.onBackPressed();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.no_animation, R.anim.fade_out);
        }
    }

    /**
     * Both transitions animate shared-element bounds over 500 ms; the return one decelerates,
     * while the enter one keeps the default interpolator.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private Transition enterTransition() {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(500L);
        return changeBounds;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private Transition returnTransition() {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setInterpolator(new DecelerateInterpolator());
        changeBounds.setDuration(500L);
        return changeBounds;
    }

    /**
     * When a token is already stored, the form is skipped; otherwise showProgress(false) reveals
     * it.
     */
    private void checkModelState() {
        if (appSettings.getOAuthToken() == null) {
            showProgress(false);
        } else {
            launchNextActivity();
        }
    }

    public void attemptLogin() {
        // The command event is posted on every call, before validation, so listeners see attempts
        // even with empty fields.
        getBus().post(new CmdLoginEvent());
        hideKeyboard();
        usernameView.setError(null);
        passwordView.setError(null);
        String username = usernameView.getText().toString();
        String password = passwordView.getText().toString();
        appSettings.setUsername(username);
        View focusView = null;
        boolean cancel = false;

        // The password is checked before the username, so when both are empty both fields show
        // errors and focus lands on the username field.
        if (TextUtils.isEmpty(password)) {
            passwordView.setError(getString(R.string.invalid_credentials));
            focusView = passwordView;
            cancel = true;
        }

        if (TextUtils.isEmpty(username)) {
            usernameView.setError(getString(R.string.invalid_credentials));
            focusView = usernameView;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {

            analytics.post(new AnalyticsEvent("OnBoarding", "LoginButtonPressed"));
            mLoginStatusMessageView.setText(R.string.logging_in);
            showProgress(true);
            // Drops any earlier pending request so only the latest login can update the screen.
            rxDisposable.clear();

            Single<OAuthToken> accessToken =
                    oauthClient.observeInitialOAuthToken(username, password);

            // Results are delivered on the main thread because both handlers touch views and start
            // activities.
            rxDisposable.add(accessToken
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(token -> {
                        // The token is stored before the success event is posted and before
                        // launchNextActivity reads the launch intent.
                        appSettings.setOAuthToken(token);
                        getBus().post(new LoginSuccessEvent());
                        launchNextActivity();
                    }, e -> {
                        showProgress(false);
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            Response response = exception.response();
                            // Default message for the other HTTP errors; for example, a 401 keeps
                            // invalid_credentials and shows it on the password field.
                            int messageRes = R.string.invalid_credentials;

                            // A missing response is reported as having no internet connection.
                            if (response == null) {
                                messageRes = R.string.no_internet_connection;
                            } else if (response.code() == 400) {
                                // A 400 with a non-empty PasswordChangeRequired header opens the
                                // change screen with the header value as the shared key, and
                                // returns without posting a failure event. A 400 without the
                                // header falls through to invalid_credentials.
                                final String sharedKey = response.headers().get("PasswordChangeRequired");
                                if (sharedKey != null && !sharedKey.isEmpty()) {
                                    launchPasswordChangeRequiredActivity(username, sharedKey);
                                    return;
                                }
                            } else if (response.code() == 503) {
                                // -1 marks the 503 case, which shows a service-unavailable dialog
                                // instead of a field error and posts no failure event.
                                messageRes = -1;
                            }

                            if (messageRes != -1) {
                                getBus().post(new LoginFailedEvent(exception));
                                // Re-shows the keyboard that was hidden at the start of
                                // attemptLogin, so the user can retype the password.
                                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                                passwordView.setError(getString(messageRes));
                                passwordView.requestFocus();
                            } else {
                                showConfirmationDialog(R.string.service_unavailable, R.string.trainingpeaks_servers_unavailable);
                            }
                        } else {
                            // Any error that is not an HttpException is logged and shown through
                            // the generic error path.
                            logger.e(e, "Unknown error during login");
                            showGenericError(e);
                        }
                    }));
        }
    }

    /**
     * Switches between the form and the progress view. The form and logo become INVISIBLE rather
     * than GONE, so they keep their space in the layout while progress shows.
     */
    private void showProgress(final boolean show) {

        loginFormView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        loginStatusView.setVisibility(show ? View.VISIBLE : View.GONE);
        logoView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    private void sendForgotPasswordRequest(String emailAddress) {

        // Shares rxDisposable with login, so starting this request cancels a pending login, and a
        // later login cancels this request.
        rxDisposable.clear();
        // A temporary sign-up token authorizes the request and is cleared afterwards.
        rxDisposable.add(oauthClient.observeSignUpOAuthToken()
                .doOnSuccess(appSettings::setOAuthToken)
                .flatMap(t -> tpApiService.forgotPassword(emailAddress))
                .doFinally(() -> appSettings.setOAuthToken(null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Only a 204 reply shows the confirmation toast; other success codes show
                    // nothing.
                    if (o.code() == 204) {
                        Toast.makeText(LoginActivity.this, getString(R.string.password_reset_message), Toast.LENGTH_LONG).show();
                    }
                }, e -> {
                    // An HTTP 400 is reported as user not found; other errors are logged and
                    // shown through the generic error path.
                    if (e instanceof HttpException && ((HttpException) e).code() == 400) {
                        showConfirmationDialog(R.string.user_not_found, R.string.user_not_found_msg);
                    } else {
                        logger.e(e, "Unknown error during forgot password request");
                        showGenericError(e);
                    }
                }));
    }

    /**
     * The launchIntent extra is used only if it resolves to an activity in this app's package;
     * otherwise the main screen opens.
     */
    private void launchNextActivity() {
        Intent intent = getIntent();
        Intent launchIntent = intent.getParcelableExtra("launchIntent");
        if (launchIntent != null && isOwnActivity(launchIntent)) {
            // Clears every URI grant flag from the forwarded intent, so starting it passes no URI
            // permissions on.
            launchIntent.setFlags(launchIntent.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            startActivity(launchIntent);
            finish();
        } else {
            launchMainActivity();
        }
    }

    private boolean isOwnActivity(Intent launchIntent) {
        // resolveActivity returns null when nothing handles the intent, and that case also falls
        // back to MainActivity.
        ComponentName component = launchIntent.resolveActivity(getPackageManager());
        return component != null && getPackageName().equals(component.getPackageName());
    }

    private void launchMainActivity() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // These flags start MainActivity as the root of a fresh task, removing this activity and
        // everything below it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(getString(R.string.uri_key), intentUri);
        startActivity(intent);
        finish();
    }

    /**
     * Unlike the other launch paths, this one does not call finish, so the login form stays
     * underneath the change screen.
     */
    private void launchPasswordChangeRequiredActivity(String username, String sharedKey) {
        Intent intent = new Intent(LoginActivity.this, PasswordChangeRequiredActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("sharedKey", sharedKey);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.no_animation);
    }

    /**
     * Shows the forgot-password dialog; OK sends the request for the entered address, and cancel
     * does nothing.
     */
    private View.OnClickListener forgotPasswordButtonClickListener = v -> {
        ForgotPasswordDialogFragment dialog = ForgotPasswordDialogFragment.newInstance();
        dialog.setEventHandler(new ForgotPasswordDialogFragment.EventHandler() {
            @Override
            public void onOkClicked(String emailAddress) {
                sendForgotPasswordRequest(emailAddress);
            }

            @Override
            public void onCancelClicked() {
            }
        });
        dialog.show(getSupportFragmentManager(), "forgotPassword");
    };

    private TextView.OnEditorActionListener passwordEditorActionListener = (textView, id, keyEvent) -> {

        // Treats the custom login action id, IME_NULL (such as a hardware enter key) and Done as a
        // submit; returning true consumes the action.
        if (id == R.id.login || id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
            attemptLogin();
            return true;
        }

        return false;
    };


    private AdapterView.OnItemSelectedListener serverSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            appSettings.setServerType(ServerType.values()[pos]);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            appSettings.setServerType(ServerType.Live);
        }
    };

    final View.OnClickListener passwordVisibilityListener = v -> {
        // Compares the raw input type with a fixed value. On a match the field switches to
        // visible-password text with the visibility-off icon; any other type switches back to a
        // hidden password.
        if (passwordView.getInputType() == 129) {
            passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordVisibleView.setImageResource(R.drawable.ic_visibility_off_gray);
        } else {
            passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordVisibleView.setImageResource(R.drawable.ic_visibility_gray);
        }

        // Puts the cursor back at the end of the text after the input type changes.
        passwordView.setSelection(passwordView.getText().length());
    };
}
