/*
 * Binds a ConstraintLayout holding an included app bar, a note text field and a counter label to a
 * PrivateWorkoutNoteViewModel. Changes from the view model's observables arrive through
 * onFieldChange and set bits in mDirtyFlags. requestRebind later runs executeBindings, which takes
 * and clears those bits and updates only the views whose inputs changed. Text typed into the note
 * field flows back through the inverse listener into the note LiveData, and focus changes go
 * through mCallback184 to the view model. The included app bar binding is given the date view
 * model and runs its own bindings at the end of each pass.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public class PrivateWorkoutNoteLayoutBindingLandImpl extends com.valrevio.trainingpeaks.databinding.PrivateWorkoutNoteLayoutBinding implements com.valrevio.trainingpeaks.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root, 1 and 2 are views found by their binding tags, 3 is
        // the include and 4 comes from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The app bar layout included under the root view 0 is placed in slot 3, which the
        // constructor casts to PrivateWorkoutItemAppBarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"private_workout_item_app_bar_layout"},
            new int[] {3},
            new int[] {R.layout.private_workout_item_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The note TextInputLayout is located by its id rather than by a binding tag and lands in
        // slot 4.
        sViewsWithIds.put(R.id.private_workout_note_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one focus listener for the note field; it reports source id 1 back into
     * _internalCallbackOnFocusChange.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback184;

    /**
     * mapBindings walks the root view once and fills the five-slot array that the private
     * constructor unpacks.
     */
    public PrivateWorkoutNoteLayoutBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivateWorkoutNoteLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching onFieldChange cases 0 to 5. The
        // null arguments leave those base-class view fields null for this binding.
        super(bindingComponent, root, 6
            , null
            , null
            , (com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , null
            );
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.itemAppBarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.noteCounter.setTag(null);
        this.privateWorkoutNoteTextEdit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback184 = new com.valrevio.trainingpeaks.generated.callback.OnFocusChangeListener(this, 1);
        // Schedules the first full bind, which shows the view model state and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing resets the flags to flag 7 alone. That bit is in
                // every mask executeBindings tests, so every value is re-read and the focus
                // listener and text watcher are attached again.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        itemAppBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending here.
        if (itemAppBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the variable was not applied.
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel ViewModel) {
        // Flag 6 is in the 0xc3, 0xc4 and 0xc8 masks. The next executeBindings therefore re-reads
        // the date field, the counter and the note from the new object and moves every
        // registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The counter and note LiveData are observed only once an owner is set. The included
        // binding gets the same owner, so both use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemAppBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Each handler ORs its own bit into mDirtyFlags and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAthleteWorkoutDateViewModelGet((com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAthleteWorkoutDateViewModel((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCounter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWorkoutTile((com.valrevio.trainingpeaks.databinding.WorkoutTileV2Binding) object, fieldId);
            case 5 :
                return onChangeItemAppBarLayout((com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAthleteWorkoutDateViewModelGet(com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel ViewModelAthleteWorkoutDateViewModelGet, int fieldId) {
        // Only field id 0, a change of the whole object, marks the field dirty; any other id
        // returns false and causes no rebind.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutTile(com.valrevio.trainingpeaks.databinding.WorkoutTileV2Binding WorkoutTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAppBarLayout(com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding ItemAppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCounterGetValue = null;
        com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel viewModelAthleteWorkoutDateViewModelGet = null;
        com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel> viewModelAthleteWorkoutDateViewModel = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCounter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;

        // Example: a note edit sets only 0x8. That fails the 0xc3 and 0xc4 tests and passes 0xc8,
        // so only the note is re-read and only the text field is updated.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.athleteWorkoutDateViewModel
                    viewModelAthleteWorkoutDateViewModel = viewModel.getAthleteWorkoutDateViewModel();
                }
                // Registration happens even when the value is null, and a null argument drops the
                // previous listener. This keeps the registration in step with the current view
                // model.
                updateRegistration(1, viewModelAthleteWorkoutDateViewModel);


                if (viewModelAthleteWorkoutDateViewModel != null) {
                    // read viewModel.athleteWorkoutDateViewModel.get()
                    viewModelAthleteWorkoutDateViewModelGet = viewModelAthleteWorkoutDateViewModel.get();
                }
                // The date view model itself is observed as field 0. Both a new value in the
                // ObservableField and a change inside that value therefore reach this block.
                updateRegistration(0, viewModelAthleteWorkoutDateViewModelGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.counter
                    viewModelCounter = viewModel.getCounter();
                }
                // getValue below can return null before any value is set, in which case the
                // counter text is set to null.
                updateLiveDataRegistration(2, viewModelCounter);


                if (viewModelCounter != null) {
                    // read viewModel.counter.getValue()
                    viewModelCounterGetValue = viewModelCounter.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
                updateLiveDataRegistration(3, viewModelNote);


                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    viewModelNoteGetValue = viewModelNote.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // The included app bar receives the date view model, which is null when the view model
            // or its field is null.
            this.itemAppBarLayout.setViewModel(viewModelAthleteWorkoutDateViewModelGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteCounter, viewModelCounterGetValue);
        }
        // Flag 7 comes from invalidateAll, so the focus listener and the text watcher that carries
        // the inverse listener are attached on a full bind, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.privateWorkoutNoteTextEdit.setOnFocusChangeListener(mCallback184);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.privateWorkoutNoteTextEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, privateWorkoutNoteTextEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows. A
            // note value that came from the user's own typing therefore does not reset the field
            // or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privateWorkoutNoteTextEdit, viewModelNoteGetValue);
        }
        // Runs the included binding's pending work in this same pass, after its view model was
        // assigned above.
        executeBindingsOn(itemAppBarLayout);
    }
    // focus change on the note text field
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the new has-focus state. sourceId is not checked because
            // mCallback184 is the only focus callback here.
            viewModel.onFocusChanged(callbackArg_1);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener privateWorkoutNoteTextEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on each edit. It pushes the field's text into the note
        // LiveData, which reports back through onFieldChange case 3 and sets flag 3 when observed.
        @Override
        public void onChange() {
            // Inverse of viewModel.note.getValue()
            //         is viewModel.note.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(privateWorkoutNoteTextEdit);
            // viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;
            // viewModel
            com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                // Nothing is stored while the view model or its note LiveData is null, so text
                // typed before a view model is set is kept only in the view.
                if (viewModelNoteJavaLangObjectNull) {




                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.athleteWorkoutDateViewModel.get()
        flag 1 (0x2L): viewModel.athleteWorkoutDateViewModel
        flag 2 (0x4L): viewModel.counter
        flag 3 (0x8L): viewModel.note
        flag 4 (0x10L): workoutTile
        flag 5 (0x20L): itemAppBarLayout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
