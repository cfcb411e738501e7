/*
 * Binds the subscription-expiry layout. It maps seven views by slot, shows the view model's
 * renew-message LiveData in the message text, hands the view model to the included header binding
 * and sends the two buttons' clicks to the view model's renew and later actions. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. The header
 * binding shares this binding's lifecycle owner, invalidation and pending checks, and its own pass
 * runs at the end of every pass here.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public class SubscriptionToExpireLayoutBindingImpl extends SubscriptionToExpireLayoutBinding implements com.valrevio.trainingpeaks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; slot 0, the root LinearLayout, includes the header layout, which
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"subscription_header_layout"},
            new int[] {4},
            new int[] {com.valrevio.trainingpeaks.R.layout.subscription_header_layout});
        // The title and the list are found by id and take slots 5 and 6; the remaining slots come
        // from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_to_expire_title, 5);
        sViewsWithIds.put(R.id.subscription_list, 6);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Each listener carries a source id, 2 for this one and 1 for mCallback40, and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback40;

    public SubscriptionToExpireLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubscriptionToExpireLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the renew-message LiveData and field 1 the header
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView2 = (android.widget.Button) bindings[2];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.subscriptionToExpireAdLayout);
        this.subscriptionToExpireLayout.setTag(null);
        this.subscriptionToExpireMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 1);
        // The field initializer sets every bit, but invalidateAll replaces that with the single
        // bit 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone is enough because both masks in executeBindings,
                // 0xd and 0xc, contain it, so every view is refreshed and the listeners are
                // attached.
                mDirtyFlags = 0x8L;
        }
        // The header binding is invalidated too, so a full refresh also reaches its views.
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
        // Pending work in the header counts as pending here, because executeBindings also runs the
        // header's pass.
        if (subscriptionToExpireAdLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 81 is the only variable this layout accepts; any other id returns false and leaves
        // the state untouched.
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 81 and then schedules a pass; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header binding observe its own LiveData under the same
        // lifecycle.
        subscriptionToExpireAdLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class that the change needs a rebind; an unknown
                // field id returns false.
                return onChangeViewModelObservableRenewMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubscriptionToExpireAdLayout((com.valrevio.trainingpeaks.databinding.SubscriptionHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableRenewMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelObservableRenewMessage, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is ignored and returns false.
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
            // Takes a snapshot and clears the bits under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableRenewMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelObservableRenewMessage = null;
        com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8: the text is read again when the message LiveData or the view
        // model changed, or on a full refresh; a lone 0x2 from the header skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableRenewMessage
                    viewModelObservableRenewMessage = viewModel.getObservableRenewMessage();
                }
                // Moves the field-0 observation to the current LiveData, or drops it when the view
                // model or its LiveData is null, so later values set bit 0x1.
                updateLiveDataRegistration(0, viewModelObservableRenewMessage);


                // With no view model or no LiveData the value stays null, and the setText below
                // then clears the message.
                if (viewModelObservableRenewMessage != null) {
                    // read viewModel.observableRenewMessage.getValue()
                    viewModelObservableRenewMessageGetValue = viewModelObservableRenewMessage.getValue();
                }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback41);
        }
        // 0xc covers a view-model change or a full refresh; a change to the message alone (0x1)
        // leaves the header untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.subscriptionToExpireAdLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionToExpireMessage, viewModelObservableRenewMessageGetValue);
        }
        // Runs on every pass, so the header's own pending changes are carried out in the same
        // pass.
        executeBindingsOn(subscriptionToExpireAdLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is mCallback41, set on the button in slot 3.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLaterButtonClicked();
                }
                break;
            }
            // Source 1 is mCallback40, set on the button in slot 2.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRenewButtonClicked();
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
