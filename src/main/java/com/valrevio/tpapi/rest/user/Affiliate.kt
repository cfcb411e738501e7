/*
 * Affiliate record; of its three values, only the affiliate id can be read from outside.
 */
package com.valrevio.tpapi.rest.user

class Affiliate(private val code: String, private val isTrainingPeaks: Boolean, val affiliateId: Int)
