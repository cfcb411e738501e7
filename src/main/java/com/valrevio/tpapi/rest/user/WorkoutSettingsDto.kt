package com.valrevio.tpapi.rest.user

/** The user's workout settings. */
class WorkoutSettingsDto(val layout: LayoutDto?)
