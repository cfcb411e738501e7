package com.valrevio.trainingpeaks.core.tpapi

// Signifies the user has not been approved yet.
// The email parameter is the email to be approved.
data class WaitingForApproval(val email: String) : Throwable()
