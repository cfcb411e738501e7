/*
 * Binds a PrivateStrengthWorkoutNoteViewModel to a smaller screen that has only the app bar
 * include, the note text field and the counter label. There is no workout tile, hint or spacer.
 * onFieldChange records observable changes as bits in mDirtyFlags. executeBindings snapshots and
 * clears those bits, re-reads only the affected values and writes them into the views and the app
 * bar child binding. Text edits flow back into viewModel.note, and focus changes reach
 * viewModel.onFocusChanged through mCallback1. All access to the flags is synchronized on this
 * object.
 */
package com.valrevio.trainingpeaks.databinding;

public class PrivateStrengthWorkoutNoteLayoutBindingLandImpl extends PrivateStrengthWorkoutNoteLayoutBinding implements com.valrevio.trainingpeaks.generated.callback.OnFocusChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the app bar layout is included. It is bound into slot 3, inside the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"private_workout_item_app_bar_layout"},
            new int[] {3},
            new int[] {com.valrevio.trainingpeaks.R.layout.private_workout_item_app_bar_layout});
        // The note input layout is the only id-only view and takes slot 4. Slots 0 to 2 are found
        // by binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrevio.trainingpeaks.R.id.private_workout_note_text, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnFocusChangeListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener privateWorkoutNoteTextEdittextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the field's text into viewModel.note whenever the watcher reports an edit. If the
        // view model or note is null, the edit is not kept. mViewModel is read once into a local,
        // so the null check and the write use the same object.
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
     * Pending-update bits: 0x1 date contents, 0x2 date holder, 0x4 counter, 0x8 note, 0x10 set by
     * onChangeLayoutLand, 0x20 app bar child binding, 0x40 viewModel variable, 0x80 full refresh.
     * The field starts with all bits set until invalidateAll in the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    public PrivateStrengthWorkoutNoteLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: 0 root, 1 note edit text, 2 counter, 3 app bar binding, 4 note input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivateStrengthWorkoutNoteLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Six observable slots (local field ids 0 to 5). The base fields that have no view here,
        // which are the spacer, hint and workout tile, receive null. Code that uses the base type
        // must therefore allow for those fields being null with this layout.
        super(bindingComponent, root, 6
            , null
            , null
            , (com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , null
            );
        // Links the app bar binding to this one as its container. It is the only child binding
        // here.
        setContainedBinding(this.itemAppBarLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteCounter.setTag(null);
        // Clearing the binding tags keeps these views from being matched again as tagged views.
        this.privateWorkoutNoteTextEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valrevio.trainingpeaks.generated.callback.OnFocusChangeListener(this, 1);
        // Requests a first pass with every view bound and the listeners installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x80 alone matches every mask tested
                // in executeBindings (0xc3, 0xc4, 0xc8, 0x80).
                mDirtyFlags = 0x80L;
        }
        // Only the app bar child needs invalidating, since it keeps its own flags.
        this.itemAppBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock because the child guards its own flags.
        if (this.itemAppBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 81, the viewModel variable, is handled. Other ids return false. A value of the
        // wrong type throws ClassCastException at the cast.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in each value mask, so a new or null view model re-reads and re-registers
            // the date holder, counter and note.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so LiveData inside it is observed under the
        // same lifecycle.
        this.itemAppBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to the registration calls in executeBindings: 0 date
        // contents, 1 date holder, 2 counter, 3 note. Each handler sets one bit and returns true
        // to request a rebind.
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
                return onChangeLayoutLand((com.valrevio.trainingpeaks.databinding.StrengthWorkoutTileV2Binding) object, fieldId);
            case 5 :
                return onChangeItemAppBarLayout((com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAthleteWorkoutDateViewModelGet(com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel object, int fieldId) {
        // Only whole-object changes (fieldId 0) set the bit. Single-property notifications return
        // false.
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
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLand(com.valrevio.trainingpeaks.databinding.StrengthWorkoutTileV2Binding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAppBarLayout(com.valrevio.trainingpeaks.databinding.PrivateWorkoutItemAppBarLayoutBinding object, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means that changes arriving during
            // this pass set fresh bits and cause a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCounterGetValue = null;
        com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel viewModelAthleteWorkoutDateViewModelGet = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel> viewModelAthleteWorkoutDateViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCounter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelNoteGetValue1 = null;
        java.lang.String viewModelCounterGetValue1 = null;
        // One read of the view model feeds every value below.
        com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateStrengthWorkoutNoteViewModel viewModel = mViewModel;

        // 0xcf is the union of the three value masks below. When only the child-binding bits are
        // set, no view-model value is read.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Example: setViewModel sets 0x40, and 0x40 & 0xc3 = 0x40, so the date holder and its
            // contents are read again and the app bar receives the new object.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.athleteWorkoutDateViewModel
                        viewModelAthleteWorkoutDateViewModel = viewModel.getAthleteWorkoutDateViewModel();
                    }
                    // The holder is registered before it is read, so slot 1 tracks the current
                    // holder. A null holder removes the listener from the old one.
                    updateRegistration(1, viewModelAthleteWorkoutDateViewModel);


                    if (viewModelAthleteWorkoutDateViewModel != null) {
                        // read viewModel.athleteWorkoutDateViewModel.get()
                        viewModelAthleteWorkoutDateViewModelGet = viewModelAthleteWorkoutDateViewModel.get();
                    }
                    // Slot 0 observes the object held inside the holder, so its own changes set
                    // 0x1.
                    updateRegistration(0, viewModelAthleteWorkoutDateViewModelGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counter
                        viewModelCounter = viewModel.getCounter();
                    }
                    // Observed through the lifecycle owner. getValue is null until a value is set.
                    updateLiveDataRegistration(2, viewModelCounter);


                    if (viewModelCounter != null) {
                        // read viewModel.counter.getValue()
                        viewModelCounterGetValue1 = viewModelCounter.getValue();
                    }


                    viewModelCounterGetValue = viewModelCounterGetValue1;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    // Slot 3 here must stay in step with case 3 in onFieldChange, which sets 0x8.
                    updateLiveDataRegistration(3, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue1 = viewModelNote.getValue();
                    }
            }
        }
        // Every view write follows all reads and uses the same mask as its read, so a write never
        // sees a value that was skipped.
        if ((dirtyFlags & 0xc3L) != 0) {

            this.itemAppBarLayout.setViewModel(viewModelAthleteWorkoutDateViewModelGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteCounter, viewModelCounterGetValue);
        }
        // Runs only after invalidateAll has set 0x80, so the focus listener and text watcher are
        // not attached on ordinary value changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.privateWorkoutNoteTextEdit.setOnFocusChangeListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.privateWorkoutNoteTextEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, privateWorkoutNoteTextEdittextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Writes the note from the model to the view. The inverse listener handles the other
            // direction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privateWorkoutNoteTextEdit, viewModelNoteGetValue1);
        }
        // The child applies its own pending work after receiving the new date view model above.
        executeBindingsOn(itemAppBarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateStrengthWorkoutNoteViewModel viewModel = mViewModel;



        // sourceId is ignored because id 1 is the only callback. The local copy keeps the check
        // and the call on one object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Only the focus flag is forwarded; the view argument is unused. Nothing happens when
            // no view model is set.
            viewModel.onFocusChanged(callbackArg_1);
        }
    }
}
