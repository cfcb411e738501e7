/*
 * Supplies data binding with ClickBindings tied to one bottom sheet dialog, building a new
 * ClickBindings on every getClickBindings call.
 */
package com.valrevio.trainingpeaks.core.databinding

import androidx.databinding.DataBindingComponent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrevio.trainingpeaks.core.bindings.ClickBindings

class BindingComponent(
   private val dialog: BottomSheetDialog
) : DataBindingComponent {
    override fun getClickBindings(): ClickBindings {
        return ClickBindings(dialog)
    }
}
