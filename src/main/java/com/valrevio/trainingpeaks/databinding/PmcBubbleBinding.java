/*
 * Holds the PmcViewModel that the including layout passes in, without drawing anything from it: no
 * view is found, no field is observed and executeBindings is empty. setViewModel and setVariable
 * only store the model, and hasPendingBindings always reports false.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel;

/**
 * Binding of pmc_bubble, the performance chart's bubble that the premium demarcation includes and
 * hands its PmcViewModel; the layout binds no view of its own, and a tap on it is the
 * demarcation's.
 */
public class PmcBubbleBinding extends ViewDataBinding {
    @Nullable
    protected PmcViewModel mViewModel;

    public PmcBubbleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the root's layout tag before recording this binding on it with setRootTag.
        root.setTag(null);
        setRootTag(root);
    }

    public void setViewModel(@Nullable PmcViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public PmcViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any variable id; only a value of another type is refused with false.
        if (variable == null || variable instanceof PmcViewModel) {
            setViewModel((PmcViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static PmcBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate creates whatever binding the app's mapper registers for
        // pmc_bubble and returns it typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.pmc_bubble, root, attachToRoot);
    }
}
