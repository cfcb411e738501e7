/*
 * Locates the title and details views through the layout's binding tags and never binds anything
 * afterwards, so every invalidate, variable and field hook does nothing and nothing is ever
 * pending.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds nothing: the feed_tile layout has no variables. It finds the title and details views. */
public class FeedTileBindingImpl extends FeedTileBinding {

    public FeedTileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id map: slots 1 and 2 become the title and details views, and slot 0
        // is only untagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeedTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to find these views, once they are held in
        // fields.
        this.feedTileTitle.setTag(null);
        this.feedTileDetails.setTag(null);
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
