/*
 * Binding for the upgrade prompt. The constructor looks up the close icon, message and button once
 * and stores this binding on the root. Since no variables or fields are observed, every later
 * binding call does nothing.
 */
package com.valrevio.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.common.ui.R;

/**
 * Binding of upgrade_to_premium_dialog_layout, the upgrade prompt's close icon, message and
 * button; the layout binds no variable, its fragment sets the views itself.
 */
public class UpgradeToPremiumDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView upgradeToPremiumDialogCloseIcon;
    @NonNull
    public final TextView upgradeToPremiumDialogMessage;
    @NonNull
    public final Button upgradeToPremiumDialogButton;

    public UpgradeToPremiumDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        upgradeToPremiumDialogCloseIcon = root.findViewById(R.id.upgrade_to_premium_dialog_close_icon);
        upgradeToPremiumDialogMessage = root.findViewById(R.id.upgrade_to_premium_dialog_message);
        upgradeToPremiumDialogButton = root.findViewById(R.id.upgrade_to_premium_dialog_button);
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Still schedules a pass, but that pass binds nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always reports that nothing is pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
