/*
 * Instance binding adapters for views shown in one bottom sheet dialog; BindingComponent and
 * DialogBindingComponent hand a new one to data binding for each dialog.
 */
package com.valrevio.trainingpeaks.core.bindings

import com.google.android.material.bottomsheet.BottomSheetDialog

class ClickBindings(private val dialog: BottomSheetDialog)
