/*
 * Gathers workout, user and athlete data from a WorkoutViewModel and writes it as launch options
 * for a React Native workout screen. It can write into an Android Bundle or into a React
 * WritableMap. Both paths first call provideOptions, which falls back to all-default args unless
 * user, workout and athlete are all present. They then write the same keys. The buildWorkout
 * overloads convert only the workout and record it in the shared options field. Workout conversion
 * gets two Gson encoders, one of which also writes null fields.
 */
package com.valrevio.trainingpeaks.workout.model

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments
import com.valrevio.trainingpeaks.workout.model.bundle.toBundle
import com.valrevio.trainingpeaks.workout.model.bundle.toBundleArray
import com.valrevio.trainingpeaks.workout.model.bundle.toWritableArray
import com.valrevio.trainingpeaks.workout.model.bundle.toWritableMap
import com.valrevio.trainingpeaks.workout.view.fragment.ShowPairOrUnpairModalEnum
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel

class ReactWorkoutArgsBuilder(
    private val encoder: Gson,
    private val viewModel: WorkoutViewModel,
    private val itemArguments: WorkoutItemArguments?
) {
    /**
     * Copy of the injected encoder that also serializes null fields; both encoders are handed to
     * the workout converters.
     */
    private val encoderWithNulls = encoder.newBuilder().serializeNulls().create()
    /**
     * Changed only by the buildWorkout overloads; build and buildWritableMap work on their own
     * fresh args.
     */
    val options = ReactWorkoutArgs()

    private fun canBuildLaunchOptions(): Boolean {
        return viewModel.hasUser() &&
            viewModel.hasWorkout() &&
            viewModel.hasAthlete()
    }

    private fun provideOptions(
        itemArgument: WorkoutItemArguments?,
        showPairOrUnpairModal: ShowPairOrUnpairModalEnum
    ): ReactWorkoutArgs {
        // The branch reads viewModel's workout, user and athlete, so all three must exist.
        // Otherwise defaults go out: no workout, units 0, empty preferences and equipment, and the
        // modal not shown.
        return if (canBuildLaunchOptions()) {
            ReactWorkoutArgs(
                workout = viewModel.workout,
                userUnits = viewModel.user.units.ordinal,
                compliancePreferences = viewModel.complianceCalculator.getOrderComplianceBy().map { it.name }
                    .toTypedArray<String>(),
                equipment = listOf(
                    *viewModel.athleteShoeEquipment
                        .filter { it.equipmentId != View.NO_ID }
                        .toTypedArray(),
                    *viewModel.athleteBikeEquipment.filter { it.equipmentId != View.NO_ID }
                        .toTypedArray()
                ),
                poolLengthSettings = viewModel.athlete.poolLengthSettings,
                showPairOrUnpairModal = showPairOrUnpairModal,
                shouldShowFeedbackOnStartup = itemArgument?.showFeedbackModal ?: false
            )
        } else {
            ReactWorkoutArgs()
        }
    }

    fun build(bundle: Bundle): Bundle {
        val launchOptions =
            provideOptions(itemArguments, viewModel.showPairOrUnpairModal)

        //workout
        val workout = launchOptions.workout
        // provideOptions never sets subSportTitle, so an empty title is passed here; this call
        // also overwrites options.workout.
        workout?.let { buildWorkout(bundle, it, launchOptions.subSportTitle) }
        bundle.putInt("userUnits", launchOptions.userUnits)
        bundle.putStringArray("compliancePreferences", launchOptions.compliancePreferences)
        bundle.putParcelableArray(
            "equipment",
            launchOptions.equipment.toBundleArray() as Array<Parcelable?>
        )
        // Absent pool settings are stored as a null bundle under the key.
        bundle.putBundle(
            "poolLengthSettings",
            launchOptions.poolLengthSettings?.toBundle()
        )
        // Sends the enum's value field, not its ordinal.
        bundle.putInt("showPairOrUnpairModal", launchOptions.showPairOrUnpairModal.value)
        bundle.putBoolean(
            "shouldShowFeedbackOnStartup",
            launchOptions.shouldShowFeedbackOnStartup
        )
        return bundle
    }

    fun buildWorkout(
        bundle: Bundle,
        workout: Workout,
        subSportTitle: String
    ): Bundle {
        options.workout = workout
        options.subSportTitle = subSportTitle
        bundle.putBundle(
            "workout",
            workout.toBundle(
                encoderWithNulls,
                encoder,
                viewModel.workoutDeviceFileInfosCount.get()
            )
        )
        return bundle
    }

    fun buildWritableMap(): WritableMap {
        val launchOptions =
            provideOptions(itemArguments, viewModel.showPairOrUnpairModal)

        //workout
        val launchOptionsMap: WritableMap = Arguments.createMap()
        val workout = launchOptions.workout
        // Unlike build, this path leaves options untouched.
        workout?.let {
            launchOptionsMap.putMap(
                "workout",
                workout.toWritableMap(
                    encoderWithNulls,
                    encoder,
                    viewModel.workoutDeviceFileInfosCount.get()
                )
            )
        }
        launchOptionsMap.putInt("userUnits", launchOptions.userUnits)

        // The string array is copied element by element because putArray needs a bridge array
        // rather than a Kotlin array.
        val compliancePreferences = Arguments.createArray()
        for (preference in launchOptions.compliancePreferences) {
            compliancePreferences.pushString(preference)
        }
        launchOptionsMap.putArray("compliancePreferences", compliancePreferences)
        launchOptionsMap.putArray(
            "equipment",
            launchOptions.equipment.toWritableArray()
        )
        launchOptionsMap.putMap(
            "poolLengthSettings",
            launchOptions.poolLengthSettings?.toWritableMap()
        )

        launchOptionsMap.putInt("showPairOrUnpairModal", launchOptions.showPairOrUnpairModal.value)
        launchOptionsMap.putBoolean(
            "shouldShowFeedbackOnStartup",
            launchOptions.shouldShowFeedbackOnStartup
        )
        return launchOptionsMap
    }

    /**
     * Performs the same workout conversion as buildWritableMap and returns it on its own, and it
     * records the workout in options.
     */
    fun buildWorkout(workout: Workout): WritableMap {
        options.workout = workout
        return workout.toWritableMap(
            encoderWithNulls,
            encoder,
            viewModel.workoutDeviceFileInfosCount.get()
        )
    }
}
