/*
 * Binds the default subscription screen and keeps its three included layouts in step with it. The
 * title comes from the view model's user LiveData: a coached athlete gets one string resource, and
 * everyone else gets the other, as does the case where the view model, LiveData or user is
 * missing. The view model is passed down to the header and checkout bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach all three includes, and executeBindings ends
 * by flushing each include so parent and children update in the same pass.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel;

public class SubscriptionDefaultLayoutBindingImpl extends SubscriptionDefaultLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 6 slots: root 0, title 1, the includes 2 to 4 and the list 5. The include
        // entries hang off slot 0 and fill slots 2, 3 and 4 in header, price, checkout order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"subscription_header_layout", "subscription_price_layout", "subscription_checkout_layout"},
            new int[] {2, 3, 4},
            new int[] {com.valrevio.trainingpeaks.R.layout.subscription_header_layout,
                com.valrevio.trainingpeaks.R.layout.subscription_price_layout,
                com.valrevio.trainingpeaks.R.layout.subscription_checkout_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is mapped to slot 5 only so the base class can expose it; nothing binds to it
        // here.
        sViewsWithIds.put(R.id.subscription_list, 5);
    }

    public SubscriptionDefaultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriptionDefaultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slot 0 tracks the user LiveData and slots 1 to 3 track the nested
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 4,
            (SubscriptionCheckoutLayoutBinding) bindings[4], (RecyclerView) bindings[5],
            (SubscriptionHeaderLayoutBinding) bindings[2], (LinearLayout) bindings[0],
            (SubscriptionPriceLayoutBinding) bindings[3], (TextView) bindings[1]);
        // Registers each include as a child of this binding; the root layout and title only have
        // their tags cleared.
        setContainedBinding(this.subscriptionCheckoutContainer);
        setContainedBinding(this.subscriptionMainAdLayout);
        this.subscriptionMainLayout.setTag(null);
        setContainedBinding(this.subscriptionPricesLayout);
        this.subscriptionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both 0x31 and 0x30, so the next pass recomputes the title and
                // passes the view model down again, while the nested invalidateAll calls make each
                // include rebind fully.
                mDirtyFlags = 0x20L;
        }
        subscriptionMainAdLayout.invalidateAll();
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
        // The screen counts as pending if this binding or any include has unapplied changes; the
        // checks stop at the first hit.
        if (subscriptionMainAdLayout.hasPendingBindings()) {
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
        // Only variable id 81 is applied; any other id returns false.
        if (81 == variableId) {
            setViewModel((SubscriptionSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SubscriptionSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 alone reaches both the title block (0x31) and the forwarding block (0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding, so LiveData that the includes observe
        // follows the same lifecycle.
        subscriptionMainAdLayout.setLifecycleOwner(lifecycleOwner);
        subscriptionPricesLayout.setLifecycleOwner(lifecycleOwner);
        subscriptionCheckoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.valrevio.trainingpeaks.core.model.user.User>) object, fieldId);
            case 1 :
                return onChangeSubscriptionPricesLayout((com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSubscriptionCheckoutContainer((com.valrevio.trainingpeaks.databinding.SubscriptionCheckoutLayoutBinding) object, fieldId);
            case 3 :
                return onChangeSubscriptionMainAdLayout((com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.valrevio.trainingpeaks.core.model.user.User> ViewModelUser, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Each nested binding that reports a change marks its own bit (0x2, 0x4 or 0x8) and returns
     * true to request a rebind.
     */
    private boolean onChangeSubscriptionPricesLayout(com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding SubscriptionPricesLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeSubscriptionCheckoutContainer(com.valrevio.trainingpeaks.databinding.SubscriptionCheckoutLayoutBinding SubscriptionCheckoutContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeSubscriptionMainAdLayout(com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding SubscriptionMainAdLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valrevio.trainingpeaks.core.model.user.User> viewModelUser = null;
        com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
        com.valrevio.trainingpeaks.core.model.user.User viewModelUserGetValue = null;
        boolean viewModelUserIsMCoachedAthlete = false;
        java.lang.String subscriptionTitleResourcesGetStringViewModelUserIsMCoachedAthleteSubscriptionCoachedTitleSubscriptionUncoachedTitle = null;

        // 0x31 is set by a user LiveData change, a new view model or a full invalidate, and any of
        // these can change which title applies.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Points slot 0 at the current view model's LiveData on every pass, so an old view
                // model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.value
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                // A null view model, LiveData or value leaves the flag false. A loaded user with
                // isCoachedAthlete true gets the coached title; before the LiveData holds a value
                // the uncoached title is shown.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.value.isCoachedAthlete
                    viewModelUserIsMCoachedAthlete = viewModelUserGetValue.isCoachedAthlete();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelUserIsMCoachedAthlete) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.user.value.isCoachedAthlete ? @string/subscription_coached_title : @string/subscription_uncoached_title
                subscriptionTitleResourcesGetStringViewModelUserIsMCoachedAthleteSubscriptionCoachedTitleSubscriptionUncoachedTitle = ((viewModelUserIsMCoachedAthlete) ? (subscriptionTitle.getResources().getString(R.string.subscription_coached_title)) : (subscriptionTitle.getResources().getString(R.string.subscription_uncoached_title)));
        }
        // Only a new view model or a full invalidate passes the view model to the checkout and
        // header bindings.
        if ((dirtyFlags & 0x30L) != 0) {

            this.subscriptionCheckoutContainer.setViewModel(viewModel);
            this.subscriptionMainAdLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The mask is the same 0x31 under which the string was computed; outside it the local
            // would still be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTitle, subscriptionTitleResourcesGetStringViewModelUserIsMCoachedAthleteSubscriptionCoachedTitleSubscriptionUncoachedTitle);
        }
        // Flushes each include after this binding's own writes, so a view model just passed to the
        // header and checkout takes effect in this same pass.
        executeBindingsOn(subscriptionMainAdLayout);
        executeBindingsOn(subscriptionPricesLayout);
        executeBindingsOn(subscriptionCheckoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): subscriptionPricesLayout
        flag 2 (0x4L): subscriptionCheckoutContainer
        flag 3 (0x8L): subscriptionMainAdLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.user.value.isCoachedAthlete ? @string/subscription_coached_title : @string/subscription_uncoached_title
        flag 7 (0x80L): viewModel.user.value.isCoachedAthlete ? @string/subscription_coached_title : @string/subscription_uncoached_title
    flag mapping end*/
}
