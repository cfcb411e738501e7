package com.valrevio.common.ui.bindingadapters

/**
 * Boxing helpers for two-way bound booleans: a missing value reads as false.
 */
object PrimitivesBindingAdapters {
    @JvmStatic
    fun safeUnbox(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun booleanBox(value: Boolean): Boolean? = value
}
