/*
 * A column scope for sheet content that can close its sheet with an animation and then run a
 * callback.
 */
package com.valrevio.trainingpeaks.core.components

import androidx.compose.foundation.layout.ColumnScope

interface SheetScope: ColumnScope {
    fun closeSheetWithAnimation(onCompletion: () -> Unit)
}
