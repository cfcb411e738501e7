/*
 * Keeps one view model and observes only its isHighlighted value, in local field slot 0. Setting
 * the model moves that observation to the new model, marks the binding dirty and asks for a
 * rebind; a change of isHighlighted does the same through onFieldChange. executeBindings then
 * copies rank, value and date and picks the row background. The click listeners are installed once
 * and read the current model at tap time.
 */
package com.valrevio.trainingpeaks.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.prs.viewmodel.PersonalRecordViewModel;

/**
 * Binding of personal_record_item, a trophy case row: rank, value and date of its
 * PersonalRecordViewModel, tinted while highlighted; a tap or long press goes to the view model.
 */
public class PersonalRecordItemBinding extends ViewDataBinding {
    /**
     * ARGB; the 0x33 alpha (51 of 255) makes the tint about 20% opaque.
     */
    private static final int HIGHLIGHT_COLOR = 0x332196F3;

    @NonNull
    public final TextView personalRecordRank;
    @NonNull
    public final TextView personalRecordValue;
    @NonNull
    public final TextView personalRecordDate;
    @Nullable
    private PersonalRecordViewModel viewModel;
    private boolean dirty = true;

    public PersonalRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        personalRecordRank = root.findViewById(R.id.personal_record_rank);
        personalRecordValue = root.findViewById(R.id.personal_record_value);
        personalRecordDate = root.findViewById(R.id.personal_record_date);
        root.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onClick();
        });
        // Without a model the long press returns false, leaving the event unconsumed.
        root.setOnLongClickListener(v -> viewModel != null && viewModel.onLongClick());
        setRootTag(root);
    }

    public void setViewModel(@Nullable PersonalRecordViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model drops the registration, so the earlier model's flag no longer triggers
        // rebinds.
        updateRegistration(0, viewModel == null ? null : viewModel.isHighlighted);
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable == null || variable instanceof PersonalRecordViewModel) {
            setViewModel((PersonalRecordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null model leaves the texts and background as last bound.
        if (viewModel == null) return;
        personalRecordRank.setText(viewModel.getRank());
        personalRecordValue.setText(viewModel.getValue());
        personalRecordDate.setText(viewModel.getDate());
        // Example: isHighlighted true gives the tint, false resets the background to transparent.
        getRoot().setBackgroundColor(viewModel.isHighlighted.get() ? HIGHLIGHT_COLOR : Color.TRANSPARENT);
    }
}
