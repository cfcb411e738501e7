/*
 * Keeps the chart's selection as up to two data points, the begin at index 0 and the end at index
 * 1, each spanning y from 0 to 100 to match the fixed range of SelectionAxis. Positions are
 * remembered in selectedRange, so when the mode switches the points are rebuilt from them with the
 * other x offset.
 */
package com.valrevio.trainingpeaks.workout.detaildata.graph;

import com.valrevio.trainingpeaks.workout.detaildata.SamplePosition;
import com.valrevio.trainingpeaks.workout.detaildata.SampleRange;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.MultiValueDataPoint;

public class SelectionDataAdapter extends DataAdapter<Long, Double>
{
    private final SampleRange selectedRange;

    private GraphOptions.TimeDistAxisMode mode;

    public SelectionDataAdapter()
    {
        selectedRange = new SampleRange();
    }

    @Override
    public void clear()
    {
        super.clear();
        notifyDataChanged();
    }

    public void setMode(GraphOptions.TimeDistAxisMode mode)
    {
        // The field starts null, so the first call always rebuilds; a null argument would throw
        // here.
        if (!mode.equals(this.mode))
        {
            this.mode = mode;
            // Emptied without notifying, since updateData re-adds the points and each setter
            // notifies.
            super.clear();
            updateData();
        }
    }

    public SampleRange getSelectedRange()
    {
        return selectedRange.getOrderedRange();
    }

    public void setSelectedRange(SampleRange range)
    {
        setBegin(range.getBegin());
        setEnd(range.getEnd());
    }

    private void updateData()
    {
        if (selectedRange.getBegin() != null)
            setBegin(selectedRange.getBegin());

        if (selectedRange.getEnd() != null)
            setEnd(selectedRange.getEnd());
    }

    public void setBegin(SamplePosition position)
    {
        selectedRange.setBegin(position);
        final MultiValueDataPoint<Long, Double> data = getDataPoint(position);
        if (size() > 0)
        {
            set(0, data);
        }
        else
        {
            add(data);
        }

        notifyDataChanged();
    }

    public void setEnd(SamplePosition position)
    {
        selectedRange.setEnd(position);
        final MultiValueDataPoint<Long, Double> data = getDataPoint(position);
        // With an empty list the end is appended at index 0, where a later setBegin overwrites it.
        if (size() > 1)
        {
            set(1, data);
        }
        else
        {
            add(data);
        }

        notifyDataChanged();
    }

    private MultiValueDataPoint<Long, Double> getDataPoint(SamplePosition position)
    {
        // Any mode other than Time, including none yet, uses the distance offset.
        final long xVal = (mode == GraphOptions.TimeDistAxisMode.Time) ? position.getTimeOffset() : position.getDistanceOffset();
        return new MultiValueDataPoint<>(xVal, 0., 100.);
    }

    public boolean isValid()
    {
        return size() == 2;
    }
}
