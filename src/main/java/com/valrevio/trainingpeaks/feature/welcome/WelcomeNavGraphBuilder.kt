/*
 * Builds the welcome flow's navigation graph as a function object applied to a NavGraphBuilder. A
 * fixed "root" route shows the welcome screen wired to state and eventHandler. Each idsMap entry
 * adds one destination under its mapped route, and the path picks which screen it shows. So the
 * only routes in the graph are "root" and the idsMap values.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiState.Path

internal class WelcomeNavGraphBuilder(
    private val idsMap: Map<Path, String>,
    private val state: WelcomeUiState,
    private val eventHandler: (WelcomeUiEvent) -> Unit,
    private val innerPadding: PaddingValues,
    private val screenPadding: PaddingValues,
    private val loginEventHandler: (WelcomeUiEvent) -> Unit,
    private val backEventHandler: (WelcomeUiEvent) -> Unit,
): (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        // Only the bottom of innerPadding is applied here; the other screens use screenPadding
        // instead.
        navHost.composable("root") {
            Welcome(
                state = state,
                eventHandler = eventHandler,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.primary_main))
                        .padding(bottom = innerPadding.calculateBottomPadding()),
            )
        }

        // A path left out of idsMap gets no destination, so no route exists for it.
        idsMap.forEach { (path, id) ->
            navHost.composable(
                id
            ) {
                // Back presses on these screens go to backEventHandler instead of the default pop,
                // so the handler decides what the stack becomes.
                BackHandler {
                    backEventHandler(WelcomeUiEvent.NavigateBackClicked)
                }
                when (path) {
                    Path.Login ->
                        Login(
                            modifier = Modifier.padding(screenPadding),
                            handleEvent = {
                                if (it == LoginUiEvent.ForgotPasswordClicked) {
                                    loginEventHandler(WelcomeUiEvent.ForgotPasswordClicked)
                                }
                            },
                        )

                    Path.SignUp -> SignUp(modifier = Modifier.padding(screenPadding))
                    Path.ResetPassword -> ResetPassword(modifier = Modifier.padding(screenPadding))
                }
            }
        }
    }
}
