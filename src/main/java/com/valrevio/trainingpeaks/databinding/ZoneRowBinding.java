/*
 * Connects one row view of zone_row to a TrainingZoneViewModel and a zone index. setBinding and
 * setIndex each set their own dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock, then rewrites the label and range together. bind refuses a view whose root
 * tag does not name this layout.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.zones.TrainingZoneViewModel;

/**
 * Binds one zone of a TrainingZoneViewModel (by its index) to a row of the zone list: the zone's
 * label and its range.
 */
public class ZoneRowBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView zoneRowLabel;
    public final android.widget.TextView zoneRowRange;
    // variables
    private TrainingZoneViewModel mBinding;
    /**
     * Defaults to 0, so the row shows the first zone until setIndex is called.
     */
    private int mIndex;
    // dirty flags: 0x1 binding, 0x2 index, 0x4 all
    private long mDirtyFlags = -1L;

    public ZoneRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Pulls the three bound views by the index their tags carry: 0 is the root, 1 the label
        // and 2 the range. The following setTag(null) calls then clear those tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zoneRowLabel = (android.widget.TextView) bindings[1];
        this.zoneRowLabel.setTag(null);
        this.zoneRowRange = (android.widget.TextView) bindings[2];
        this.zoneRowRange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are dropped. The 0x4
                // bit alone still falls inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setBinding(TrainingZoneViewModel Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // The OR keeps any bits already pending, such as an index change made before the
            // binding was set.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingZoneViewModel binding = mBinding;
        String label = null;
        String range = null;
        // Both texts stay null unless the view model, its workout zone, and an in-range index are
        // all present. With five zones, index 5 fails the size check, so both texts are cleared.
        if ((dirtyFlags & 0x7L) != 0 && binding != null && binding.getWorkoutZone() != null
                && mIndex < binding.getWorkoutZone().getZones().size()) {
            label = binding.getZoneLabel(mIndex);
            range = binding.getZoneRange(mIndex);
        }
        // Any of the three bits rewrites both texts, even when only the index changed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneRowLabel, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneRowRange, range);
        }
    }

    public static ZoneRowBinding inflate(android.view.LayoutInflater inflater) {
        // Inflating with no parent and no attach gives the row no layout params from a parent.
        return bind(inflater.inflate(R.layout.zone_row, null, false), androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ZoneRowBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly this layout's tag. Otherwise the exception message shows
        // the tag the view actually carries.
        if (!"layout/zone_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZoneRowBinding(bindingComponent, view);
    }
}
