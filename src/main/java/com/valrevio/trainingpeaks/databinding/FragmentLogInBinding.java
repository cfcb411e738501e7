/*
 * Binds the log-in screen's outer layout: an app bar with a toolbar, a scroll view, and the form
 * itself held as a nested FragmentLogInContentBinding rather than as separate views. Two view
 * models can be attached, a LogInViewModel and an OnBoardingUserNameViewModel. Each has its own
 * abstract setter and a getter that returns the stored value. Instances come from the static
 * inflate overloads or from bind on an existing view, and all of them resolve against
 * fragment_log_in.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.onboarding.login.LogInViewModel;
import com.valrevio.trainingpeaks.onboarding.shared.username.OnBoardingUserNameViewModel;

public abstract class FragmentLogInBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The username and password views are reached through this nested binding; they are not fields
   * of this class.
   */
  @NonNull
  public final FragmentLogInContentBinding content;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LogInViewModel mViewModel;

  /**
   * Kept apart from mViewModel, so one model can be null while the other is set. Each getter
   * returns only its own field.
   */
  @Bindable
  protected OnBoardingUserNameViewModel mUserNameViewModel;

  /**
   * Stores the four views once. The nested content binding is passed in already built rather than
   * being created here.
   */
  protected FragmentLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentLogInContentBinding content, NestedScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(LogInViewModel viewModel);

  public LogInViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserNameViewModel(OnBoardingUserNameViewModel userNameViewModel);

  public OnBoardingUserNameViewModel getUserNameViewModel() {
    return mUserNameViewModel;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent, attachToRoot false and the default component.
   */
  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_log_in; the two-argument overload does the cast.
   */
  public static FragmentLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogInBinding)bind(component, view, R.layout.fragment_log_in);
  }
}
