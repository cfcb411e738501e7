package com.valrevio.trainingpeaks.core.deeplinks.featureregistration

import com.valrevio.trainingpeaks.additem.nav.AddItemNavRegistrant
import com.valrevio.trainingpeaks.athleteavailability.AthleteAvailabilityNavRegistrant
import com.valrevio.trainingpeaks.athleteevent.actions.nav.AthleteEventNavRegistrant
import com.valrevio.trainingpeaks.athletegoallist.actions.nav.AthleteGoalListNavRegistrant
import com.valrevio.trainingpeaks.calendarnote.actions.nav.CalendarNoteNavRegistrant
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter
import com.valrevio.trainingpeaks.exerciselibrary.actions.nav.ExerciseLibrariesNavRegistrant
import com.valrevio.trainingpeaks.metrics.actions.nav.MetricsNavRegistrant
import com.valrevio.trainingpeaks.workout.actions.nav.WorkoutItemNavRegistrant

object DeepLinkFeaturePreloader {
    /** Call this to force all the deep link pieces that are implemented in feature modules
     * to be associated with their primary routers.
     */
    fun preloadFeatures() {
        // Referencing the object forces NavRouter to initialize before any registrant registers
        // with it.
        NavRouter // ensure router is initialized
        // Construction alone registers each feature; the instances are not kept.
        AthleteAvailabilityNavRegistrant()
        AthleteEventNavRegistrant()
        AthleteGoalListNavRegistrant()
        CalendarNoteNavRegistrant()
        AddItemNavRegistrant()
        ExerciseLibrariesNavRegistrant()
        MetricsNavRegistrant()
        WorkoutItemNavRegistrant()
    }
}
