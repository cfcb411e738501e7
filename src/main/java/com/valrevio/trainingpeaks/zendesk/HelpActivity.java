/*
 * Shows a help menu whose four entries each hand off to HelpNavigator. Support, FAQ and glossary
 * pass no data, while contact-us forwards the user details read from the launch intent. Those
 * details arrive under the extra keys that SubmitTicketActivity defines, so the launcher and both
 * activities must use the same keys. The up arrow closes the screen.
 */
package com.valrevio.trainingpeaks.zendesk;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ActivityHelperKt;
import com.valrevio.trainingpeaks.core.navigation.HelpNavigator;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import javax.inject.Inject;

public class HelpActivity extends ActivityBase
{
    /**
     * Set through injectSelf; package access lets HelpActivity_MembersInjector in this package
     * assign it directly.
     */
    @Inject
    HelpNavigator helpNavigator;

    @Override
    protected void injectSelf (ActivityComponent activityComponent)
    {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        ActivityHelperKt.applyAndroid14Style(this);
        super.onCreate(savedInstanceState);

        // All six values are read once and captured by the contact-us listener, so they stay fixed
        // for this activity's life; a missing int or boolean extra reads as 0 or false.
        String userName = getIntent().getExtras().getString(SubmitTicketActivity.NAME_ARG);
        String userEmail = getIntent().getExtras().getString(SubmitTicketActivity.EMAIL_ARG);
        String userUserName = getIntent().getExtras().getString(SubmitTicketActivity.USERNAME_ARG);
        int userTypeValue = getIntent().getExtras().getInt(SubmitTicketActivity.USER_TYPE_ARG);
        int userId = getIntent().getExtras().getInt(SubmitTicketActivity.USER_ID_ARG);
        boolean isCoached = getIntent().getExtras().getBoolean(SubmitTicketActivity.IS_COACHED_ARG);

        this.setContentView(R.layout.help_activity);

        this.findViewById(R.id.support)
                .setOnClickListener(v -> helpNavigator.viewSupport());

        this.findViewById(R.id.faq)
                .setOnClickListener(v -> helpNavigator.viewFAQ());

        this.findViewById(R.id.glossary)
                .setOnClickListener(v -> helpNavigator.viewGlossary());

        this.findViewById(R.id.contact_us)
                .setOnClickListener(v -> helpNavigator.contactUs(userName,
                                                                 userEmail,
                                                                 userUserName,
                                                                 userTypeValue,
                                                                 userId,
                                                                 isCoached));

        // The action bar can be absent depending on the theme, hence the null check; when present,
        // its home button becomes the up arrow handled in onOptionsItemSelected.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Up simply finishes this activity, which returns to whatever screen lies beneath it
            // rather than to a declared parent.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
