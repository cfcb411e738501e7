/*
 * Binds the landscape form of the subscription-expiry layout. Its root is a NestedScrollView in
 * slot 0 that wraps the LinearLayout in slot 1, so there are eight slots. Otherwise the logic
 * matches the other implementation: the view model's renew-message LiveData becomes the message
 * text, the view model goes to the included header binding, and the two buttons call renew or
 * later on it. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, updates only the views whose inputs
 * changed, and then runs the header's pass.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public class SubscriptionToExpireLayoutBindingLandImpl extends SubscriptionToExpireLayoutBinding implements com.valrevio.trainingpeaks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the inner LinearLayout in slot 1, not the root, includes the header
        // layout, which lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"subscription_header_layout"},
            new int[] {5},
            new int[] {com.valrevio.trainingpeaks.R.layout.subscription_header_layout});
        // The title and the list are found by id in slots 6 and 7; the root, the message and both
        // buttons come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_to_expire_title, 6);
        sViewsWithIds.put(R.id.subscription_list, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback162;
    /**
     * mCallback162 carries source id 1 and this one source id 2; the click dispatcher switches on
     * those ids.
     */
    private final android.view.View.OnClickListener mCallback163;

    public SubscriptionToExpireLayoutBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubscriptionToExpireLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: field 0 is the renew-message LiveData, field
        // 1 the header binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root scroll view is kept only so its mapping tag can be cleared; nothing is bound to
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.subscriptionToExpireAdLayout);
        this.subscriptionToExpireLayout.setTag(null);
        this.subscriptionToExpireMessage.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback162 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own triggers every block in executeBindings, since both 0xd and 0xc
                // include it.
                mDirtyFlags = 0x8L;
        }
        // A full refresh here also refreshes the header's views.
        subscriptionToExpireAdLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work makes this binding pending too, because its pass runs at the
        // end of executeBindings.
        if (subscriptionToExpireAdLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 81 is accepted, which sends it to setViewModel; any other id returns false with
        // no side effect.
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel ViewModel) {
        // Setting null is allowed: the next pass drops the LiveData observation, clears the
        // message and gives the header a null model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        // Only schedules the pass; the views are updated later in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so LiveData it observes follows the same lifecycle.
        subscriptionToExpireAdLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings; a true result leads the base class to rebind.
                return onChangeViewModelObservableRenewMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubscriptionToExpireAdLayout((com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableRenewMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelObservableRenewMessage, int fieldId) {
        // Any fieldId other than 0 is ignored, leaving the flags unchanged and returning false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionToExpireAdLayout(com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding SubscriptionToExpireAdLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches no mask below, but it still leads to a pass that ends with
                    // the header's executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means bits set during the pass survive for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableRenewMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelObservableRenewMessage = null;
        com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;

        // For example, when only the LiveData emits (dirtyFlags 0x1), 0x1 & 0xd is nonzero, so the
        // text is read again while the header and listener blocks are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableRenewMessage
                    viewModelObservableRenewMessage = viewModel.getObservableRenewMessage();
                }
                // Points field 0 at the current LiveData, which may differ after a model change,
                // or removes the observation when it is null.
                updateLiveDataRegistration(0, viewModelObservableRenewMessage);


                // No view model or no LiveData leaves the value null, which clears the text below.
                if (viewModelObservableRenewMessage != null) {
                    // read viewModel.observableRenewMessage.getValue()
                    viewModelObservableRenewMessageGetValue = viewModelObservableRenewMessage.getValue();
                }
        }
        // The listeners are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            // Slot 3 gets source 1 (renew) and slot 4 gets source 2 (later).
            this.mboundView3.setOnClickListener(mCallback162);
            this.mboundView4.setOnClickListener(mCallback163);
        }
        // Runs on a model change (0x4) or a full refresh (0x8), not on a message-only change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.subscriptionToExpireAdLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionToExpireMessage, viewModelObservableRenewMessageGetValue);
        }
        // Always executes the header's pending bindings as part of this pass.
        executeBindingsOn(subscriptionToExpireAdLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback162 on the button in slot 3.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRenewButtonClicked();
                }
                break;
            }
            // Source 2 is mCallback163 on the button in slot 4.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLaterButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableRenewMessage
        flag 1 (0x2L): subscriptionToExpireAdLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
