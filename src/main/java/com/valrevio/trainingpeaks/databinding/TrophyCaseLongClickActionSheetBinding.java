/*
 * Abstract binding for the trophy_case_long_click_action_sheet layout. It exposes no view fields,
 * only a bindable TrophyCaseActionSheetViewModel, so views in the sheet are reached from getRoot
 * or through the subclass. The static inflate overloads create the layout through ViewDataBinding,
 * and the bind overloads wrap an already inflated view. Overloads without a component argument
 * fill in DataBindingUtil's default.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseActionSheetViewModel;

public abstract class TrophyCaseLongClickActionSheetBinding extends ViewDataBinding {
  @Bindable
  protected TrophyCaseActionSheetViewModel mViewModel;

  protected TrophyCaseLongClickActionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the superclass how many observable fields the subclass will track for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrophyCaseActionSheetViewModel viewModel);

  @Nullable
  public TrophyCaseActionSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrophyCaseLongClickActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload below performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophyCaseLongClickActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrophyCaseLongClickActionSheetBinding>inflateInternal(inflater, R.layout.trophy_case_long_click_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TrophyCaseLongClickActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophyCaseLongClickActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrophyCaseLongClickActionSheetBinding>inflateInternal(inflater, R.layout.trophy_case_long_click_action_sheet, null, false, component);
  }

  public static TrophyCaseLongClickActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrophyCaseLongClickActionSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding for the view, and the cast narrows it to this
    // type.
    return (TrophyCaseLongClickActionSheetBinding)bind(component, view, R.layout.trophy_case_long_click_action_sheet);
  }
}
