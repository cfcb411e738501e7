/*
 * Gives typed access to every view of the log-in form. These are the username and password fields
 * with their wrapping input layouts; the log-in, forgot-password and create-account buttons; a
 * progress bar; and a radio group with four environment radio buttons. It carries both a
 * LogInViewModel and an OnBoardingUserNameViewModel, set through abstract setters that a concrete
 * subclass implements and read back through plain getters. The view references are fixed at
 * construction, while the two model fields change only when a subclass stores a new model. This is
 * the type of the content field in FragmentLogInBinding, and its factories resolve against
 * fragment_log_in_content.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.onboarding.login.LogInViewModel;
import com.valrevio.trainingpeaks.onboarding.shared.username.OnBoardingUserNameViewModel;

public abstract class FragmentLogInContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton createAccountText;

  /**
   * A separate TextView alongside the createAccountText button; the two are distinct fields of
   * different types.
   */
  @NonNull
  public final TextView createAccountTextBaseline;

  /**
   * Exposed together with the four environment RadioButton fields below, each as its own
   * reference, so no lookup is needed to reach a single option.
   */
  @NonNull
  public final RadioGroup envRadio;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final RadioButton fragmentLogInRadioDev;

  @NonNull
  public final RadioButton fragmentLogInRadioLive;

  @NonNull
  public final RadioButton fragmentLogInRadioLocal;

  @NonNull
  public final RadioButton fragmentLogInRadioUat;

  @NonNull
  public final MaterialButton logInButton;

  /**
   * Each edit text has a wrapping layout field: passwordField pairs with passwordLayout, and
   * usernameField with usernameLayout.
   */
  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TwoLineErrorTextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText usernameField;

  @NonNull
  public final TwoLineErrorTextInputLayout usernameLayout;

  /**
   * Both model fields start null and are independent of each other. Each getter returns only its
   * own field.
   */
  @Bindable
  protected LogInViewModel mViewModel;

  @Bindable
  protected OnBoardingUserNameViewModel mUserNameViewModel;

  /**
   * The fifteen views arrive in alphabetical order of field name. For example,
   * forgotPasswordButton comes before formLayout because g sorts before m. Same-typed arguments,
   * such as the three MaterialButtons or the four RadioButtons, are not checked by the compiler,
   * so a misordered call would swap them silently.
   */
  protected FragmentLogInContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton createAccountText, TextView createAccountTextBaseline,
      RadioGroup envRadio, MaterialButton forgotPasswordButton, ConstraintLayout formLayout,
      RadioButton fragmentLogInRadioDev, RadioButton fragmentLogInRadioLive,
      RadioButton fragmentLogInRadioLocal, RadioButton fragmentLogInRadioUat,
      MaterialButton logInButton, TextInputEditText passwordField,
      TwoLineErrorTextInputLayout passwordLayout, ProgressBar progressBar,
      TextInputEditText usernameField, TwoLineErrorTextInputLayout usernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountText = createAccountText;
    this.createAccountTextBaseline = createAccountTextBaseline;
    this.envRadio = envRadio;
    this.forgotPasswordButton = forgotPasswordButton;
    this.formLayout = formLayout;
    this.fragmentLogInRadioDev = fragmentLogInRadioDev;
    this.fragmentLogInRadioLive = fragmentLogInRadioLive;
    this.fragmentLogInRadioLocal = fragmentLogInRadioLocal;
    this.fragmentLogInRadioUat = fragmentLogInRadioUat;
    this.logInButton = logInButton;
    this.passwordField = passwordField;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.usernameField = usernameField;
    this.usernameLayout = usernameLayout;
  }

  /**
   * Left abstract; the stored value is what getViewModel returns.
   */
  public abstract void setViewModel(LogInViewModel viewModel);

  public LogInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Separate from setViewModel, so the two models can be replaced at different times.
   */
  public abstract void setUserNameViewModel(OnBoardingUserNameViewModel userNameViewModel);

  public OnBoardingUserNameViewModel getUserNameViewModel() {
    return mUserNameViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLogInContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogInContentBinding>inflateInternal(inflater, R.layout.fragment_log_in_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogInContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogInContentBinding>inflateInternal(inflater, R.layout.fragment_log_in_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_log_in_content; the cast below fails for a view
   * from another layout.
   */
  public static FragmentLogInContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogInContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogInContentBinding)bind(component, view, R.layout.fragment_log_in_content);
  }
}
