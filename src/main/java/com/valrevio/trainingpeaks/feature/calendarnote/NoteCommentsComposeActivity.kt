/*
 * Shows a note's comments list in a full-screen Compose activity, which closes itself when the
 * list's cancel callback fires.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.valrevio.trainingpeaks.core.styling.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class NoteCommentsComposeActivity : Hilt_NoteCommentsComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Sets light mode as the default for the whole process, not just this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Lets content draw behind the system bars, so the composables must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            AppTheme(false, false) {
                CommentsList(
                    modifier = Modifier.fillMaxSize(),
                    onBack = {
                        this.finish()
                    }
                )
            }
        }
    }
}
