/*
 * Binds the zone header row layout to a TrainingZoneViewModel and keeps the two in step. The
 * constructor finds the layout's views once. setViewModel registers the model, and each property
 * change the model reports sets one bit in mDirtyFlags. executeBindings takes and clears those
 * bits under the object's lock, reads only the model properties whose bits are set, and pushes
 * text, visibility, checked state and listeners onto the views. Three text watchers send edits in
 * the threshold EditTexts back to the model's setters, which gives two-way binding for the
 * heart-rate, power and pace thresholds. The model's mode chooses between a view-mode header and
 * an edit-mode header.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.zones.TrainingZoneViewModel;

/**
 * Holds the views of one inflated zone_header_row and the model bound to them. Instances come from
 * inflate or bind, and bind refuses any view whose root tag names another layout.
 */
public class ZoneHeaderRowBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Null tells mapBindings that this layout passes no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 27 to 36 of the bindings
     * array. Those views get fields, but the constructor never clears their tags and
     * executeBindings never touches them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zone_heart_rate_threshold_header, 27);
        sViewsWithIds.put(R.id.zone_heart_rate_threshold_units, 28);
        sViewsWithIds.put(R.id.zone_heart_rate_max_header, 29);
        sViewsWithIds.put(R.id.zone_heart_rate_max_units, 30);
        sViewsWithIds.put(R.id.zone_heart_rate_resting_header, 31);
        sViewsWithIds.put(R.id.zone_heart_rate_resting_units, 32);
        sViewsWithIds.put(R.id.zone_power_threshold_header, 33);
        sViewsWithIds.put(R.id.text_view_threshold_label, 34);
        sViewsWithIds.put(R.id.relative_layout_threshold_row, 35);
        sViewsWithIds.put(R.id.text_view_threshold, 36);
    }
    // views
    public final android.widget.EditText editTextHrThreshold;
    public final android.widget.EditText editTextPaceThreshold;
    public final android.widget.EditText editTextPowerThreshold;
    public final android.widget.LinearLayout linearLayoutZonesEditHeader;
    public final android.widget.LinearLayout linearLayoutZonesHeader;
    /**
     * The mboundView fields are views that carry binding expressions but no id, so they are
     * reachable only here. They are the root (0), the recalculate button (26), and the max and
     * resting heart-rate rows (5 and 7).
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView26;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.RelativeLayout mboundView7;
    public final android.widget.RadioButton radioButtonEditZonePace;
    public final android.widget.RadioButton radioButtonEditZoneSpeed;
    public final android.widget.RadioButton radioButtonZonePace;
    public final android.widget.RadioButton radioButtonZoneSpeed;
    public final android.widget.RadioGroup radioGroupEditZoneSpeedPace;
    public final android.widget.RadioGroup radioGroupZoneSpeedPace;
    public final android.widget.RelativeLayout relativeLayoutThresholdRow;
    public final android.widget.RelativeLayout relativeLayoutZonePace;
    public final android.widget.TextView textView;
    public final android.widget.TextView textViewHrEditUnits;
    public final android.widget.TextView textViewPowerEditUnits;
    public final android.widget.TextView textViewThreshold;
    public final android.widget.TextView textViewThresholdLabel;
    public final android.widget.TextView textViewThresholdPaceValue;
    public final android.widget.TextView zoneHeartRateMax;
    public final android.widget.TextView zoneHeartRateMaxHeader;
    public final android.widget.TextView zoneHeartRateMaxUnits;
    public final android.widget.TextView zoneHeartRateResting;
    public final android.widget.TextView zoneHeartRateRestingHeader;
    public final android.widget.TextView zoneHeartRateRestingUnits;
    public final android.widget.TextView zoneHeartRateThreshold;
    public final android.widget.LinearLayout zoneHeartRateThresholdGroup;
    public final android.widget.TextView zoneHeartRateThresholdHeader;
    public final android.widget.TextView zoneHeartRateThresholdUnits;
    public final android.widget.TextView zonePowerThreshold;
    public final android.widget.RelativeLayout zonePowerThresholdGroup;
    public final android.widget.TextView zonePowerThresholdHeader;
    public final android.widget.TextView zonePowerThresholdUnits;
    // variables
    private TrainingZoneViewModel mViewModel;
    // listeners
    private androidx.databinding.InverseBindingListener editTextHrThresholdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the heart-rate EditText's text changes. It reads the text as a String and
        // hands it to setFormattedHRThreshold. If no model is bound, the edit is dropped and
        // nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFormattedHRThreshold()
            //         is viewModel.setFormattedHRThreshold((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextHrThreshold);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TrainingZoneViewModel viewModel = mViewModel;



            // The check and the setter call use the same local reference, so setViewModel(null) on
            // another thread between them cannot cause a call on null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setFormattedHRThreshold((callbackArg_0));
            }
        }
    };
    /**
     * Same shape as the heart-rate watcher, but it forwards editTextPaceThreshold's text to
     * setFormattedPaceThreshold.
     */
    private androidx.databinding.InverseBindingListener editTextPaceThresholdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFormattedPaceThreshold()
            //         is viewModel.setFormattedPaceThreshold((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPaceThreshold);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TrainingZoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setFormattedPaceThreshold((callbackArg_0));
            }
        }
    };
    /**
     * Same shape again, forwarding editTextPowerThreshold's text to setFormattedPowerThreshold
     * when a model is bound.
     */
    private androidx.databinding.InverseBindingListener editTextPowerThresholdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFormattedPowerThreshold()
            //         is viewModel.setFormattedPowerThreshold((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPowerThreshold);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TrainingZoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setFormattedPowerThreshold((callbackArg_0));
            }
        }
    };
    /**
     * Bit 0x1 marks a new model reference, bits 0x2 through 0x1000 mark single model properties,
     * and 0x2000 marks a full rebind. Larger bits are only ever set on the local copy inside
     * executeBindings. The initial -1 is replaced with 0x2000 by the invalidateAll call at the end
     * of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ZoneHeaderRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects; it matches the single registration slot 0 that
        // setViewModel uses for the model.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills a 37-slot array. Slots 0 to 26 hold views
        // tagged for expressions, and slots 27 to 36 come from sViewsWithIds. Each cast below
        // assumes the layout's element at that slot has that widget type.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.editTextHrThreshold = (android.widget.EditText) bindings[18];
        // Clears the lookup tag the layout put on each expression-bound view, so later getTag
        // calls by the app see null instead.
        this.editTextHrThreshold.setTag(null);
        this.editTextPaceThreshold = (android.widget.EditText) bindings[20];
        this.editTextPaceThreshold.setTag(null);
        this.editTextPowerThreshold = (android.widget.EditText) bindings[19];
        this.editTextPowerThreshold.setTag(null);
        this.linearLayoutZonesEditHeader = (android.widget.LinearLayout) bindings[17];
        this.linearLayoutZonesEditHeader.setTag(null);
        this.linearLayoutZonesHeader = (android.widget.LinearLayout) bindings[2];
        this.linearLayoutZonesHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (android.widget.Button) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.radioButtonEditZonePace = (android.widget.RadioButton) bindings[25];
        this.radioButtonEditZonePace.setTag(null);
        this.radioButtonEditZoneSpeed = (android.widget.RadioButton) bindings[24];
        this.radioButtonEditZoneSpeed.setTag(null);
        this.radioButtonZonePace = (android.widget.RadioButton) bindings[16];
        this.radioButtonZonePace.setTag(null);
        this.radioButtonZoneSpeed = (android.widget.RadioButton) bindings[15];
        this.radioButtonZoneSpeed.setTag(null);
        this.radioGroupEditZoneSpeedPace = (android.widget.RadioGroup) bindings[23];
        this.radioGroupEditZoneSpeedPace.setTag(null);
        this.radioGroupZoneSpeedPace = (android.widget.RadioGroup) bindings[14];
        this.radioGroupZoneSpeedPace.setTag(null);
        // Id-only views from sViewsWithIds are taken as they are, with no tag reset.
        this.relativeLayoutThresholdRow = (android.widget.RelativeLayout) bindings[35];
        this.relativeLayoutZonePace = (android.widget.RelativeLayout) bindings[12];
        this.relativeLayoutZonePace.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.textViewHrEditUnits = (android.widget.TextView) bindings[21];
        this.textViewHrEditUnits.setTag(null);
        this.textViewPowerEditUnits = (android.widget.TextView) bindings[22];
        this.textViewPowerEditUnits.setTag(null);
        this.textViewThreshold = (android.widget.TextView) bindings[36];
        this.textViewThresholdLabel = (android.widget.TextView) bindings[34];
        this.textViewThresholdPaceValue = (android.widget.TextView) bindings[13];
        this.textViewThresholdPaceValue.setTag(null);
        this.zoneHeartRateMax = (android.widget.TextView) bindings[6];
        this.zoneHeartRateMax.setTag(null);
        this.zoneHeartRateMaxHeader = (android.widget.TextView) bindings[29];
        this.zoneHeartRateMaxUnits = (android.widget.TextView) bindings[30];
        this.zoneHeartRateResting = (android.widget.TextView) bindings[8];
        this.zoneHeartRateResting.setTag(null);
        this.zoneHeartRateRestingHeader = (android.widget.TextView) bindings[31];
        this.zoneHeartRateRestingUnits = (android.widget.TextView) bindings[32];
        this.zoneHeartRateThreshold = (android.widget.TextView) bindings[4];
        this.zoneHeartRateThreshold.setTag(null);
        this.zoneHeartRateThresholdGroup = (android.widget.LinearLayout) bindings[3];
        this.zoneHeartRateThresholdGroup.setTag(null);
        this.zoneHeartRateThresholdHeader = (android.widget.TextView) bindings[27];
        this.zoneHeartRateThresholdUnits = (android.widget.TextView) bindings[28];
        this.zonePowerThreshold = (android.widget.TextView) bindings[10];
        this.zonePowerThreshold.setTag(null);
        this.zonePowerThresholdGroup = (android.widget.RelativeLayout) bindings[9];
        this.zonePowerThresholdGroup.setTag(null);
        this.zonePowerThresholdHeader = (android.widget.TextView) bindings[33];
        this.zonePowerThresholdUnits = (android.widget.TextView) bindings[11];
        this.zonePowerThresholdUnits.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind. That pass is the one that installs the text watchers,
        // because only the 0x2000 bit enables them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2000 rather than ORing them in. This loses nothing, because
     * every update mask in executeBindings includes 0x2000: for example, 0x2011, 0x2005 and 0x3001
     * all contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Asks for executeBindings to run on a later frame rather than running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. It reads under the same lock the writers
     * use, so it never sees a half-updated value.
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
     * Accepts only variable id 66, the view model. Any other id returns false so the caller knows
     * this binding ignored it. A non-null variable of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 66: viewModel
        if (66 == variableId) {
            setViewModel((TrainingZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) stops observing the previous model and starts observing this one,
     * so the new model's changes reach onFieldChange as slot 0. Setting bit 0x1 refreshes every
     * model-driven view, because every update mask includes 0x1. Passing null is allowed: the
     * row's root then becomes GONE on the next pass.
     */
    public void setViewModel(TrainingZoneViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed. The rebind request
        // that follows schedules the view update.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Only slot 0, the view model, is ever registered, so every other slot returns false. A true
     * return from onChangeViewModel tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TrainingZoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into one dirty bit, so the next pass redraws only views that
     * depend on that property. For example, fieldId 29 sets 0x10; of the masks, only 0x2011 tests
     * 0x10, so only the two heart-rate threshold texts are refreshed. Unknown ids return false and
     * trigger no rebind.
     */
    private boolean onChangeViewModel(TrainingZoneViewModel ViewModel, int fieldId) {
        // 0: whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // zoneSportType
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // zoneType
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // mode
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // formattedHRThreshold
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // maxHR
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // restingHR
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // formattedPowerThreshold
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // formattedPaceThreshold
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // thresholdPaceRadioButtonSelected
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // hrOnClickListener
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // powerOnClickListener
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // paceOnClickListener
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TrainingZoneViewModel viewModel = mViewModel;
        // field declarations
        java.lang.String viewModelFormattedHRThreshold = null;
        // These defaults stay in effect for any branch that does not run, and when the model is
        // null. Texts and listeners are null, booleans are false, and ints are 0.
        android.view.View.OnClickListener viewModelHrOnClickListener = null;
        java.lang.String viewModelFormattedPaceThreshold = null;
        android.view.View.OnClickListener viewModelPaceOnClickListener = null;
        java.lang.String viewModelFormattedPowerThreshold = null;
        android.view.View.OnClickListener viewModelPowerOnClickListener = null;
        android.view.View.OnClickListener viewModelRecalculateListener = null;
        java.lang.String viewModelMaxHR = null;
        java.lang.String viewModelRestingHR = null;
        com.valrevio.common.models.data.zone.ZoneType viewModelZoneType = null;
        boolean viewModelModeNotView = false;
        boolean viewModelModeView = false;
        // A default of 0 equals View.VISIBLE and 8 equals View.GONE. Every branch that runs sets
        // its visibility to one of the two explicitly, and a visibility is applied only under the
        // same mask as the branch that computed it.
        int viewModelPowerVisibility = 0;
        int viewModelZoneHrVisibility = 0;
        int viewModelPaceVisibility = 0;
        int viewModelEditHeaderVisibility = 0;
        int viewModelHeaderVisibility = 0;
        int viewModelShortHRUnitsViewVisibility = 0;
        int viewModelShortPaceUnits = 0;
        int viewModelShortSpeedUnits = 0;
        int viewModelShortHeartRateUnits = 0;
        int viewModelShortPowerUnits = 0;
        int viewModelLongPowerUnits = 0;
        int viewModelMaxHRVisibility = 0;
        int viewModelRestingHRVisibility = 0;
        boolean viewModelIsThresholdPaceRadioButtonSelected = false;
        boolean viewModelSpeedSelected = false;
        int viewModelZoneSportTypeNameResourceId = 0;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelRadioSpeedPaceListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelZoneSpeedPaceListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelEditZoneSpeedPaceListener = null;

        // 0x3fff covers bits 0x1 through 0x2000, every bit the flags field can hold. The larger
        // bits tested later are set inside this block.
        if ((dirtyFlags & 0x3fffL) != 0) {



            // Re-reads the power click listener when that property (0x800), the model reference,
            // or a full rebind is dirty.
            if (((dirtyFlags & 0x2801L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.powerOnClickListener
                        viewModelPowerOnClickListener = viewModel.getPowerOnClickListener();
                    }
            }
            // Everything in this branch depends only on which model is bound, not on any single
            // property. That covers the formatters, the recalculate listener and the root
            // visibility, so the branch runs on 0x1 or 0x2000.
            if (((dirtyFlags & 0x2001L) != 0)) {
                com.valrevio.trainingpeaks.core.formatters.PropertyFormatter viewModelPowerFormatter = null;
                com.valrevio.trainingpeaks.core.formatters.PropertyFormatter viewModelSpeedFormatter = null;
                com.valrevio.trainingpeaks.core.formatters.PropertyFormatter viewModelPaceFormatter = null;
                com.valrevio.trainingpeaks.core.formatters.PropertyFormatter viewModelHeartRateFormatter = null;

                    if (viewModel != null) {
                        // read viewModel.powerFormatter
                        viewModelPowerFormatter = viewModel.getPowerFormatter();
                        // read viewModel.speedFormatter
                        viewModelSpeedFormatter = viewModel.getSpeedFormatter();
                        // read viewModel.paceFormatter
                        viewModelPaceFormatter = viewModel.getPaceFormatter();
                        // read viewModel.recalculateListener
                        viewModelRecalculateListener = viewModel.getRecalculateListener();
                        // read viewModel.heartRateFormatter
                        viewModelHeartRateFormatter = viewModel.getHeartRateFormatter();
                    }
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if((dirtyFlags & 0x2001L) != 0) {
                        if(viewModelJavaLangObjectNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // Each formatter supplies unit string resource ids. A null formatter leaves
                    // its ids at 0.
                    if (viewModelPowerFormatter != null) {
                        // read viewModel.powerFormatter.shortUnits
                        viewModelShortPowerUnits = viewModelPowerFormatter.getShortUnits();
                        // read viewModel.powerFormatter.longUnits
                        viewModelLongPowerUnits = viewModelPowerFormatter.getLongUnits();
                    }
                    if (viewModelSpeedFormatter != null) {
                        // read viewModel.speedFormatter.shortUnits
                        viewModelShortSpeedUnits = viewModelSpeedFormatter.getShortUnits();
                    }
                    if (viewModelPaceFormatter != null) {
                        // read viewModel.paceFormatter.shortUnits
                        viewModelShortPaceUnits = viewModelPaceFormatter.getShortUnits();
                    }
                    if (viewModelHeartRateFormatter != null) {
                        // read viewModel.heartRateFormatter.shortUnits
                        viewModelShortHeartRateUnits = viewModelHeartRateFormatter.getShortUnits();
                    }
                // The whole row is visible only with a model. For example, after
                // setViewModel(null), viewModelShortHRUnitsViewVisibility is 8 and mboundView0 is
                // set to GONE.
                if(viewModelJavaLangObjectNull) {
                    viewModelShortHRUnitsViewVisibility = 0;
                }
                else {
                    viewModelShortHRUnitsViewVisibility = 8;
                }
            }
            // Runs when sport type (0x2) or zone type (0x4) changes. Both are read together
            // because the zone name needs both values.
            if (((dirtyFlags & 0x2007L) != 0)) {
                com.valrevio.trainingpeaks.zones.ZoneSportType viewModelZoneSportType = null;

                    if (viewModel != null) {
                        // read viewModel.zoneSportType
                        viewModelZoneSportType = viewModel.getZoneSportType();
                        // read viewModel.zoneType
                        viewModelZoneType = viewModel.getZoneType();
                    }
                    // With no sport type, the name resource id stays 0.
                    if (viewModelZoneSportType != null) {
                        // read viewModel.zoneSportType.nameResourceId
                        viewModelZoneSportTypeNameResourceId = viewModelZoneSportType.getNameResourceId();
                    }
                // The visibility sub-block uses 0x2005, which leaves out the sport-type bit 0x2,
                // because only zone type decides which group shows.
                if((dirtyFlags & 0x2005L) != 0) {
                        // read viewModel.zoneType == ZoneType.HeartRate
                        boolean viewModelZoneTypeZoneTypeHeartRate = (viewModelZoneType) == (com.valrevio.common.models.data.zone.ZoneType.HeartRate);
                        // read viewModel.zoneType == ZoneType.SpeedPace
                        boolean viewModelZoneTypeZoneTypeSpeedPace = (viewModelZoneType) == (com.valrevio.common.models.data.zone.ZoneType.SpeedPace);
                        // read viewModel.zoneType == ZoneType.Power
                        boolean viewModelZoneTypeZoneTypePower = (viewModelZoneType) == (com.valrevio.common.models.data.zone.ZoneType.Power);
                    if((dirtyFlags & 0x2005L) != 0) {
                        if(viewModelZoneTypeZoneTypeHeartRate) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x2005L) != 0) {
                        if(viewModelZoneTypeZoneTypeSpeedPace) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x2005L) != 0) {
                        if(viewModelZoneTypeZoneTypePower) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                // At most one zone group becomes visible. For ZoneType.SpeedPace the pace
                // visibility is 0 and the heart-rate and power visibilities are 8. A null zone
                // type hides all three.
                if(viewModelZoneTypeZoneTypeHeartRate) {
                    viewModelZoneHrVisibility = 0;
                }
                else {
                    viewModelZoneHrVisibility = 8;
                }
                if(viewModelZoneTypeZoneTypeSpeedPace) {
                    viewModelPaceVisibility = 0;
                }
                else {
                    viewModelPaceVisibility = 8;
                }
                if(viewModelZoneTypeZoneTypePower) {
                    viewModelPowerVisibility = 0;
                }
                else {
                    viewModelPowerVisibility = 8;
                }
                }
            }
            // Speed selection is the negation of pace selection, so each speed/pace radio pair
            // gets exactly one checked button. With no model, pace is false and speed is true.
            if (((dirtyFlags & 0x2201L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.thresholdPaceRadioButtonSelected
                        viewModelIsThresholdPaceRadioButtonSelected = viewModel.isThresholdPaceRadioButtonSelected();
                    }

                        // read !viewModel.thresholdPaceRadioButtonSelected
                        viewModelSpeedSelected = !viewModelIsThresholdPaceRadioButtonSelected;
            }
            // Reads the formatted heart-rate threshold once. Both the EditText and the read-only
            // display show it.
            if (((dirtyFlags & 0x2011L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.formattedHRThreshold
                        viewModelFormattedHRThreshold = viewModel.getFormattedHRThreshold();
                    }
            }
            // A mode of View gives header visibility 0 and edit-header visibility 8. Any other
            // mode, including null, gives the opposite.
            if (((dirtyFlags & 0x2009L) != 0)) {
                com.valrevio.trainingpeaks.core.state.Mode viewModelMode = null;

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                    }

                        // read viewModel.mode == Mode.View
                        viewModelModeView = (viewModelMode) == (com.valrevio.trainingpeaks.core.state.Mode.View);
                        // read viewModel.mode != Mode.View
                        viewModelModeNotView = (viewModelMode) != (com.valrevio.trainingpeaks.core.state.Mode.View);
                    // In view mode this sets 0x20000000; otherwise it sets 0x80000000. Either way
                    // the 0xa0000000 test below passes, so the radio listener is read whenever
                    // mode is rebound.
                    if((dirtyFlags & 0x2009L) != 0) {
                        if(viewModelModeView) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x2009L) != 0) {
                        if(viewModelModeNotView) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                if(viewModelModeView) {
                    viewModelHeaderVisibility = 0;
                }
                else {
                    viewModelHeaderVisibility = 8;
                }
                if(viewModelModeNotView) {
                    viewModelEditHeaderVisibility = 0;
                }
                else {
                    viewModelEditHeaderVisibility = 8;
                }
            }
            // A null maxHR hides its row (mboundView5 GONE). A non-null value shows the row and
            // its text.
            if (((dirtyFlags & 0x2021L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.maxHR
                        viewModelMaxHR = viewModel.getMaxHR();
                    }

                        // read viewModel.maxHR == null
                        boolean viewModelMaxHRViewVisibilityViewGONE = ((viewModelMaxHR) == (null));
                if((dirtyFlags & 0x2021L) != 0) {
                    if(viewModelMaxHRViewVisibilityViewGONE) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if(viewModelMaxHRViewVisibilityViewGONE) {
                    viewModelMaxHRVisibility = 8;
                }
                else {
                    viewModelMaxHRVisibility = 0;
                }
            }
            // Reads the formatted pace threshold for the pace EditText and the pace value display.
            if (((dirtyFlags & 0x2101L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.formattedPaceThreshold
                        viewModelFormattedPaceThreshold = viewModel.getFormattedPaceThreshold();
                    }
            }
            // A null restingHR hides mboundView7 in the same way as maxHR.
            if (((dirtyFlags & 0x2041L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.restingHR
                        viewModelRestingHR = viewModel.getRestingHR();
                    }

                        // read viewModel.restingHR == null
                        boolean viewModelRestingHRViewVisibilityViewGONE = (viewModelRestingHR) == (null);
                if((dirtyFlags & 0x2041L) != 0) {
                    if(viewModelRestingHRViewVisibilityViewGONE) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if(viewModelRestingHRViewVisibilityViewGONE) {
                    viewModelRestingHRVisibility = 8;
                }
                else {
                    viewModelRestingHRVisibility = 0;
                }
            }
            // Re-reads the heart-rate click listener on 0x400, a model change or a full rebind.
            if (((dirtyFlags & 0x2401L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hrOnClickListener
                        viewModelHrOnClickListener = viewModel.getHrOnClickListener();
                    }
            }
            // Mask 0x3001 is the pace click-listener bit 0x1000 plus model and full-rebind bits.
            if (((dirtyFlags & 0x3001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.paceOnClickListener
                        viewModelPaceOnClickListener = viewModel.getPaceOnClickListener();
                    }
            }
            // Reads the formatted power threshold for the power EditText and the power display.
            if (((dirtyFlags & 0x2081L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.formattedPowerThreshold
                        viewModelFormattedPowerThreshold = viewModel.getFormattedPowerThreshold();
                    }
            }
        }

        // These two bits exist only on the local copy and are set only by the mode branch. The
        // shared speed/pace listener is therefore fetched only when the mode branch ran.
        if (((dirtyFlags & 0xa0000000L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.radioSpeedPaceListener
                    viewModelRadioSpeedPaceListener = viewModel.getRadioSpeedPaceListener();
                }
        }
        // Both chosen listeners stay null unless the mode branch ran, and they are applied only
        // under the same 0x2009 mask. A stale null therefore never replaces a listener.
        if ((dirtyFlags & 0x2009L) != 0) {
                // the view-mode group gets the listener only in view mode, the edit group only outside it
                viewModelZoneSpeedPaceListener = viewModelModeView ? viewModelRadioSpeedPaceListener : null;
                viewModelEditZoneSpeedPaceListener = viewModelModeNotView ? viewModelRadioSpeedPaceListener : null;
        }
        // batch finished
        if ((dirtyFlags & 0x2011L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextHrThreshold, viewModelFormattedHRThreshold);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneHeartRateThreshold, viewModelFormattedHRThreshold);
        }
        // Applies the zone-type visibilities. The pace visibility governs three views: the pace
        // EditText, the edit radio group and the pace layout.
        if ((dirtyFlags & 0x2005L) != 0) {
                this.editTextHrThreshold.setVisibility(viewModelZoneHrVisibility);
                this.editTextPaceThreshold.setVisibility(viewModelPaceVisibility);
                this.editTextPowerThreshold.setVisibility(viewModelPowerVisibility);
                this.radioGroupEditZoneSpeedPace.setVisibility(viewModelPaceVisibility);
                this.relativeLayoutZonePace.setVisibility(viewModelPaceVisibility);
                this.textViewHrEditUnits.setVisibility(viewModelZoneHrVisibility);
                this.textViewPowerEditUnits.setVisibility(viewModelPowerVisibility);
                this.zoneHeartRateThresholdGroup.setVisibility(viewModelZoneHrVisibility);
                this.zonePowerThresholdGroup.setVisibility(viewModelPowerVisibility);
        }
        // Heart-rate EditText click listener. It may be null when no model is bound.
        if ((dirtyFlags & 0x2401L) != 0) {
                this.editTextHrThreshold.setOnClickListener(viewModelHrOnClickListener);
        }
        // Only bit 0x2000 reaches this, and only invalidateAll sets it. setViewModel's 0x1 does
        // not, so the watchers are installed on a full invalidation, not on each model swap. The
        // watchers read mViewModel when they fire, so they follow whichever model is current.
        if ((dirtyFlags & 0x2000L) != 0) {
                // first binding: install the two-way text watchers
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextHrThreshold, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextHrThresholdandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPaceThreshold, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPaceThresholdandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPowerThreshold, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPowerThresholdandroidTextAttrChanged);
        }
        // Pace threshold text goes to the pace EditText and the read-only pace value.
        if ((dirtyFlags & 0x2101L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPaceThreshold, viewModelFormattedPaceThreshold);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThresholdPaceValue, viewModelFormattedPaceThreshold);
        }
        // Pace EditText click listener, refreshed on 0x1000, 0x1 or 0x2000.
        if ((dirtyFlags & 0x3001L) != 0) {
                this.editTextPaceThreshold.setOnClickListener(viewModelPaceOnClickListener);
        }
        // Power threshold text goes to the power EditText and the power display.
        if ((dirtyFlags & 0x2081L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPowerThreshold, viewModelFormattedPowerThreshold);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zonePowerThreshold, viewModelFormattedPowerThreshold);
        }
        // Power EditText click listener, refreshed on 0x800, 0x1 or 0x2000.
        if ((dirtyFlags & 0x2801L) != 0) {
                this.editTextPowerThreshold.setOnClickListener(viewModelPowerOnClickListener);
        }
        // Switches between the view header and the edit header. Each radio group gets the shared
        // listener only while its header is the one shown.
        if ((dirtyFlags & 0x2009L) != 0) {
                this.linearLayoutZonesEditHeader.setVisibility(viewModelEditHeaderVisibility);
                this.linearLayoutZonesHeader.setVisibility(viewModelHeaderVisibility);
                this.radioGroupEditZoneSpeedPace.setOnCheckedChangeListener(viewModelEditZoneSpeedPaceListener);
                this.radioGroupZoneSpeedPace.setOnCheckedChangeListener(viewModelZoneSpeedPaceListener);
        }
        // Applies everything tied to model identity: root visibility, the recalculate button
        // listener and the unit labels. setText is given the resource ids taken from the
        // formatters; the power display uses long units and the edit field uses short units.
        if ((dirtyFlags & 0x2001L) != 0) {
                this.mboundView0.setVisibility(viewModelShortHRUnitsViewVisibility);
                this.mboundView26.setOnClickListener(viewModelRecalculateListener);
                this.radioButtonEditZonePace.setText(viewModelShortPaceUnits);
                this.radioButtonEditZoneSpeed.setText(viewModelShortSpeedUnits);
                this.radioButtonZonePace.setText(viewModelShortPaceUnits);
                this.radioButtonZoneSpeed.setText(viewModelShortSpeedUnits);
                this.textViewHrEditUnits.setText(viewModelShortHeartRateUnits);
                this.textViewPowerEditUnits.setText(viewModelShortPowerUnits);
                this.zonePowerThresholdUnits.setText(viewModelLongPowerUnits);
        }
        // Max heart-rate row visibility and text, both from the same maxHR read.
        if ((dirtyFlags & 0x2021L) != 0) {
                this.mboundView5.setVisibility(viewModelMaxHRVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneHeartRateMax, viewModelMaxHR);
        }
        // Resting heart-rate row visibility and text, both from the same restingHR read.
        if ((dirtyFlags & 0x2041L) != 0) {
                this.mboundView7.setVisibility(viewModelRestingHRVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneHeartRateResting, viewModelRestingHR);
        }
        // Checks pace or speed in both radio groups from the one model flag, so the view and edit
        // groups always agree.
        if ((dirtyFlags & 0x2201L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonEditZonePace, viewModelIsThresholdPaceRadioButtonSelected);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonEditZoneSpeed, viewModelSpeedSelected);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonZonePace, viewModelIsThresholdPaceRadioButtonSelected);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonZoneSpeed, viewModelSpeedSelected);
        }
        // Passes both the zone type and the sport name resource id to the zone-name adapter. It
        // reruns when either 0x2 or 0x4 is dirty.
        if ((dirtyFlags & 0x2007L) != 0) {
                com.valrevio.trainingpeaks.workout.view.adapters.BindingAdapters.bindTextViewZoneName(this.textView, viewModelZoneType, viewModelZoneSportTypeNameResourceId);
        }
    }
    /**
     * Inflates with the default binding component set in DataBindingUtil.
     */
    public static ZoneHeaderRowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching. The caller must add the returned root to a
     * parent itself.
     */
    public static ZoneHeaderRowBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.zone_header_row, null, false), bindingComponent);
    }
    /**
     * Accepts only a view whose tag marks it as this layout's root. Any other tag, including null,
     * throws RuntimeException with the tag in the message.
     */
    public static ZoneHeaderRowBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/zone_header_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZoneHeaderRowBinding(bindingComponent, view);
    }
}
