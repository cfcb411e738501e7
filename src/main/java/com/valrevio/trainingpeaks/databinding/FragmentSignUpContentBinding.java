/*
 * Holds the views and view-model variables of the sign-up form layout,
 * R.layout.fragment_sign_up_content. A caller gets an instance from one of the static inflate or
 * bind methods, all of which go through ViewDataBinding with that layout id. The caller then hands
 * in the sign-up, email and user-name view models through the abstract setters. The view fields
 * are fixed once in the constructor, while the three view-model fields can change and are read
 * back through the getters. Subclasses supply the setter bodies, which decide how each new model
 * reaches the views.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.onboarding.shared.email.OnBoardingEmailViewModel;
import com.valrevio.trainingpeaks.onboarding.shared.username.OnBoardingUserNameViewModel;
import com.valrevio.trainingpeaks.onboarding.signup.SignUpViewModel;

public abstract class FragmentSignUpContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreeInfo;

    @NonNull
    public final TextView allFieldsRequired;

    @NonNull
    public final TextInputEditText confirmPasswordField;

    @NonNull
    public final TwoLineErrorTextInputLayout confirmPasswordLayout;

    @NonNull
    public final TextInputEditText emailField;

    @NonNull
    public final TwoLineErrorTextInputLayout emailLayout;

    @NonNull
    public final ProgressBar emailProgressBar;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TextInputEditText fullNameField;

    @NonNull
    public final TwoLineErrorTextInputLayout fullNameLayout;

    @NonNull
    public final AutoCompleteTextView genderField;

    @NonNull
    public final TwoLineErrorTextInputLayout genderLayout;

    @NonNull
    public final TextView includesTrialText;

    @NonNull
    public final TextInputEditText passwordField;

    @NonNull
    public final TwoLineErrorTextInputLayout passwordLayout;

    @NonNull
    public final AutoCompleteTextView primarySportField;

    @NonNull
    public final TwoLineErrorTextInputLayout primarySportLayout;

    @NonNull
    public final MaterialButton privacyButton;

    @NonNull
    public final MaterialButton refundButton;

    @NonNull
    public final MaterialButton signUpButton;

    @NonNull
    public final MaterialButton tosButton;

    @NonNull
    public final TextView trainingAdviceDescription;

    @NonNull
    public final TextView trainingAdviceLabel;

    @NonNull
    public final SwitchMaterial trainingAdviceSwitch;

    @NonNull
    public final TextInputEditText usernameField;

    @NonNull
    public final TwoLineErrorTextInputLayout usernameLayout;

    @NonNull
    public final ProgressBar usernameProgressBar;

    /**
     * The bindable view-model holders start out null, and the getters below return whatever is
     * stored here, so they give null until a model is assigned.
     */
    @Bindable
    protected SignUpViewModel mViewModel;

    @Bindable
    protected OnBoardingEmailViewModel mEmailViewModel;

    @Bindable
    protected OnBoardingUserNameViewModel mUserNameViewModel;

    /**
     * Receives views already located in the inflated hierarchy and stores each one once;
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks for
     * change listeners.
     */
    protected FragmentSignUpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agreeInfo, TextView allFieldsRequired, TextInputEditText confirmPasswordField,
        TwoLineErrorTextInputLayout confirmPasswordLayout, TextInputEditText emailField,
        TwoLineErrorTextInputLayout emailLayout, ProgressBar emailProgressBar,
        ConstraintLayout formLayout, TextInputEditText fullNameField,
        TwoLineErrorTextInputLayout fullNameLayout, AutoCompleteTextView genderField,
        TwoLineErrorTextInputLayout genderLayout, TextView includesTrialText,
        TextInputEditText passwordField, TwoLineErrorTextInputLayout passwordLayout,
        AutoCompleteTextView primarySportField, TwoLineErrorTextInputLayout primarySportLayout,
        MaterialButton privacyButton, MaterialButton refundButton, MaterialButton signUpButton,
        MaterialButton tosButton, TextView trainingAdviceDescription,
        TextView trainingAdviceLabel, SwitchMaterial trainingAdviceSwitch,
        TextInputEditText usernameField, TwoLineErrorTextInputLayout usernameLayout,
        ProgressBar usernameProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeInfo = agreeInfo;
        this.allFieldsRequired = allFieldsRequired;
        this.confirmPasswordField = confirmPasswordField;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.emailProgressBar = emailProgressBar;
        this.formLayout = formLayout;
        this.fullNameField = fullNameField;
        this.fullNameLayout = fullNameLayout;
        this.genderField = genderField;
        this.genderLayout = genderLayout;
        this.includesTrialText = includesTrialText;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.primarySportField = primarySportField;
        this.primarySportLayout = primarySportLayout;
        this.privacyButton = privacyButton;
        this.refundButton = refundButton;
        this.signUpButton = signUpButton;
        this.tosButton = tosButton;
        this.trainingAdviceDescription = trainingAdviceDescription;
        this.trainingAdviceLabel = trainingAdviceLabel;
        this.trainingAdviceSwitch = trainingAdviceSwitch;
        this.usernameField = usernameField;
        this.usernameLayout = usernameLayout;
        this.usernameProgressBar = usernameProgressBar;
    }

    /**
     * Each subclass decides how a new or null sign-up model is stored and when the views are
     * refreshed; the email and user-name setters below follow the same contract.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

    public abstract void setEmailViewModel(@Nullable OnBoardingEmailViewModel emailViewModel);

    public abstract void setUserNameViewModel(
        @Nullable OnBoardingUserNameViewModel userNameViewModel);

    /**
     * Returns the stored model with no side effects; null means no model has been assigned, or
     * null was assigned.
     */
    @Nullable
    public SignUpViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public OnBoardingEmailViewModel getEmailViewModel() {
        return mEmailViewModel;
    }

    @Nullable
    public OnBoardingUserNameViewModel getUserNameViewModel() {
        return mUserNameViewModel;
    }

    /**
     * Uses DataBindingUtil's process-wide default DataBindingComponent, which is null unless the
     * app installed one. When root is non-null, its layout params are applied to the new view even
     * if attachToRoot is false.
     */
    @NonNull
    public static FragmentSignUpContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.fragment_sign_up_content and returns the binding built for
     * it; the component is typed Object and this overload is deprecated, so new callers use the
     * overload without it.
     */
    @NonNull
    @Deprecated
    public static FragmentSignUpContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpContentBinding>inflateInternal(inflater, R.layout.fragment_sign_up_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * parent and the caller must add it to a container.
     */
    @NonNull
    public static FragmentSignUpContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpContentBinding>inflateInternal(inflater, R.layout.fragment_sign_up_content, null, false, component);
    }

    /**
     * Wraps an already inflated view with the default component; the view is expected to be the
     * root of a fragment_sign_up_content layout.
     */
    @NonNull
    public static FragmentSignUpContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding.bind pick the matching binding, which is then
        // narrowed to this type.
        return (FragmentSignUpContentBinding)bind(component, view, R.layout.fragment_sign_up_content);
    }
}
