/*
 * Hosts an editor for a private note on a strength workout. onCreate reads JSON arguments from the
 * intent, builds the view model and binding, and wires the text field before it starts the state
 * controller. The controller's Editing state loads the note, athlete, workout and locale into the
 * view model, and its Exit state closes the screen with the note text as the result. The Save menu
 * item sends changed text back to the controller. Back and Up pass through a discard check driven
 * by viewModel.dataUpdateNeeded.
 */
package com.valrevio.trainingpeaks.privateworkoutnote.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.ui.actions.GetCurDiscardChangesEventHandlerRequest
import com.valrevio.trainingpeaks.core.fragment.dialogs.DiscardChangesDialogFragment
import com.valrevio.common.ui.viewmodel.ViewModelFactory
import com.valrevio.common.viewmodels.ItemViewModel
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel
import com.valrevio.trainingpeaks.core.activity.ItemActivity
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler
import com.valrevio.trainingpeaks.core.activity.applyAndroid14Style
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.PrivateWorkoutNoteArguments
import com.valrevio.trainingpeaks.core.state.StateManager
import com.valrevio.trainingpeaks.core.viewmodel.Alert
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.databinding.PrivateStrengthWorkoutNoteLayoutBinding
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateStrengthWorkoutNoteStateController
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateStrengthWorkoutNoteStateEditing
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteState
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteStateChangeHandler
import com.valrevio.trainingpeaks.privateworkoutnote.state.PrivateWorkoutNoteStateExit
import com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateStrengthWorkoutNoteViewModel
import com.valrevio.trainingpeaks.settings.AppSettings
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivateStrengthWorkoutNoteEditActivity : ItemActivity() {

    companion object {
        /**
         * Used both as the dialog's fragment tag and as the key for the registered discard-handler
         * request, so the two must stay equal.
         */
        private const val TAG_DISCARD_CHANGES_DIALOG_FRAGMENT =
            "discardChangesDialogFragmentForEditPrivateWorkoutNoteActivity"

        /**
         * Intent extra key whose value is the JSON form of PrivateWorkoutNoteArguments.
         */
        const val ARGUMENTS = "privateWorkoutNoteArguments"
    }

    @Inject
    lateinit var stateManager: StateManager

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var jsonSerializer: Gson

    @Inject
    lateinit var workoutTileViewModel: StrengthWorkoutTileViewModel

    private lateinit var args: PrivateWorkoutNoteArguments
    /**
     * This and stateControllerEventHandler are assigned only when the coroutine in
     * startStateController runs, not during onCreate itself.
     */
    private lateinit var stateController: PrivateStrengthWorkoutNoteStateController
    private lateinit var stateControllerEventHandler: StateControllerEventHandler

    init {
        // Answers discard-dialog requests without keeping the activity alive
        val weakThis = WeakReference(this)
        registerExecutor(GetCurDiscardChangesEventHandlerRequest(TAG_DISCARD_CHANGES_DIALOG_FRAGMENT)) {
            // If the activity has been garbage collected, get() is null and the executor yields
            // null instead of a Success.
            weakThis.get()?.handleGetDiscardChangesEventHandlerAction()
        }
    }

    private val discardChangesEventHandler = object : DiscardChangesDialogFragment.DiscardChangesEventHandler {
        // Discarding ends the screen as cancelled, so no note is returned. Cancelling does nothing
        // here and the user stays in the editor.
        override fun onDiscardClicked() {
            cancelEditing()
        }

        override fun onCancelClicked() {}
    }

    private val stateControllerChangeHandler = object : PrivateWorkoutNoteStateChangeHandler() {
        // super.onState runs first. Only the Editing and Exit states get extra handling, and every
        // other state reaches only the base handler.
        override fun onState(state: PrivateWorkoutNoteState) {
            super.onState(state)

            when (state) {
                is PrivateStrengthWorkoutNoteStateEditing -> {
                    // Takes the first locale in the configuration's list, which Android treats as
                    // the primary one.
                    val locale =
                        this@PrivateStrengthWorkoutNoteEditActivity.resources.configuration.locales[0]
                    viewModel.update(
                        state.privateWorkoutNote,
                        state.athlete,
                        state.workout,
                        locale
                    )
                }
                is PrivateWorkoutNoteStateExit -> finishEditing()
                else -> {}
            }
        }
    }

    private lateinit var viewModel: PrivateStrengthWorkoutNoteViewModel
    override fun getViewModel(): ItemViewModel {
        return viewModel
    }

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    lateinit var binding: PrivateStrengthWorkoutNoteLayoutBinding

    /**
     * Order matters here. The arguments are read before the controller needs them, and the view
     * model exists before the binding and listeners use it. The controller is started last.
     * ViewModelProvider reuses an existing instance after recreation, so the factory lambda runs
     * only on the first creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyAndroid14Style()
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, ViewModelFactory {
            PrivateStrengthWorkoutNoteViewModel(
                TPMobileApp.instance, workoutTileViewModel
            )
        })
            .get(PrivateStrengthWorkoutNoteViewModel::class.java)
        val argsProcessed = processArgs()
        val layoutBinding = DataBindingUtil.setContentView<PrivateStrengthWorkoutNoteLayoutBinding>(
            this,
            R.layout.private_strength_workout_note_layout
        )?.also { binding ->
            this.binding = binding.also { layout ->
                layout.lifecycleOwner = this
                // These flags let content draw under the system bars. The insets listener below
                // then pads the root by the bar sizes so nothing is hidden.
                layout.root.systemUiVisibility =
                    (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                layout.root.setOnApplyWindowInsetsListener { v, windowInsets ->
                    v.setPadding(
                        windowInsets.systemWindowInsetLeft,
                        windowInsets.systemWindowInsetTop,
                        windowInsets.systemWindowInsetRight,
                        windowInsets.systemWindowInsetBottom
                    )
                    // Consuming the insets stops child views from applying the same padding a
                    // second time.
                    windowInsets.consumeSystemWindowInsets()
                }
                layout.viewModel = viewModel
            }
        }

        setupViewModelObservers()

        // layoutBinding is null only if setContentView returned null, and in that case no toolbar
        // is installed.
        layoutBinding?.let { setSupportActionBar(it.itemAppBarLayout.itemAppBarToolbar) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.privateWorkoutNoteTextEdit.also { editText ->
            setRequiredListeners(editText)
        }

        if (argsProcessed) {
            startStateController()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@PrivateStrengthWorkoutNoteEditActivity.discardChangesConfirmationBeforeFinish()
            }
        })
    }

    /**
     * Sets up the length cap, the counter maximum and three listeners. Each listener recolors the
     * field through updateColors.
     */
    private fun setRequiredListeners(editText: TextInputEditText) {
        val max = editText.resources.getInteger(R.integer.private_workout_notes_edit_max_length)
        viewModel.counterMax = max

        val inputFilter = InputFilter.LengthFilter(max)
        // Assigning a new array replaces any filters set on the field before. With a max of 10,
        // pasting 15 characters keeps only the first 10.
        editText.filters = arrayOf<InputFilter>(inputFilter)

        editText.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, using the field's current focus to pick colors.
            override fun afterTextChanged(s: Editable?) {
                s?.also { updateColors(it, editText.hasFocus()) }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // not needed
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // not needed
            }
        })

        editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                editText.text?.also { updateColors(it, hasFocus) }
            }

        // On ACTION_DOWN the field is colored as focused before focus actually arrives.
        // performClick is called for accessibility.
        editText.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                editText.text?.also { updateColors(it, true) }
                view.performClick()
            }
            // Returning false leaves the event to the EditText, so cursor placement and the
            // keyboard still work.
            false
        }

        // Gives performClick a listener to call, and the listener does nothing.
        editText.setOnClickListener {}
    }

    override fun onDestroy() {
        // Stops the controller with the handler returned when it started, before the base class
        // tears down.
        if (::stateControllerEventHandler.isInitialized) {
            stopStateController(stateControllerEventHandler)
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.private_workout_note_view_menu, menu)
        // MenuBuilder is appcompat's concrete menu. Enabling optional icons shows icons on
        // overflow items.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // Saving only happens when the text differs from the controller's stored note, and
                // otherwise the tap does nothing. The screen closes only when the controller later
                // reports an Exit state, which calls finishEditing.
                if (::stateController.isInitialized &&
                    viewModel.note.value != stateController.privateWorkoutNote?.note
                ) {
                    viewModel.updateModel()
                    // updateModel copies the edited text into viewModel.privateWorkoutNote, and
                    // that object is then handed to the controller.
                    stateController.update(viewModel.privateWorkoutNote)
                }
                true
            }
            android.R.id.home -> {
                // onBackPressed goes through the back dispatcher, so the Up arrow gets the same
                // discard check as the system Back.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun cancelEditing() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun finishEditing() {
        Intent().apply {
            // A null note is returned as an empty string, so the "note" extra is never null.
            putExtra("note", viewModel.note.value ?: "")
        }.also {
            setResult(RESULT_OK, it)
            finish()
        }
    }

    /**
     * Wraps the discard handler in Success for the executor registered in init, and runs on the IO
     * dispatcher.
     */
    suspend fun handleGetDiscardChangesEventHandlerAction() =
        withContext(Dispatchers.IO) {
            Success<DiscardChangesDialogFragment.DiscardChangesEventHandler, Nothing>(discardChangesEventHandler)
        }

    private fun discardChangesConfirmationBeforeFinish() {
        // Unchanged data closes the screen at once as cancelled. Changed data asks the user first.
        when (viewModel.dataUpdateNeeded) {
            false -> cancelEditing()
            true -> showConfirmDiscardChangesDialog()
        }
    }

    private fun showConfirmDiscardChangesDialog() {
        // The fragment tag matches the request key registered in init.
        DiscardChangesDialogFragment.newInstance().setEventHandler(discardChangesEventHandler)
            .show(supportFragmentManager, TAG_DISCARD_CHANGES_DIALOG_FRAGMENT)
    }

    /**
     * Returns true after storing the parsed arguments. When extraction yields null, it posts an
     * error alert and returns false.
     */
    private fun processArgs(): Boolean {
        extractArgs()?.also {
            args = it
            return true
        }

        viewModel.alert.postValue(
            Alert.OK(
                logMessage =
                    "Unable to extract NavAction in PrivateWorkoutNotesActivity to show Activity.",
                title = getString(R.string.error),
                message = getString(R.string.unknown_error),
                isError = true
            )
        )
        return false
    }

    private fun extractArgs() =
        intent?.extras?.getString(ARGUMENTS)?.let {
            runCatching {
                GsonInstrumentation.fromJson(jsonSerializer, it, PrivateWorkoutNoteArguments::class.java)
            }.getOrElse { throwable ->
                logger.e(throwable, "Could not deserialize JSON into NavAction.")
                null
            }
        }

    private fun startStateController() {
        // Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed
        // first. The two-argument startStateController returns the event handler that onDestroy
        // later uses to stop it.
        lifecycleScope.launch {
            stateController = stateManager.getPrivateStrengthWorkoutNoteStateController(args)
            stateControllerEventHandler =
                startStateController(stateController, stateControllerChangeHandler)
        }
    }

    /**
     * The view model picks a color scheme from the text length and focus. For example, 12
     * characters with counterMax 200 posts "12/200" to the counter.
     */
    private fun updateColors(s: Editable, hasFocus: Boolean) {
        val length = s.length
        val colorScheme = viewModel.getColorScheme(length, hasFocus)
        val counter = viewModel.counter
        // postValue delivers the counter text on the main thread later, not immediately.
        counter.postValue("$length/${viewModel.counterMax}")

        binding.privateWorkoutNoteText.boxStrokeColor =
            ContextCompat.getColor(this, colorScheme.box)
        // The hint view is nullable in the binding, so its color is set only when it exists.
        binding.hint?.setTextColor(ContextCompat.getColor(this, colorScheme.hint))
        binding.noteCounter.setTextColor(ContextCompat.getColor(this, colorScheme.counter))
    }
}
