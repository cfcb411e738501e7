/*
 * Binds the add-workout dialog: a date label, a tappable area whose click calls onAddFromLibrary,
 * and thirteen included sport-type tiles, each driven by an AddSportTypeIconBinding. The view
 * model is pushed down into every tile, and each tile gets a fixed SportType only on a full
 * rebind. The view model's currentDate ObservableField is registered as observed field 3, so
 * changing it sets bit 0x8 and the next executeBindings re-reads it into dateLabel. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding and then every tile, so one
 * rebind of the dialog also flushes all tiles in the same pass.
 */
package com.valrevio.trainingpeaks.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.main.viewmodel.AddWorkoutDialogViewModel;

/**
 * Dirty bits: 0x1, 0x2, 0x4 and 0x10 mark changes on the row1Col1, row2Col1, row3Col1 and row4Col1
 * tiles. 0x8 marks the current date, 0x20 a new view model and 0x40 a full rebind.
 */
public class AddWorkoutDialogLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of binding slots, the same count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // All thirteen includes sit inside slot 1 and use the same tile layout; they take slots 4
        // to 16 in order.
        sIncludes.setIncludes(1,
            new String[] {"add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon", "add_sport_type_icon"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon, R.layout.add_sport_type_icon});
        // Views found by id rather than by binding tag take slots 17 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_1_guide, 17);
        sViewsWithIds.put(R.id.row_2_guide, 18);
        sViewsWithIds.put(R.id.row_3_guide, 19);
        sViewsWithIds.put(R.id.add_a_workout_label, 20);
        sViewsWithIds.put(R.id.add_other_label, 21);
        sViewsWithIds.put(R.id.icon, 22);
        sViewsWithIds.put(R.id.label, 23);
    }
    // views
    public final android.widget.TextView addAWorkoutLabel;
    public final android.widget.TextView addOtherLabel;
    public final android.widget.TextView dateLabel;
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    /**
     * mboundView0 is the RelativeLayout root, mboundView1 the slot-1 container holding the tiles,
     * and mboundView3 the clickable area.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final AddSportTypeIconBinding mboundView11;
    private final AddSportTypeIconBinding mboundView12;
    private final AddSportTypeIconBinding mboundView13;
    private final AddSportTypeIconBinding mboundView14;
    private final AddSportTypeIconBinding mboundView15;
    private final AddSportTypeIconBinding mboundView16;
    private final AddSportTypeIconBinding mboundView17;
    private final AddSportTypeIconBinding mboundView18;
    private final AddSportTypeIconBinding mboundView19;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    public final AddSportTypeIconBinding row1Col1;
    public final Guideline row1Guide;
    public final AddSportTypeIconBinding row2Col1;
    public final Guideline row2Guide;
    public final AddSportTypeIconBinding row3Col1;
    public final Guideline row3Guide;
    public final AddSportTypeIconBinding row4Col1;
    // variables
    private AddWorkoutDialogViewModel mViewModel;
    // listeners
    private final View.OnClickListener mCallback69;

    public AddWorkoutDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable fields this binding may register, matching cases 0 to 4 of
        // onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.addAWorkoutLabel = (android.widget.TextView) bindings[20];
        this.addOtherLabel = (android.widget.TextView) bindings[21];
        this.dateLabel = (android.widget.TextView) bindings[2];
        this.dateLabel.setTag(null);
        this.icon = (android.widget.ImageView) bindings[22];
        this.label = (android.widget.TextView) bindings[23];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Fields are assigned by slot, not by name order. mboundView11 to mboundView19 take slots
        // 5 to 7, 9 to 11 and 13 to 15, while the rowNCol1 fields take slots 4, 8, 12 and 16.
        this.mboundView11 = (AddSportTypeIconBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (AddSportTypeIconBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (AddSportTypeIconBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (AddSportTypeIconBinding) bindings[9];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (AddSportTypeIconBinding) bindings[10];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (AddSportTypeIconBinding) bindings[11];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (AddSportTypeIconBinding) bindings[13];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (AddSportTypeIconBinding) bindings[14];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (AddSportTypeIconBinding) bindings[15];
        setContainedBinding(this.mboundView19);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.row1Col1 = (AddSportTypeIconBinding) bindings[4];
        setContainedBinding(this.row1Col1);
        this.row1Guide = (Guideline) bindings[17];
        this.row2Col1 = (AddSportTypeIconBinding) bindings[8];
        setContainedBinding(this.row2Col1);
        this.row2Guide = (Guideline) bindings[18];
        this.row3Col1 = (AddSportTypeIconBinding) bindings[12];
        setContainedBinding(this.row3Col1);
        this.row3Guide = (Guideline) bindings[19];
        this.row4Col1 = (AddSportTypeIconBinding) bindings[16];
        setContainedBinding(this.row4Col1);
        setRootTag(root);
        // listeners
        mCallback69 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x40 and also invalidates every tile before
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the only bit that sets the fixed sport types and the click listener, and it
            // also satisfies the 0x68 and 0x60 masks.
            mDirtyFlags = 0x40L;
        }
        // Each tile is invalidated too, because its own flags decide what it redraws when
        // executeBindingsOn reaches it.
        row1Col1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        row2Col1.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        row3Col1.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        row4Col1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A tile with unapplied changes makes the whole dialog report pending bindings, even when
        // this binding's own flags are 0.
        if (row1Col1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (row2Col1.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (row3Col1.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (row4Col1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 66 is accepted here; the tile binding uses the same id for its view model.
        boolean variableSet = true;
        // 66: viewModel
        if (66 == variableId) {
            setViewModel((AddWorkoutDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddWorkoutDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 makes executeBindings re-register currentDate from the new view model and hand
            // the view model to all thirteen tiles.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id goes to its own handler; an id outside 0 to 4 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRow1Col1((AddSportTypeIconBinding) object, fieldId);
            case 1 :
                return onChangeRow2Col1((AddSportTypeIconBinding) object, fieldId);
            case 2 :
                return onChangeRow3Col1((AddSportTypeIconBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentDate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeRow4Col1((AddSportTypeIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRow1Col1(AddSportTypeIconBinding Row1Col1, int fieldId) {
        // Only fieldId 0 counts. Any other property id returns false and leaves the flags alone;
        // the same rule holds in the handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow2Col1(AddSportTypeIconBinding Row2Col1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow3Col1(AddSportTypeIconBinding Row3Col1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDate(ObservableField<String> ViewModelCurrentDate, int fieldId) {
        // For the date, fieldId 0 sets 0x8. That bit alone is enough for the next bind to re-read
        // the text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow4Col1(AddSportTypeIconBinding Row4Col1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a change that lands during the bind sets a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentDateGet = null;
        com.valrevio.trainingpeaks.main.viewmodel.AddWorkoutDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentDate = null;

        // 0x8: current date changed, 0x20: view model set, 0x40: full rebind
        if ((dirtyFlags & 0x68L) != 0) {
                // Example: setting a new value on currentDate sets 0x8, and 0x8 & 0x68 is
                // non-zero, so the field is re-read here. With a null view model the field is null
                // and the label gets null text.
                viewModelCurrentDate = ((viewModel != null) ? viewModel.currentDate : null);
            // Registering on every re-read keeps observation on whichever view model is current.
            // Passing null stops observing the previous date field.
            updateRegistration(3, viewModelCurrentDate);

                if (viewModelCurrentDate != null) {
                    viewModelCurrentDateGet = viewModelCurrentDate.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs under the same mask as the read, so the label always shows the value just
            // fetched, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, viewModelCurrentDateGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The tile sport types are constants, so they are set only on a full rebind. In slot
            // order the tiles get Run, Bike, Swim, CrossTrain, Strength, MountainBike, Brick,
            // Walk, Rowing, CrossCountrySki, Custom, Other and DayOff.
            this.mboundView11.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.Bike);
            this.mboundView12.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.Swim);
            this.mboundView13.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.CrossTrain);
            this.mboundView14.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.MountainBike);
            this.mboundView15.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.Brick);
            this.mboundView16.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.Walk);
            this.mboundView17.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.CrossCountrySki);
            this.mboundView18.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.Custom);
            this.mboundView19.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.Other);
            // The listener was built with this binding as its listener, so a tap on this area
            // reaches _internalCallbackOnClick below.
            this.mboundView3.setOnClickListener(mCallback69);
            this.row1Col1.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.Run);
            this.row2Col1.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.Strength);
            this.row3Col1.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.Rowing);
            this.row4Col1.setSportType(com.valrevio.trainingpeaks.workout.model.SportType.DayOff);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 means a view-model change or a full rebind. Every tile receives the same
            // instance, so a tap on any tile reaches this dialog's view model.
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
            this.mboundView14.setViewModel(viewModel);
            this.mboundView15.setViewModel(viewModel);
            this.mboundView16.setViewModel(viewModel);
            this.mboundView17.setViewModel(viewModel);
            this.mboundView18.setViewModel(viewModel);
            this.mboundView19.setViewModel(viewModel);
            this.row1Col1.setViewModel(viewModel);
            this.row2Col1.setViewModel(viewModel);
            this.row3Col1.setViewModel(viewModel);
            this.row4Col1.setViewModel(viewModel);
        }
        // Tiles are flushed last, so the sport types and view model just set on them are drawn in
        // this same pass.
        executeBindingsOn(row1Col1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(row2Col1);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(row3Col1);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(row4Col1);
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at tap time, and sourceId is not consulted. With no view model the tap does
        // nothing.
        com.valrevio.trainingpeaks.main.viewmodel.AddWorkoutDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddFromLibrary();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static AddWorkoutDialogLayoutBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddWorkoutDialogLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.add_workout_dialog_layout, null, false), bindingComponent);
    }

    public static AddWorkoutDialogLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout's binding expects. Any other view, including the
        // root of a different layout, is rejected with a RuntimeException before construction.
        if (!"layout/add_workout_dialog_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddWorkoutDialogLayoutBinding(bindingComponent, view);
    }

}
