package com.valrevio.trainingpeaks.athletegoallist.feed

/** An athlete's goal list entry in the activity feed. */
class AthleteGoalListFeedItem
