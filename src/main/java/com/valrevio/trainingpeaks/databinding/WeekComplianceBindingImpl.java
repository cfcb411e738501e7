/*
 * Maps fifteen view ids to binding slots and, on each rebind, fills the compliance texts from the
 * current view model in one pass. A single dirty bit, set by invalidateAll and setViewModel under
 * the binding's lock, gates the whole pass; executeBindings swaps it to zero and returns early if
 * it was clear or no model is set. No observable is registered and onFieldChange refuses every
 * change, so field changes alone never start a rebind.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeekSnapshotViewModel;

/**
 * Binds a WeekSnapshotViewModel to week_compliance: the count of each compliance colour, the
 * week's workout count, its planned totals (this week's, or a future week's) or the no-workouts
 * text, and the info button. A week's values are fixed when its view model is made, so they are
 * read whenever a view model is set.
 */
public class WeekComplianceBindingImpl extends WeekComplianceBinding {

    /**
     * Slots 1 to 15 follow these ids; slot 0 is the outer ConstraintLayout, giving sixteen slots
     * for mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_week_workouts_planned, 1);
        sViewsWithIds.put(R.id.compliance_chart, 2);
        sViewsWithIds.put(R.id.compliance_chart_wrapper, 3);
        sViewsWithIds.put(R.id.compliance_label, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.fully_compliant_count, 6);
        sViewsWithIds.put(R.id.future_week_workouts_planned, 7);
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(R.id.not_compliant_count, 9);
        sViewsWithIds.put(R.id.partially_compliant_count, 10);
        sViewsWithIds.put(R.id.skipped_count, 11);
        sViewsWithIds.put(R.id.text_view_no_workouts, 12);
        sViewsWithIds.put(R.id.this_week_workouts_planned, 13);
        sViewsWithIds.put(R.id.unplanned_count, 14);
        sViewsWithIds.put(R.id.workout_count, 15);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the one bit this
     * binding uses.
     */
    private long mDirtyFlags = -1;

    public WeekComplianceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private WeekComplianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 0, the ConstraintLayout, sits fifth,
        // between the label and the divider.
        super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.Barrier) bindings[1],
            (com.ixvevio.charting.visuals.SciPieChartSurface) bindings[2],
            (android.widget.FrameLayout) bindings[3],
            (android.widget.TextView) bindings[4],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (android.view.View) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.ImageView) bindings[8],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[14],
            (android.widget.TextView) bindings[15]);
        this.complianceLayout.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending; the layout's own texts stay until a model is set, since
        // a null model ends executeBindings early.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted; only a value of another type is refused with false.
        if (variable == null || variable instanceof WeekSnapshotViewModel) {
            setViewModel((WeekSnapshotViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WeekSnapshotViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeekSnapshotViewModel viewModel = mViewModel;
        // A null model leaves every view as last bound.
        if ((dirtyFlags & 0x1L) == 0 || viewModel == null) {
            return;
        }
        android.content.res.Resources resources = getRoot().getResources();
        // The colour counts map green to fully compliant, yellow to partial, orange to not
        // compliant and red to skipped; each is formatted into its string resource.
        fullyCompliantCount.setText(resources.getString(R.string.fully_compliant_count, viewModel.greenCount.get()));
        partiallyCompliantCount.setText(resources.getString(R.string.partially_compliant_count, viewModel.yellowCount.get()));
        notCompliantCount.setText(resources.getString(R.string.not_compliant_count, viewModel.orangeCount.get()));
        skippedCount.setText(resources.getString(R.string.skipped_count, viewModel.redCount.get()));
        unplannedCount.setText(resources.getString(R.string.unplanned_count, viewModel.unplannedCount.get()));
        // The count both selects the plural form and fills it; in English 1 picks the one form and
        // 3 the other form.
        workoutCount.setText(resources.getQuantityString(R.plurals.workouts,
                viewModel.workoutCount.get(), viewModel.workoutCount.get()));
        // One string feeds both planned-totals views, since only one of them is shown at a time.
        String planned = resources.getString(R.string.planned_totals,
                viewModel.plannedCount.get(), viewModel.plannedTime.get(), viewModel.plannedDistance.get(), viewModel.plannedTss.get());
        thisWeekWorkoutsPlanned.setText(planned);
        futureWeekWorkoutsPlanned.setText(planned);
        // The three conditions are exclusive: with workouts, isFutureWeek picks this week's or the
        // future view; without, only the no-workouts text passes. Example: hasWorkouts true and
        // isFutureWeek false gives true, false, false.
        com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter.visibleOrGone(thisWeekWorkoutsPlanned, viewModel.hasWorkouts.get() && !viewModel.isFutureWeek.get());
        com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter.visibleOrGone(futureWeekWorkoutsPlanned, viewModel.hasWorkouts.get() && viewModel.isFutureWeek.get());
        com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter.visibleOrGone(textViewNoWorkouts, !viewModel.hasWorkouts.get());
        // Each rebind replaces the listener, which calls the model that was current at that
        // rebind.
        info.setOnClickListener(v -> viewModel.showComplianceInfo());
    }
}
