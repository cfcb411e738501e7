/*
 * The goals part of an athlete event's view model; AthleteEventViewModel gets one from the graph.
 */
package com.valrevio.trainingpeaks.athleteevent.viewmodel

import javax.inject.Inject

class EventGoalsViewModel @Inject constructor()
