package com.valrevio.common.ui.components.listeners

/**
 * Told when a field gains or loses focus; a view model hands it to the field through the
 * `focusChangedListener` binding adapter.
 */
fun interface TpOnFocusChangedListener {
    fun onFocusChanged(hasFocus: Boolean)
}
