/*
 * Declares the binding type for custom_fab_button_layout: a CardView with a text label and start
 * and end icons, plus two bindable variables, a FabOption and a FabBadge. The static inflate and
 * bind methods resolve instances through ViewDataBinding for R.layout.custom_fab_button_layout.
 * Subclasses implement the setters that carry those variables into the views.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.main.FabBadge;
import com.valrevio.trainingpeaks.main.FabOption;

public abstract class CustomFabButtonLayoutBinding extends ViewDataBinding {
  /**
   * The view references are final and set once by the constructor; fabButton is the CardView and
   * the two icons sit at either end of buttonText.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CardView fabButton;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  /**
   * getFabBadge returns this field as is; it starts as null until a setter assigns it.
   */
  @Bindable
  protected FabBadge mFabBadge;

  /**
   * Read back by getFabOption; starts as null, so callers of the getter must allow for that.
   */
  @Bindable
  protected FabOption mFabOption;

  protected CustomFabButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonText, CardView fabButton, ImageView iconEnd, ImageView iconStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.fabButton = fabButton;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
  }

  /**
   * Subclasses decide whether and how a new badge reaches the views.
   */
  public abstract void setFabBadge(@Nullable FabBadge fabBadge);

  @Nullable
  public FabBadge getFabBadge() {
    return mFabBadge;
  }

  /**
   * Subclasses decide how a new option is applied to the label and icons.
   */
  public abstract void setFabOption(@Nullable FabOption fabOption);

  @Nullable
  public FabOption getFabOption() {
    return mFabOption;
  }

  @NonNull
  public static CustomFabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the root-less variant, always with
    // R.layout.custom_fab_button_layout.
    return ViewDataBinding.<CustomFabButtonLayoutBinding>inflateInternal(inflater, R.layout.custom_fab_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<CustomFabButtonLayoutBinding>inflateInternal(inflater, R.layout.custom_fab_button_layout, null, false, component);
  }

  public static CustomFabButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFabButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a custom_fab_button_layout inflation.
    return (CustomFabButtonLayoutBinding)bind(component, view, R.layout.custom_fab_button_layout);
  }
}
