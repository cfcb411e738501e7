/*
 * Lets the user edit a private note on a workout and hands the edited text back to the caller as
 * the activity result. The activity reads JSON arguments from its intent, builds the view model
 * and data binding, then asks the state manager for a state controller keyed by those arguments.
 * The controller's Editing state fills the view model, and its Exit state ends the activity with
 * RESULT_OK and the note. Back and Up both pass through a discard check, whose dialog handler is
 * also registered so it can be looked up by the dialog's tag.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.view

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.ui.actions.GetCurDiscardChangesEventHandlerRequest
import com.valrevio.trainingpeaks.core.fragment.dialogs.DiscardChangesDialogFragment
import com.valrevio.common.ui.viewmodel.ViewModelFactory
import com.valrevio.common.viewmodels.ItemViewModel
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel
import com.valrevio.trainingpeaks.core.activity.ItemActivity
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler
import com.valrevio.trainingpeaks.core.activity.applyAndroid14Style
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.PrivateWorkoutNoteArguments
import com.valrevio.trainingpeaks.core.state.StateManager
import com.valrevio.trainingpeaks.core.viewmodel.Alert
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.databinding.PrivateWorkoutNoteLayoutBinding
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteState
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteStateChangeHandler
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteStateController
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteStateEditing
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteStateExit
import com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel
import com.valrevio.trainingpeaks.settings.AppSettings
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivateWorkoutNoteEditActivity : ItemActivity() {

    companion object {
        /**
         * Intent extra key whose value is the arguments object serialized as a JSON string.
         */
        const val ARGUMENTS = "privateWorkoutNoteArguments"
        /**
         * The same tag is used to show the dialog and to register the executor that returns its
         * event handler, so the two must stay equal.
         */
        private const val TAG_DISCARD_CHANGES_DIALOG_FRAGMENT = "discardChangesDialogFragmentForEditPrivateWorkoutNoteActivity"
    }

    @Inject
    lateinit var jsonSerializer: Gson

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var stateManager: StateManager

    @Inject
    lateinit var workoutTileViewModel: WorkoutTileViewModel

    private lateinit var viewModel: PrivateWorkoutNoteViewModel
    /**
     * Assigned only inside the coroutine in startStateController, so save handling must not read
     * it before that coroutine has run.
     */
    private lateinit var stateController: PrivateWorkoutNoteStateController
    /**
     * Returned by the base class when the controller is started; onDestroy hands it back to stop
     * the controller.
     */
    private lateinit var stateControllerEventHandler: StateControllerEventHandler
    private lateinit var args: PrivateWorkoutNoteArguments
    lateinit var binding: PrivateWorkoutNoteLayoutBinding

    override fun getViewModel(): ItemViewModel = viewModel

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the style is in place before the base activity sets up
        // its window.
        applyAndroid14Style()
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            factory = ViewModelFactory { PrivateWorkoutNoteViewModel(
                TPMobileApp.instance,
                workoutTileViewModelData = workoutTileViewModel,
            )
        }).get(PrivateWorkoutNoteViewModel::class.java)

        val layoutBinding = DataBindingUtil.setContentView<PrivateWorkoutNoteLayoutBinding>(
            this,
            R.layout.private_workout_note_layout
        )?.apply {
            // Sets the binding field inside apply, so setRequiredListeners and updateColors can
            // use it later in this method.
            this@PrivateWorkoutNoteEditActivity.binding = this
            lifecycleOwner = this@PrivateWorkoutNoteEditActivity
            // Fullscreen layout flags let content draw under the system bars; the insets listener
            // below pads it back out.
            root.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Pad the layout so its content stays clear of the system bars
            root.setOnApplyWindowInsetsListener { view, insets ->
                view.setPadding(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
                // Consuming the insets stops child views from applying the same padding a second
                // time.
                insets.consumeSystemWindowInsets()
            }
            // Gives the layout's binding expressions the view model to read from.
            viewModel = this@PrivateWorkoutNoteEditActivity.viewModel
        }

        setupViewModelObservers()

        layoutBinding?.let {
            setSupportActionBar(it.itemAppBarLayout.itemAppBarToolbar)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val workoutNoteEditText = binding.privateWorkoutNoteTextEdit
        setRequiredListeners(workoutNoteEditText)

        // Must run before startStateController, which reads args.
        if (processArgs()) {
            startStateController()
        }

        // Enabled from the start, so every back press goes through the discard check instead of
        // finishing directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                discardChangesConfirmationBeforeFinish()
            }
        })
    }

    private fun setRequiredListeners(textInputEditText: TextInputEditText) {
        // The limit drives both the counter text, through counterMax, and the LengthFilter, which
        // drops typed or pasted characters beyond it.
        val maxLength = textInputEditText.resources.getInteger(R.integer.private_workout_notes_edit_max_length)
        viewModel.counterMax = maxLength
        textInputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Recomputes the counter and colors after every edit, using the field's current focus.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    updateColors(it, textInputEditText.hasFocus())
                }
            }
        }
        textInputEditText.addTextChangedListener(textWatcher)

        textInputEditText.setOnFocusChangeListener { _, hasFocus ->
            textInputEditText.text?.let {
                updateColors(it, hasFocus)
            }
        }

        // On ACTION_DOWN the field is colored as focused before focus actually arrives. Returning
        // false leaves the touch for EditText to handle, so the cursor and focus still work, and
        // performClick keeps click events visible to accessibility services.
        textInputEditText.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                textInputEditText.text?.let {
                    updateColors(it, true)
                }
                view.performClick()
            }
            false
        }

        textInputEditText.setOnClickListener {
        }

    }

    override fun onDestroy() {
        // Stops the controller before the base class is torn down.
        if (::stateControllerEventHandler.isInitialized) {
            stopStateController(stateControllerEventHandler)
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.private_workout_note_view_menu, menu)
        // MenuBuilder is the only menu type that exposes setOptionalIconsVisible, which shows
        // icons for items in the overflow.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_save -> {
            // Only changed text is pushed to the controller. If the field and the controller's
            // note are both "abc", nothing happens and the activity stays open. Otherwise the
            // activity finishes only once the controller reports an Exit state.
            if(::stateController.isInitialized && viewModel.note.value != stateController.privateWorkoutNote?.note) {
                viewModel.updateModel()
                stateController.update(viewModel.privateWorkoutNote)
            }
            true
        }
        android.R.id.home -> {
            // Up goes through the back dispatcher, so it reaches the same discard check as the
            // back key.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun cancelEditing() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun finishEditing() {
        val returnIntent = Intent()
        // A null note is returned as an empty string, so the caller always receives a string extra
        // under "note".
        returnIntent.putExtra("note", viewModel.note.value ?: "")
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Discard cancels the activity without a result; Cancel leaves editing as it is.
     */
    private val discardChangesEventHandler = object : DiscardChangesDialogFragment.DiscardChangesEventHandler {
        override fun onDiscardClicked() = cancelEditing()
        override fun onCancelClicked() {}
    }

    init {
        // The weak reference keeps the registered executor from holding the activity. Once the
        // activity is collected, get() returns null and the executor yields null instead of a
        // handler.
        val weakActivity = WeakReference(this)
        // Runs at construction, before onCreate, so the handler can be found by the dialog's tag.
        registerExecutor(GetCurDiscardChangesEventHandlerRequest(TAG_DISCARD_CHANGES_DIALOG_FRAGMENT)) {
            weakActivity.get()?.handleGetDiscardChangesEventHandlerAction()
        }
    }

    @VisibleForTesting
    internal suspend fun handleGetDiscardChangesEventHandlerAction() = withContext(Dispatchers.IO) {
        Success<DiscardChangesDialogFragment.DiscardChangesEventHandler, Nothing>(discardChangesEventHandler)
    }

    private fun discardChangesConfirmationBeforeFinish() {
        // If the view model reports no pending changes, the activity closes without asking.
        if (!viewModel.dataUpdateNeeded) {
            cancelEditing()
        } else {
            showConfirmDiscardChangesDialog()
        }
    }

    private fun showConfirmDiscardChangesDialog() {
        DiscardChangesDialogFragment.newInstance()
            .setEventHandler(discardChangesEventHandler)
            .show(supportFragmentManager, TAG_DISCARD_CHANGES_DIALOG_FRAGMENT)
    }

    /**
     * On success it stores args and returns true. On failure it posts an OK alert carrying the
     * error strings and a diagnostic message, leaves args unset and returns false.
     */
    private fun processArgs(): Boolean {
        val extractArgs = extractArgs()
        return if(extractArgs != null) {
            args = extractArgs
            true
        } else {
            val error = getString(R.string.error)
            val unknownError = getString(R.string.unknown_error)
            val message = "Unable to extract NavAction in PrivateWorkoutNotesActivity to show Activity."
            viewModel.alert.postValue(
                Alert.OK(
                    error,
                    unknownError,
                    true,
                    message
                )
            )
            false
        }
    }

    private fun extractArgs(): PrivateWorkoutNoteArguments? {
        intent?.extras?.let {
            // A missing key gives null without logging. A JSON parse failure is logged and also
            // gives null.
            val json = it.getString(ARGUMENTS) ?: return null
            try {
                return jsonSerializer.fromJson(json, PrivateWorkoutNoteArguments::class.java)
            } catch (t: Throwable) {
                logger.e(t, "Could not deserialize JSON into NavAction.")
            }
        }
        return null
    }

    private fun startStateController() {
        // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            stateController = stateManager.getPrivateWorkoutNoteStateController(args)
            // The base class starts the controller with the change handler and returns the event
            // handler that onDestroy later uses.
            stateControllerEventHandler = startStateController(stateController, stateControllerChangeHandler)
        }
    }

    private val stateControllerChangeHandler = object : PrivateWorkoutNoteStateChangeHandler() {
        override fun onState(state: PrivateWorkoutNoteState) {
            // Lets the base handler process the state before the Editing or Exit branch runs.
            super.onState(state)

            if (state is PrivateWorkoutNoteStateEditing) {
                // The first locale in the configuration is the one the view model uses for
                // formatting.
                val currentLocale = resources.configuration.locales[0]
                viewModel.update(
                    state.privateWorkoutNote,
                    state.athlete,
                    state.workout,
                    currentLocale
                )
            } else if (state is PrivateWorkoutNoteStateExit) {
                // An Exit state ends the activity with RESULT_OK and the current note.
                finishEditing()
            }
        }
    }

    private fun updateColors(text: Editable, isFocused: Boolean) {
        val currentLength = text.length
        // The view model picks box, hint and counter colors from the length and focus. For
        // example, 12 characters with a 500 limit gives the counter text "12/500".
        val colorScheme = viewModel.getColorScheme(currentLength, isFocused)

        viewModel.counter.postValue("$currentLength/${viewModel.counterMax}")
        binding.privateWorkoutNoteText.boxStrokeColor =
            ContextCompat.getColor(this@PrivateWorkoutNoteEditActivity, colorScheme.box)
        // The hint view is nullable in the binding, so its color is set only when the layout
        // contains it.
        binding.hint?.setTextColor(
            ContextCompat.getColor(this@PrivateWorkoutNoteEditActivity, colorScheme.hint))
        binding.noteCounter.setTextColor(
            ContextCompat.getColor(this@PrivateWorkoutNoteEditActivity, colorScheme.counter))
    }
}
