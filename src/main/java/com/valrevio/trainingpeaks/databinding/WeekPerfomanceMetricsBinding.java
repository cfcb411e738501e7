/*
 * Binds a performance metrics view model to one card layout: fitness, fatigue and form values with
 * a trend arrow each, a date, and views that swap on a premium flag. The view model arrives
 * through setViewModel or setVariable, and executeBindings registers each of its eight observables
 * under a local id from 0 to 7. Changes to those observables come back through onFieldChange,
 * which sets one bit of mDirtyFlags. executeBindings reads and clears the bits, then re-reads and
 * re-applies only the views whose bits are set. Clicks on the root and the upgrade text reach
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.valrevio.trainingpeaks.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PerformanceMetricsViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection;

/**
 * Holds the view references and the dirty-bit state for one inflated card. Bits 0x1 to 0x80 follow
 * observables 0 to 7, 0x100 marks a new view model, and 0x200 marks a full rebind.
 */
public class WeekPerfomanceMetricsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by resource id rather than by binding tag to their slots in the
     * bindings array. Slots 11 to 20 come from here, and slots 0 to 10 are the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each put pairs a layout id with the bindings index the constructor later reads, so an
        // index here must match the cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pm_label, 11);
        sViewsWithIds.put(R.id.pm_info, 12);
        sViewsWithIds.put(R.id.pm_guideline1, 13);
        sViewsWithIds.put(R.id.pm_guideline2, 14);
        sViewsWithIds.put(R.id.fitness_circle, 15);
        sViewsWithIds.put(R.id.fitness_label, 16);
        sViewsWithIds.put(R.id.fatigue_circle, 17);
        sViewsWithIds.put(R.id.fatigue_label, 18);
        sViewsWithIds.put(R.id.form_circle, 19);
        sViewsWithIds.put(R.id.form_label, 20);
    }
    // views
    @NonNull
    public final ImageView fatigueArrow;
    @NonNull
    public final View fatigueCircle;
    @NonNull
    public final TextView fatigueLabel;
    @NonNull
    public final TextView fatigueValue;
    @NonNull
    public final LinearLayout fffEmptyHeader;
    @NonNull
    public final ImageView fitnessArrow;
    @NonNull
    public final View fitnessCircle;
    @NonNull
    public final TextView fitnessLabel;
    @NonNull
    public final TextView fitnessValue;
    @NonNull
    public final ImageView formArrow;
    @NonNull
    public final View formCircle;
    @NonNull
    public final TextView formLabel;
    @NonNull
    public final TextView formValue;
    @NonNull
    public final Guideline pmGuideline1;
    @NonNull
    public final Guideline pmGuideline2;
    @NonNull
    public final ImageView pmInfo;
    @NonNull
    public final TextView pmLabel;
    @NonNull
    public final TextView sundayDate;
    // variables
    @Nullable
    private PerformanceMetricsViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener upgradeClickListener;
    @Nullable
    private final android.view.View.OnClickListener infoClickListener;
    // binding map
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;


    public WeekPerfomanceMetricsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8);
        // 21 is the total slot count, indices 0 to 20. Views with no binding tag and no entry in
        // sViewsWithIds are not captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // views
        this.fatigueArrow = (ImageView) bindings[6];
        // Clearing the tag removes the binding marker from the view once its reference is taken.
        // The same is done for every tagged view below.
        this.fatigueArrow.setTag(null);
        this.fatigueCircle = (View) bindings[17];
        this.fatigueLabel = (TextView) bindings[18];
        this.fatigueValue = (TextView) bindings[5];
        this.fatigueValue.setTag(null);
        this.fffEmptyHeader = (LinearLayout) bindings[9];
        this.fffEmptyHeader.setTag(null);
        this.fitnessArrow = (ImageView) bindings[4];
        this.fitnessArrow.setTag(null);
        this.fitnessCircle = (View) bindings[15];
        this.fitnessLabel = (TextView) bindings[16];
        this.fitnessValue = (TextView) bindings[3];
        this.fitnessValue.setTag(null);
        this.formArrow = (ImageView) bindings[8];
        this.formArrow.setTag(null);
        this.formCircle = (View) bindings[19];
        this.formLabel = (TextView) bindings[20];
        this.formValue = (TextView) bindings[7];
        this.formValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pmGuideline1 = (Guideline) bindings[13];
        this.pmGuideline2 = (Guideline) bindings[14];
        this.pmInfo = (ImageView) bindings[12];
        this.pmLabel = (TextView) bindings[11];
        this.sundayDate = (TextView) bindings[1];
        this.sundayDate.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        upgradeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source id 1 identifies info clicks, which are attached to the root view in
        // executeBindings.
        infoClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass fills every view, even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so every block runs. It also covers
            // the block that attaches the upgrade listener, which no other bit reaches.
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several changes can be applied
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including the full-rebind bit left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 66 is the variable id that this binding routes to setViewModel. Any other id is refused
        // with false, so the caller can tell the variable was not bound here.
        if (66 == variableId) {
            setViewModel((PerformanceMetricsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PerformanceMetricsViewModel ViewModel) {
        // The field is written outside the lock. Only the dirty bit below is guarded.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 appears in every observable mask (0x301 to 0x380), so a new view model
            // re-reads all eight fields. It does not reach the 0x200-only listener block, which
            // needs no view model.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 66 changed, then schedules a rebind.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // observable. For example, a change to the fatigue field arrives as 5 and sets 0x20.
        // Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelForm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelFormattedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelFitness((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelFatigueTrend((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection>) object, fieldId);
            case 4:
                return onChangeViewModelFitnessTrend((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection>) object, fieldId);
            case 5:
                return onChangeViewModelFatigue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelFormTrend((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelForm(androidx.databinding.ObservableField<java.lang.String> ViewModelForm, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, marks the form bit. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFormattedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedDate, int fieldId) {
        // Same rule for the date field, bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFitness(androidx.databinding.ObservableField<java.lang.String> ViewModelFitness, int fieldId) {
        // Same rule for the fitness field, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFatigueTrend(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection> ViewModelFatigueTrend, int fieldId) {
        // Same rule for the fatigue trend, bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFitnessTrend(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection> ViewModelFitnessTrend, int fieldId) {
        // Same rule for the fitness trend, bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFatigue(androidx.databinding.ObservableField<java.lang.String> ViewModelFatigue, int fieldId) {
        // Same rule for the fatigue value, bit 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPremium(androidx.databinding.ObservableBoolean ViewModelIsPremium, int fieldId) {
        // Same rule for the premium flag, bit 0x40, which drives six view updates in
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFormTrend(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection> ViewModelFormTrend, int fieldId) {
        // Same rule for the form trend, bit 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared together under the lock. A change that lands during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PmcTrendDirection viewModelFormTrendGet = null;
        PmcTrendDirection viewModelFatigueTrendGet = null;
        java.lang.String viewModelFatigueGet = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection> viewModelFormTrend = null;
        java.lang.String viewModelFormGet = null;
        java.lang.String viewModelFitnessGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormatice = null;
        com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection viewModelFitnessTrendGet = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection> viewModelFatigueTrend = null;
        java.lang.String viewModelFormattedDateGet = null;
        boolean viewModelIsPremiumNot = false;
        boolean viewModelIsPremiumGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelForm = null;
        // Read once into a local, so every block in this pass sees the same view model even if
        // setViewModel runs meanwhile.
        com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PerformanceMetricsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PmcTrendDirection> viewModelFitnessTrend = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFatigue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFitness = null;
        androidx.databinding.ObservableBoolean viewModelIsPremium = null;

        // 0x3ff covers all ten bits. Each inner mask is one field bit plus 0x300, so a new view
        // model or a full rebind re-reads every field.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.form
                            viewModelForm = viewModel.form;
                        }
                        // Runs even when the field is null. This replaces any earlier registration
                        // in slot 0, so a dropped view model stops sending updates. With a null
                        // view model the value stays null and the text is cleared.
                        updateRegistration(0, viewModelForm);

                        if (viewModelForm != null) {
                            // read viewModel.form.get()
                            viewModelFormGet = viewModelForm.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formattedDate
                            viewModelFormatice = viewModel.formattedDate;
                        }
                        // Slot 1 follows the date observable. Its value later fills sundayDate.
                        updateRegistration(1, viewModelFormatice);

                        if (viewModelFormatice != null) {
                            // read viewModel.formattedDate.get()
                            viewModelFormattedDateGet = viewModelFormatice.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fitness
                            viewModelFitness = viewModel.fitness;
                        }
                        // Slot 2 follows the fitness observable.
                        updateRegistration(2, viewModelFitness);

                        if (viewModelFitness != null) {
                            // read viewModel.fitness.get()
                            viewModelFitnessGet = viewModelFitness.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fatigueTrend
                            viewModelFatigueTrend = viewModel.fatigueTrend;
                        }
                        // Slot 3 follows the fatigue trend. A null trend is passed on to the arrow
                        // adapter as is.
                        updateRegistration(3, viewModelFatigueTrend);

                        if (viewModelFatigueTrend != null) {
                            // read viewModel.fatigueTrend.get()
                            viewModelFatigueTrendGet = viewModelFatigueTrend.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fitnessTrend
                            viewModelFitnessTrend = viewModel.fitnessTrend;
                        }
                        // Slot 4 follows the fitness trend.
                        updateRegistration(4, viewModelFitnessTrend);

                        if (viewModelFitnessTrend != null) {
                            // read viewModel.fitnessTrend.get()
                            viewModelFitnessTrendGet = viewModelFitnessTrend.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fatigue
                            viewModelFatigue = viewModel.fatigue;
                        }
                        // Slot 5 follows the fatigue value text.
                        updateRegistration(5, viewModelFatigue);

                        if (viewModelFatigue != null) {
                            // read viewModel.fatigue.get()
                            viewModelFatigueGet = viewModelFatigue.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPremium
                            viewModelIsPremium = viewModel.isPremium;
                        }
                        // Slot 6 follows the premium flag. A missing view model or observable
                        // leaves the flag false, so the non-premium layout shows.
                        updateRegistration(6, viewModelIsPremium);

                        if (viewModelIsPremium != null) {
                            // read viewModel.isPremium.get()
                            viewModelIsPremiumGet = viewModelIsPremium.get();
                        }


                        // read !viewModel.isPremium.get()
                        viewModelIsPremiumNot = !viewModelIsPremiumGet;
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formTrend
                            viewModelFormTrend = viewModel.formTrend;
                        }
                        // Slot 7 follows the form trend.
                        updateRegistration(7, viewModelFormTrend);

                        if (viewModelFormTrend != null) {
                            // read viewModel.formTrend.get()
                            viewModelFormTrendGet = viewModelFormTrend.get();
                        }
                }
        }
        // Each update below checks the same mask as the read above it, so it only runs when its
        // local was just read. Otherwise the local would still hold its default.
        if ((dirtyFlags & 0x308L) != 0) {

            com.valrevio.trainingpeaks.athletehome.view.AthleteHomeBindingAdapter.bindComplianceCount(this.fatigueArrow, viewModelFatigueTrendGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatigueValue, viewModelFatigueGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // With premium false, for example, the header and upgrade text are shown, while the
            // metrics block and date are gone. The root's info click is also off, because the flag
            // is passed as the clickable argument. Premium true reverses all of this.
            com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter.visibleOrGone(this.fffEmptyHeader, viewModelIsPremiumNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, this.infoClickListener, viewModelIsPremiumGet);
            com.valrevio.trainingpeaks.athletehome.view.AthleteHomeBindingAdapter.bindPerformanceMetricsUpgradeText(this.mboundView10, viewModelIsPremiumGet);
            com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter.visibleOrGone(this.mboundView10, viewModelIsPremiumNot);
            com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter.visibleOrGone(this.mboundView2, viewModelIsPremiumGet);
            com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter.visibleOrGone(this.sundayDate, viewModelIsPremiumGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.valrevio.trainingpeaks.athletehome.view.AthleteHomeBindingAdapter.bindComplianceCount(this.fitnessArrow, viewModelFitnessTrendGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fitnessValue, viewModelFitnessGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.valrevio.trainingpeaks.athletehome.view.AthleteHomeBindingAdapter.bindComplianceCount(this.formArrow, viewModelFormTrendGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formValue, viewModelFormGet);
        }
        // Only a full rebind attaches the upgrade listener, since the listener never changes after
        // construction.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView10.setOnClickListener(this.upgradeClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The date text is set even when the date view is hidden for non-premium users.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sundayDate, viewModelFormattedDateGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PerformanceMetricsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // sourceId is the id given to each listener in the constructor: 1 for the root's info
        // click, 2 for the upgrade text. The view model is read once into a local, so it cannot be
        // swapped between the null check and the call. With no view model set, clicks do nothing.
        switch(sourceId) {
            case 1: {

                if (viewModelJavaLangObjectNull) {


                    // Reached only through the root listener, which executeBindings attaches with
                    // clickable set only when premium is true.
                    viewModel.showPerformanceMetricsInfo();
                }
                break;
            }
            case 2: {

                if (viewModelJavaLangObjectNull) {


                    // Reached from the upgrade text, which is visible only when premium is false.
                    viewModel.upgradeToPremium();
                }
                break;
            }
        }
    }
}
