package com.valrevio.tpapi.rest.profile

/** The server's answer to a profile image upload. */
class ProfileImageUploadResponse(val value: String)
