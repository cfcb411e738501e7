/*
 * Routes pipeline deep links to activity launches. handleUri parses a Uri into pipeline elements,
 * looks up an interpreter for each element in the registry inherited from UriRouter, turns each
 * interpreter's result into StartActivityArgs and posts them together as one stacked launch.
 * Initialising the object also registers TpAction executors, so a posted nav action for a feature
 * starts that feature's activity on the current task. buildNavPipelineInterpreterMap builds the
 * per-feature interpreter maps that registrants pass to the router's register. All of this work
 * runs in the router's coroutine scope.
 */
package com.valrevio.trainingpeaks.core.deeplinks.routing

import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction
import kotlin.reflect.full.companionObjectInstance
import android.net.Uri
import com.valrevio.common.core.actions.TpAction
import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.trainingpeaks.additem.AddItemActivity
import com.valrevio.trainingpeaks.additem.nav.AddItemNavAction
import com.valrevio.trainingpeaks.additem.nav.toBundle
import com.valrevio.trainingpeaks.athleteavailability.AthleteAvailabilityActivity
import com.valrevio.trainingpeaks.athleteavailability.AthleteAvailabilityNavAction
import com.valrevio.trainingpeaks.athleteevent.actions.nav.AthleteEventNavAction
import com.valrevio.trainingpeaks.athleteevent.actions.nav.toBundle
import com.valrevio.trainingpeaks.athleteevent.view.AddAndEditEventActivity
import com.valrevio.trainingpeaks.athletegoallist.actions.nav.AthleteGoalListNavAction
import com.valrevio.trainingpeaks.athletegoallist.actions.nav.toBundle
import com.valrevio.trainingpeaks.athletegoallist.view.AthleteGoalListActivity
import com.valrevio.trainingpeaks.calendarnote.actions.nav.CalendarNoteNavAction
import com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity
import com.valrevio.trainingpeaks.core.actions.toBundle
import com.valrevio.trainingpeaks.core.deeplinks.PipelineParseResult
import com.valrevio.trainingpeaks.core.deeplinks.toRawPipelineParseResultsAsync
import com.valrevio.trainingpeaks.core.navigation.StartActivityArgs
import com.valrevio.trainingpeaks.core.navigation.StartActivityStackOnCurrentTaskAction
import com.valrevio.trainingpeaks.dagger.appDependencies
import com.valrevio.trainingpeaks.exerciselibrary.ExerciseLibrariesActivity
import com.valrevio.trainingpeaks.exerciselibrary.actions.nav.ExerciseLibrariesNavAction
import com.valrevio.trainingpeaks.metrics.actions.nav.MetricItemNavAction
import com.valrevio.trainingpeaks.metrics.activities.MetricItemActivity
import com.valrevio.trainingpeaks.workout.actions.nav.WorkoutItemNavAction
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity
import java.lang.ref.WeakReference
import java.util.Stack
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Interpreters that yield a single activity-start action; this is the element type of NavRouter's
 * registry.
 */
typealias NavPipelineInterpreter = PipelineInterpreter<StartActivityOnCurrentTaskAction>

/** Scan the children of the sealed class [T] for companion objects and populate
 *  the provided map with aliases vs. the source companion.
 */
inline fun <reified T: Any> buildNavPipelineInterpreterMap(default: NavPipelineInterpreter): UriRouter<NavPipelineInterpreter>.PipelineInterpreterMap {
    // As an inner class of NavRouter, the map runs its puts in NavRouter's scope. The default
    // interpreter sits under the null key and answers pipelines that carry no operation.
    val interpreterMap = NavRouter.PipelineInterpreterMap(default)
    // A sealed subclass with no companion, or with a companion that is not a DeepLinkNavCompanion,
    // is skipped without any error.
    T::class.sealedSubclasses
        .mapNotNull { it.companionObjectInstance as? DeepLinkNavCompanion }
        .forEach { companion ->
            companion.operationAliases.forEach {
                // put launches a coroutine, so entries can land after this function has returned.
                // An alias repeated across companions trips debugAssert.
                interpreterMap.put(it, companion)
            }
    }
    return interpreterMap
}

/**
 * A router which parses pipeline deeplinks and executes the parsed [TpAction]s
 */
object NavRouter : UriRouter<PipelineInterpreter<StartActivityOnCurrentTaskAction>>() {
    /**
     * Runs once, on first access to NavRouter, so merely referencing the object registers every
     * executor below.
     */
    init {
        registerDeeplinkHandlers()
    }

    /**
     * Returns the launched Job at once, so a caller that needs the outcome must join it.
     */
    override suspend fun handleUri(uri: Uri): Job {
        return scope.launch {
            // Waits for the whole Uri to be parsed before any lookup, so the results arrive as one
            // list in pipeline order.
            val parseResults = uri.toRawPipelineParseResultsAsync().await()
            // Failures are only logged here and do not cancel the launch.
            parseResults.filterIsInstance<PipelineParseResult.Failure>()
                    .forEach { appDependencies.logger.e("Pipeline parsing failure: $it") }
            // Keeps only the leading successes. Anything after the first failure is dropped even
            // if it parsed, so the posted stack never skips a middle element.
            val elements = parseResults.takeWhile { it is PipelineParseResult.Success }
                    .map { (it as PipelineParseResult.Success).element }
            // All lookups start before any is awaited, so they run concurrently; they are then
            // awaited in order. The chain stops at the first element with no interpreter: either
            // its feature is unregistered, or its operation alias is missing from that feature's
            // map. An operation of null gets the map's default instead. zip stays aligned because
            // every cut keeps a prefix. Example: for A, B, C with B unresolved, only A's args are
            // pushed. The Stack holds the args in pipeline order, with the last element on top.
            elements.map { element -> getPipelineInterpreterAsync(element) }
                    .map { it.await() }
                    .takeWhile { parser -> parser != null }
                    .filterNotNull()
                    .zip(elements)
                    .map { (parser, rawElement) -> parser.parsePipelineElement(rawElement)?.args }
                    .takeWhile { it != null }
                    .filterNotNull()
                    .fold(Stack<StartActivityArgs>()) { actionStack, args ->
                        return@fold actionStack.apply { push(args) }
                    }
                    .run { StartActivityStackOnCurrentTaskAction(this).post() }
        }
    }

    //region TpAction responses
    private fun handleAddItemViewAction(action: AddItemNavAction.View) = scope.launch {
        // Each handler launches in the router's scope and posts a start request for its feature's
        // activity, passing the action's data as a Bundle.
        StartActivityOnCurrentTaskAction(AddItemActivity::class, action.toBundle()).post()
    }

    /**
     * Add and Edit both open AddAndEditEventActivity; only the bundle built from the action tells
     * them apart.
     */
    private fun handleAddAthleteEventActivityAction(action: AthleteEventNavAction.Add) = scope.launch {
        StartActivityOnCurrentTaskAction(AddAndEditEventActivity::class, action.toBundle()).post()
    }

    private fun handleEditAthleteEventActivityAction(action: AthleteEventNavAction.Edit) = scope.launch {
        StartActivityOnCurrentTaskAction(AddAndEditEventActivity::class, action.toBundle()).post()
    }

    /**
     * Generic, so every variant registered for this feature below reuses this one handler.
     */
    private fun <T : AthleteAvailabilityNavAction> handleAthleteAvailabilityNavAction(action: T) = scope.launch {
        StartActivityOnCurrentTaskAction(AthleteAvailabilityActivity::class, action.toBundle()).post()
    }

    private fun <T : AthleteGoalListNavAction> handleAthleteGoalListNavAction(action: T) = scope.launch {
        StartActivityOnCurrentTaskAction(AthleteGoalListActivity::class, action.toBundle()).post()
    }

    private fun <T : CalendarNoteNavAction> handleCalendarNoteNavAction(action: T) = scope.launch {
        StartActivityOnCurrentTaskAction(CalendarNoteActivity::class, action.toBundle()).post()
    }

    private fun <T : MetricItemNavAction> handleMetricItemNavAction(action: T) = scope.launch {
        StartActivityOnCurrentTaskAction(MetricItemActivity::class, action.toBundle()).post()
    }

    private fun <T : ExerciseLibrariesNavAction> handleExerciseLibrariesNavAction(action: T) = scope.launch {
        StartActivityOnCurrentTaskAction(ExerciseLibrariesActivity::class, action.toBundle()).post()
    }

    private fun <T : WorkoutItemNavAction> handleWorkoutItemNavAction(action: T) = scope.launch {
        StartActivityOnCurrentTaskAction(WorkoutItemActivity::class, action.toBundle()).post()
    }
    //endregion

    @Suppress("UNCHECKED_CAST")
    private fun registerDeeplinkHandlers() {

        // The registered executors only hold a weak reference to the router.
        val weakReference = WeakReference(this)

        // Each executor maps one action class to its handler. If the weak reference has been
        // cleared, the executor does nothing and yields null.
        registerExecutor(AddItemNavAction.View::class) { action -> weakReference.get()?.handleAddItemViewAction(action) }

        registerExecutor(AthleteEventNavAction.Add::class) { action -> weakReference.get()?.handleAddAthleteEventActivityAction(action) }
        registerExecutor(AthleteEventNavAction.Edit::class) { action -> weakReference.get()?.handleEditAthleteEventActivityAction(action) }

        // Add, Edit and View go to the same handler and activity, and differ only in their
        // bundles.
        registerExecutor(AthleteAvailabilityNavAction.Add::class) { action -> weakReference.get()?.handleAthleteAvailabilityNavAction(action) }
        registerExecutor(AthleteAvailabilityNavAction.Edit::class) { action -> weakReference.get()?.handleAthleteAvailabilityNavAction(action) }
        registerExecutor(AthleteAvailabilityNavAction.View::class) { action -> weakReference.get()?.handleAthleteAvailabilityNavAction(action) }

        registerExecutor(AthleteGoalListNavAction.Add::class) { action -> weakReference.get()?.handleAthleteGoalListNavAction(action) }
        registerExecutor(AthleteGoalListNavAction.Edit::class) { action -> weakReference.get()?.handleAthleteGoalListNavAction(action) }
        registerExecutor(AthleteGoalListNavAction.View::class) { action -> weakReference.get()?.handleAthleteGoalListNavAction(action) }

        registerExecutor(CalendarNoteNavAction.Add::class) { action -> weakReference.get()?.handleCalendarNoteNavAction(action) }
        registerExecutor(CalendarNoteNavAction.Edit::class) { action -> weakReference.get()?.handleCalendarNoteNavAction(action) }
        registerExecutor(CalendarNoteNavAction.View::class) { action -> weakReference.get()?.handleCalendarNoteNavAction(action) }

        registerExecutor(MetricItemNavAction.Add::class) { action -> weakReference.get()?.handleMetricItemNavAction(action) }
        registerExecutor(MetricItemNavAction.Edit::class) { action -> weakReference.get()?.handleMetricItemNavAction(action) }
        registerExecutor(MetricItemNavAction.View::class) { action -> weakReference.get()?.handleMetricItemNavAction(action) }

        registerExecutor(ExerciseLibrariesNavAction.View::class) { action -> weakReference.get()?.handleExerciseLibrariesNavAction(action) }

        // Registers every direct sealed subclass of WorkoutItemNavAction, so a new direct subclass
        // is covered without another line here. Subclasses nested deeper are not returned by
        // sealedSubclasses.
        WorkoutItemNavAction::class.sealedSubclasses.forEach { subclass ->
            registerExecutor(subclass) { action -> weakReference.get()?.handleWorkoutItemNavAction(action) }
        }
    }
}
