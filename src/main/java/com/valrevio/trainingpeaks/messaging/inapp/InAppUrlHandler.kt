/*
 * The URL handler given to the messaging SDK for links in its messages.
 */
package com.valrevio.trainingpeaks.messaging.inapp

import com.iterable.iterableapi.IterableUrlHandler

object InAppUrlHandler : IterableUrlHandler
