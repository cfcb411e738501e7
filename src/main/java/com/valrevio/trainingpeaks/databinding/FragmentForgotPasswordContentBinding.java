/*
 * Exposes the views of the forgot-password content layout as typed final fields and lets a
 * ForgotPasswordViewModel be attached for the layout's expressions. A concrete subclass implements
 * setViewModel and passes the views it has already found into the protected constructor. Callers
 * get an instance in one of two ways: by inflating the layout through a static inflate overload,
 * or by wrapping an existing view with bind. Every factory resolves against the same layout
 * resource, fragment_forgot_password_content.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valrevio.common.ui.components.textinput.TwoLineErrorTextInputLayout;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.onboarding.forgotpassword.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout formLayout;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextInputEditText userInput;

  @NonNull
  public final TwoLineErrorTextInputLayout userInputLayout;

  /**
   * Holds the model most recently stored by a subclass; it is null until then, and getViewModel
   * only reads it back.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy, so each field is assigned exactly
   * once here and never changes. The first three arguments go to ViewDataBinding unchanged.
   */
  protected FragmentForgotPasswordContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout formLayout, TextView helpText, ProgressBar progressBar,
      MaterialButton resetButton, TextInputEditText userInput,
      TwoLineErrorTextInputLayout userInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formLayout = formLayout;
    this.helpText = helpText;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
    this.userInput = userInput;
    this.userInputLayout = userInputLayout;
  }

  /**
   * Left abstract, so each concrete binding decides how a new model is stored and how the layout
   * is refreshed.
   */
  public abstract void setViewModel(ForgotPasswordViewModel viewModel);

  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static FragmentForgotPasswordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordContentBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentForgotPasswordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordContentBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_content, null, false, component);
  }

  /**
   * Wraps a view that already shows fragment_forgot_password_content. The cast in the overload
   * below assumes the view came from that layout.
   */
  public static FragmentForgotPasswordContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgotPasswordContentBinding)bind(component, view, R.layout.fragment_forgot_password_content);
  }
}
