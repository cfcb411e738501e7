/*
 * Declares the abstract binding for the upgrade_dialog_layout layout. It exposes its text, icon
 * and button views and holds a bindable TrophyCaseViewModel. The static inflate and bind factories
 * fill in DataBindingUtil's default component when none is given and create the binding for
 * R.layout.upgrade_dialog_layout through the base class. Inside the trophy case list this binding
 * is included, and it receives its model from that list binding's executeBindings through
 * setViewModel.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel;

public abstract class UpgradeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title1;

  @NonNull
  public final Button upgradeButton;

  /**
   * Set only by the subclass's setViewModel and read by getViewModel. It is null until a model
   * arrives, which can happen when the including binding passes a null model.
   */
  @Bindable
  protected TrophyCaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The four views
   * are handed over already located and cast.
   */
  protected UpgradeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyText, ImageView icon, TextView title1, Button upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyText = copyText;
    this.icon = icon;
    this.title1 = title1;
    this.upgradeButton = upgradeButton;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable TrophyCaseViewModel viewModel);

  @Nullable
  public TrophyCaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters. With attachToRoot true,
    // the inflated view is added to it.
    return ViewDataBinding.<UpgradeDialogLayoutBinding>inflateInternal(inflater, R.layout.upgrade_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<UpgradeDialogLayoutBinding>inflateInternal(inflater, R.layout.upgrade_dialog_layout, null, false, component);
  }

  @NonNull
  public static UpgradeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (UpgradeDialogLayoutBinding)bind(component, view, R.layout.upgrade_dialog_layout);
  }
}
