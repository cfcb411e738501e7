/*
 * Abstract binding for the subscription-expiry layout. It holds the views that have ids, the
 * included header binding and the bindable view model, while subclasses supply setViewModel and
 * the binding logic. The static inflate and bind methods resolve the subscription_to_expire_layout
 * resource through ViewDataBinding; the shorter forms fill in DataBindingUtil's default component.
 * A caller inflates or binds first and then sets a view model, and the view model's data reaches
 * the views on the next binding pass.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel;

public abstract class SubscriptionToExpireLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final SubscriptionHeaderLayoutBinding subscriptionToExpireAdLayout;

  @NonNull
  public final LinearLayout subscriptionToExpireLayout;

  @NonNull
  public final TextView subscriptionToExpireMessage;

  @NonNull
  public final TextView subscriptionToExpireTitle;

  @Bindable
  protected SubscriptionSelectionViewModel mViewModel;

  protected SubscriptionToExpireLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView subscriptionList,
      SubscriptionHeaderLayoutBinding subscriptionToExpireAdLayout,
      LinearLayout subscriptionToExpireLayout, TextView subscriptionToExpireMessage,
      TextView subscriptionToExpireTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionList = subscriptionList;
    this.subscriptionToExpireAdLayout = subscriptionToExpireAdLayout;
    this.subscriptionToExpireLayout = subscriptionToExpireLayout;
    this.subscriptionToExpireMessage = subscriptionToExpireMessage;
    this.subscriptionToExpireTitle = subscriptionToExpireTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setViewModel(@Nullable SubscriptionSelectionViewModel viewModel);

  @Nullable
  public SubscriptionSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionToExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionToExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionToExpireLayoutBinding>inflateInternal(inflater, R.layout.subscription_to_expire_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionToExpireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionToExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<SubscriptionToExpireLayoutBinding>inflateInternal(inflater, R.layout.subscription_to_expire_layout, null, false, component);
  }

  public static SubscriptionToExpireLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionToExpireLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the binding returned for that resource is cast to
    // this type.
    return (SubscriptionToExpireLayoutBinding)bind(component, view, R.layout.subscription_to_expire_layout);
  }
}
