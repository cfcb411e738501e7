/*
 * The writable side of a NonNullLiveData.
 */
package com.valrevio.common.ui.livedata

class NonNullMutableLiveData<T : Any>(initialValue: T) : NonNullLiveData<T>(initialValue) {

    /**
     * Accepts only non-null T, so non-null reads hold.
     */
    public override fun setValue(value: T) {
        super.setValue(value)
    }

    /**
     * Also non-null; the value is applied later on the main thread.
     */
    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
