/*
 * Supplies an adapter-backed list widget with one data-bound row per zone of the current
 * training-zone view model. update swaps the model and asks the widget to redraw. Each row gets
 * the whole model plus its index rather than the single zone, and recycled rows reuse the binding
 * attached to their view.
 */
package com.valrevio.trainingpeaks.zones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valrevio.trainingpeaks.databinding.ZoneRowBinding;

public class ZonesListAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private TrainingZoneViewModel trainingZoneViewModel;

    public ZonesListAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    public void update(TrainingZoneViewModel data) {
        trainingZoneViewModel = data;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no model or no zone yet the list is empty, so getItem is only reached once a zone
        // exists.
        if (trainingZoneViewModel == null || trainingZoneViewModel.getWorkoutZone() == null) {
            return 0;
        }

        return trainingZoneViewModel.getWorkoutZone().getZones().size();
    }

    @Override
    public Object getItem(int i) {
        return trainingZoneViewModel.getWorkoutZone().getZones().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so the same zone can get a different id after an update.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled views come from earlier calls of this method, so each already carries a
        // ZoneRowBinding; new rows are inflated without a parent view.
        ZoneRowBinding binding = (view == null) ? ZoneRowBinding.inflate(inflater) : DataBindingUtil.<ZoneRowBinding>getBinding(view);

        binding.setBinding(trainingZoneViewModel);
        binding.setIndex(i);              //put as Bindable

        return (view == null) ? binding.getRoot() : view;
    }
}
