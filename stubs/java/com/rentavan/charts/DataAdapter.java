// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the list of data values a series shows.
package com.rentavan.charts;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Points sit in a plain list; edits redraw nothing until notifyDataChanged redraws the attached
 * series, if one is set.
 */
public abstract class DataAdapter<Tx, Ty> extends AbstractList<Data<Tx, Ty>> {
    private final List<Data<Tx, Ty>> points = new ArrayList<>();
    Series<?> series;

    @Override
    public Data<Tx, Ty> get(int index) {
        return points.get(index);
    }

    @Override
    public int size() {
        return points.size();
    }

    @Override
    public Data<Tx, Ty> set(int index, Data<Tx, Ty> data) {
        return points.set(index, data);
    }

    @Override
    public void add(int index, Data<Tx, Ty> data) {
        points.add(index, data);
    }

    @Override
    public Data<Tx, Ty> remove(int index) {
        return points.remove(index);
    }

    @Override
    public void clear() {
        points.clear();
    }

    public List<Data<Tx, Ty>> getDataPointsForDisplay() {
        return new ArrayList<>(points);
    }

    protected void notifyDataChanged() {
        if (series != null) {
            series.redraw();
        }
    }
}
