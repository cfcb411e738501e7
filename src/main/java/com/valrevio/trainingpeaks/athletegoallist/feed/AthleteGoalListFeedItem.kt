package com.valrevio.trainingpeaks.athletegoallist.feed

import com.valrevio.common.tprepos.api.athletegoals.AthleteGoalList

/** An athlete's goal list entry in the activity feed. */
class AthleteGoalListFeedItem(val athleteGoalList: AthleteGoalList)
