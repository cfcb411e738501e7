/*
 * Binds a date header row to a DateHeaderViewModel. The dayOfWeek text shows the view model's
 * dateV2 string and turns bold when isToday() is true, and a click on the root layout calls
 * onClicked(). invalidateAll, setViewModel and changes to the observed dateV2 field each set bits
 * in mDirtyFlags, and executeBindings consumes those bits in one pass. Only dateV2 is observed;
 * isToday() is read again just when the view model is replaced or everything is invalidated.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.generated.callback.OnClickListener;

public class DateHeaderV2BindingImpl extends DateHeaderV2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single click listener built once in the constructor with source id 1. It calls back into
     * _internalCallbackOnClick and is attached to the root only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * Instantiates a new instance of the BindingImpl.
     * @param bindingComponent The binding component responsible for
     *  setting boundvalue attributes.
     * @param root The root view this Binding is associated with.
     */
    public DateHeaderV2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root ConstraintLayout and index 1 is the
        // dayOfWeek TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DateHeaderV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, used by dateV2 at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.dayOfWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. Every mask tested in executeBindings includes it,
                // so all views are refreshed and the click listener is attached.
                mDirtyFlags = 0x4L;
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
        // Only variable id 76 is accepted, the id also announced in setViewModel; any other id
        // returns false.
        if (76 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.activityfeed.viewmodel.DateHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.activityfeed.viewmodel.DateHeaderViewModel ViewModel) {
        // The view model itself is not registered as an observable, so its own property changes do
        // not trigger a rebind. Bit 0x2 makes the next pass read both dateV2 and isToday() again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateV2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the field's value changed. It sets bit 0x1, which refreshes the text but not
     * the bold state, and true requests a rebind.
     */
    private boolean onChangeViewModelDateV2(androidx.databinding.ObservableField<java.lang.String> ViewModelDateV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateV2Get = null;
        boolean viewModelIsToday = false;
        com.valrevio.trainingpeaks.activityfeed.viewmodel.DateHeaderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateV2 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateV2
                    viewModelDateV2 = viewModel.dateV2;
                }
                // Registering at slot 0 routes later dateV2 changes to onFieldChange. With a null
                // view model, null is registered and the text becomes null.
                updateRegistration(0, viewModelDateV2);

            // Example: if only dateV2 changed, the flags are 0x1 and 0x1 & 0x6 is 0, so isToday()
            // is skipped while the text is still updated.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isToday()
                    viewModelIsToday = viewModel.isToday();
                }
            }

                // read viewModel.dateV2.get()
                viewModelDateV2Get = viewModelDateV2 != null ? viewModelDateV2.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek, viewModelDateV2Get);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs on 0x2 or 0x4 even with a null view model; it then passes false, so the
            // text is not bold.
            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.bindBoldText(this.dayOfWeek, viewModelIsToday);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback85);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valrevio.trainingpeaks.activityfeed.viewmodel.DateHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at click time, so the click reaches whichever view model is current.
        // With none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
