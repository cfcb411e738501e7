/*
 * Holds the day label view, passed in by a subclass's constructor, and the view model that
 * getViewModel returns as stored, null until set.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.DateHeaderViewModel;

/**
 * Base type for the date_header_v2 layout: the day's label and the DateHeaderViewModel variable.
 * DateHeaderV2BindingImpl supplies setViewModel and the binding logic.
 */
public abstract class DateHeaderV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView dayOfWeek;

  @Bindable
  protected DateHeaderViewModel mViewModel;

  protected DateHeaderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOfWeek = dayOfWeek;
  }

  public abstract void setViewModel(@Nullable DateHeaderViewModel viewModel);

  @Nullable
  public DateHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DateHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates date_header_v2 with the default binding component; root supplies layout parameters,
    // and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<DateHeaderV2Binding>inflateInternal(inflater, R.layout.date_header_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
