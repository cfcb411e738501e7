/*
 * The sign-in screen of the app. It hosts the Compose welcome flow (log in, sign up, reset
 * password) while AppViewModel says the user is logged out, with the parental-approval sheet or the
 * no-athlete dialog that the state's destination names; once the user is logged in it hands on to
 * the main screen.
 */
package com.valrevio.trainingpeaks.feature.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.feature.app.AppState.LoggedOut.Destination
import com.valrevio.trainingpeaks.feature.welcome.UserApproval
import com.valrevio.trainingpeaks.feature.welcome.WelcomeScreen
import com.valrevio.trainingpeaks.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppActivity : Hilt_AppActivity() {
    @Inject lateinit var log: Logger

    /**
     * The viewModels() delegate uses the factory from Hilt_AppActivity's
     * getDefaultViewModelProviderFactory, so AppViewModel is built by Hilt.
     */
    private val viewModel: AppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Collects only while the activity is at least started, so no state is drawn while
                // it is in the background.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                when (val appState = state) {
                    // Nothing is drawn until the view model knows whether a user is signed in.
                    AppState.Loading -> Unit
                    // Keyed on Unit, the effect runs once while this branch stays composed, so
                    // recomposition does not start MainActivity twice. finish removes the sign-in
                    // screen from the back stack.
                    AppState.LoggedIn -> LaunchedEffect(Unit) {
                        startActivity(Intent(this@AppActivity, MainActivity::class.java))
                        finish()
                    }
                    is AppState.LoggedOut -> {
                        WelcomeScreen()
                        // The sheet, the dialog's outside tap and the dialog's button all send the
                        // same Dismiss event. The overlay stays up only while the state still
                        // names its destination.
                        val dismiss = { viewModel.handleEvent(AppUiEvent.Dismiss) }
                        when (appState.destination) {
                            Destination.SHOWS_PARENTAL_APPROVAL_SHEET ->
                                ModalBottomSheet(onDismissRequest = dismiss) {
                                    UserApproval(onDismissButtonTapped = dismiss)
                                }
                            Destination.SHOWS_NO_ATHLETE_DIALOG -> AlertDialog(
                                onDismissRequest = dismiss,
                                confirmButton = {
                                    TextButton(onClick = dismiss) { Text(stringResource(R.string.ok)) }
                                },
                                text = { Text(stringResource(R.string.no_athletes)) }
                            )
                            // With no destination, only the welcome screen is shown.
                            null -> Unit
                        }
                    }
                }
            }
        }
    }
}
