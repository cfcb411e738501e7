/*
 * Binds the app bar layout by forwarding its AthleteWorkoutDateViewModel into the included
 * athlete_name_date_title binding inside the toolbar. setViewModel and change notifications from
 * the model set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, passes the model to the included binding and runs that binding's
 * pending work in the same pass.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public class PrivateWorkoutItemAppBarLayoutBindingImpl extends PrivateWorkoutItemAppBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the include sits inside the view in slot 1, the toolbar,
        // and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"athlete_name_date_title"},
            new int[] {2},
            new int[] {R.layout.athlete_name_date_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.valrevio.trainingpeaks.databinding.AthleteNameDateTitleBinding mboundView1;

    public PrivateWorkoutItemAppBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrivateWorkoutItemAppBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the view model, registered as field 0 in setViewModel; slot 0 is
        // the AppBarLayout root and slot 1 the toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free.
        this.itemAppBarLayout.setTag(null);
        this.itemAppBarToolbar.setTag(null);
        this.mboundView1 = (com.valrevio.trainingpeaks.databinding.AthleteNameDateTitleBinding) bindings[2];
        // Makes the included binding route its rebind requests through this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the value, cutting the all-ones initial state down to
                // the full-rebind bit, which executeBindings still treats as dirty.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the generated id of the viewModel variable
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel ViewModel) {
        // Moves the observer from the old model to the new one at local field 0, so later
        // notifications reach onFieldChange; a null model only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe any LiveData it binds.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the model dirty. A notification for
        // a single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel viewModel = mViewModel;
        // 0x3 covers both the model bit and the full-rebind bit, so the model is forwarded after a
        // new model (0x1), after invalidateAll (0x2) and on the first pass (all bits set).
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView1.setViewModel(viewModel);
        }
        // Runs whatever the flags, so the included title is current when this call returns.
        executeBindingsOn(mboundView1);
    }
    // dirty flag: 0x1 viewModel changed, 0x2 full rebind; all bits set until first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
