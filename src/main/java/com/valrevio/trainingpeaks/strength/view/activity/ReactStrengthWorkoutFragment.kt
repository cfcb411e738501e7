/*
 * Passes the component name "StrengthWorkout" to ReactComponentFragment, which does all the work.
 */
package com.valrevio.trainingpeaks.strength.view.activity

import com.valrevio.trainingpeaks.react.ReactComponentFragment

class ReactStrengthWorkoutFragment : ReactComponentFragment("StrengthWorkout")
