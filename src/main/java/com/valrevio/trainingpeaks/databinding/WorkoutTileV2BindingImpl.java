/*
 * Looks up the tile's views once, wires tap and long press on the root to the current view model,
 * and copies that model's values into the views when a rebind runs. A single dirty flag, guarded
 * by the binding's own lock, records that a rebind is owed. Only setViewModel and invalidateAll
 * set that flag, so the views change only after one of them is called.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;

/**
 * Binds workout_tile_v2 to a WorkoutTileViewModel: the values the view model holds when it is set
 * (the tile is rebuilt when its workout changes), a tap and a long press on the whole tile.
 */
public class WorkoutTileV2BindingImpl extends WorkoutTileV2Binding {
    /**
     * True from invalidateAll until executeBindings starts. hasPendingBindings reports it, and it
     * is read and written only under the binding's lock.
     */
    private boolean dirty;

    public WorkoutTileV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of zero means no observable is registered, which is why
        // onFieldChange never sees a change.
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.sport_type_icon),
                (TextView) root.findViewById(R.id.title),
                (TextView) root.findViewById(R.id.duration),
                (TextView) root.findViewById(R.id.distance),
                (TextView) root.findViewById(R.id.tss),
                root.findViewById(R.id.compliance));
        setRootTag(root);
        root.setOnClickListener(v -> {
            // With no view model, a tap does nothing.
            if (mViewModel != null) mViewModel.onClick();
        });
        // With no view model this returns false, so the long press is left unconsumed.
        root.setOnLongClickListener(v -> mViewModel != null && mViewModel.onLongClick());
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable WorkoutTileViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted through this generic path, so callers must use setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the null check, so a binding with no view model reports
            // no pending work and keeps whatever its views last showed.
            dirty = false;
        }
        WorkoutTileViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        title.setText(viewModel.title.get());
        sportTypeIcon.setImageDrawable(viewModel.sportTypeDrawable.get());
        ViewBindingAdaptersKt.imageTintRes(sportTypeIcon, viewModel.sportTypeBackground.get());
        duration.setText(viewModel.duration.get());
        ViewBindingAdaptersKt.visibleOrGone(duration, viewModel.hasDuration.get());
        // For example, a distance of "5.2" and a unit string reading "mi" give "5.2 mi". When
        // hasDistance is false the text is set to null and the view is hidden on the next line.
        distance.setText(viewModel.hasDistance.get()
                ? viewModel.distance.get() + " " + getRoot().getContext().getString(viewModel.distanceUnits.get()) : null);
        ViewBindingAdaptersKt.visibleOrGone(distance, viewModel.hasDistance.get());
        // The TSS text is built the same way, but the unit is used as held rather than looked up
        // as a resource.
        tss.setText(viewModel.hasTss.get() ? viewModel.tss.get() + " " + viewModel.tssUnits.get() : null);
        ViewBindingAdaptersKt.visibleOrGone(tss, viewModel.hasTss.get());
        compliance.setBackgroundResource(viewModel.complianceColorRes.get());
        ViewBindingAdaptersKt.visibleOrGone(compliance, viewModel.showCompliance.get());
    }
}
