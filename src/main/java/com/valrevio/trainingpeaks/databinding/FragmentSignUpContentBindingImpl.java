/*
 * Binds the sign-up form layout to three view models: a sign-up model for name, sport, gender,
 * passwords, the training-advice switch and four buttons, an email model for the email field and
 * its progress bar, and a username model for the username field and its progress bar. Data moves
 * both ways. Observed LiveData changes set bits in a dirty mask through onFieldChange, and
 * executeBindings takes that mask and pushes only the affected values into views. Inverse
 * listeners write typed text and switch state back into the matching MutableLiveData. Setting a
 * view-model variable marks its own bit and requests a rebind, and the full-invalidation bit set
 * at construction also installs the text watchers and the click listeners that
 * _internalCallbackOnClick routes to the sign-up model.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.onboarding.signup.SignUpViewModel;

/**
 * Implements the click Listener interface so that the four click wrappers built in the constructor
 * call back into this object with their source id, which _internalCallbackOnClick then turns into
 * a view-model call.
 */
public class FragmentSignUpContentBindingImpl extends FragmentSignUpContentBinding implements com.valrevio.trainingpeaks.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that carry an id but no bound expression. mapBindings uses it to place them
     * in the bindings array at the paired index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 15 to 27 sit after the tagged, bound views at 0 to 14. The private constructor
        // reads those slots back by the same numbers, so an index changed here must also change in
        // the matching cast below.
        sViewsWithIds.put(R.id.includes_trial_text, 15);
        sViewsWithIds.put(R.id.all_fields_required, 16);
        sViewsWithIds.put(R.id.form_layout, 17);
        sViewsWithIds.put(R.id.full_name_layout, 18);
        sViewsWithIds.put(R.id.email_layout, 19);
        sViewsWithIds.put(R.id.primary_sport_layout, 20);
        sViewsWithIds.put(R.id.gender_layout, 21);
        sViewsWithIds.put(R.id.username_layout, 22);
        sViewsWithIds.put(R.id.password_layout, 23);
        sViewsWithIds.put(R.id.confirm_password_layout, 24);
        sViewsWithIds.put(R.id.training_advice_label, 25);
        sViewsWithIds.put(R.id.training_advice_description, 26);
        sViewsWithIds.put(R.id.agree_info, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The callback numbering differs from the source ids. mCallback8 carries id 1, mCallback9 id
     * 2, mCallback10 id 3 and mCallback11 id 4, and _internalCallbackOnClick switches on those
     * ids, not on the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPasswordFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way step for the confirm-password field: runs when the field's text changes and
        // copies the current text into the view model's confirmPassword LiveData.
        @Override
        public void onChange() {
            // writes the field text back to viewModel.confirmPassword
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordField);
            // mViewModel is read once into a local so that a concurrent setViewModel cannot swap
            // it between the null check and the use. While no view model is set, typed text is
            // dropped rather than stored.
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                if (viewModelConfirmPassword != null) {
                    // Setting the LiveData notifies the observer registered under local id 4. That
                    // marks bit 0x10 and leads to a rebind that writes the same text back into the
                    // field.
                    viewModelConfirmPassword.setValue(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to emailViewModel.email
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // The email field writes to the separate email view model, so its text is kept even
            // when the sign-up view model is null, and the reverse is also true.
            com.valrevio.trainingpeaks.onboarding.shared.email.OnBoardingEmailViewModel emailViewModel = mEmailViewModel;
            if (emailViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> emailViewModelEmail = emailViewModel.getEmail();
                if (emailViewModelEmail != null) {
                    emailViewModelEmail.setValue(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fullNameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to viewModel.fullName
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fullNameField);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = viewModel.getFullName();
                if (viewModelFullName != null) {
                    viewModelFullName.setValue(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener genderFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to viewModel.genderString
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderField);
            // The gender field is an AutoCompleteTextView, so both typed text and a chosen
            // dropdown entry arrive here as plain text and land in genderString.
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGenderString = viewModel.getGenderString();
                if (viewModelGenderString != null) {
                    viewModelGenderString.setValue(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to viewModel.password
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener primarySportFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to viewModel.athleteTypeString
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(primarySportField);
            // Same pattern for the primary-sport dropdown. The raw displayed text is stored in
            // athleteTypeString, and any mapping to an entry from the resource list is left to the
            // item-click handler bound in executeBindings.
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAthleteTypeString = viewModel.getAthleteTypeString();
                if (viewModelAthleteTypeString != null) {
                    viewModelAthleteTypeString.setValue(textValue);
                }
            }
        }
    };
    /**
     * Two-way step for the training-advice switch. It is attached through
     * CompoundButtonBindingAdapter.setListeners rather than a text watcher, so it fires on
     * checked-state changes.
     */
    private androidx.databinding.InverseBindingListener trainingAdviceSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.shouldGetTrainingAdvice
            boolean checked = trainingAdviceSwitch.isChecked();
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldGetTrainingAdvice = viewModel.getShouldGetTrainingAdvice();
                if (viewModelShouldGetTrainingAdvice != null) {
                    // The primitive checked state is boxed by the shared helper before it is
                    // stored, because the LiveData holds a Boolean object.
                    viewModelShouldGetTrainingAdvice.setValue(com.valrevio.common.ui.bindingadapters.PrimitivesBindingAdapters.booleanBox(checked));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to userNameViewModel.userName
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameField);
            // The username field writes to the username view model, whose userName LiveData is
            // observed under local id 0. A change there marks bit 0x1 and rebinds only the
            // username text.
            com.valrevio.trainingpeaks.onboarding.shared.username.OnBoardingUserNameViewModel userNameViewModel = mUserNameViewModel;
            if (userNameViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> userNameViewModelUserName = userNameViewModel.getUserName();
                if (userNameViewModelUserName != null) {
                    userNameViewModelUserName.setValue(textValue);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bindings array has 28 slots: 0 for the root, 1 to 14 for tagged bound views, and 15 to
     * 27 for the id-only views listed in sViewsWithIds.
     */
    public FragmentSignUpContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the base class is the number of observable local fields. Local ids 0 to 9
     * match the registrations in executeBindings and the cases of onFieldChange, so adding an
     * observed LiveData means raising this count.
     */
    private FragmentSignUpContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Bound views come out of inflation tagged so that mapBindings can find them. Clearing
        // each tag here stops those markers from staying on the live views.
        this.confirmPasswordField.setTag(null);
        this.emailField.setTag(null);
        this.emailProgressBar.setTag(null);
        this.fullNameField.setTag(null);
        this.genderField.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no field in the base class, so it is kept
        // here and its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordField.setTag(null);
        this.primarySportField.setTag(null);
        this.privacyButton.setTag(null);
        this.refundButton.setTag(null);
        this.signUpButton.setTag(null);
        this.tosButton.setTag(null);
        this.trainingAdviceSwitch.setTag(null);
        this.usernameField.setTag(null);
        this.usernameProgressBar.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 4);
        // Each wrapper stores this object and a source id. On a click it calls
        // _internalCallbackOnClick with that id. The wrappers are created once and attached only
        // in the full-invalidation pass of executeBindings.
        mCallback9 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 3);
        // Runs last so that every view and callback field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the single bit 0x2000 rather than OR-ing it in. Every group
     * mask in executeBindings includes 0x2000, so this one bit re-evaluates every binding and also
     * runs the listener-installation block that no other bit reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Requests a rebind after the lock is released. The rebind runs executeBindings on a later
        // frame or on the next executePendingBindings call, not inside this method.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The mask is read under the same lock
     * that executeBindings uses to take and clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a layout variable by numeric id to its setter. The three ids handled here match
     * the ids each setter passes to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setEmailViewModel((com.valrevio.trainingpeaks.onboarding.shared.email.OnBoardingEmailViewModel) variable);
        }
        else if (74 == variableId) {
            setUserNameViewModel((com.valrevio.trainingpeaks.onboarding.shared.username.OnBoardingUserNameViewModel) variable);
        }
        else if (76 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            // An unknown id changes no state and returns false, so the caller can tell that this
            // layout has no such variable. A value of the wrong type for a known id fails the cast
            // instead.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new email view model and marks bit 0x400. Groups with masks that include 0x400
     * (0x2406, 0x2402, 0x2404, 0x2400) then reread every email binding on the next pass, and the
     * LiveData registrations move to the new model.
     */
    public void setEmailViewModel(@Nullable com.valrevio.trainingpeaks.onboarding.shared.email.OnBoardingEmailViewModel EmailViewModel) {
        this.mEmailViewModel = EmailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies property observers of this binding. It is separate from requestRebind, which
        // only schedules this binding's own view update.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Like setEmailViewModel, but marks bit 0x800, which the username masks 0x2881, 0x2801, 0x2880
     * and 0x2800 contain.
     */
    public void setUserNameViewModel(@Nullable com.valrevio.trainingpeaks.onboarding.shared.username.OnBoardingUserNameViewModel UserNameViewModel) {
        this.mUserNameViewModel = UserNameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1000. Every sign-up mask from 0x3000 upward includes it, so swapping the model
     * refreshes all its texts, the switch, the focus listeners and the dropdown handlers, but not
     * the text watchers and click listeners, which need 0x2000.
     */
    public void setViewModel(@Nullable SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. The local field id picks the handler, and a true
     * result tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits as 1 shifted left by the id: id 0 gives 0x1 (username), 1
        // gives 0x2 (email progress), 2 gives 0x4 (email), 3 gives 0x8 (password), 4 gives 0x10, 5
        // gives 0x20, 6 gives 0x40, 7 gives 0x80, 8 gives 0x100 and 9 gives 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeUserNameViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmailViewModelShowEmailAvailabilityProgress((com.valrevio.common.ui.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmailViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAthleteTypeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUserNameViewModelShowUserNameAvailabilityProgress((com.valrevio.common.ui.livedata.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelGenderString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShouldGetTrainingAdvice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 9 are not observed by this binding and cause no rebind.
        return false;
    }
    private boolean onChangeUserNameViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> UserNameViewModelUserName, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other fieldId returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailViewModelShowEmailAvailabilityProgress(com.valrevio.common.ui.livedata.NonNullLiveData<java.lang.Boolean> EmailViewModelShowEmailAvailabilityProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is checked only by mask 0x2402, so a change in the email progress
                    // flag redraws just the email progress bar's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> EmailViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is contained only in mask 0x3010 and in the 0x3378 group guard, so
                    // a confirm-password change touches only that field's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAthleteTypeString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAthleteTypeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserNameViewModelShowUserNameAvailabilityProgress(com.valrevio.common.ui.livedata.NonNullLiveData<java.lang.Boolean> UserNameViewModelShowUserNameAvailabilityProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 is reached only through mask 0x2880, which controls the username
                    // progress bar.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGenderString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldGetTrainingAdvice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldGetTrainingAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 reaches the switch through mask 0x3200 and nothing else.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes view-model state into views for every bit set in the mask taken at the start. Each
     * value is read only when a mask naming it is set, and each view is written only under the
     * same mask, so skipped values keep their defaults without reaching any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it under one lock means that a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three view models are read into locals once, so the whole pass works against one
        // consistent set even if a setter runs on another thread meanwhile.
        com.valrevio.trainingpeaks.onboarding.shared.email.OnBoardingEmailViewModel emailViewModel = mEmailViewModel;
        com.valrevio.trainingpeaks.onboarding.shared.username.OnBoardingUserNameViewModel userNameViewModel = mUserNameViewModel;
        SignUpViewModel viewModel = mViewModel;
        // The defaults here (null text, null listener, false flag) are what the views receive when
        // the owning view model or its LiveData is null.
        java.lang.String emailViewModelEmailGetValue = null;
        com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener emailViewModelEmailFocusChangedListener = null;
        boolean emailViewModelShowEmailAvailabilityProgressGetValue = false;
        java.lang.String userNameViewModelUserNameGetValue = null;
        com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener userNameViewModelUserNameFocusChangedListener = null;
        boolean userNameViewModelShowUserNameAvailabilityProgressGetValue = false;
        com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener viewModelSportFocusChangedListener = null;
        java.util.List<java.lang.Integer> viewModelGenderEntryResList = null;
        com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener viewModelConfirmPasswordFocusChangedListener = null;
        com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener viewModelFullNameFocusChangedListener = null;
        java.util.List<java.lang.Integer> viewModelAthleteTypeEntryResList = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelOnAthleteTypeClickListener = null;
        com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener viewModelGenderFocusChangedListener = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelOnGenderClickListener = null;
        com.valrevio.common.ui.components.listeners.TpOnFocusChangedListener viewModelPasswordFocusChangedListener = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelAthleteTypeStringGetValue = null;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelGenderStringGetValue = null;
        boolean viewModelShouldGetTrainingAdviceGetValue = false;

        // 0x2406 combines 0x2000 (full invalidation), 0x400 (email model replaced), 0x4 (email
        // text) and 0x2 (email progress). It lets the pass skip all email work when none of them
        // changed.
        if ((dirtyFlags & 0x2406L) != 0) {
            if ((dirtyFlags & 0x2402L) != 0) {
                com.valrevio.common.ui.livedata.NonNullLiveData<java.lang.Boolean> emailViewModelShowEmailAvailabilityProgress = null;
                if (emailViewModel != null) {
                    // read emailViewModel.showEmailAvailabilityProgress
                    emailViewModelShowEmailAvailabilityProgress = emailViewModel.getShowEmailAvailabilityProgress();
                }
                // Registering under local id 1 replaces whatever LiveData was observed for that id
                // before. After a model swap the old model's LiveData no longer triggers rebinds,
                // and registering null stops observation.
                updateLiveDataRegistration(1, emailViewModelShowEmailAvailabilityProgress);
                java.lang.Boolean emailViewModelShowEmailAvailabilityProgressValue = null;
                if (emailViewModelShowEmailAvailabilityProgress != null) {
                    // read emailViewModel.showEmailAvailabilityProgress.value
                    emailViewModelShowEmailAvailabilityProgressValue = emailViewModelShowEmailAvailabilityProgress.getValue();
                }
                // A null Boolean, from a missing model or an unset LiveData, unboxes to false, so
                // the progress bar is hidden.
                emailViewModelShowEmailAvailabilityProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(emailViewModelShowEmailAvailabilityProgressValue);
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> emailViewModelEmail = null;
                if (emailViewModel != null) {
                    // read emailViewModel.email
                    emailViewModelEmail = emailViewModel.getEmail();
                }
                updateLiveDataRegistration(2, emailViewModelEmail);
                if (emailViewModelEmail != null) {
                    // read emailViewModel.email.value
                    emailViewModelEmailGetValue = emailViewModelEmail.getValue();
                }
            }
            // The focus listener is a plain getter with no LiveData, so it is reread only when the
            // model itself changes or on full invalidation, never because of a value change.
            if ((dirtyFlags & 0x2400L) != 0) {
                if (emailViewModel != null) {
                    // read emailViewModel.emailFocusChangedListener
                    emailViewModelEmailFocusChangedListener = emailViewModel.getEmailFocusChangedListener();
                }
            }
        }
        // 0x2881 is full invalidation (0x2000), username model replaced (0x800), username progress
        // (0x80) and username text (0x1).
        if ((dirtyFlags & 0x2881L) != 0) {
            if ((dirtyFlags & 0x2800L) != 0) {
                if (userNameViewModel != null) {
                    // read userNameViewModel.userNameFocusChangedListener
                    userNameViewModelUserNameFocusChangedListener = userNameViewModel.getUserNameFocusChangedListener();
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> userNameViewModelUserName = null;
                if (userNameViewModel != null) {
                    // read userNameViewModel.userName
                    userNameViewModelUserName = userNameViewModel.getUserName();
                }
                updateLiveDataRegistration(0, userNameViewModelUserName);
                if (userNameViewModelUserName != null) {
                    // read userNameViewModel.userName.value
                    userNameViewModelUserNameGetValue = userNameViewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                com.valrevio.common.ui.livedata.NonNullLiveData<java.lang.Boolean> userNameViewModelShowUserNameAvailabilityProgress = null;
                if (userNameViewModel != null) {
                    // read userNameViewModel.showUserNameAvailabilityProgress
                    userNameViewModelShowUserNameAvailabilityProgress = userNameViewModel.getShowUserNameAvailabilityProgress();
                }
                updateLiveDataRegistration(7, userNameViewModelShowUserNameAvailabilityProgress);
                java.lang.Boolean userNameViewModelShowUserNameAvailabilityProgressValue = null;
                if (userNameViewModelShowUserNameAvailabilityProgress != null) {
                    // read userNameViewModel.showUserNameAvailabilityProgress.value
                    userNameViewModelShowUserNameAvailabilityProgressValue = userNameViewModelShowUserNameAvailabilityProgress.getValue();
                }
                userNameViewModelShowUserNameAvailabilityProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userNameViewModelShowUserNameAvailabilityProgressValue);
            }
        }
        // 0x3378 combines 0x2000, 0x1000 (sign-up model replaced), 0x200, 0x100, 0x40, 0x20, 0x10
        // and 0x8, which are every observed sign-up LiveData.
        if ((dirtyFlags & 0x3378L) != 0) {
            // The focus listeners, entry resource lists and item-click functions are not
            // observable. They are fetched together only on a model swap or a full invalidation.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read the viewModel listeners and entry lists
                    viewModelSportFocusChangedListener = viewModel.getSportFocusChangedListener();
                    viewModelGenderEntryResList = viewModel.getGenderEntryResList();
                    viewModelConfirmPasswordFocusChangedListener = viewModel.getConfirmPasswordFocusChangedListener();
                    viewModelFullNameFocusChangedListener = viewModel.getFullNameFocusChangedListener();
                    viewModelAthleteTypeEntryResList = viewModel.getAthleteTypeEntryResList();
                    viewModelOnAthleteTypeClickListener = viewModel.getOnAthleteTypeClickListener();
                    viewModelGenderFocusChangedListener = viewModel.getGenderFocusChangedListener();
                    viewModelOnGenderClickListener = viewModel.getOnGenderClickListener();
                    viewModelPasswordFocusChangedListener = viewModel.getPasswordFocusChangedListener();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Local id 3 links the password LiveData to bit 0x8, so later edits to it come
                // back through onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.value
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(4, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.value
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAthleteTypeString = null;
                if (viewModel != null) {
                    // read viewModel.athleteTypeString
                    viewModelAthleteTypeString = viewModel.getAthleteTypeString();
                }
                updateLiveDataRegistration(5, viewModelAthleteTypeString);
                if (viewModelAthleteTypeString != null) {
                    // read viewModel.athleteTypeString.value
                    viewModelAthleteTypeStringGetValue = viewModelAthleteTypeString.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
                updateLiveDataRegistration(6, viewModelFullName);
                if (viewModelFullName != null) {
                    // read viewModel.fullName.value
                    viewModelFullNameGetValue = viewModelFullName.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGenderString = null;
                if (viewModel != null) {
                    // read viewModel.genderString
                    viewModelGenderString = viewModel.getGenderString();
                }
                updateLiveDataRegistration(8, viewModelGenderString);
                if (viewModelGenderString != null) {
                    // read viewModel.genderString.value
                    viewModelGenderStringGetValue = viewModelGenderString.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldGetTrainingAdvice = null;
                if (viewModel != null) {
                    // read viewModel.shouldGetTrainingAdvice
                    viewModelShouldGetTrainingAdvice = viewModel.getShouldGetTrainingAdvice();
                }
                updateLiveDataRegistration(9, viewModelShouldGetTrainingAdvice);
                java.lang.Boolean viewModelShouldGetTrainingAdviceValue = null;
                if (viewModelShouldGetTrainingAdvice != null) {
                    // read viewModel.shouldGetTrainingAdvice.value
                    viewModelShouldGetTrainingAdviceValue = viewModelShouldGetTrainingAdvice.getValue();
                }
                // The Boolean read from the LiveData goes through the shared unboxing helper, and
                // the resulting primitive is what setChecked receives.
                viewModelShouldGetTrainingAdviceGetValue = com.valrevio.common.ui.bindingadapters.PrimitivesBindingAdapters.safeUnbox(viewModelShouldGetTrainingAdviceValue);
            }
        }
        // Example: typing in the confirm-password field sets confirmPassword, which sets bit 0x10.
        // The taken mask is 0x10, so 0x3378 and 0x3010 match and this field is set again. The
        // androidx setText adapter leaves the field untouched when the text is unchanged, which
        // keeps this two-way loop from resetting the cursor.
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelConfirmPasswordGetValue);
        }
        // Focus listeners and dropdown handlers are reapplied together whenever the sign-up model
        // is replaced, so they always come from the current model.
        if ((dirtyFlags & 0x3000L) != 0) {
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.bindFocusChangedListener(this.confirmPasswordField, viewModelConfirmPasswordFocusChangedListener);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.bindFocusChangedListener(this.fullNameField, viewModelFullNameFocusChangedListener);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.bindFocusChangedListener(this.genderField, viewModelGenderFocusChangedListener);
            // The gender dropdown receives the entry resource list and the click function
            // together, so the adapter can pair a picked position with that list.
            com.valrevio.common.ui.bindingadapters.TextBindingAdaptersKt.bindItemClickedHandler(this.genderField, viewModelGenderEntryResList, viewModelOnGenderClickListener);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.bindFocusChangedListener(this.passwordField, viewModelPasswordFocusChangedListener);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.bindFocusChangedListener(this.primarySportField, viewModelSportFocusChangedListener);
            com.valrevio.common.ui.bindingadapters.TextBindingAdaptersKt.bindItemClickedHandler(this.primarySportField, viewModelAthleteTypeEntryResList, viewModelOnAthleteTypeClickListener);
        }
        // Only bit 0x2000 reaches this block, and only invalidateAll sets it. Text watchers, the
        // switch listener and click listeners are therefore attached once per full invalidation,
        // not after each value change.
        if ((dirtyFlags & 0x2000L) != 0) {
            // The before, on and after callbacks are null, so the watcher only forwards changes to
            // the inverse listener that copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.primarySportField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, primarySportFieldandroidTextAttrChanged);
            // Privacy uses source id 3, refund id 4, sign-up id 1 and terms id 2. Changing a
            // pairing here means changing the matching case in _internalCallbackOnClick.
            this.privacyButton.setOnClickListener(mCallback10);
            this.refundButton.setOnClickListener(mCallback11);
            this.signUpButton.setOnClickListener(mCallback8);
            this.tosButton.setOnClickListener(mCallback9);
            // Attaches the inverse listener to the switch's checked changes. The first argument is
            // null because no separate checked-change handler is bound.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trainingAdviceSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, trainingAdviceSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameFieldandroidTextAttrChanged);
        }
        // Example: an email edit alone gives a taken mask of 0x4. 0x4 & 0x2404 is nonzero, so the
        // email text is rewritten, while 0x4 & 0x2400 and 0x4 & 0x2402 are zero, so the email
        // focus listener and progress bar are left as they are.
        if ((dirtyFlags & 0x2404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, emailViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.bindFocusChangedListener(this.emailField, emailViewModelEmailFocusChangedListener);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // Shows or hides the email progress bar from the unboxed flag, which is false when no
            // email model is set.
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.emailProgressBar, emailViewModelShowEmailAvailabilityProgressGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameField, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderField, viewModelGenderStringGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primarySportField, viewModelAthleteTypeStringGetValue);
        }
        // Mask 0x3200 includes 0x1000, so replacing the sign-up model also resets the switch from
        // the new model's value.
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trainingAdviceSwitch, viewModelShouldGetTrainingAdviceGetValue);
        }
        // Mask 0x2801 means the username field is rewritten after a username text change, a
        // username model swap or a full invalidation.
        if ((dirtyFlags & 0x2801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameField, userNameViewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.bindFocusChangedListener(this.usernameField, userNameViewModelUserNameFocusChangedListener);
        }
        // Uses the username model's progress flag, which unboxes to false when it is null, to show
        // or hide the username progress bar.
        if ((dirtyFlags & 0x2880L) != 0) {
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.usernameProgressBar, userNameViewModelShowUserNameAvailabilityProgressGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valrevio.trainingpeaks.onboarding.signup.SignUpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The source id comes from the click wrapper that received the click. Ids 1 to 4 map to
        // sign-up, terms, privacy and refund. Any other id falls through the switch and does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no sign-up view model is set is silently ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.tosClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refundPolicyClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // A sign-up click only forwards to the view model. Any validation or
                    // submission of the entered fields happens there, using the values the inverse
                    // listeners have already written.
                    viewModel.signUpClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.privacyPolicyClick();
                }
                break;
            }
        }
    }
}
