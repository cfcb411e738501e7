/*
 * Abstract binding for the todays_training_header layout, exposing a header label TextView and an
 * info ImageView alongside a bindable TodaysViewModel. The subclass finds both views and passes
 * them to the constructor. The static inflate and bind overloads all end in ViewDataBinding calls
 * for R.layout.todays_training_header, taking DataBindingUtil's default component when none is
 * passed.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.today.TodaysViewModel;

public abstract class TodaysTrainingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView info;

  @Bindable
  protected TodaysViewModel mViewModel;

  protected TodaysTrainingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerLabel, ImageView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel = headerLabel;
    this.info = info;
  }

  public abstract void setViewModel(@Nullable TodaysViewModel viewModel);

  @Nullable
  public TodaysViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TodaysTrainingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root,
    // while false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodaysTrainingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodaysTrainingHeaderBinding>inflateInternal(inflater, R.layout.todays_training_header, root, attachToRoot, component);
  }

  @NonNull
  public static TodaysTrainingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodaysTrainingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodaysTrainingHeaderBinding>inflateInternal(inflater, R.layout.todays_training_header, null, false, component);
  }

  public static TodaysTrainingHeaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodaysTrainingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodaysTrainingHeaderBinding)bind(component, view, R.layout.todays_training_header);
  }
}
