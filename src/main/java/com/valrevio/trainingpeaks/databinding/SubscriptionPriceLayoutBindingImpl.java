/*
 * Wraps the price list layout so its two included price item bindings behave as children.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all passed down to
 * both. Its own flags only record that a child changed or that a full refresh was requested.
 * executeBindings clears them and then runs the children, annual first and monthly second.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.BR;
import com.valrevio.trainingpeaks.R;

public class SubscriptionPriceLayoutBindingImpl extends SubscriptionPriceLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the container, includes subscription_price_item twice, at binding indexes 1 (annual)
    // and 2 (monthly).
    sIncludes.setIncludes(0, 
        new String[] {"subscription_price_item", "subscription_price_item"},
        new int[] {1, 2},
        new int[] {R.layout.subscription_price_item,
            R.layout.subscription_price_item});
    sViewsWithIds = null;
  }

  public SubscriptionPriceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SubscriptionPriceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field ids 0 and 1 are the monthly and annual children, the reverse of their binding
    // indexes. onFieldChange follows the ids, not the indexes.
    super(bindingComponent, root, 2
        , (com.valrevio.trainingpeaks.databinding.SubscriptionPriceItemBinding) bindings[1]
        , (com.valrevio.trainingpeaks.databinding.SubscriptionPriceItemBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Registering both as contained bindings routes their whole-object changes to onFieldChange.
    setContainedBinding(this.subscriptionPriceItemAnnual);
    setContainedBinding(this.subscriptionPriceItemMonthly);
    this.subscriptionPricesContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Both children are invalidated, so each redraws all of its views on the next pass.
    subscriptionPriceItemAnnual.invalidateAll();
    subscriptionPriceItemMonthly.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true if either child has work queued, even when this binding's flags are clear.
    if (subscriptionPriceItemAnnual.hasPendingBindings()) {
        return true;
    }
    if (subscriptionPriceItemMonthly.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything, since this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children need the owner to observe their selected LiveData.
    subscriptionPriceItemAnnual.setLifecycleOwner(lifecycleOwner);
    subscriptionPriceItemMonthly.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubscriptionPriceItemMonthly((com.valrevio.trainingpeaks.databinding.SubscriptionPriceItemBinding) object, fieldId);
      case 1 :
        return onChangeSubscriptionPriceItemAnnual((com.valrevio.trainingpeaks.databinding.SubscriptionPriceItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubscriptionPriceItemMonthly(com.valrevio.trainingpeaks.databinding.SubscriptionPriceItemBinding SubscriptionPriceItemMonthly, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubscriptionPriceItemAnnual(com.valrevio.trainingpeaks.databinding.SubscriptionPriceItemBinding SubscriptionPriceItemAnnual, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view of this layout depends on the flags, so they are cleared without being read.
      mDirtyFlags = 0;
    }
    executeBindingsOn(subscriptionPriceItemAnnual);
    executeBindingsOn(subscriptionPriceItemMonthly);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subscriptionPriceItemMonthly
      flag 1 (0x2L): subscriptionPriceItemAnnual
      flag 2 (0x4L): null
    flag mapping end*/
}
