/*
 * Keeps the workout title views in step with a WorkoutViewModel in both directions. The title
 * appears in titleView outside edit mode and in titleEdit during edit mode, and text typed into
 * titleEdit is written back to viewModel.title. Each observed field, the view model and a full
 * invalidation own a bit in mDirtyFlags. setViewModel and the onChange handlers set bits and
 * request a rebind, and executeBindings clears them and updates only the affected views. Whether
 * titleEdit can take focus depends on edit mode and, only while edit mode is on, on
 * isLockedForUser.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrevio.trainingpeaks.R;

public class SummaryTitleBindingImpl extends SummaryTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_header is found by id at slot 3 and passed to the base class, but nothing here
        // binds data to it.
        sViewsWithIds.put(R.id.title_header, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleEditInverseListener = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed. It reads mViewModel at call
        // time, so it follows a replaced view model without being installed again. If the view
        // model or its title field is null, the typed text is dropped. Setting the title fires
        // onChangeViewModelTitle, which marks bit 0x1, so titleView shows the typed text after the
        // next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            // viewModel
            com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel viewModel = mViewModel;
            // viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public SummaryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views by slot: the root at 0, titleEdit at 1, titleView at 2 and
        // title_header at 3, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SummaryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleEdit.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate-all bit, so the first pass binds
        // everything and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1e, 0x1a, 0x1f), and it
                // is the only bit that installs the text watcher.
                mDirtyFlags = 0x10L;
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
        // Only id 81 is routed to setViewModel. Any other id returns false.
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1e and 0x1a, so a new model refreshes every view. It is
            // not in the watcher's 0x10 test, so the watcher is not added twice.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match those passed to updateRegistration. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLockedForUser((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the field dirty. Other property ids return false. The same rule
        // holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.databinding.ObservableBoolean ViewModelIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLockedForUser(androidx.databinding.ObservableBoolean ViewModelIsLockedForUser, int fieldId) {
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
        // Taken and cleared under the lock, so bits set by a change during this pass stay for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelIsEditModeGetViewModelIsLockedForUserGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsEditMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelIsEditModeGet = false;
        boolean notViewModelIsEditModeGet = false;
        com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLockedForUser = null;
        boolean viewModelIsLockedForUserGetBoolean = false;
        boolean viewModelIsLockedForUserGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidate-all, viewModel and title.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1e includes the isLockedForUser bit 0x4. A lock change re-reads isEditMode because
            // focusability depends on both values.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.isEditMode;
                    }
                    updateRegistration(1, viewModelIsEditMode);


                    if (viewModelIsEditMode != null) {
                        // read viewModel.isEditMode.get()
                        viewModelIsEditModeGet = viewModelIsEditMode.get();
                    }
                // Bits 0x20 and 0x40 exist only in this local copy. Bit 0x40 (edit mode on) is
                // what allows isLockedForUser to be read.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelIsEditModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read !viewModel.isEditMode.get()
                    notViewModelIsEditModeGet = !viewModelIsEditModeGet;
            }
            // Example: if only the lock changed (0x4), isEditMode is read above. If it is false,
            // bit 0x20 is set, the lock is never read, and focus ends up false. If it is true, bit
            // 0x40 brings the lock in here.
            if ((dirtyFlags & 0x40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLockedForUser
                        viewModelIsLockedForUser = viewModel.isLockedForUser;
                    }
                    updateRegistration(2, viewModelIsLockedForUser);


                    if (viewModelIsLockedForUser != null) {
                        // read viewModel.isLockedForUser.get()
                        viewModelIsLockedForUserGet = viewModelIsLockedForUser.get();
                    }
            }
            if ((dirtyFlags & 0x40L) != 0) {

                    // read !viewModel.isLockedForUser.get()
                    viewModelIsLockedForUserGetBoolean = !viewModelIsLockedForUserGet;
            }
            // Example: edit on and unlocked gives true. Edit on and locked gives false. Edit off
            // gives false without consulting the lock.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read viewModel.isEditMode.get() ? !viewModel.isLockedForUser.get() : false
                    viewModelIsEditModeGetViewModelIsLockedForUserGetBoolean = ((viewModelIsEditModeGet) ? (viewModelIsLockedForUserGetBoolean) : (false));
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Both calls take the same value, so the field accepts focus from touch and from other
            // input alike, or from neither.
            this.titleEdit.setFocusable(viewModelIsEditModeGetViewModelIsLockedForUserGetBoolean);
            this.titleEdit.setFocusableInTouchMode(viewModelIsEditModeGetViewModelIsLockedForUserGetBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleGet);
            // Both views get the same text, so switching modes shows the same title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two views receive opposite values, so which one shows switches with edit mode.
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.titleEdit, viewModelIsEditModeGet);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.titleView, notViewModelIsEditModeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the invalidate-all pass installs the watcher. The null before, on and after
            // arguments leave only the listener that writes typed text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleEditInverseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isEditMode
        flag 2 (0x4L): viewModel.isLockedForUser
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.isEditMode.get() is false
        flag 6 (0x40L): viewModel.isEditMode.get() is true
    flag mapping end*/
}
