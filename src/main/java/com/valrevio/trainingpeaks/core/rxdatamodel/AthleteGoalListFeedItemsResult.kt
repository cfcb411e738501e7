package com.valrevio.trainingpeaks.core.rxdatamodel

import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

/** The goal list feed items of one date range. */
class AthleteGoalListFeedItemsResult(val dateRange: LocalDateInterval, val feedItems: List<AthleteGoalListFeedItem>)
