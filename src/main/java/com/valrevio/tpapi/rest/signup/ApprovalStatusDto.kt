package com.valrevio.tpapi.rest.signup

/** The server's approval status of the signed-in account. */
class ApprovalStatusDto
