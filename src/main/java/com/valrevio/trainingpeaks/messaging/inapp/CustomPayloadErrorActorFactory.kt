/*
 * Lets Dagger build a CustomPayloadErrorActor.
 */
package com.valrevio.trainingpeaks.messaging.inapp

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CustomPayloadErrorActorFactory {
    fun create(): CustomPayloadErrorActor
}
