/*
 * Finds the title and date views by id and rewrites them on each rebind from the model's two
 * observable values. One dirty flag, guarded by the binding's lock, is raised by setViewModel and
 * invalidateAll and cleared by executeBindings; with no local fields registered, changes inside
 * those values do not request a rebind by themselves.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel;

/**
 * Binds strength_workout_tile_v2 to a StrengthWorkoutTileViewModel: the title and date it holds
 * when it is set (the tile is bound again when its workout changes).
 */
public class StrengthWorkoutTileV2BindingImpl extends StrengthWorkoutTileV2Binding {
    private boolean dirty;

    public StrengthWorkoutTileV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.title),
                (TextView) root.findViewById(R.id.date));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable StrengthWorkoutTileViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so the model is set only through setViewModel.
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
            dirty = false;
        }
        StrengthWorkoutTileViewModel viewModel = mViewModel;
        // A null model leaves both texts as they were.
        if (viewModel == null) return;
        // get() reads each value as it is at this rebind only.
        title.setText(viewModel.getTitle().get());
        date.setText(viewModel.getDate().get());
    }
}
