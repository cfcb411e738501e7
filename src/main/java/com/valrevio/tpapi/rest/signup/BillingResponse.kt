package com.valrevio.tpapi.rest.signup

/** The server's answer to a password change made with a shared key. */
class BillingResponse
