/*
 * Carries only the coaching group id of an account status.
 */
package com.valrevio.tpapi.rest.user

class AccountStatus(val coachingGroupId: Int)
