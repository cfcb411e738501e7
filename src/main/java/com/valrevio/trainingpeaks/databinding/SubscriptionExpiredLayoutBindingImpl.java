/*
 * Binds the default form of the expired-subscription layout: a scroll view root holding one
 * LinearLayout with the header, price and checkout includes, plus title and message TextViews
 * found by id. It reads nothing from the view model itself. setViewModel only stores it and marks
 * a dirty bit, and executeBindings forwards it to the checkout and header includes before running
 * all three includes' bindings. State is shared through mDirtyFlags, which is read and cleared
 * under a lock on this.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.R;

public class SubscriptionExpiredLayoutBindingImpl extends SubscriptionExpiredLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 1 owns the three includes at slots 2, 3 and 4, and slots 5 and 6 are
        // the title and message found by id; these numbers must match the casts below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"subscription_header_layout", "subscription_price_layout", "subscription_checkout_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.subscription_header_layout,
                R.layout.subscription_price_layout,
                R.layout.subscription_checkout_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_expired_title, 5);
        sViewsWithIds.put(R.id.subscription_expired_message, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SubscriptionExpiredLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubscriptionExpiredLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields, one per include handled in onFieldChange; in the
        // argument order slot 6 fills the message field and slot 5 the title.
        super(bindingComponent, root, 3
            , (com.valrevio.trainingpeaks.databinding.SubscriptionCheckoutLayoutBinding) bindings[4]
            , (com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read to find the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.subscriptionCheckoutContainer);
        setContainedBinding(this.subscriptionExpiredAdLayout);
        this.subscriptionExpiredLayout.setTag(null);
        setContainedBinding(this.subscriptionPricesLayout);
        setRootTag(root);
        // Ending with a full invalidation makes the first bind forward the view model, even when
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because the only bind test, mask 0x18, includes it.
                mDirtyFlags = 0x10L;
        }
        subscriptionExpiredAdLayout.invalidateAll();
        subscriptionPricesLayout.invalidateAll();
        subscriptionCheckoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any flag set or any include has pending work; checks stop at
        // the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionExpiredAdLayout.hasPendingBindings()) {
            return true;
        }
        if (subscriptionPricesLayout.hasPendingBindings()) {
            return true;
        }
        if (subscriptionCheckoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        // 81 is the id of the viewModel variable
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel ViewModel) {
        // Storing before flagging makes the scheduled bind read this value; null is accepted and
        // forwarded to the includes as is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionExpiredAdLayout.setLifecycleOwner(lifecycleOwner);
        subscriptionPricesLayout.setLifecycleOwner(lifecycleOwner);
        subscriptionCheckoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots here are checkout 0, header 1 and prices 2, an order unlike the selection
        // binding's; each handler sets its own bit and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionCheckoutContainer((com.valrevio.trainingpeaks.databinding.SubscriptionCheckoutLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSubscriptionExpiredAdLayout((com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSubscriptionPricesLayout((com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionCheckoutContainer(com.valrevio.trainingpeaks.databinding.SubscriptionCheckoutLayoutBinding SubscriptionCheckoutContainer, int fieldId) {
        // field id 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionExpiredAdLayout(com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding SubscriptionExpiredAdLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPricesLayout(com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding SubscriptionPricesLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means bits set during this pass trigger a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
        // 0x18 is a new view model (0x8) or a full invalidation (0x10); a change reported only by
        // an include (0x1 to 0x4) skips this and just reruns the includes below, and the prices
        // include never receives the view model here.
        if ((dirtyFlags & 0x18L) != 0) {

            this.subscriptionCheckoutContainer.setViewModel(viewModel);
            this.subscriptionExpiredAdLayout.setViewModel(viewModel);
        }
        // The includes bind last, so they see the view model set just above.
        executeBindingsOn(subscriptionExpiredAdLayout);
        executeBindingsOn(subscriptionPricesLayout);
        executeBindingsOn(subscriptionCheckoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionCheckoutContainer
        flag 1 (0x2L): subscriptionExpiredAdLayout
        flag 2 (0x4L): subscriptionPricesLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
