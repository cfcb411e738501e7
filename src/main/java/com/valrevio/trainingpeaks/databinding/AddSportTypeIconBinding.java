/*
 * Binds one tappable sport-type tile. A SportType supplies the icon drawable, the icon background
 * colour and the label string, and the view model receives the tap. The setters record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes values into the views. A click on the root layout reads the
 * current sport type and view model at tap time, so the view model needs no view update when it
 * changes.
 */
package com.valrevio.trainingpeaks.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.valrevio.trainingpeaks.core.databinding.ImageViewBindingAdapter;
import com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter;
import com.valrevio.trainingpeaks.main.viewmodel.AddWorkoutDialogViewModel;
import com.valrevio.trainingpeaks.workout.model.SportType;

public class AddSportTypeIconBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private SportType mSportType;
    private AddWorkoutDialogViewModel mViewModel;
    // listeners
    private final View.OnClickListener mCallback118;

    public AddSportTypeIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has three slots: 0 is the root ConstraintLayout, 1 the icon and 2 the label,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x4, so the first executeBindings sets the
        // click listener and the icon content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone drives every branch of executeBindings, because both the 0x5 mask and the
            // 0x4 mask include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id changes nothing and returns false; a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 61: sportType, 66: viewModel
        if (61 == variableId) {
            setSportType((SportType) variable);
        } else if (66 == variableId) {
            setViewModel((AddWorkoutDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSportType(SportType SportType) {
        this.mSportType = SportType;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings reload the drawable, colour and label from
            // the new sport type.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setViewModel(AddWorkoutDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 matches neither mask in executeBindings, because the view model is only read
            // when the tile is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during the bind
            // leaves its bit for a later pass instead of losing it.
            mDirtyFlags = 0;
        }
        SportType sportType = mSportType;
        AddWorkoutDialogViewModel viewModel = mViewModel;
        int dataPositionImage = 0;
        int dataColor = 0;
        int AndroidStringLabel = 0;
        // 0x1: sport type changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null sport type the three values stay 0, and those zeros are still passed to
            // the icon and label below.
            if (sportType != null) {
                dataPositionImage = sportType.getPosImage();
                dataColor = sportType.getColor();
                AndroidStringLabel = sportType.getNameResourceId();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.bindDrawableResource(this.icon, dataPositionImage);
            ViewBindingAdapter.setImageBackground(this.icon, dataColor);
            this.label.setText(AndroidStringLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback118);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at click time, and sourceId is not consulted. A null view model
        // drops the tap, while a null sport type is still passed on.
        SportType sportType = mSportType;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        AddWorkoutDialogViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddWorkout(sportType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
