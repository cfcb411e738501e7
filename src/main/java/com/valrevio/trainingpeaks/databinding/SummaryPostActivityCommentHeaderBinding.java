/*
 * Abstract binding of summary_post_activity_comment_header: the header's text view and a bindable
 * WorkoutViewModel; SummaryPostActivityCommentHeaderBindingImpl binds them.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;

/**
 * Leaves setViewModel abstract, so only a subclass can be created; headerText is set once by the
 * constructor.
 */
public abstract class SummaryPostActivityCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * No getter is declared, so only subclasses and code in this package read the stored model.
   */
  @Bindable
  protected WorkoutViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the count of observable slots.
   */
  protected SummaryPostActivityCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public abstract void setViewModel(@Nullable WorkoutViewModel viewModel);
}
