/*
 * Binds one exercise-library tile, a ConstraintLayout with title, duration, distance, TSS, sport
 * icon, compliance strip and a structured-workout preview, to a WorkoutTileViewModel whose display
 * values sit in observable fields. Each observable gets a local id from 0 to 15 and one bit in
 * mDirtyFlags. A change on any of them sets its bit and asks for a rebind. executeBindings later
 * reads only the fields whose bits are set and pushes the values into the matching views. All flag
 * access goes through synchronized(this), so the UI thread can take a snapshot while observers on
 * other threads keep marking bits. Clicks and long clicks on the root are routed to the current
 * view model, which is read at the moment of the event.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.generated.callback.OnClickListener;
import com.valrevio.trainingpeaks.generated.callback.OnLongClickListener;

/**
 * Implements both listener interfaces so that the two callback objects built in the constructor
 * can call back into _internalCallbackOnClick and _internalCallbackOnLongClick on this instance.
 */
public class ExerciseLibraryItemV2BindingImpl extends ExerciseLibraryItemV2Binding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression. They are still placed in the bindings
     * array so the base class can receive them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned once in the static initializer and passed to mapBindings by every constructor
        // call.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 14 to 19 go to the four
        // guidelines, the top divider and the end margin, which the base constructor takes at
        // those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline0, 14);
        sViewsWithIds.put(R.id.guideline1, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.guideline3, 17);
        sViewsWithIds.put(R.id.top_divider, 18);
        sViewsWithIds.put(R.id.end_margin, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback166;
    // OnLongClickListener
    private final android.view.View.OnLongClickListener mCallback167;

    public ExerciseLibraryItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array, one slot per view that
        // has an id or a binding. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ExerciseLibraryItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the number of observable fields this binding can listen to,
        // matching local ids 0 through 15 used by updateRegistration and onFieldChange. The array
        // indexes must line up with the slot numbers used by mapBindings.
        super(bindingComponent, root, 16
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.valrevio.trainingpeaks.workout.view.StructuredWorkoutView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Each bound view gets its tag cleared, because mapBindings uses the layout's tags to find
        // the views and they are not needed afterwards.
        this.compliance.setTag(null);
        this.distance.setTag(null);
        this.distanceTrend.setTag(null);
        this.duration.setTag(null);
        this.durationTrend.setTag(null);
        // The root ConstraintLayout is kept in its own field because only this class sets
        // listeners on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paddedViewNoStructure.setTag(null);
        this.sportTypeIcon.setTag(null);
        this.structuredWorkoutView.setTag(null);
        this.textViewDistanceUnits.setTag(null);
        this.textViewTssUnits.setTag(null);
        this.title.setTag(null);
        this.tss.setTag(null);
        this.tssTrend.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback166 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are passed back as sourceId to the callback methods. The ids are not
        // checked there, because each method has only one source.
        mCallback167 = new OnLongClickListener(this, 2);
        // The constructor ends by marking everything dirty, so the first executeBindings fills
        // every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 17 rather than OR-ing it in. Every mask checked in
     * executeBindings, from 0x30001 to 0x38000, along with the outer 0x3ffff and the listener mask
     * 0x20000, contains that bit. So one invalidateAll re-reads every field and re-applies every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is still unconsumed, including the flags that setViewModel
     * and the field observers set between rebinds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable setter to setViewModel when the id is 75, the only variable this
     * layout declares. Any other id returns false so the caller knows it was not accepted. The
     * cast throws ClassCastException if a non-WorkoutTileViewModel is passed under id 75.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case the next rebind fills every view with defaults: null text, false
     * visibility flags and resource id 0.
     */
    @Override
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 16 lies inside every field mask except the listener mask. Swapping the model
            // therefore re-reads all sixteen observables and moves their registrations, but it
            // leaves the already attached click listeners alone, because those read mViewModel at
            // event time.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that variable 75 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Entry point for observable-field callbacks. localFieldId is the slot given to
     * updateRegistration, so the switch must use the same numbering as executeBindings. The return
     * value says whether the change is relevant, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the sender back to the exact observable type that was registered under
        // that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasStructure((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDistanceUnits((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelComplianceColorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHasDuration((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelComplianceFieldTrendRes((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelComplianceDimension((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.core.models.ComplianceDimension>) object, fieldId);
            case 9 :
                return onChangeViewModelTss((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSportTypeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelShowCompliance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelTssUnits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelHasDistance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelSportTypeBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelHasTss((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 counts as a change. That is the id an ObservableField or ObservableInt
     * reports when its whole value is set. Any other id returns false and leaves the flags
     * untouched. Bit 0x1 re-runs only the distance read and the text update on the distance view.
     */
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-evaluates hasStructure and toggles which of paddedViewNoStructure and
     * structuredWorkoutView is visible.
     */
    private boolean onChangeViewModelHasStructure(androidx.databinding.ObservableBoolean ViewModelHasStructure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the duration text.
     */
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the unit label next to the distance value.
     */
    private boolean onChangeViewModelDistanceUnits(androidx.databinding.ObservableInt ViewModelDistanceUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the title text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates the compliance strip background and passes the same colour resource to all
     * three trend views.
     */
    private boolean onChangeViewModelComplianceColorRes(androidx.databinding.ObservableInt ViewModelComplianceColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-applies bindActivityFeedValueTextView to the duration view only.
     */
    private boolean onChangeViewModelHasDuration(androidx.databinding.ObservableBoolean ViewModelHasDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-binds the drawable resource on the distance, duration and TSS trend views
     * together.
     */
    private boolean onChangeViewModelComplianceFieldTrendRes(androidx.databinding.ObservableInt ViewModelComplianceFieldTrendRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls inside the showCompliance mask 0x30900, so a new dimension recomputes the
     * three trend visibilities. It does not reach the compliance strip's own visibility, whose
     * mask 0x30800 excludes it.
     */
    private boolean onChangeViewModelComplianceDimension(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.core.models.ComplianceDimension> ViewModelComplianceDimension, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only the TSS value text.
     */
    private boolean onChangeViewModelTss(androidx.databinding.ObservableField<java.lang.String> ViewModelTss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 replaces the drawable on the sport type icon.
     */
    private boolean onChangeViewModelSportTypeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSportTypeDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives both the compliance strip visibility and the derived per-trend visibility
     * flags.
     */
    private boolean onChangeViewModelShowCompliance(androidx.databinding.ObservableBoolean ViewModelShowCompliance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the TSS unit label text.
     */
    private boolean onChangeViewModelTssUnits(androidx.databinding.ObservableField<java.lang.String> ViewModelTssUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-applies bindActivityFeedValueTextView to both the distance value and its unit
     * label.
     */
    private boolean onChangeViewModelHasDistance(androidx.databinding.ObservableBoolean ViewModelHasDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-applies the tint resource on the sport type icon.
     */
    private boolean onChangeViewModelSportTypeBackground(androidx.databinding.ObservableInt ViewModelSportTypeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-applies bindActivityFeedValueTextView to both the TSS value and its unit
     * label.
     */
    private boolean onChangeViewModelHasTss(androidx.databinding.ObservableBoolean ViewModelHasTss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It reads the model only for dirty bits, then
     * writes to the views only for dirty bits. Computing everything first keeps the reads
     * consistent with each other, so two views fed by one value see the same snapshot.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy so that extra bits can be added for derived expressions (flags 18
        // to 23) without touching the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock. A field that changes while this method runs
            // sets its bit afresh, which schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Every local starts at a default: null, false or 0. A null view model or null observable
        // therefore reaches the views as empty text, a hidden view or resource 0.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceGet = null;
        java.lang.String viewModelDurationGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasStructure = false;
        int viewModelComplianceColorResGet = 0;
        java.lang.String viewModelTssUnitsGet = null;
        androidx.databinding.ObservableBoolean viewModelHasDistance = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDistance = false;
        boolean viewModelHasNoStructure = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSportTypeDrawable = null;
        int viewModelSportTypeBackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelDistanceUnits = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTssGet = null;
        boolean viewModelHasDurationGet = false;
        int viewModelComplianceFieldTrendResGet = 0;
        androidx.databinding.ObservableBoolean viewModelHasTss = null;
        androidx.databinding.ObservableBoolean viewModelHasStructure = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTss = null;
        androidx.databinding.ObservableBoolean viewModelShowCompliance = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceUnits = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTssUnits = null;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel is called
        // on another thread midway.
        com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel viewModel = mViewModel;
        com.valrevio.trainingpeaks.core.models.ComplianceDimension androidxDatabindingViewDataBindingSafeUnboxViewModelComplianceDimensionGet = null;
        android.graphics.drawable.Drawable viewModelSportTypeDrawableGet = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.core.models.ComplianceDimension> viewModelComplianceDimension = null;
        androidx.databinding.ObservableInt viewModelComplianceColorRes = null;
        com.valrevio.trainingpeaks.workout.viewmodel.StructuredWorkoutPolyLineViewModel viewModelStructuredWorkoutPolyLineViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        androidx.databinding.ObservableInt viewModelSportTypeBackground = null;
        androidx.databinding.ObservableInt viewModelComplianceFieldTrendRes = null;
        androidx.databinding.ObservableBoolean viewModelHasDuration = null;
        boolean viewModelShowComplianceGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasTss = false;
        boolean isInviewModelComplianceDimensionTSS = false;
        boolean viewModelShowComplianceViewModelComplianceDimensionDuration = false;
        boolean isInviewModelComplianceDimensionDistance = false;
        boolean viewModelShowComplianceDuration = false;
        boolean viewModelShowComplianceDistance = false;
        boolean viewModelShowComplianceTss = false;
        // Skips every model read when only derived or unrelated bits are set. Each inner block
        // uses a mask of 0x30000 plus its own field bit, so it runs on invalidateAll, on a model
        // swap, or when that field changed.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // The polyline view model is a plain field, not an observable, so it is re-read only
            // on a model swap or invalidateAll.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.structuredWorkoutPolyLineViewModel
                        viewModelStructuredWorkoutPolyLineViewModel = viewModel.structuredWorkoutPolyLineViewModel;
                    }
            }
            // Example: with only distance dirty, dirtyFlags is 0x1. Since 0x1 AND 0x30001 is not
            // zero, this block reads the new string, and the block at the distance setText then
            // applies it. No other block's mask contains 0x1.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                    }
                    // Re-registers slot 0 even when the observable is null. This detaches the
                    // listener from the previous model's field, so a stale model cannot set bits
                    // here anymore.
                    updateRegistration(0, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceGet = viewModelDistance.get();
                    }
            }
            // Reads hasStructure once and derives its negation, so the two preview views always
            // receive opposite visibility. With a null model, hasStructure stays false and the
            // padded placeholder is shown.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasStructure
                        viewModelHasStructure = viewModel.hasStructure;
                    }
                    updateRegistration(1, viewModelHasStructure);


                    if (viewModelHasStructure != null) {
                        // read viewModel.hasStructure.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasStructure = viewModelHasStructure.get();
                    }


                    // read !viewModel.hasStructure.get()
                    viewModelHasNoStructure = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasStructure;
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(2, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            // distanceUnits holds an int. It is later handed to TextView.setText(int), which
            // treats the value as a string resource id.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceUnits
                        viewModelDistanceUnits = viewModel.distanceUnits;
                    }
                    updateRegistration(3, viewModelDistanceUnits);


                    if (viewModelDistanceUnits != null) {
                        // read viewModel.distanceUnits.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceUnits = viewModelDistanceUnits.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = viewModelTitle.get();
                    }
            }
            // One colour resource feeds four views: the compliance background and the three trend
            // views.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.complianceColorRes
                        viewModelComplianceColorRes = viewModel.complianceColorRes;
                    }
                    updateRegistration(5, viewModelComplianceColorRes);


                    if (viewModelComplianceColorRes != null) {
                        // read viewModel.complianceColorRes.get()
                        viewModelComplianceColorResGet = viewModelComplianceColorRes.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDuration
                        viewModelHasDuration = viewModel.hasDuration;
                    }
                    updateRegistration(6, viewModelHasDuration);


                    if (viewModelHasDuration != null) {
                        // read viewModel.hasDuration.get()
                        viewModelHasDurationGet = viewModelHasDuration.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.complianceFieldTrendRes
                        viewModelComplianceFieldTrendRes = viewModel.complianceFieldTrendRes;
                    }
                    updateRegistration(7, viewModelComplianceFieldTrendRes);


                    if (viewModelComplianceFieldTrendRes != null) {
                        // read viewModel.complianceFieldTrendRes.get()
                        viewModelComplianceFieldTrendResGet = viewModelComplianceFieldTrendRes.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tss
                        viewModelTss = viewModel.tss;
                    }
                    updateRegistration(9, viewModelTss);


                    if (viewModelTss != null) {
                        // read viewModel.tss.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTssGet = viewModelTss.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportTypeDrawable
                        viewModelSportTypeDrawable = viewModel.sportTypeDrawable;
                    }
                    updateRegistration(10, viewModelSportTypeDrawable);


                    if (viewModelSportTypeDrawable != null) {
                        // read viewModel.sportTypeDrawable.get()
                        viewModelSportTypeDrawableGet = viewModelSportTypeDrawable.get();
                    }
            }
            // The mask includes bit 0x100. A dimension change must recompute the combined
            // showCompliance and dimension booleans, even though this block reads only
            // showCompliance.
            if ((dirtyFlags & 0x30900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCompliance
                        viewModelShowCompliance = viewModel.showCompliance;
                    }
                    // Registration for slot 11 happens before the value read, matching every other
                    // block.
                    updateRegistration(11, viewModelShowCompliance);


                    if (viewModelShowCompliance != null) {
                        // read viewModel.showCompliance.get()
                        viewModelShowComplianceGet = viewModelShowCompliance.get();
                    }
                if((dirtyFlags & 0x30900L) != 0) {
                    // The result picks which derived flags to add to the local copy. When
                    // compliance is shown, flags 19, 21 and 23 are set, and the block testing
                    // 0xa80000 goes on to read the dimension. When it is hidden, only flags 18, 20
                    // and 22 are set, and the dimension is neither read nor re-registered on this
                    // pass.
                    if(viewModelShowComplianceGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Same read, register, get pattern for the TSS unit string in slot 12.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tssUnits
                        viewModelTssUnits = viewModel.tssUnits;
                    }
                    updateRegistration(12, viewModelTssUnits);


                    if (viewModelTssUnits != null) {
                        // read viewModel.tssUnits.get()
                        viewModelTssUnitsGet = viewModelTssUnits.get();
                    }
            }
            // hasDistance controls both the distance value and its unit label at the view stage.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDistance
                        viewModelHasDistance = viewModel.hasDistance;
                    }
                    updateRegistration(13, viewModelHasDistance);


                    if (viewModelHasDistance != null) {
                        // read viewModel.hasDistance.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasDistance = viewModelHasDistance.get();
                    }
            }
            // sportTypeBackground is an int resource passed to imageTintRes, not a drawable.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportTypeBackground
                        viewModelSportTypeBackground = viewModel.sportTypeBackground;
                    }
                    updateRegistration(14, viewModelSportTypeBackground);


                    if (viewModelSportTypeBackground != null) {
                        // read viewModel.sportTypeBackground.get()
                        viewModelSportTypeBackgroundGet = viewModelSportTypeBackground.get();
                    }
            }
            // hasTss controls both the TSS value and its unit label at the view stage.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTss
                        viewModelHasTss = viewModel.hasTss;
                    }
                    updateRegistration(15, viewModelHasTss);


                    if (viewModelHasTss != null) {
                        // read viewModel.hasTss.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasTss = viewModelHasTss.get();
                    }
            }
        }
        // 0xa80000 combines flags 19, 21 and 23, which are set only in the showCompliance branch
        // above. So the dimension is fetched only when compliance is both dirty and shown.
        if ((dirtyFlags & 0xa80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.complianceDimension
                    viewModelComplianceDimension = viewModel.complianceDimension;
                }
                // Slot 8 is registered only here. While showCompliance stays false, dimension
                // changes are not re-registered on a model swap.
                updateRegistration(8, viewModelComplianceDimension);


                // A null dimension makes all three comparisons below false, so all three trend
                // views end up gone.
                if (viewModelComplianceDimension != null) {
                    // read viewModel.complianceDimension.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelComplianceDimensionGet = viewModelComplianceDimension.get();
                }
                // The comparisons use reference equality on the enum constants. Exactly one of the
                // three can be true for a non-null dimension.
                if((dirtyFlags & 0x800000L) != 0) {


                    // read com.valrevio.trainingpeaks.core.models.ComplianceDimension.TSS
                    com.valrevio.trainingpeaks.core.models.ComplianceDimension complianceDimensionTSS = com.valrevio.trainingpeaks.core.models.ComplianceDimension.TSS;
                    // read viewModel.complianceDimension.get() == com.valrevio.trainingpeaks.core.models.ComplianceDimension.TSS
                    isInviewModelComplianceDimensionTSS = androidxDatabindingViewDataBindingSafeUnboxViewModelComplianceDimensionGet == complianceDimensionTSS;
                }
                // Example: showCompliance true and dimension DURATION give true here, and false
                // for the DISTANCE and TSS checks. So only durationTrend becomes visible.
                if((dirtyFlags & 0x80000L) != 0) {


                    // read com.valrevio.trainingpeaks.core.models.ComplianceDimension.DURATION
                    com.valrevio.trainingpeaks.core.models.ComplianceDimension complianceDimensionDuration = com.valrevio.trainingpeaks.core.models.ComplianceDimension.DURATION;
                    // read viewModel.complianceDimension.get() == com.valrevio.trainingpeaks.core.models.ComplianceDimension.DURATION
                    viewModelShowComplianceViewModelComplianceDimensionDuration = androidxDatabindingViewDataBindingSafeUnboxViewModelComplianceDimensionGet == complianceDimensionDuration;
                }
                // Computed under flag 21, set alongside flags 19 and 23, so all three comparisons
                // are refreshed together.
                if((dirtyFlags & 0x200000L) != 0) {


                    // read com.valrevio.trainingpeaks.core.models.ComplianceDimension.DISTANCE
                    com.valrevio.trainingpeaks.core.models.ComplianceDimension complianceDimensionDistance = com.valrevio.trainingpeaks.core.models.ComplianceDimension.DISTANCE;
                    // read viewModel.complianceDimension.get() == com.valrevio.trainingpeaks.core.models.ComplianceDimension.DISTANCE
                    isInviewModelComplianceDimensionDistance = androidxDatabindingViewDataBindingSafeUnboxViewModelComplianceDimensionGet == complianceDimensionDistance;
                }
        }

        // Combines the two inputs. When compliance is hidden, every trend flag is forced to false
        // no matter the dimension, because the dimension locals kept their false defaults.
        if((dirtyFlags & 0x30900L) != 0) {



                // read viewModel.showCompliance.get() ? viewModel.complianceDimension.get() == com.valrevio.trainingpeaks.core.models.ComplianceDimension.DURATION : false
                viewModelShowComplianceDuration = ((viewModelShowComplianceGet) ? (viewModelShowComplianceViewModelComplianceDimensionDuration) : (false));
                // read viewModel.showCompliance.get() ? viewModel.complianceDimension.get() == com.valrevio.trainingpeaks.core.models.ComplianceDimension.DISTANCE : false
                viewModelShowComplianceDistance = ((viewModelShowComplianceGet) ? (isInviewModelComplianceDimensionDistance) : (false));
                // read viewModel.showCompliance.get() ? viewModel.complianceDimension.get() == com.valrevio.trainingpeaks.core.models.ComplianceDimension.TSS : false
                viewModelShowComplianceTss = ((viewModelShowComplianceGet) ? (isInviewModelComplianceDimensionTSS) : (false));
        }
        // Applies the colour as a background resource on the strip. Resource 0 comes from a null
        // model or field and clears the background.
        if ((dirtyFlags & 0x30020L) != 0) {

            this.compliance.setBackgroundResource(viewModelComplianceColorResGet);
            // The trend views receive the same colour id through the project's binding adapter, in
            // the fixed order distance, duration, TSS.
            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.bindComplianceTrendFieldTextView(this.distanceTrend, viewModelComplianceColorResGet);
            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.bindComplianceTrendFieldTextView(this.durationTrend, viewModelComplianceColorResGet);
            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.bindComplianceTrendFieldTextView(this.tssTrend, viewModelComplianceColorResGet);
        }
        // The strip's visibility depends on showCompliance alone, hence the narrower mask without
        // the dimension bit.
        if ((dirtyFlags & 0x30800L) != 0) {

            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.compliance, viewModelShowComplianceGet);
        }
        // setText through the binding adapter. A null string from a missing model or field is
        // passed as is.
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceGet);
        }
        // Applies the hasDistance flag to the value and its unit label through
        // bindActivityFeedValueTextView.
        if ((dirtyFlags & 0x32000L) != 0) {

            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.bindActivityFeedValueTextView(this.distance, androidxDatabindingViewDataBindingSafeUnboxViewModelHasDistance);
            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.bindActivityFeedValueTextView(this.textViewDistanceUnits, androidxDatabindingViewDataBindingSafeUnboxViewModelHasDistance);
        }
        // One trend drawable resource is shared by all three trend views. Their visibility, set
        // next, decides which one shows.
        if ((dirtyFlags & 0x30080L) != 0) {

            com.valrevio.trainingpeaks.core.databinding.ImageViewBindingAdapter.bindDrawableResource(this.distanceTrend, viewModelComplianceFieldTrendResGet);
            com.valrevio.trainingpeaks.core.databinding.ImageViewBindingAdapter.bindDrawableResource(this.durationTrend, viewModelComplianceFieldTrendResGet);
            com.valrevio.trainingpeaks.core.databinding.ImageViewBindingAdapter.bindDrawableResource(this.tssTrend, viewModelComplianceFieldTrendResGet);
        }
        // Uses the mask that includes the dimension bit. At most one trend view is made visible,
        // and the other two are set gone.
        if ((dirtyFlags & 0x30900L) != 0) {

            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.distanceTrend, viewModelShowComplianceDistance);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.durationTrend, viewModelShowComplianceDuration);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.tssTrend, viewModelShowComplianceTss);
        }
        // Duration text refresh, driven by bit 0x4 or a full rebind.
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDurationGet);
        }
        // Only the duration value takes hasDuration. The layout shows no separate duration unit
        // label.
        if ((dirtyFlags & 0x30040L) != 0) {

            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.bindActivityFeedValueTextView(this.duration, viewModelHasDurationGet);
        }
        // The listeners are attached only on invalidateAll. The callback objects are final and
        // read the model at click time, so a model swap needs no re-attachment.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback166);
            this.mboundView0.setOnLongClickListener(mCallback167);
        }
        // Opposite visibilities for the placeholder and the preview, both taken from the single
        // hasStructure read above.
        if ((dirtyFlags & 0x30002L) != 0) {

            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.paddedViewNoStructure, viewModelHasNoStructure);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.structuredWorkoutView, androidxDatabindingViewDataBindingSafeUnboxViewModelHasStructure);
        }
        // The icon drawable and its tint come from separate observables and update independently.
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sportTypeIcon, viewModelSportTypeDrawableGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.imageTintRes(this.sportTypeIcon, viewModelSportTypeBackgroundGet);
        }
        // Hands the polyline model, which may be null, to the preview view on a model swap or full
        // rebind.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.structuredWorkoutView.setViewModel(viewModelStructuredWorkoutPolyLineViewModel);
        }
        // Uses the int overload of TextView.setText, so the value must be a valid string resource
        // id.
        if ((dirtyFlags & 0x30008L) != 0) {

            this.textViewDistanceUnits.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelDistanceUnits);
        }
        // TSS unit text goes through the binding adapter and accepts null.
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTssUnits, viewModelTssUnitsGet);
        }
        // Both TSS views receive the same hasTss flag.
        if ((dirtyFlags & 0x38000L) != 0) {

            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.bindActivityFeedValueTextView(this.textViewTssUnits, androidxDatabindingViewDataBindingSafeUnboxViewModelHasTss);
            com.valrevio.trainingpeaks.activityfeed.view.BindingAdapters.bindActivityFeedValueTextView(this.tss, androidxDatabindingViewDataBindingSafeUnboxViewModelHasTss);
        }
        // Title text refresh on bit 0x10 or a full rebind.
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet);
        }
        // TSS value text refresh on bit 0x200 or a full rebind.
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tss, androidxDatabindingViewDataBindingSafeUnboxViewModelTssGet);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel into a local before the null check, so a concurrent setViewModel(null)
        // cannot slip in between the check and the call. Without a model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {




            // Delegates the root-view click to the model. The clicked view and sourceId are not
            // used.
            viewModel.onClick();
        }
    }
    // callback impl #2
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onLongClick()
        boolean viewModelOnLongClick = false;
        // viewModel
        com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same local snapshot as the click path, guarding the model read against a concurrent
        // change.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.onLongClick()
            viewModelOnLongClick = viewModel.onLongClick();
            // Returns the model's own answer. Under View.OnLongClickListener, true marks the long
            // click as consumed and false lets the platform continue.
            return viewModelOnLongClick;
        }
        // Without a model the long click is not consumed.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.distance
        flag 1 (0x2L): viewModel.hasStructure
        flag 2 (0x4L): viewModel.duration
        flag 3 (0x8L): viewModel.distanceUnits
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.complianceColorRes
        flag 6 (0x40L): viewModel.hasDuration
        flag 7 (0x80L): viewModel.complianceFieldTrendRes
        flag 8 (0x100L): viewModel.complianceDimension
        flag 9 (0x200L): viewModel.tss
        flag 10 (0x400L): viewModel.sportTypeDrawable
        flag 11 (0x800L): viewModel.showCompliance
        flag 12 (0x1000L): viewModel.tssUnits
        flag 13 (0x2000L): viewModel.hasDistance
        flag 14 (0x4000L): viewModel.sportTypeBackground
        flag 15 (0x8000L): viewModel.hasTss
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
        flag 18 (0x40000L): !viewModel.showCompliance.get()
        flag 19 (0x80000L): viewModel.showCompliance.get() ? viewModel.complianceDimension.get() == Duration
        flag 20 (0x100000L): !viewModel.showCompliance.get()
        flag 21 (0x200000L): viewModel.showCompliance.get() ? viewModel.complianceDimension.get() == Distance
        flag 22 (0x400000L): !viewModel.showCompliance.get()
        flag 23 (0x800000L): viewModel.showCompliance.get() ? viewModel.complianceDimension.get() == TSS
    flag mapping end*/
}
