/*
 * Gives data binding ClickBindings for the bottom sheet dialog passed in, creating a fresh
 * instance each time getClickBindings is called.
 */
package com.valrevio.trainingpeaks.core.databinding

import androidx.databinding.DataBindingComponent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrevio.trainingpeaks.core.bindings.ClickBindings

class DialogBindingComponent(private val dialog: BottomSheetDialog) : DataBindingComponent {
    override fun getClickBindings(): ClickBindings {
        return ClickBindings(dialog)
    }
}
