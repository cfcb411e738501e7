package com.valrevio.common.viewmodels

import androidx.lifecycle.MutableLiveData

import com.valrevio.trainingpeaks.core.viewmodel.Alert

/**
 * View model of a screen that shows one item; alert carries messages for the screen to show.
 */
interface ItemViewModel {
    val alert: MutableLiveData<Alert>
}
