/*
 * Keeps a Compose NavHost in step with a path list owned by the caller. Each NavigationStack
 * overload watches the list in a LaunchedEffect: it navigates forward when the path grows and pops
 * the controller's back stack when the path shrinks or empties. The overloads differ in how
 * destinations are keyed: by plain enum names, by NavigationDestination routes with arguments, or
 * by raw path elements in a graph the caller builds. All of them share a fixed "root" start
 * destination and the same horizontal slide transitions. navigate builds route strings for
 * elements that carry arguments, and the map helpers produce the same enum-to-route tables that
 * the overloads build inline.
 */
package com.valrevio.trainingpeaks.core.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/**
 * This is the enum-keyed variant, where each constant's name is its route. A back press on a
 * destination is only reported through onNavigateBack, so the stack pops only after the caller
 * shortens path.
 */
@Suppress("LongParameterList")
@Composable
inline fun <reified P : Enum<P>> NavigationStack(
    path: List<P>,
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    noinline onNavigateBack: (P) -> Unit,
    noinline root: @Composable () -> Unit,
    noinline destination: @Composable (P) -> Unit,
) {
    // The table is built once through remember. enumValues needs the reified P, which is why the
    // function is inline.
    val idsMap: Map<P, String> = remember {
        enumValues<P>().associateWith { segment ->
            segment.name
        }
    }
    // The effect reruns whenever path is not equal to the previous list. It compares the
    // controller's current route with path to decide whether to move forward or back.
    LaunchedEffect(key1 = path) {
        // Nothing to sync until the controller has a current destination
        val currentDestinationId = controller.currentDestination?.route ?: return@LaunchedEffect
        if (path.isNotEmpty()) {
            val lastItem = path.last()
            val newDestinationId: String = idsMap.getValue(lastItem)
            // From root, any non-empty path means pushing its last element.
            if (currentDestinationId == "root") {
                controller.navigate(newDestinationId)
                return@LaunchedEffect
            }
            // Maps the current route back to its constant. A route missing from the table leaves
            // the stack untouched.
            val lastDestinationItem: P = idsMap.entries.firstOrNull {
                it.value == currentDestinationId
            }?.key ?: return@LaunchedEffect
            val index = path.indexOfFirst {
                it == lastDestinationItem
            }
            // If the shown constant is gone from path, the path shrank, so the stack pops back to
            // the new last element and keeps it. Otherwise it pushes the last element. For
            // example, while showing B with path [A,B]: a path of [A] pops to A, and a path of
            // [A,B,C] navigates to C.
            if (index == -1) {
                controller.popBackStack(newDestinationId, false)
            } else {
                controller.navigate(newDestinationId)
            }
        } else {
            // An empty path returns to root, removing every destination above it.
            controller.popBackStack("root", false)
        }
    }

    // Forward moves slide toward Start and pops slide toward End, each over 250 ms.
    NavHost(
        navController = controller,
        startDestination = "root",
        modifier = modifier.fillMaxWidth(),
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                tween(250),
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                tween(250),
            )
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(250))
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(250))
        },
    ) {
        composable("root") {
            root()
        }
        // One entry is registered per enum constant, whether or not it is in path.
        idsMap.forEach { (key, value) ->
            composable(value) {
                // This intercepts system back while the destination is shown and hands its
                // constant to the caller instead of letting the controller pop.
                BackHandler {
                    onNavigateBack(key)
                }
                destination(key)
            }
        }
    }
}

/**
 * In this variant, routes come from each constant's route and path holds NavigationElement
 * wrappers. Forward moves go through navigate, so arguments end up in the route string.
 */
@Suppress("LongParameterList")
@Composable
inline fun <reified R> NavigationStack(
    path: List<NavigationElement<R>>,
    noinline onNavigateBack: (R) -> Unit,
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    noinline root: @Composable () -> Unit,
    noinline destination: @Composable (R) -> Unit,
) where R : Enum<R>, R : NavigationDestination {
    val idsMap: Map<R, String> = remember {
        enumValues<R>().associateWith { segment ->
            segment.route
        }
    }
    LaunchedEffect(key1 = path) {
        // Nothing to sync until the controller has a current destination
        val currentDestinationId = controller.currentDestination?.route ?: return@LaunchedEffect
        if (path.isNotEmpty()) {
            val lastItem = path.last()
            if (currentDestinationId == "root") {
                navigate(controller, lastItem)
                return@LaunchedEffect
            }
            val lastDestinationItem: R = idsMap.entries.firstOrNull {
                it.value == currentDestinationId
            }?.key ?: return@LaunchedEffect
            // Matches by route rather than by element, because path entries are wrappers and may
            // differ in their arguments.
            val index = path.indexOfFirst {
                it.destination.route == lastDestinationItem.route
            }
            if (index == -1) {
                controller.popBackStack(lastItem.destination.route, false)
            } else {
                navigate(controller, lastItem)
            }
        } else {
            controller.popBackStack("root", false)
        }
    }

    NavHost(
        navController = controller,
        startDestination = "root",
        modifier = modifier.fillMaxSize(),
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                tween(250),
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                tween(250),
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                tween(250),
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                tween(250),
            )
        },
    ) {
        composable("root") {
            root()
        }
        idsMap.forEach { (key, value) ->
            composable(value, key.navArguments) {
                BackHandler {
                    onNavigateBack(key)
                }
                destination(key)
            }
        }
    }
}

/**
 * In this generic variant, path elements are passed directly as routes to the controller's
 * navigate and popBackStack. The caller registers every destination through destinations.
 */
@Suppress("LongParameterList")
@Composable
inline fun <reified P> NavigationStack(
    path: List<P>,
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    noinline root: @Composable () -> Unit,
    noinline destinations: NavNavigationSegment<P>,
) {
    // Holds the path size last synced. Direction is decided by size alone: from a count of 2, a
    // path of 3 navigates to the last element, while a path of 1 pops back to it.
    var lastPathCount by remember { mutableIntStateOf(0) }
    // Keying on lastPathCount as well means writing it reruns the effect, and that rerun stops at
    // the size check.
    LaunchedEffect(path, lastPathCount) {
        // Only react when the number of path elements changed
        if (path.size == lastPathCount) return@LaunchedEffect
        val currentDestinationId = controller.currentDestination?.route ?: return@LaunchedEffect
        if (path.isNotEmpty()) {
            val lastItem = path.lastOrNull() ?: return@LaunchedEffect
            if (currentDestinationId == "root") {
                controller.navigate(lastItem)
                lastPathCount = path.size
                return@LaunchedEffect
            }
            // A shorter path means back navigation, which pops to the new last element and keeps
            // it.
            if (lastPathCount > path.size) {
                controller.popBackStack(lastItem, false)
            } else {
                controller.navigate(lastItem)
            }
            lastPathCount = path.size
        } else {
            controller.popBackStack("root", false)
            lastPathCount = path.size
        }
    }

    NavHost(
        navController = controller,
        startDestination = "root",
        modifier = modifier.fillMaxSize(),
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                tween(250),
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                tween(250),
            )
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(250))
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(250))
        },
    ) {
        composable("root") {
            root()
        }
        // The caller's builder adds the destination entries. Without it, only root is reachable.
        destinations(this)
    }
}

/**
 * When an element has arguments, their values are joined by "/" after the part of the
 * destination's route before its first "/", in the map's iteration order; for example, values 12
 * and abc give "indoorSummary/12/abc". Otherwise the destination's route is used as is.
 */
fun <T> navigate(controller: NavController, element: NavigationElement<T>)
    where T : Enum<T>, T : NavigationDestination {
    if (element.arguments.isNotEmpty()) {
        controller.navigate(
            "${element.destination.route.substringBefore("/")}/${element.arguments.values.joinToString("/")}",
        )
    } else {
        controller.navigate(
            element.destination.route,
        )
    }
}
/**
 * The graph-building callback through which the generic overload receives its destinations.
 */
typealias NavNavigationSegment<T> = (NavGraphBuilder) -> Unit

/**
 * The same name-keyed table that the enum overload builds internally.
 */
inline fun <reified T : Enum<T>> routesMap(): Map<T, String> =
    enumValues<T>().associateWith { v -> v.name }

/**
 * The same route-keyed table that the NavigationDestination overload builds internally.
 */
inline fun <reified T> destinationRoutesMap(): Map<T, String> where T : Enum<T>, T : NavigationDestination =
    enumValues<T>().associateWith { it.route }
