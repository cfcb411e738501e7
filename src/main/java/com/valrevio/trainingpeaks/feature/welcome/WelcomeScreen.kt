/*
 * Shows the welcome flow: a landing view with a fading background image, a logo and Sign Up and
 * Log In buttons, inside a navigation host whose back stack follows state.path. The stateful
 * WelcomeScreen collects the view model's state and passes its handleEvent as the event sink. The
 * stateless overload builds a Scaffold whose top bar appears only when path is non-empty. It
 * re-applies navigation each time path changes and shows a snackbar when an approval email address
 * arrives in state. User actions flow back only as WelcomeUiEvent values, and the view model owns
 * all state.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.welcome.R
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiState.CarouselImage

/**
 * Entry point that wires the view model in. collectAsStateWithLifecycle collects only while the
 * lifecycle is at least STARTED, and reading state.value makes this recompose on each emission.
 */
@Composable
fun WelcomeScreen(
  modifier: Modifier = Modifier,
  model: WelcomeViewModel = hiltViewModel(),
) {
  val state = model.uiState.collectAsStateWithLifecycle()
  // remember keeps one SnackbarHostState across recompositions, so a snackbar that is showing is
  // not lost when state changes.
  val snackbarHostState = remember { SnackbarHostState() }

  WelcomeScreen(
    state = state.value,
    snackbarHostState = snackbarHostState,
    eventHandler = model::handleEvent,
    modifier = modifier,
  )
}

/**
 * Takes state, handler and snackbar host explicitly, so it can be composed without a view model.
 */
@Composable
fun WelcomeScreen(
  state: WelcomeUiState,
  snackbarHostState: SnackbarHostState,
  eventHandler: (WelcomeUiEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  Scaffold(
    modifier = modifier.fillMaxSize(),
    topBar = {
      if (state.path.isNotEmpty()) {
        // The top bar exists only away from the root (non-empty path). Status bar insets keep the
        // back button and logo clear of the system bar.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(
              WindowInsets.statusBars
            ),
          contentAlignment = Alignment.Center,
        ) {
          if (state.path.isNotEmpty()) {
            // Back does not pop the NavController directly. It sends an event, and navigation
            // follows whatever path the next state carries.
            IconButton(
              onClick = { eventHandler(WelcomeUiEvent.NavigateBackClicked) },
              modifier = Modifier.align(Alignment.CenterStart),
            ) {
              Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, "Back")
            }
          }
          Image(
            painter = painterResource(R.drawable.tp_one_liner_lockup),
            contentDescription = "TrainingPeaks",
          )
        }
      }
    },
    snackbarHost = {
      SnackbarHost(hostState = snackbarHostState) { TPSnackbar(it) }
    }
  ) { innerPadding ->
    val path = state.path
    val navController = rememberNavController()
    // Computed once per composition. It maps each Path entry to its enum name, so an entry named
    // SIGNUP gets the route string "SIGNUP". The same map is used both to navigate and to build
    // the graph.
    val destinations = remember { WelcomeUiState.Path.entries.associateWith(WelcomeUiState.Path::name) }
    // Keyed on path, so the effect restarts whenever path changes by equality. The previous
    // coroutine is cancelled, and the controller is brought in line with the new path.
    LaunchedEffect(path) {
      navController.navigateStack(path, destinations)
    }
    // The graph must define the "root" route. Forward moves slide toward Start, and pops slide
    // toward End, so going back visually reverses the forward motion.
    NavHost(
      navController = navController,
      startDestination = "root",
      modifier = Modifier.fillMaxSize().fillMaxWidth(),
      enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
      exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
      popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) },
      popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) },
    ) {
      // innerPadding is passed into the graph so destination content sits below the optional top
      // bar.
      WelcomeNavGraphBuilder(
        idsMap = destinations,
        innerPadding = innerPadding,
        screenPadding = innerPadding,
        eventHandler = eventHandler,
        loginEventHandler = eventHandler,
        backEventHandler = eventHandler,
        state = state,
      )(this)
    }
  }

  // Null or empty addresses show nothing. Keying the effect on the address means recomposition
  // with the same address does not repeat the snackbar, while a different address restarts it.
  state.sentApprovalEmailTo?.takeIf { it.isNotEmpty() }?.let {
    LaunchedEffect(it) {
      // Dismisses any visible snackbar so the new one shows at once. showSnackbar suspends until
      // the snackbar is dismissed or its Long duration ends.
      snackbarHostState.currentSnackbarData?.dismiss()
      snackbarHostState.showSnackbar(
        TPSnackbarVisuals(
          "Success",
          "Email has been sent to $it.\n" +
              "Your account will be enabled once we receive consent.",
          null,
          SnackbarDuration.Long,
          false,
        )
      )
      // Reached only after showSnackbar returns. If the key changes or the effect leaves
      // composition first, the coroutine is cancelled and this event is not sent.
      eventHandler(WelcomeUiEvent.DismissSnackbar)
    }
  }
}

@Composable
fun Welcome(
  state: WelcomeUiState,
  eventHandler: (WelcomeUiEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier
      .fillMaxSize()
      .background(colorResource(R.color.primary_main)),
    contentAlignment = Alignment.TopCenter,
  ) {
    // When state.image changes, AnimatedContent crossfades the old and new images, with both fades
    // running together for 250 ms.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
      val image = state.image
      AnimatedContent(
        targetState = image,
        transitionSpec = {
          fadeIn(animationSpec = tween(250)) togetherWith
              fadeOut(animationSpec = tween(250))
        }
      ) { image ->
        Image(
          modifier = Modifier
            .fillMaxWidth(),
          painter = painterResource(image.getResource()),
          contentDescription = "",
          contentScale = ContentScale.FillWidth,
        )
      }
      // Overlay sized to the image box. The top half stays clear, then it blends to primary_main
      // at the bottom edge, so the image merges into the background.
      Box(
        Modifier
          .matchParentSize()
          .background(
            Brush.verticalGradient(
              colorStops = *arrayOf(
                0.5f to Color.Unspecified,
                1.0f to colorResource(R.color.primary_main)
              )
            )
          )
      )
    }
    // The buttons take their natural height, and the rest of the column is split by weight. The
    // spacer gets 0.85 and the logo row gets 0.15, so with 400 dp left over the row would get 60
    // dp.
    Column(
      modifier = Modifier
        .matchParentSize()
        .padding(horizontal = grid(4), vertical = grid(4)),
      verticalArrangement = Arrangement.spacedBy(grid(4), Alignment.CenterVertically),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(Modifier.weight(0.85f))
      Row(
        modifier = Modifier.weight(1f - 0.85f),
        horizontalArrangement = Arrangement.spacedBy(grid(1)),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Image(
          painter = painterResource(R.drawable.tp_stacked_lockup),
          contentDescription = "TrainingPeaks logo",
          colorFilter =
            ColorFilter.tint(colorResource(R.color.activity_contrast)),
        )
      }
      // Both buttons fill the width, are at least grid(11) tall, and use RoundedCornerShape(50),
      // meaning 50 percent corners, which gives a pill shape.
      Button(
        modifier = Modifier
          .fillMaxWidth(1f)
          .defaultMinSize(minHeight = grid(11)),
        onClick = { eventHandler(WelcomeUiEvent.SignupButtonClicked) },
        colors = ButtonDefaults.buttonColors(
          containerColor = Color.White,
        ),
        shape = RoundedCornerShape(50),
      ) {
        Text("Sign Up")
      }
      OutlinedButton(
        modifier = Modifier
          .fillMaxWidth(1f)
          .defaultMinSize(minHeight = grid(11)),
        onClick = { eventHandler(WelcomeUiEvent.LoginButtonClicked) },
        colors = ButtonDefaults.buttonColors(
          containerColor = Color.Unspecified,
        ),
        border = BorderStroke(1.dp, color = Color.White),
        shape = RoundedCornerShape(50),
      ) {
        Text("Log In")
      }
    }
  }
}

/**
 * Maps each carousel value to its drawable. Because this when is an expression over an enum,
 * adding a value without a branch fails to compile.
 */
fun CarouselImage.getResource() = when (this) {
  CarouselImage.CYCLIST -> R.drawable.cyclist
  CarouselImage.CYCLIST_2 -> R.drawable.cyclist2
  CarouselImage.RUNNER -> R.drawable.runner
  CarouselImage.SWIMMER -> R.drawable.swimmer
}

@DevicePreviews
@Composable
fun WelcomeScreenPreview() {
  AppTheme {
  }
}
