/*
 * Lets Dagger build a NavigationHeaderViewModel with the caller's event handler.
 */
package com.valrevio.trainingpeaks.main.viewmodel

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NavigationHeaderViewModelFactory {
    fun create(eventHandler: NavigationHeaderEventHandler): NavigationHeaderViewModel
}
