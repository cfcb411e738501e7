/*
 * LiveData that always holds a value: it starts with one, so readers need no null check.
 */
package com.valrevio.common.ui.livedata

import androidx.lifecycle.LiveData

open class NonNullLiveData<T : Any>(initialValue: T) : LiveData<T>(initialValue) {

    override fun getValue(): T = super.getValue()!!
}
