package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import android.content.Context
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import com.valrevio.trainingpeaks.metrics.model.Metric
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.joda.time.format.DateTimeFormat

/** The action sheet of a metrics entry in the feed: its time on top, then open and delete. */
class MetricActionSheetViewModel @AssistedInject constructor(
    @ForActivity private val context: Context,
    private val longClickHandler: FeedLongClickHandler,
    @Assisted private val metric: Metric
) {
    val title: String = context.getString(R.string.metrics) + " · " + DateTimeFormat.mediumDateTime().print(metric.timeStamp)

    /** Open (what [open] does) and delete. */
    fun actions(open: Runnable) = listOf(
        ActionSheetAction(R.string.action_sheet_open, open),
        ActionSheetAction(R.string.action_sheet_delete) { longClickHandler.deleteMetric(metric) })
}
