/*
 * Binds the private workout note screen to a PrivateWorkoutNoteViewModel: the counter text and the
 * note text follow two LiveData values, and the app bar and workout tile nested bindings receive
 * models read from two ObservableFields. Each observable read in executeBindings is registered
 * under a local field id from 0 to 4. A change reaches onFieldChange, which ORs that field's bit
 * into mDirtyFlags, and the next executeBindings refreshes only the outputs whose mask shares a
 * set bit. Text typed into the edit field flows back into the note LiveData through an inverse
 * listener, and focus changes go to viewModel.onFocusChanged.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public class PrivateWorkoutNoteLayoutBindingImpl extends PrivateWorkoutNoteLayoutBinding implements com.valrevio.trainingpeaks.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots; the root in slot 0 contains two includes whose bindings land in
        // slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"private_workout_item_app_bar_layout", "workout_tile_v2"},
            new int[] {3, 4},
            new int[] {R.layout.private_workout_item_app_bar_layout,
                R.layout.workout_tile_v2});
        // These views carry no expressions, so they are found by id and placed in slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.private_workout_note_text, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.bottom_spacer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnFocusChangeListener mCallback108;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener privateWorkoutNoteTextEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings after each edit and copies the
        // current text into viewModel.note. With no view model or no note LiveData, the edit is
        // dropped. Setting the LiveData causes a rebind of the same text, which
        // TextViewBindingAdapter.setText skips when it already matches, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.note.setValue(InputText)
            //         is viewModel.note.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(privateWorkoutNoteTextEdit);
            com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNote = viewModel.getNote();

                if (viewModelNote != null) {
                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PrivateWorkoutNoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrivateWorkoutNoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven cases in onFieldChange. The casts map slot 7 to
        // bottomSpacer, 6 to hint, 3 to the app bar binding, 2 to noteCounter, 5 to the text
        // layout, 1 to the edit text and 4 to the tile.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.valrevio.trainingpeaks.databinding.WorkoutTileV2Binding) bindings[4]
            );
        // Nested bindings are registered as contained so their rebind requests go through this
        // binding.
        setContainedBinding(this.itemAppBarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteCounter.setTag(null);
        this.privateWorkoutNoteTextEdit.setTag(null);
        setContainedBinding(this.workoutTile);
        setRootTag(root);
        // listeners
        mCallback108 = new com.valrevio.trainingpeaks.generated.callback.OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. It is part of every mask in executeBindings, and
                // it alone installs the focus listener and the text watcher.
                mDirtyFlags = 0x100L;
        }
        // Nested bindings are invalidated too, so they redo all their own expressions.
        itemAppBarLayout.invalidateAll();
        workoutTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts, because executeBindings runs it.
        if (itemAppBarLayout.hasPendingBindings()) {
            return true;
        }
        if (workoutTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the generated id of the viewModel variable
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model object itself is not observed; only the observables read from it in
     * executeBindings are registered. A new observable assigned inside the model is picked up only
     * on the next rebind caused by something else.
     */
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks a new view model, and every data mask includes it, so all four values are
            // read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemAppBarLayout.setLifecycleOwner(lifecycleOwner);
        workoutTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registration calls: 0 is the AthleteWorkoutDateViewModel inside the
        // ObservableField, 1 that ObservableField, 2 the counter LiveData, 3 the tile
        // ObservableField and 4 the note LiveData; 5 and 6 take the nested bindings. Each handler
        // returns true, asking for a rebind, only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAthleteWorkoutDateViewModelGet((com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAthleteWorkoutDateViewModel((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCounter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWorkoutTileViewModel((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeWorkoutTile((com.valrevio.trainingpeaks.databinding.WorkoutTileV2Binding) object, fieldId);
            case 6 :
                return onChangeItemAppBarLayout((com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAthleteWorkoutDateViewModelGet(com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel ViewModelAthleteWorkoutDateViewModelGet, int fieldId) {
        // Only a whole-object notification (fieldId 0) on the inner model sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAthleteWorkoutDateViewModel(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel> ViewModelAthleteWorkoutDateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCounter, int fieldId) {
        // LiveData changes arrive with fieldId 0, so every new counter value sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutTileViewModel(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel> ViewModelWorkoutTileViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutTile(com.valrevio.trainingpeaks.databinding.WorkoutTileV2Binding WorkoutTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAppBarLayout(com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding ItemAppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel viewModel = mViewModel;
        java.lang.String viewModelCounterGetValue = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel> viewModelAthleteWorkoutDateViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCounter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel viewModelAthleteWorkoutDateViewModelGet = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel> viewModelWorkoutTileViewModel = null;
        com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel viewModelWorkoutTileViewModelGet = null;

        // 0x1ff covers all nine bits, 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x183 is 0x100 | 0x80 | 0x2 | 0x1: a full rebind, a new view model, a new value in
            // the ObservableField, or a notification from that value itself. For example, when
            // only the inner model notifies (0x1), the chain is read again and the same model is
            // passed to the app bar again.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.athleteWorkoutDateViewModel
                        viewModelAthleteWorkoutDateViewModel = viewModel.getAthleteWorkoutDateViewModel();
                    }
                    // Moves field 1's observer to the current ObservableField; when the view model
                    // is null, this unregisters it.
                    updateRegistration(1, viewModelAthleteWorkoutDateViewModel);


                    if (viewModelAthleteWorkoutDateViewModel != null) {
                        // read viewModel.athleteWorkoutDateViewModel.get()
                        viewModelAthleteWorkoutDateViewModelGet = viewModelAthleteWorkoutDateViewModel.get();
                    }
                    // Registered after the read, so field 0 tracks whatever the ObservableField
                    // now holds and the previous value's observer is dropped.
                    updateRegistration(0, viewModelAthleteWorkoutDateViewModelGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counter
                        viewModelCounter = viewModel.getCounter();
                    }
                    // LiveData is observed only once setLifecycleOwner has supplied an owner.
                    // Until then, counter changes cause no rebind, though any rebind still reads
                    // the current value.
                    updateLiveDataRegistration(2, viewModelCounter);


                    if (viewModelCounter != null) {
                        // read viewModel.counter.getValue()
                        viewModelCounterGetValue = viewModelCounter.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workoutTileViewModel
                        viewModelWorkoutTileViewModel = viewModel.getWorkoutTileViewModel();
                    }
                    updateRegistration(3, viewModelWorkoutTileViewModel);


                    if (viewModelWorkoutTileViewModel != null) {
                        // read viewModel.workoutTileViewModel.get()
                        viewModelWorkoutTileViewModelGet = viewModelWorkoutTileViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    // The same LiveData rule applies as for the counter. Field 4 carries changes
                    // from both the view model and the inverse listener.
                    updateLiveDataRegistration(4, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // The app bar binding registers this model itself and updates its title when
            // executeBindingsOn runs below.
            this.itemAppBarLayout.setViewModel(viewModelAthleteWorkoutDateViewModelGet);
        }
        // Only a full rebind, a new view model or a counter change (0x184) refreshes the counter
        // text.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteCounter, viewModelCounterGetValue);
        }
        // Runs only on a full rebind, which includes the first pass from the constructor's
        // invalidateAll, so listeners are not reinstalled on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.privateWorkoutNoteTextEdit.setOnFocusChangeListener(mCallback108);
            // Installs a watcher whose only work is to call the inverse listener above on each
            // text change; the three plain callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.privateWorkoutNoteTextEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, privateWorkoutNoteTextEditandroidTextAttrChanged);
        }
        // Refreshed on a full rebind, a new view model or a note change (0x190).
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privateWorkoutNoteTextEdit, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null view model or an empty ObservableField passes null to the tile.
            this.workoutTile.setViewModel(viewModelWorkoutTileViewModelGet);
        }
        // Nested bindings run after receiving their new models, so they show them within this same
        // pass.
        executeBindingsOn(itemAppBarLayout);
        executeBindingsOn(workoutTile);
    }
    // callback impls
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // With no view model, the focus change is ignored.
        com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Only the new focus state is passed on; the view and source id are not used.
            viewModel.onFocusChanged(callbackArg_1);
        }
    }
    // dirty flag: all bits set until first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
