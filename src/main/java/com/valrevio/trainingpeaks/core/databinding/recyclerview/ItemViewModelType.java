/*
 * Each constant pairs a row layout with a binder. A list adapter can inflate getLayout() and then
 * call bind() to push an ItemViewModel into the inflated binding. All three constants currently
 * share defaultItemBinder.
 */
package com.valrevio.trainingpeaks.core.databinding.recyclerview;

import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.core.util.functions.Action2;
import com.valrevio.trainingpeaks.R;

public enum ItemViewModelType {
    LapChart(R.layout.workout_lap_chart_layout, ItemBinders.defaultItemBinder),
    PeakChart(R.layout.workout_peaks_chart_layout, ItemBinders.defaultItemBinder),
    TimeInZone(R.layout.workout_time_in_zones_row, ItemBinders.defaultItemBinder);

    private final int layout;
    private final Action2<ViewDataBinding, ItemViewModel> binder;

    ItemViewModelType(int layout, Action2<ViewDataBinding, ItemViewModel> binder) {
        this.layout = layout;
        this.binder = binder;
    }

    public int getLayout() {
        return layout;
    }

    public void bind(ViewDataBinding binding, ItemViewModel viewModel) {
        binder.call(binding, viewModel);
    }

    private static class ItemBinders {
        /**
         * executePendingBindings applies the variable at once rather than on the next frame, so a
         * reused row shows its new data immediately.
         */
        static final Action2<ViewDataBinding, ItemViewModel> defaultItemBinder = (binding, itemViewModel) -> {
            // binding variable id of the item view model
            binding.setVariable(50, itemViewModel);
            binding.executePendingBindings();
        };
    }
}
