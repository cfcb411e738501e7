/*
 * Collects a support category and contact email, validates them, then opens the Zendesk request
 * screen with custom ticket fields describing the user and app. The display name and email arrive
 * as intent extras and seed SubmitTicketViewModel, whose category and email are saved and restored
 * across recreation. Choosing a category goes through an EnumPickerFragment, whose OK index
 * becomes a ZendeskCategoryEnum. Showing the picker and submitting both go through
 * zendeskCategoryDialogHandler, which the view model receives at construction.
 */
package com.valrevio.trainingpeaks.zendesk;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.trainingpeaks.core.model.user.UserType;
import com.valrevio.trainingpeaks.core.fragment.pickers.EnumPickerFragment;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ActivityHelperKt;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.databinding.SubmitTicketLayoutBinding;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;
import zendesk.support.CustomField;
import zendesk.support.request.RequestActivity;

public class SubmitTicketActivity extends ActivityBase
{
    // Zendesk custom ticket field ids
    private static final long categoryFieldId = 21025705;
    private static final long userTypeFieldId = 21394486;
    private static final long usernameFieldId = 21016663;
    private static final long userIdFieldId = 21502619;
    /**
     * The only id written as a long literal, because the value exceeds the int range.
     */
    private static final long appVersionFieldId = 114097142951L;
    private static final long fullNameFieldId = 21136120;

    /**
     * HelpActivity reads the same six keys, so both activities depend on one set of extras from
     * the launcher.
     */
    public static final String NAME_ARG = "NAME";
    public static final String EMAIL_ARG = "EMAIL";
    //int ordinal of UserType
    public static final String USER_TYPE_ARG = "USER_TYPE";

    public static final String IS_COACHED_ARG = "IS_COACHED";
    public static final String USERNAME_ARG = "USERNAME";
    public static final String USER_ID_ARG = "USER_ID";

    @Inject
    VersionInfo versionInfo;
    
    /**
     * Created anew in every onCreate; only its category and email carry over a restart, while the
     * name is read again from the intent.
     */
    private SubmitTicketViewModel viewModel;
    private EnumPickerFragment enumPickerFragment;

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

        Bundle bundle = getIntent().getExtras();
        String email = bundle.getString(EMAIL_ARG);
        String displayName = bundle.getString(NAME_ARG);

        // zendeskCategoryDialogHandler is already set here, because field initialisers run during
        // construction, before onCreate.
        viewModel = new SubmitTicketViewModel(displayName, email, zendeskCategoryDialogHandler);
        final SubmitTicketLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.submit_ticket_layout);

        binding.setViewModel(viewModel);

        // On recreation the saved category and email replace the starting values, so an email the
        // user edited wins over the intent's email.
        if (savedInstanceState != null)
        {
            ZendeskCategoryEnum category = (ZendeskCategoryEnum)savedInstanceState.getSerializable("category");
            String tempEmail = savedInstanceState.getString("email");

            if (category != null)
            {
                viewModel.category.set(category);
            }

            if (tempEmail != null)
            {
                viewModel.email.set(tempEmail);
            }

            // A picker found again after recreation is rebound to this instance's handler, which
            // writes to the new viewModel; the tag must match the one passed to show().
            enumPickerFragment = (EnumPickerFragment) getSupportFragmentManager().findFragmentByTag("EnumPickerFragment");
            if (enumPickerFragment != null)
            {
                enumPickerFragment.setEventHandler(enumPickerEventHandler);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Null values are skipped, so on restore the getters return null and the values from the
        // intent stay in place.
        if (viewModel.category.get() != null)
        {
            outState.putSerializable("category", viewModel.category.get());
        }

        if (viewModel.email.get() != null)
        {
            outState.putString("email", viewModel.email.get());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Only OK has an effect; changing the selection, cancelling or dismissing leaves the category
     * untouched.
     */
    final EnumPickerFragment.EnumPickerEventHandler enumPickerEventHandler = new EnumPickerFragment.EnumPickerEventHandler()
    {
        @Override
        public void onSelectionChanged(int value)
        {

        }

        @Override
        public void onOkClicked(int value)
        {
            // The picker's value indexes ZendeskCategoryEnum.values(), so category_zendesk_array
            // must list entries in enum declaration order; for example, picking the third row
            // selects the constant with ordinal 2.
            viewModel.category.set(ZendeskCategoryEnum.values()[value]);
        }

        @Override
        public void onCancelledClicked()
        {

        }

        @Override
        public void onDismiss()
        {

        }
    };

    final ZendeskCategoryDialogHandler zendeskCategoryDialogHandler = new ZendeskCategoryDialogHandler()
    {
        @Override
        public void showZendeskCategoryDialog()
        {
            // With no category chosen the picker opens on row 0; otherwise it opens on the current
            // ordinal, the inverse of onOkClicked's mapping.
            int selectedItem = viewModel.category.get() != null ? viewModel.category.get().ordinal() : 0;
            enumPickerFragment = EnumPickerFragment.newInstance(R.string.what_is_your_question_about, R.array.category_zendesk_array, selectedItem);
            enumPickerFragment.setEventHandler(enumPickerEventHandler);
            enumPickerFragment.show(getSupportFragmentManager(), "EnumPickerFragment");
        }

        @Override
        public void showZendeskFeedbackForm()
        {
            String email = viewModel.email.get();
            ZendeskCategoryEnum categoryEnum = viewModel.category.get();

            // The category is checked before the email, so with both missing only the category
            // toast appears; either failure returns and keeps the form open.
            if (categoryEnum == null)
            {
                Toast errorToast = Toast.makeText(SubmitTicketActivity.this, R.string.select_a_category, Toast.LENGTH_LONG);
                errorToast.show();

                return;
            }

            if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
            {
                Toast errorToast = Toast.makeText(SubmitTicketActivity.this, R.string.invalid_email, Toast.LENGTH_LONG);
                errorToast.show();

                return;
            }

            // The identity is set on the shared Zendesk instance before the request screen opens,
            // using the view model's name and the validated email.
            Identity identity = new AnonymousIdentity.Builder()
                    .withNameIdentifier(viewModel.name.get())
                    .withEmailIdentifier(email)
                    .build();

            Zendesk.INSTANCE.setIdentity(identity);

            String userType = null;

            // Extras are read at submit time; a missing one gives false, null or 0, and a
            // userTypeValue of 0 selects the first UserType constant.
            boolean isCoached = getIntent().getExtras().getBoolean(IS_COACHED_ARG);
            String username = getIntent().getExtras().getString(USERNAME_ARG);
            int userId = getIntent().getExtras().getInt(USER_ID_ARG);
            int userTypeValue = getIntent().getExtras().getInt(USER_TYPE_ARG);

            UserType enumUserType = UserType.values()[userTypeValue];
            // For example, a coached LogOnlySelfCoached user becomes basic_coached and a
            // non-coached PaidCoach becomes coach; any combination not listed, such as a coached
            // DemoCoach, leaves userType null for its field.
            if (isCoached)
            {
                if (enumUserType == UserType.LogOnlySelfCoached)
                {
                    userType = "basic_coached";
                }
                else if (enumUserType == UserType.CoachedAthlete || enumUserType == UserType.SelfCoachedAthlete)
                {
                    userType = "premium_coached";
                }
            }
            else
            {
                if (enumUserType == UserType.LogOnlySelfCoached)
                {
                    userType = "basic_log_only";
                }
                else if (enumUserType == UserType.SelfCoachedAthlete)
                {
                    userType = "self_paid_premium";
                }
                else if (enumUserType == UserType.DemoCoach)
                {
                    userType = "coach_lead";
                }
                else if (enumUserType == UserType.PaidCoach)
                {
                    userType = "coach";
                }
            }

            CustomField userTypeField = new CustomField(userTypeFieldId, userType);
            CustomField categoryField = new CustomField(categoryFieldId, categoryEnum.getCategory());
            // The id goes in as text, so an id of 0 becomes "0".
            CustomField userIdField = new CustomField(userIdFieldId, String.valueOf(userId));
            CustomField userNameField = new CustomField(usernameFieldId, username);
            CustomField appVersionField = new CustomField(appVersionFieldId, versionInfo.toString());
            CustomField fullNameField = new CustomField(fullNameFieldId, viewModel.name.get());

            List<CustomField> customFields = Arrays.asList(categoryField, userTypeField, userNameField, userIdField,
                                                           appVersionField, fullNameField);

            RequestActivity.builder()
                    .withCustomFields(customFields)
                    .show(SubmitTicketActivity.this);

            // Finishing right after the request screen is launched means going back from it skips
            // this form.
            SubmitTicketActivity.this.finish();
        }
    };
}
