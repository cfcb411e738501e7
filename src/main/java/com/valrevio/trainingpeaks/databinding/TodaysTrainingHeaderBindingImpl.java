/*
 * Locates the header label and info icon through an id map and then does no binding work:
 * invalidateAll and executeBindings are empty and hasPendingBindings always reports false. The
 * model reaches it through setViewModel or setVariable, which only store it.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.today.TodaysViewModel;

/**
 * Binds todays_training_header: its label and info icon are fixed in the layout, so the view model
 * is kept and no expression reads it. The home tab sets the icon's click.
 */
public class TodaysTrainingHeaderBindingImpl extends TodaysTrainingHeaderBinding {

    /**
     * Maps the two view ids to binding slots 1 and 2; slot 0 holds the tagged outer view, so
     * mapBindings needs three slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_label, 1);
        sViewsWithIds.put(R.id.info, 2);
    }

    public TodaysTrainingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TodaysTrainingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the label TextView and slot 2 to the info ImageView; a layout with
        // other view types fails here with ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted; only a value of another type is refused.
        if (variable == null || variable instanceof TodaysViewModel) {
            setViewModel((TodaysViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TodaysViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
