package com.valrevio.tpapi.rest.signup

/** The profile fields sent when a new user finishes setting up the profile. */
class ProfileSetup
