/*
 * Concrete binding for custom_fab_button_layout. The constructor maps the view tree into a
 * four-slot array, hands the views to the base class and schedules a first bind. setVariable
 * routes variable ids to the two setters; setFabOption raises a dirty bit and asks for a rebind.
 * executeBindings later copies the option's text, icon and tint resource ids into the label and
 * end icon. mDirtyFlags, guarded by this object's lock, is the state the setters and
 * executeBindings share.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.databinding.ImageViewBindingAdapter;
import com.valrevio.trainingpeaks.main.FabBadge;
import com.valrevio.trainingpeaks.main.FabOption;

public class CustomFabButtonLayoutBindingImpl extends CustomFabButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // icon_start is found by id and stored in slot 3; the other views fill slots 0 to 2.
        sViewsWithIds.put(R.id.icon_start, 3);
    }

    // view dirty flag
    private long mDirtyFlags = -1;

    public CustomFabButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CustomFabButtonLayoutBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // Slot order: 0 is the root CardView, 1 the label, 2 the end icon, 3 the start icon.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CardView) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.buttonText.setTag(null);
        this.fabButton.setTag(null);
        this.iconEnd.setTag(null);
        // Tags the root with this binding before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit; executeBindings tests mask 0x5 (0x1 from
            // setFabOption plus 0x4), so either bit refreshes the views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the same id setFabOption passes to notifyPropertyChanged; an unknown id returns
        // false so the caller knows the variable was not taken.
        if (27 == variableId) {
            setFabOption((FabOption) variable);
        }
        else if (26 == variableId) {
            setFabBadge((FabBadge) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setFabOption(@Nullable FabOption FabOption) {
        this.mFabOption = FabOption;
        synchronized (this) {
            // Sets bit 0x1 under the lock, so flags 0 become 0x1 and 0x4 become 0x5, before
            // listeners are told and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setFabBadge(@Nullable FabBadge FabBadge) {
        this.mFabBadge = FabBadge;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the rest of
        // this method leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fabOptionTextRes = 0;
        int fabOptionIconRes = 0;
        // Reads the field once so all three ids come from the same option even if another call
        // replaces it meanwhile.
        FabOption fabOption = mFabOption;
        int fabOptionImageTintResImageTintList = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null option the three ids stay 0, and those zeros are still applied
                // below.
                if (fabOption != null) {
                    // read fabOption.imageTintRes
                    fabOptionImageTintResImageTintList = fabOption.getImageTintRes();
                    // read fabOption.textRes
                    fabOptionTextRes = fabOption.getTextRes();
                    // read fabOption.iconRes
                    fabOptionIconRes = fabOption.getIconRes();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the label and end icon are updated from the option; the start icon is not set
            // here.
            this.buttonText.setText(fabOptionTextRes);
            ViewBindingAdaptersKt.imageTintRes(this.iconEnd, fabOptionImageTintResImageTintList);
            ImageViewBindingAdapter.bindDrawableResource(this.iconEnd, fabOptionIconRes);
        }
    }

}
