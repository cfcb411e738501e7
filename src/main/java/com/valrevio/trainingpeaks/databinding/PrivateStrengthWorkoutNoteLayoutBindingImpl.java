/*
 * Binds a PrivateStrengthWorkoutNoteViewModel to a screen made of an app bar include, a strength
 * workout tile include, a note text field and a counter label. Observables exposed by the view
 * model report changes through onFieldChange, which sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads and re-registers only the
 * values whose bits are set, and pushes them into the views and the two child bindings. Text typed
 * into the note field flows back into viewModel.note through an inverse listener, and focus
 * changes reach viewModel.onFocusChanged through mCallback1. Every read and write of mDirtyFlags
 * happens under synchronized(this).
 */
package com.valrevio.trainingpeaks.databinding;

public class PrivateStrengthWorkoutNoteLayoutBindingImpl extends PrivateStrengthWorkoutNoteLayoutBinding implements com.valrevio.trainingpeaks.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Puts the two included layouts inside the view at binding slot 0: the app bar layout goes
     * into slot 3 and the workout tile into slot 4. mapBindings uses this to create the child
     * bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"private_workout_item_app_bar_layout", "strength_workout_tile_v2"},
            new int[] {3, 4},
            new int[] {com.valrevio.trainingpeaks.R.layout.private_workout_item_app_bar_layout,
                com.valrevio.trainingpeaks.R.layout.strength_workout_tile_v2});
        // Views that have ids but no expressions still get slots 5, 6 and 7, so the base-class
        // fields for the note input layout, hint and spacer can be filled. Slots 0 to 2 are not
        // listed here; they are found by their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrevio.trainingpeaks.R.id.private_workout_note_text, 5);
        sViewsWithIds.put(com.valrevio.trainingpeaks.R.id.hint, 6);
        sViewsWithIds.put(com.valrevio.trainingpeaks.R.id.bottom_spacer, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnFocusChangeListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener privateWorkoutNoteTextEdittextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into viewModel.note each time the text watcher installed
        // in executeBindings reports a change. If the view model or its note LiveData is null, the
        // edit is not stored anywhere. mViewModel is read into a local once, so the null check and
        // the write act on the same object even if setViewModel runs meanwhile.
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            //         is viewModel.note.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(privateWorkoutNoteTextEdit);
            // localize variables for thread safety
            // viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            // viewModel
            com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateStrengthWorkoutNoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {

                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-update bits: 0x1 date view model contents, 0x2 its holder field, 0x4 counter, 0x8
     * tile view model holder, 0x10 note, 0x20 tile child binding, 0x40 app bar child binding, 0x80
     * viewModel variable, 0x100 full refresh. The field starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public PrivateStrengthWorkoutNoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots: 0 root, 1 note edit text, 2 counter, 3 and 4 the included bindings, 5 to 7
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrivateStrengthWorkoutNoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 is the number of observable slots (local field ids 0 to 6) that onFieldChange
        // handles. The remaining arguments are slot casts in the base constructor's parameter
        // order.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.valrevio.trainingpeaks.databinding.StrengthWorkoutTileV2Binding) bindings[4]
            );
        // Links the app bar binding to this one as its container. The tile is linked the same way
        // below.
        setContainedBinding(this.itemAppBarLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags stops the root, counter and edit text from being matched again
        // as unbound tagged views.
        this.rootLayout.setTag(null);
        this.noteCounter.setTag(null);
        this.privateWorkoutNoteTextEdit.setTag(null);
        setContainedBinding(this.workoutTile);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valrevio.trainingpeaks.generated.callback.OnFocusChangeListener(this, 1);
        // Marks a full refresh, so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x100 alone already matches every mask that
                // executeBindings tests, so keeping other pending bits would change nothing.
                mDirtyFlags = 0x100L;
        }
        // The children keep their own dirty state, so each must be invalidated separately.
        this.itemAppBarLayout.invalidateAll();
        this.workoutTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock because their flags are guarded by their own
        // monitors.
        if (this.itemAppBarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.workoutTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 81, the viewModel variable, is recognised. Any other id returns false, so the
        // caller can tell the value was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 81: viewModel variable id
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateStrengthWorkoutNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateStrengthWorkoutNoteViewModel ViewModel) {
        // Setting null is allowed. The next pass then passes null to the app bar binding, counter,
        // note field and tile, and unregisters every observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of all four value masks (0x183, 0x184, 0x188, 0x190), so a new view
            // model causes every exposed observable to be read and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData read inside the included layouts is observed under the same
        // lifecycle as this binding.
        this.itemAppBarLayout.setLifecycleOwner(lifecycleOwner);
        this.workoutTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Each handler turns it into one dirty bit and returns true,
        // which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAthleteWorkoutDateViewModelGet((com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAthleteWorkoutDateViewModel((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCounter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWorkoutTileViewModel((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeWorkoutTile((com.valrevio.trainingpeaks.databinding.StrengthWorkoutTileV2Binding) object, fieldId);
            case 6 :
                return onChangeItemAppBarLayout((com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAthleteWorkoutDateViewModelGet(com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel object, int fieldId) {
        // fieldId 0 means the whole object changed. Notifications about a single property return
        // false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAthleteWorkoutDateViewModel(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounter(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutTileViewModel(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutTile(com.valrevio.trainingpeaks.databinding.StrengthWorkoutTileV2Binding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAppBarLayout(com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding object, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change reported while this pass
            // runs therefore sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCounterGetValue = null;
        com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel viewModelWorkoutTileViewModelGet = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel> viewModelWorkoutTileViewModel = null;
        com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel viewModelAthleteWorkoutDateViewModelGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCounter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelNoteGetValue1 = null;
        java.lang.String viewModelCounterGetValue1 = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel> viewModelAthleteWorkoutDateViewModel = null;
        // Every value below is derived from this single read of the view model.
        com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateStrengthWorkoutNoteViewModel viewModel = mViewModel;

        // 0x19f is the union of the four value masks below, so all reads are skipped when only
        // child-binding bits (0x20, 0x40) are set.
        if ((dirtyFlags & 0x19fL) != 0) {


            // 0x183 covers a full refresh, a new viewModel, the date holder and the date contents.
            // Example: a new value in the holder sets 0x2, and 0x2 & 0x183 is non-zero, so the
            // holder is read again.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.athleteWorkoutDateViewModel
                        viewModelAthleteWorkoutDateViewModel = viewModel.getAthleteWorkoutDateViewModel();
                    }
                    // The holder is registered before it is read, so slot 1 always follows the
                    // current holder. With a null view model it is given null, which drops the
                    // listener on the previous holder.
                    updateRegistration(1, viewModelAthleteWorkoutDateViewModel);


                    if (viewModelAthleteWorkoutDateViewModel != null) {
                        // read viewModel.athleteWorkoutDateViewModel.get()
                        viewModelAthleteWorkoutDateViewModelGet = viewModelAthleteWorkoutDateViewModel.get();
                    }
                    // Slot 0 watches the object inside the holder, so changes made to that object
                    // set 0x1 and reach the app bar binding.
                    updateRegistration(0, viewModelAthleteWorkoutDateViewModelGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counter
                        viewModelCounter = viewModel.getCounter();
                    }
                    // LiveData slots are observed through the lifecycle owner. getValue returns
                    // null when no value has been set yet.
                    updateLiveDataRegistration(2, viewModelCounter);


                    if (viewModelCounter != null) {
                        // read viewModel.counter.getValue()
                        viewModelCounterGetValue1 = viewModelCounter.getValue();
                    }


                viewModelCounterGetValue = viewModelCounterGetValue1;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workoutTileViewModel
                        viewModelWorkoutTileViewModel = viewModel.getWorkoutTileViewModel();
                    }
                    // The tile holder is registered in slot 3, which matches case 3 in
                    // onFieldChange that sets 0x8.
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
                    // Registered in slot 4, which matches the case in onFieldChange that sets
                    // 0x10.
                    updateLiveDataRegistration(4, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue1 = viewModelNote.getValue();
                    }
            }
        }
        // Views are written only after all reads. Each write is guarded by the same mask that
        // produced its value, so an unrelated change never overwrites a view with an unread null.
        if ((dirtyFlags & 0x183L) != 0) {

            this.itemAppBarLayout.setViewModel(viewModelAthleteWorkoutDateViewModelGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteCounter, viewModelCounterGetValue);
        }
        // Runs only when 0x100 is set, that is after invalidateAll. The focus listener and text
        // watcher are therefore attached on such passes only, not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.privateWorkoutNoteTextEdit.setOnFocusChangeListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.privateWorkoutNoteTextEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, privateWorkoutNoteTextEdittextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Writes the note from the model to the view. The listener above carries it back the
            // other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privateWorkoutNoteTextEdit, viewModelNoteGetValue1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.workoutTile.setViewModel(viewModelWorkoutTileViewModelGet);
        }
        // The children run their own pending bindings after receiving their new view models above,
        // so they see the values just set.
        executeBindingsOn(itemAppBarLayout);
        executeBindingsOn(workoutTile);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateStrengthWorkoutNoteViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1, with id 1, is the only callback. The local
        // copy of the view model keeps the null check and the call on the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Only the focus flag is passed on; the view argument is not used. With no view model,
            // the focus change is dropped.
            viewModel.onFocusChanged(callbackArg_1);
        }
    }
}
