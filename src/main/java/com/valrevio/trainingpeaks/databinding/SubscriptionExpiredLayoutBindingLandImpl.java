/*
 * Binds the landscape-named form of the expired-subscription layout. It splits the includes across
 * two containers: header and price sit in one LinearLayout, and checkout sits in a second one kept
 * as mboundView2. It behaves like the default form: setViewModel stores the model and sets a dirty
 * bit, executeBindings forwards it to the checkout and header includes, and each rebind ends by
 * running all three includes. Only the slot numbering differs, because the extra container takes a
 * slot.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.R;

public class SubscriptionExpiredLayoutBindingLandImpl extends SubscriptionExpiredLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 1 holds header and price at 3 and 4, slot 2 holds checkout at 5, and
        // slots 6 and 7 are the title and message found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"subscription_header_layout", "subscription_price_layout"},
            new int[] {3, 4},
            new int[] {R.layout.subscription_header_layout,
                R.layout.subscription_price_layout});
        sIncludes.setIncludes(2, 
            new String[] {"subscription_checkout_layout"},
            new int[] {5},
            new int[] {R.layout.subscription_checkout_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_expired_title, 6);
        sViewsWithIds.put(R.id.subscription_expired_message, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public SubscriptionExpiredLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubscriptionExpiredLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields as in the default form; slot 7 fills the message field and slot 6
        // the title, so these casts must follow the slot table above.
        super(bindingComponent, root, 3
            , (com.valrevio.trainingpeaks.databinding.SubscriptionCheckoutLayoutBinding) bindings[5]
            , (com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The second container has no public field, so it is kept privately and only its tag is
        // cleared.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Linking each include to this binding routes their rebind requests through it.
        setContainedBinding(this.subscriptionCheckoutContainer);
        setContainedBinding(this.subscriptionExpiredAdLayout);
        this.subscriptionExpiredLayout.setTag(null);
        setContainedBinding(this.subscriptionPricesLayout);
        setRootTag(root);
        // A full invalidation here makes the first bind pass forward the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops other bits, which the 0x18 test in executeBindings already
                // covers.
                mDirtyFlags = 0x10L;
        }
        subscriptionExpiredAdLayout.invalidateAll();
        subscriptionPricesLayout.invalidateAll();
        subscriptionCheckoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order the includes are invalidated: header, price, checkout.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model; null still sets it and is forwarded as is.
            mDirtyFlags |= 0x8L;
        }
        // Listeners of the @Bindable viewModel property are told before the rebind is requested.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so their observations follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionExpiredAdLayout.setLifecycleOwner(lifecycleOwner);
        subscriptionPricesLayout.setLifecycleOwner(lifecycleOwner);
        subscriptionCheckoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is checkout, 1 header and 2 prices; a true return reports that a dirty bit was
        // set.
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
        // Reading and zeroing together under the lock keeps a change that lands mid-bind for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
        // Runs on a new view model (0x8) or an invalidation (0x10); changes reported only by
        // includes skip the forwarding and just rebind the includes below.
        if ((dirtyFlags & 0x18L) != 0) {

            this.subscriptionCheckoutContainer.setViewModel(viewModel);
            this.subscriptionExpiredAdLayout.setViewModel(viewModel);
        }
        // The includes run after the forwarding, so they bind with the current model.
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
