package com.valrevio.trainingpeaks.workout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.valrevio.trainingpeaks.workout.detaildata.stats.PeakSelection

/**
 * The rows of one range picker tab, each a choosable [PeakSelection]; the graph's current selection
 * heads the list (getSelectionView).
 */
class PeakSelectionAdapter(
    context: Context,
    private val currentSelection: PeakSelection,
    rows: List<PeakSelection>
) : ArrayAdapter<PeakSelection>(context, android.R.layout.simple_list_item_single_choice, rows) {

    fun getSelection(): PeakSelection = currentSelection

    fun getSelectionView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        (view as TextView).text = currentSelection.label
        return view
    }
}
