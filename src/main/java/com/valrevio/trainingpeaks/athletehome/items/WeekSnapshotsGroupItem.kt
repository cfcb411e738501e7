/*
 * Groupie group of the home tab's week snapshot: for the week the WeeklySnapshotViewModel shows, its
 * performance metrics (week_perfomance_metrics) and its compliance (week_compliance). The rows are
 * replaced whenever the view model moves to another week snapshot.
 */
package com.valrevio.trainingpeaks.athletehome.items

import androidx.databinding.Observable
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PerformanceMetricsViewModel
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeekSnapshotViewModel
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeeklySnapshotViewModel
import com.valrevio.trainingpeaks.databinding.WeekComplianceBinding
import com.valrevio.trainingpeaks.databinding.WeekPerfomanceMetricsBinding
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.lang.ref.WeakReference

/**
 * The weekly view model is supplied per instance by the assisted factory; beyond it, the section
 * keeps only the rows it last added.
 */
class WeekSnapshotsGroupItem @AssistedInject constructor(
    @Assisted private val viewModel: WeeklySnapshotViewModel
) : Section() {

    /**
     * Kept so showWeek removes exactly the groups it added before and leaves anything else in the
     * section alone.
     */
    private var rows: List<Group> = emptyList()

    init {
        val week = viewModel.currentWeek
        // Only a weak reference is captured, so the week observable does not keep this section
        // alive; once the section is collected, the next change removes the callback instead of
        // drawing.
        val group = WeakReference(this)
        week.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val item = group.get()
                if (item == null) week.removeOnPropertyChangedCallback(this) else item.showWeek(week.get())
            }
        })
        // The callback fires only on later changes, so the current week is drawn once here.
        showWeek(viewModel.currentWeek.get())
    }

    private fun showWeek(week: WeekSnapshotViewModel?) {
        removeAll(rows)
        rows = if (week == null) emptyList() else listOf(PerformanceMetricsItem(week.performanceMetricsViewModel), ComplianceItem(week))
        // Rows go back in at position 0, metrics above compliance; a null week leaves the section
        // with no rows.
        addAll(0, rows)
    }

    private class PerformanceMetricsItem(private val viewModel: PerformanceMetricsViewModel) :
        BindableItem<WeekPerfomanceMetricsBinding>() {
        override fun bind(viewBinding: WeekPerfomanceMetricsBinding, position: Int) {
            viewBinding.setViewModel(viewModel)
        }

        override fun getLayout(): Int = R.layout.week_perfomance_metrics
    }

    private class ComplianceItem(private val viewModel: WeekSnapshotViewModel) : BindableItem<WeekComplianceBinding>() {
        override fun bind(viewBinding: WeekComplianceBinding, position: Int) {
            viewBinding.setViewModel(viewModel)
        }

        override fun getLayout(): Int = R.layout.week_compliance
    }
}
