/*
 * Payload-free throwable for a logged-out state, distinguished only by its class.
 */
package com.valrevio.trainingpeaks.core.tpapi

class LoggedOutError : Throwable()
