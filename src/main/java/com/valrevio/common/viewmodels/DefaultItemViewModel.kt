/*
 * Base class for item view models that have an application context. Each instance gets its own
 * alert LiveData.
 */
package com.valrevio.common.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.valrevio.trainingpeaks.core.viewmodel.Alert

abstract class DefaultItemViewModel(application: Application) : AndroidViewModel(application), ItemViewModel {
    /**
     * Starts empty, so observers receive nothing until an alert is set.
     */
    override val alert = MutableLiveData<Alert>()
}
