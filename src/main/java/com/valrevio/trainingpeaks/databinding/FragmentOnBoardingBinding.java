/*
 * Exposes the onboarding screen's views as typed final fields: a background image with a dark
 * overlay, a logo, a view pager with a circle indicator, two guidelines, and the log-in and
 * sign-up buttons inside a root frame. One OnBoardingViewModel can be attached. setViewModel is
 * abstract here and implemented by FragmentOnBoardingBindingImpl, which also wires the two buttons
 * to the model. Callers create an instance through the static inflate overloads or adopt an
 * inflated view with bind. All of these resolve against fragment_on_boarding.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrevio.common.ui.components.viewpagers.NoInsetsViewPager;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.onboarding.onboardingscreen.OnBoardingViewModel;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentOnBoardingBackground;

  @NonNull
  public final MaterialButton fragmentOnBoardingButtonLogIn;

  @NonNull
  public final MaterialButton fragmentOnBoardingButtonSignUp;

  @NonNull
  public final CirclePageIndicator fragmentOnBoardingCircleIndicator;

  @NonNull
  public final ConstraintLayout fragmentOnBoardingContent;

  /**
   * Typed as a plain View because the constructor receives it that way; cast it before using
   * anything beyond View methods.
   */
  @NonNull
  public final View fragmentOnBoardingDarkOverlay;

  @NonNull
  public final FrameLayout fragmentOnBoardingFrame;

  /**
   * The two Guideline fields only expose references; their positions are not set here.
   */
  @NonNull
  public final Guideline fragmentOnBoardingGuide1;

  @NonNull
  public final Guideline fragmentOnBoardingGuide2;

  @NonNull
  public final ImageView imageViewTpWhiteLogo;

  /**
   * Exposed next to fragmentOnBoardingCircleIndicator; nothing in this class connects the
   * indicator to the pager.
   */
  @NonNull
  public final NoInsetsViewPager viewPager;

  /**
   * Null until setViewModel runs. FragmentOnBoardingBindingImpl reads this field on each button
   * click, not when listeners are attached.
   */
  @Bindable
  protected OnBoardingViewModel mViewModel;

  /**
   * Eleven views arrive in alphabetical order of field name. FragmentOnBoardingBindingImpl fills
   * them from its bindings array: for example, slot 0 becomes fragmentOnBoardingFrame, slot 2 the
   * log-in button and slot 9 viewPager.
   */
  protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentOnBoardingBackground, MaterialButton fragmentOnBoardingButtonLogIn,
      MaterialButton fragmentOnBoardingButtonSignUp,
      CirclePageIndicator fragmentOnBoardingCircleIndicator,
      ConstraintLayout fragmentOnBoardingContent, View fragmentOnBoardingDarkOverlay,
      FrameLayout fragmentOnBoardingFrame, Guideline fragmentOnBoardingGuide1,
      Guideline fragmentOnBoardingGuide2, ImageView imageViewTpWhiteLogo,
      NoInsetsViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOnBoardingBackground = fragmentOnBoardingBackground;
    this.fragmentOnBoardingButtonLogIn = fragmentOnBoardingButtonLogIn;
    this.fragmentOnBoardingButtonSignUp = fragmentOnBoardingButtonSignUp;
    this.fragmentOnBoardingCircleIndicator = fragmentOnBoardingCircleIndicator;
    this.fragmentOnBoardingContent = fragmentOnBoardingContent;
    this.fragmentOnBoardingDarkOverlay = fragmentOnBoardingDarkOverlay;
    this.fragmentOnBoardingFrame = fragmentOnBoardingFrame;
    this.fragmentOnBoardingGuide1 = fragmentOnBoardingGuide1;
    this.fragmentOnBoardingGuide2 = fragmentOnBoardingGuide2;
    this.imageViewTpWhiteLogo = imageViewTpWhiteLogo;
    this.viewPager = viewPager;
  }

  /**
   * FragmentOnBoardingBindingImpl implements this by storing the model, setting dirty bit 0x1,
   * notifying property 76 and requesting a rebind.
   */
  public abstract void setViewModel(OnBoardingViewModel viewModel);

  public OnBoardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_on_boarding; the cast in the overload below
   * assumes that layout.
   */
  public static FragmentOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
  }
}
