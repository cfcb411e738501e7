package com.valrevio.tpapi.rest.profile

/** A new profile image to upload. */
class ProfileImageUpload(val userId: Int)
