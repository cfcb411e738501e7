/*
 * Throwable carrying an isSubmitted flag, false by default; equality compares that flag.
 */
package com.valrevio.trainingpeaks.core.tpapi

data class UserNeedsParentalApprovalError(val isSubmitted: Boolean = false) : Throwable()
