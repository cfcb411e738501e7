/*
 * Connects the checkout layout's buy button to whatever view model is current at click time. The
 * constructor maps the three views and creates one click listener that calls back into
 * _internalCallbackOnClick with source id 1. executeBindings installs that listener only on a
 * full-invalidate pass. Since no observables are tracked, a new view model needs no view update:
 * each click reads mViewModel, calls onBuyItButtonClick on it, and does nothing while it is null.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel;

public class SubscriptionCheckoutLayoutBindingImpl extends SubscriptionCheckoutLayoutBinding implements com.valrevio.trainingpeaks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tax warning and terms views carry no expressions; these entries only put them in
        // slots 2 and 3 so the base class can expose them.
        sViewsWithIds.put(R.id.subscription_tax_warning, 2);
        sViewsWithIds.put(R.id.subscription_terms_of_service, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener mBuyItClickCallback;

    public SubscriptionCheckoutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionCheckoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
            (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscriptionBuyIt.setTag(null);
        setRootTag(root);
        // listeners
        mBuyItClickCallback = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the listener is installed at
                // construction and after invalidateAll, never after setViewModel alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // With dirty 0x1, 0x1 & 0x2 is 0 and no view changes; that is enough because clicks
            // read mViewModel only when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.subscriptionBuyIt.setOnClickListener(mBuyItClickCallback);
        }
    }
    /**
     * Every buy-button click arrives here through mBuyItClickCallback; sourceId and the view are
     * ignored because only one callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read into a local once, so the null check and the call use the same
        // reference even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBuyItButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
