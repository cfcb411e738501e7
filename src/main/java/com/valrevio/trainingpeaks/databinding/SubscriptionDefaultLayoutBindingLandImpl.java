/*
 * Binds the subscription selection layout's landscape-named form. Its root is a scroll view whose
 * inner sections hold a title TextView, a RecyclerView found by id, and three included layouts
 * (header, price, checkout) that have their own bindings. setViewModel and setVariable store a
 * SubscriptionSelectionViewModel, set a dirty bit and request a rebind. executeBindings then reads
 * the bits, observes the view model's user LiveData, picks the coached or uncoached title and
 * hands the view model to two of the includes. Every change path meets in the shared mDirtyFlags
 * word, guarded by synchronizing on this, and every rebind ends by running the includes' own
 * bindings.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.R;

public class SubscriptionDefaultLayoutBindingLandImpl extends SubscriptionDefaultLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all: slot 1 holds the header and price includes at
        // slots 4 and 5, and slot 3 holds the checkout include at slot 6, so these indices must
        // match the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"subscription_header_layout", "subscription_price_layout"},
            new int[] {4, 5},
            new int[] {R.layout.subscription_header_layout,
                R.layout.subscription_price_layout});
        sIncludes.setIncludes(3, 
            new String[] {"subscription_checkout_layout"},
            new int[] {6},
            new int[] {R.layout.subscription_checkout_layout});
        // Slot 7 is filled by finding the view with the subscription_list id, and it becomes the
        // RecyclerView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_list, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public SubscriptionDefaultLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the eight-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubscriptionDefaultLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, matching cases 0 to 3 in onFieldChange;
        // slot 1 becomes the main LinearLayout and slot 2 the title TextView.
        super(bindingComponent, root, 4
            , (com.valrevio.trainingpeaks.databinding.SubscriptionCheckoutLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read to locate this view; mboundView0 and mboundView3
        // have no public field and are kept privately.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Linking each include to this binding routes their rebind requests through this parent,
        // which runs them at the end of executeBindings.
        setContainedBinding(this.subscriptionCheckoutContainer);
        setContainedBinding(this.subscriptionMainAdLayout);
        this.subscriptionMainLayout.setTag(null);
        setContainedBinding(this.subscriptionPricesLayout);
        this.subscriptionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind after construction is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 is inside both bind masks used later (0x31 and
                // 0x30), so all of this binding's own work reruns.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so a full refresh of this layout also refreshes
        // theirs.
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
        // Any id other than the view model's leaves state unchanged and returns false.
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
        // The field is written before the dirty bit, so a bind triggered by requestRebind reads
        // the new view model; null is accepted.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include lets their observations follow the same lifecycle as
        // this binding's user observation.
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionMainAdLayout.setLifecycleOwner(lifecycleOwner);
        subscriptionPricesLayout.setLifecycleOwner(lifecycleOwner);
        subscriptionCheckoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and slot 0 is registered in executeBindings for
        // the user LiveData; each handler returns true only when it set a dirty bit, which reports
        // that a rebind is needed.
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
        // field id 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPricesLayout(com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding SubscriptionPricesLayout, int fieldId) {
        // A fieldId other than 0 is ignored, so a change to a single property of the include does
        // not dirty this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionCheckoutContainer(com.valrevio.trainingpeaks.databinding.SubscriptionCheckoutLayoutBinding SubscriptionCheckoutContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionMainAdLayout(com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding SubscriptionMainAdLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while this method
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uncoachedM = false;
        java.lang.String subscriptionTitleAndroidStringSubscriptionUncoachedTitleSubscriptionTitleAndr = null;
        java.lang.String subscriptionTitleAndroidStringSubscriptionCoachedTitleSubscriptionTitleAndro = null;
        com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
        boolean coached = false;
        com.valrevio.trainingpeaks.core.model.user.User viewModelUserValue = null;
        androidx.lifecycle.LiveData<com.valrevio.trainingpeaks.core.model.user.User> viewModelUser = null;

        // 0x31 covers a full invalidation (0x20), a new view model (0x10) or a new user value
        // (0x1); any of these can change the title.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Re-registers slot 0 on the current LiveData; with a null view model this passes
                // null, so any observation of an earlier view model's user is dropped.
                updateLiveDataRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValue = viewModelUser.getValue();
                }


                // A null view model, null LiveData or unset user all leave coached false, so the
                // title falls back to the uncoached string; for example, viewModel null gives
                // viewModelUser null, viewModelUserValue null and coached false.
                if (viewModelUserValue != null) {
                    // read viewModel.user.getValue().isCoachedAthlete()
                    coached = viewModelUserValue.isCoachedAthlete();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(coached) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // title strings for coached and uncoached athletes
                subscriptionTitleAndroidStringSubscriptionCoachedTitleSubscriptionTitleAndro = ((subscriptionTitle.getResources().getString(R.string.subscription_coached_title)));
                // Both strings are read from the title view's resources on each pass, and the
                // choice between them is made in the setText call below.
                subscriptionTitleAndroidStringSubscriptionUncoachedTitleSubscriptionTitleAndr = ((subscriptionTitle.getResources().getString(R.string.subscription_uncoached_title)));




                uncoachedM = coached;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // coached true shows the coached title, false the uncoached one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTitle, ((uncoachedM) ? (subscriptionTitleAndroidStringSubscriptionCoachedTitleSubscriptionTitleAndro) : (subscriptionTitleAndroidStringSubscriptionUncoachedTitleSubscriptionTitleAndr)));
        }
        // 0x30 is invalidation or a new view model, so a user change alone (0x1) does not re-send
        // the view model; only the checkout and header includes receive it here.
        if ((dirtyFlags & 0x30L) != 0) {

            this.subscriptionCheckoutContainer.setViewModel(viewModel);
            this.subscriptionMainAdLayout.setViewModel(viewModel);
        }
        // The includes bind after this binding's own work, so the view model just passed to them
        // is already in place.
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
        flag 6 (0x40L): user is not a coached athlete
        flag 7 (0x80L): user is a coached athlete
    flag mapping end*/
}
