/*
 * Finds the two title views once in the constructor and redraws them from the view model on each
 * rebind. setViewModel and invalidateAll both raise one dirty flag under the binding's lock and
 * ask for a rebind; executeBindings clears the flag and copies the name, the name's visibility and
 * the date out of the model. No field of the model is observed, so a change inside it shows only
 * after setViewModel or invalidateAll runs again.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt;
import com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel;

/**
 * Binds athlete_name_date_title (included in a workout screen's toolbar) to an
 * AthleteWorkoutDateViewModel: the athlete's name, when the model shows the athlete, and the
 * workout's date.
 */
public class AthleteNameDateTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView athleteName;
    @NonNull
    public final TextView workoutDate;
    @Nullable
    private AthleteWorkoutDateViewModel mViewModel;
    private boolean dirty;

    public AthleteNameDateTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        athleteName = root.findViewById(R.id.athlete_name);
        workoutDate = root.findViewById(R.id.workout_date);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AthleteWorkoutDateViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public AthleteWorkoutDateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, so a model can reach this binding only through setViewModel.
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
        // Read once into a local so all three views come from the same model; with a null model
        // both texts are cleared and the name is given false for visibility.
        AthleteWorkoutDateViewModel viewModel = mViewModel;
        athleteName.setText(viewModel != null ? viewModel.getAthleteName() : null);
        ViewBindingAdaptersKt.visibleOrGone(athleteName, viewModel != null && viewModel.getShowAthlete());
        workoutDate.setText(viewModel != null ? viewModel.getDate() : null);
    }
}
