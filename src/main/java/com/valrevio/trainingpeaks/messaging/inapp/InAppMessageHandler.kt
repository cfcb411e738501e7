/*
 * The in-app message handler given to the messaging SDK. Messages are picked and shown by
 * InAppMessageManager.showOldest, not as they arrive.
 */
package com.valrevio.trainingpeaks.messaging.inapp

import com.iterable.iterableapi.IterableInAppHandler

object InAppMessageHandler : IterableInAppHandler
