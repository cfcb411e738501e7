/*
 * Payload-free throwable for a missing athlete, distinguished only by its class.
 */
package com.valrevio.trainingpeaks.core.tpapi

class NoAthleteError : Throwable()
