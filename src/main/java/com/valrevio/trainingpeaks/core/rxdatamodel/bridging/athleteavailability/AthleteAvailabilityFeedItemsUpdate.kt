package com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability

/** A change to an athlete's availability feed items. */
class AthleteAvailabilityFeedItemsUpdate
