/*
 * Concrete binding for compose_view_layout: it finds the root LinearLayout and the ComposeView in
 * the inflated tree and passes them to the base class. The layout has no bindable variables, so
 * its dirty flag only records whether a rebind was requested since executeBindings last ran.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public class ComposeViewLayoutBindingImpl extends ComposeViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // compose_view is looked up by id and placed in slot 1 of the array mapBindings returns;
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.compose_view, 1);
    }

    /**
     * Used only to clear its tag in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // view dirty flag
    private long mDirtyFlags = -1;

    public ComposeViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus compose_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ComposeViewLayoutBindingImpl(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ComposeView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; any nonzero value counts as a pending rebind.
            mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags under the lock is what makes hasPendingBindings
            // return false again.
            mDirtyFlags = 0;
        }
    }

}
