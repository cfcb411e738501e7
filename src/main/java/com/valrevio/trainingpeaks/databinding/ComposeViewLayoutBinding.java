/*
 * Declares the binding type for compose_view_layout, whose one named view is a ComposeView held in
 * a final field. Callers get instances through the static inflate and bind methods, all of which
 * resolve through ViewDataBinding with R.layout.compose_view_layout, while
 * ComposeViewLayoutBindingImpl finds the views and passes them to the constructor.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public abstract class ComposeViewLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated tree, so it is ready as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final ComposeView composeView;

  protected ComposeViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
    // component-taking variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComposeViewLayoutBinding>inflateInternal(inflater, R.layout.compose_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComposeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with root null and attachToRoot false, so the result
    // is not attached anywhere.
    return ViewDataBinding.<ComposeViewLayoutBinding>inflateInternal(inflater, R.layout.compose_view_layout, null, false, component);
  }

  public static ComposeViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view should be the root
    // of a compose_view_layout inflation.
    return (ComposeViewLayoutBinding)bind(component, view, R.layout.compose_view_layout);
  }
}
