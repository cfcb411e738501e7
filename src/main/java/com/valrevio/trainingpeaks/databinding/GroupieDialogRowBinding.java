/*
 * Binds one selectable row in a picker dialog: a ConstraintLayout root whose background follows
 * the view model's isSelected flag, and a TextView showing its title. The view model itself is not
 * observed. Instead, its title ObservableField and isSelected ObservableBoolean are registered in
 * slots 0 and 1 on each executeBindings pass, so replacing the view model or changing either field
 * sets flags and triggers a rebind. A tap on the root goes through one click callback, with source
 * id 1, to _internalCallbackOnClick. That method calls onClick on whichever view model is current
 * at tap time.
 */
package com.valrevio.trainingpeaks.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.valrevio.trainingpeaks.R;

public class GroupieDialogRowBinding extends androidx.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.valrevio.trainingpeaks.core.fragment.pickers.GroupieDialogItemViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public GroupieDialogRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the title field and 1 for the isSelected flag.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The click callback must already exist at this point, because the full refresh set here
        // is what attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag, present in masks 0xf, 0xd, 0xe and 0x8, so the
                // next pass sets the text, the background and the click listener.
                mDirtyFlags = 0x8L;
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
        // Only variable id 66 is accepted; anything else returns false.
        if (66 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.core.fragment.pickers.GroupieDialogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored without registration; its two observable fields are registered in
     * executeBindings instead.
     */
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.core.fragment.pickers.GroupieDialogItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model rereads both the title and the
            // selection.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int id) {
        // Flag 0x1 feeds only the title mask 0xd, so a title change leaves the background alone.
        if (id == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int id) {
        // Flag 0x2 feeds only the background mask 0xe.
        if (id == 0) {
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
        // Take-and-clear under the lock, so a change made during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrevio.trainingpeaks.core.fragment.pickers.GroupieDialogItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;
        android.graphics.drawable.Drawable androidViewViewBackgroundAndroidViewViewBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is full refresh, a new view model, or a title change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                    // Registers whatever field the current view model holds, which may be null, so
                    // observation follows the view model when it is swapped.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe is full refresh, a new view model, or a selection change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelIsSelected = viewModel.isSelected;
                }
                    updateRegistration(1, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
                if(viewModelIsSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // Selected rows get the activity_item_not_planned_compliance_selector drawable,
                // and unselected rows get default_button_press_background. A null view model or
                // null flag counts as unselected.
                if (viewModelIsSelectedGet) {
                        androidViewViewBackgroundAndroidViewViewBackground = getDrawableFromResource(mboundView0, R.drawable.activity_item_not_planned_compliance_selector);
                } else {
                        androidViewViewBackgroundAndroidViewViewBackground = getDrawableFromResource(mboundView0, R.drawable.default_button_press_background);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidViewViewBackgroundAndroidViewViewBackground);
        }
        // The callback object is fixed for the binding's lifetime, so it is attached only on a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valrevio.trainingpeaks.core.fragment.pickers.GroupieDialogItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at tap time, so a tap after a swap reaches the new view model, and a
        // tap with no view model does nothing. sourceId is not checked because this binding
        // creates only one callback.
        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
