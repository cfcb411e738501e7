package com.valrevio.trainingpeaks.activityfeed.model

/** An athlete's calendar items in a date range, grouped by kind. */
class TypedCalendarItems
