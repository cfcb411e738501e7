/*
 * Keeps the sport-type summary views in step with a WorkoutViewModel: the sport type name and
 * icon, the subtype name, and which editing controls are shown and tappable. Each observed field
 * of the view model, the view model itself and a full invalidation each own one bit in
 * mDirtyFlags. setViewModel and the onChange handlers only set bits and ask for a rebind, and
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. Taps on the type and subtype editors come back through _internalCallbackOnClick to the
 * current view model. Bits 7 and 8 live only inside one executeBindings pass and record which
 * branch of the subtype condition was taken.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public class SummarySportTypesBindingImpl extends SummarySportTypesBinding implements com.valrevio.trainingpeaks.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but need locating by that id, each with its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // workout_type_header is found by id at slot 4 and handed to the base class, but nothing
        // in executeBindings writes to it.
        sViewsWithIds.put(R.id.workout_type_header, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback15 (source id 1) serves workoutTypeEdit and this one (source id 2) serves
     * workoutSubtypeEdit. They reach the views only through setOnClick in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the inflated root and fills a five-slot array with the views this binding
     * needs. The private constructor then picks them out by slot.
     */
    public SummarySportTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SummarySportTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observed local fields, matching cases 0 to 4 of
        // onFieldChange and the slots given to updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags on these views served only to locate them while mapping. setRootTag then ties
        // the root to this binding.
        this.rootLayout.setTag(null);
        this.workoutSubtypeEdit.setTag(null);
        this.workoutSubtypeHeader.setTag(null);
        this.workoutTypeEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 1);
        // The second argument comes back as sourceId in _internalCallbackOnClick, so it must match
        // the case labels there.
        mCallback16 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with the invalidate-all bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x6c, 0x68,
                // 0x70), so this one bit forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by a change that arrived while a previous pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 81 is accepted, and it is routed to setViewModel. Any other id returns false, so
        // the caller learns the variable is not part of this layout. A value of the wrong type
        // fails the cast.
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
        // The field is written before the flag, so the next pass reads the new model. Bit 0x20 is
        // in every mask, so all views re-read from it. Observers of this binding are told through
        // property id 81.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Unknown
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSportSubTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSportTypeDrawableRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSubTypesEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSportTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSportSubTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelSportSubTypeName, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other property id returns false and leaves the
        // views as they are. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSportTypeDrawableRes(androidx.databinding.ObservableInt ViewModelSportTypeDrawableRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTypesEnabled(androidx.databinding.ObservableBoolean ViewModelSubTypesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.databinding.ObservableBoolean ViewModelIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSportTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelSportTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSportSubTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSportSubTypeName = null;
        java.lang.String viewModelSportTypeNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEditMode = null;
        int viewModelSportTypeDrawableResGet = 0;
        androidx.databinding.ObservableInt viewModelSportTypeDrawableRes = null;
        boolean viewModelSubTypesEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSportTypeName = null;
        boolean viewModelSubTypesEnabledGetAndViewModelIsEditMode = false;
        com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSubTypesEnabled = null;
        boolean viewModelIsEditModeGet = false;

        // 0x7f covers bits 0 to 6, the only bits set outside this method. If none of them is set,
        // nothing is read from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidate-all, viewModel and sportSubTypeName together.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportSubTypeName
                        viewModelSportSubTypeName = viewModel.sportSubTypeName;
                    }
                    // Called even when viewModel is null, so slot 0 always follows the value just
                    // read. Later changes to it arrive at onFieldChange case 0.
                    updateRegistration(0, viewModelSportSubTypeName);


                    if (viewModelSportSubTypeName != null) {
                        // read viewModel.sportSubTypeName.get()
                        viewModelSportSubTypeNameGet = viewModelSportSubTypeName.get();
                    }
            }
            // 0x62 adds the sportTypeDrawableRes bit to invalidate-all and viewModel.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportTypeDrawableRes
                        viewModelSportTypeDrawableRes = viewModel.sportTypeDrawableRes;
                    }
                    updateRegistration(1, viewModelSportTypeDrawableRes);


                    if (viewModelSportTypeDrawableRes != null) {
                        // read viewModel.sportTypeDrawableRes.get()
                        viewModelSportTypeDrawableResGet = viewModelSportTypeDrawableRes.get();
                    }
            }
            // 0x6c also includes the isEditMode bit, because the subtype views depend on both
            // values and must be recomputed when either changes.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTypesEnabled
                        viewModelSubTypesEnabled = viewModel.subTypesEnabled;
                    }
                    updateRegistration(2, viewModelSubTypesEnabled);


                    if (viewModelSubTypesEnabled != null) {
                        // read viewModel.subTypesEnabled.get()
                        viewModelSubTypesEnabledGet = viewModelSubTypesEnabled.get();
                    }
                // Only this pass's local copy records the branch: bit 0x100 when subtypes are
                // enabled, 0x80 when not. Bit 0x100 makes isEditMode get read below even when only
                // subTypesEnabled changed.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(viewModelSubTypesEnabledGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x68 is invalidate-all, viewModel and isEditMode. This mask covers the click and
            // visibility settings that depend on edit mode alone.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.isEditMode;
                    }
                    updateRegistration(3, viewModelIsEditMode);


                    if (viewModelIsEditMode != null) {
                        // read viewModel.isEditMode.get()
                        viewModelIsEditModeGet = viewModelIsEditMode.get();
                    }
            }
            // 0x70 adds the sportTypeName bit to invalidate-all and viewModel.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportTypeName
                        viewModelSportTypeName = viewModel.sportTypeName;
                    }
                    updateRegistration(4, viewModelSportTypeName);


                    if (viewModelSportTypeName != null) {
                        // read viewModel.sportTypeName.get()
                        viewModelSportTypeNameGet = viewModelSportTypeName.get();
                    }
            }
        }
        // Example: if only subTypesEnabled changed (bit 0x4), the 0x68 block above is skipped. If
        // the new value is true, bit 0x100 reads isEditMode here. If it is false, the result below
        // is false whatever isEditMode is, so it is not read.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelIsEditMode = viewModel.isEditMode;
                }
                updateRegistration(3, viewModelIsEditMode);


                if (viewModelIsEditMode != null) {
                    // read viewModel.isEditMode.get()
                    viewModelIsEditModeGet = viewModelIsEditMode.get();
                }
        }
        // Without a view model, both inputs keep their false defaults, so the result is false.
        if ((dirtyFlags & 0x6cL) != 0) {
                // read viewModel.subTypesEnabled.get() && viewModel.isEditMode.get()
                viewModelSubTypesEnabledGetAndViewModelIsEditMode = ((viewModelSubTypesEnabledGet) && (viewModelIsEditModeGet));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutSubtypeEdit, viewModelSportSubTypeNameGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // The subtype editor and its header share one condition: subtypes enabled and edit
            // mode on.
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.workoutSubtypeEdit, viewModelSubTypesEnabledGetAndViewModelIsEditMode);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.workoutSubtypeHeader, viewModelSubTypesEnabledGetAndViewModelIsEditMode);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The third argument sets clickability, so both editors take taps only in edit mode.
            // The type editor is also hidden outside edit mode. The subtype editor's visibility
            // comes from the block above.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.workoutSubtypeEdit, mCallback16, viewModelIsEditModeGet);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.workoutTypeEdit, viewModelIsEditModeGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.workoutTypeEdit, mCallback15, viewModelIsEditModeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutTypeEdit, viewModelSportTypeNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The icon is set as the left drawable. The value stays 0 when the view model or its
            // field is null.
            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.setDrawableLeft(this.workoutTypeEdit, viewModelSportTypeDrawableResGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel viewModel = mViewModel;
        // sourceId is the id each listener was built with. A tap is dropped when no view model is
        // set.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.workoutSubTypeClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.workoutTileViewModelV2
                com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel viewModelWorkoutTileViewModelV2 = null;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A type tap is forwarded to the nested workoutTileViewModelV2 and is dropped
                    // when that is null.
                    viewModelWorkoutTileViewModelV2 = viewModel.workoutTileViewModelV2;

                    boolean viewModelWorkoutTileViewModelV2JavaLangObjectNull = false;
                    viewModelWorkoutTileViewModelV2JavaLangObjectNull = (viewModelWorkoutTileViewModelV2) != (null);
                    if (viewModelWorkoutTileViewModelV2JavaLangObjectNull) {




                        viewModelWorkoutTileViewModelV2.sportTypeClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sportSubTypeName
        flag 1 (0x2L): viewModel.sportTypeDrawableRes
        flag 2 (0x4L): viewModel.subTypesEnabled
        flag 3 (0x8L): viewModel.isEditMode
        flag 4 (0x10L): viewModel.sportTypeName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.subTypesEnabled.get() is false
        flag 8 (0x100L): viewModel.subTypesEnabled.get() is true
    flag mapping end*/
}
