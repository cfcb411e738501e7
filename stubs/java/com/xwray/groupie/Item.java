// Stand-in for Groupie (com.xwray.groupie), which no registry serves: one row bound through data binding.
package com.xwray.groupie;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

public abstract class Item<T extends ViewDataBinding> implements Group {
    public abstract void bind(T viewBinding, int position);

    public abstract int getLayout();

    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        return this;
    }

    private GroupDataObserver observer;
    private final Map<String, Object> extras = new HashMap<>();

    /** Values kept with the row for whoever draws the list (e.g. a divider before it). */
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        // a single item never changes its count; it only tells that it is to be bound again
        this.observer = observer;
    }

    /** Binds the item again. */
    public void notifyChanged() {
        if (observer != null) {
            observer.onItemRangeChanged(this, 0, 1);
        }
    }
}
