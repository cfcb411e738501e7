/*
 * Shows a perceived-exertion slider dialog for one athlete's workout, with subclasses supplying
 * the primary view model. onCreateDialog reads the ids, coach flag and optional comment intent
 * from the arguments and fetches a save-event view model shared with the host. It then calls
 * initPrimaryViewModel. onCreateView binds the layout to viewModel and wires observers, so
 * viewModel must already be assigned by then. Events from the view model either forward the
 * workout to the shared save-event model, launch the comment screen, or show an info dialog. The
 * nested adapter maps slider values to colors.
 */
package com.valrevio.common.ui.components.dialogs.rpe

import android.animation.ArgbEvaluator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.valrevio.common.models.arguments.WorkoutCommentArguments
import com.valrevio.common.ui.R
import com.valrevio.common.ui.databinding.RpeLayoutBinding
import com.valrevio.common.ui.viewmodel.ViewModelFactory
import com.valrevio.common.ui.viewmodel.WorkoutSaveEventViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.Serializable
import java.util.concurrent.TimeUnit

abstract class RpeDialogFragment : DialogFragment() {

    /**
     * Taken from the arguments; when it is null, a comments event just dismisses the dialog
     * instead of launching a screen.
     */
    private var commentIntent: Intent? = null
    /**
     * Subclasses must assign this inside initPrimaryViewModel, because onCreateView reads it right
     * after onCreateDialog.
     */
    protected abstract var viewModel: RpeViewModel
    /**
     * Assigned in onCreateDialog, which runs before onCreateView, so the save observer can always
     * reach it.
     */
    private lateinit var saveEventViewModel: WorkoutSaveEventViewModel

    /**
     * Called once per onCreateDialog with the already validated ids, and must set viewModel.
     */
    abstract fun initPrimaryViewModel(activity: FragmentActivity, athleteId: Int, workoutId: Int, isCoach: Boolean)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity = activity
        if(activity == null) {
            throw NullPointerException("RpeDialogFragment::onCreateDialog() - Activity is null! Dumping state: savedInstanceState = $savedInstanceState, arguments = $arguments")
        }

        // Without arguments these defaults stay, and the zero ids are rejected below.
        var athleteId = 0
        var workoutId = 0
        var isCoach = true

        arguments?.run {
            athleteId = getInt("key_athlete_id")
            workoutId = getInt("key_workout_id")
            // A missing key counts as coach, which leaves both seekbars disabled in onCreateView.
            isCoach = if(containsKey("key_is_coach"))
                getBoolean("key_is_coach")
            else
                true
            // The safe cast yields null when the stored Parcelable is not an Intent.
            commentIntent = getParcelable<Parcelable>("key_comment_intent") as? Intent
        }

        if(athleteId == 0 || workoutId == 0) {
            throw IllegalArgumentException("RpeDialogFragment::onCreateDialog() - Critical parameters were not valid!  athleteId = $athleteId, workoutId = $workoutId")
        }

        // The parent fragment's scope is preferred, so a dialog shown from a fragment shares that
        // fragment's instance; otherwise the activity's instance is used.
        saveEventViewModel = (parentFragment?.run {
            ViewModelProvider(this, ViewModelFactory { WorkoutSaveEventViewModel() }).get(WorkoutSaveEventViewModel::class.java)
        } ?: ViewModelProvider(activity, ViewModelFactory { WorkoutSaveEventViewModel() }).get(WorkoutSaveEventViewModel::class.java))

        initPrimaryViewModel(activity, athleteId, workoutId, isCoach)

        val dialog = Dialog(activity)
        // requestFeature has to happen before any content is attached to the window, which is why
        // it sits here and not in onStart.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val activity = activity
        if(activity == null) {
            throw NullPointerException("RpeDialogFragment::onCreateView() - Activity is null! Dumping state: savedInstanceState = $savedInstanceState, arguments = $arguments")
        }

        val binding: RpeLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.rpe_layout, container, false)
        binding.viewModel = viewModel
        // Coaches only view the rating; only athletes can move the sliders.
        binding.seekbarColor.isEnabled = !viewModel.isCoach
        binding.seekbarGray.isEnabled = !viewModel.isCoach
        // Lets LiveData-backed binding expressions refresh while the fragment is alive.
        binding.lifecycleOwner = this

        initViewModelObservers(viewModel)

        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only reached on back press or touch outside; the dismiss() calls in the observers do not
        // pass through onCancel, so they post no dismissal analytics.
        viewModel.postAnalyticsForDismissRpe()
    }

    override fun onStart() {
        super.onStart()

        // Makes the dialog wider by setting the layout params on the window
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Refreshes the slider shortly after the dialog has started
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { viewModel.refreshRpeSliderView() }
                .subscribe()
    }

    /**
     * Each observer uses this fragment as lifecycle owner, so events stop once the fragment is
     * destroyed.
     */
    private fun initViewModelObservers(viewModel: RpeViewModel) {

        viewModel.saveEvent.observe(this, Observer<Boolean> { saveChanges ->
            if (saveChanges == true) {
                saveEventViewModel.saveEvent.value = viewModel.workout
            }
            dismiss()
        })

        viewModel.commentsEvent.observe(this, object : Observer<Any?> {
            override fun onChanged(void: Any?) {
                val intent = commentIntent
                if (intent == null) {
                    dismiss()
                } else {
                    // Wraps the view model's ids in the comment arguments, with workoutId narrowed
                    // by toInt(); this branch leaves the dialog open behind the new activity.
                    intent.putExtra("WorkoutCommentArguments", WorkoutCommentArguments(viewModel.athleteId, viewModel.workoutId.toInt(), true) as Serializable)
                    startActivity(intent)
                }
            }
        })

        viewModel.tooltipEvent.observe(this, object : Observer<Any?> {
            override fun onChanged(void: Any?) {
                // With no attached context, the tooltip event is ignored.
                context?.run {
                    AlertDialog.Builder(this)
                            .setTitle(R.string.perceived_exertion)
                            .setMessage(if(viewModel.isCoach) R.string.tooltip_rpe_coach else R.string.tooltip_rpe)
                            .show()
                }
            }
        })
    }

    /**
     * All colors are resolved once at construction, so later calls only read fields.
     */
    class DefaultRpeDialogContentAdapter(appContext: Context) : RpeDialogContentAdapter {

        @ColorInt val startColor = ContextCompat.getColor(appContext, R.color.rpe_slider_start)
        @ColorInt val centerColor = ContextCompat.getColor(appContext, R.color.rpe_slider_center)
        @ColorInt val endColor = ContextCompat.getColor(appContext, R.color.rpe_slider_end)
        @ColorInt private val grayColor = ContextCompat.getColor(appContext, R.color.rpe_slider_gray)
        override fun getGrayColor() = grayColor
        @ColorInt private val unselectedColor = ContextCompat.getColor(appContext, R.color.rpe_feel_unselected)
        override fun getUnselectedColor() = unselectedColor
        @ColorInt private val coachSelectedColor = ContextCompat.getColor(appContext, R.color.tp_black_text)
        @ColorInt private val athleteSelectedColor = ContextCompat.getColor(appContext, R.color.rpe_feel_selected)

        override fun getIconSelectedArgb(isCoach: Boolean): Int = if(isCoach)
            coachSelectedColor
        else
            athleteSelectedColor

        /**
         * For maxValue 10, halfPoint is 5: value 3 blends start toward center at 0.6, value 8
         * blends center toward end at (8-5)/5 = 0.6, and value 5 gives pure center.
         */
        override fun getArgbFromSliderValue(value: Int, maxValue: Int, isCoach: Boolean): Int {

            // Coaches always get the unselected color, whatever the value.
            if(isCoach) {
                return unselectedColor
            }

            // Zero is drawn gray rather than with the start color.
            if(value == 0) {
                return grayColor
            }

            val evaluator = ArgbEvaluator()
            val halfPoint = maxValue / 2f
            return if(value > halfPoint) {
                evaluator.evaluate((value - halfPoint) / halfPoint, centerColor, endColor) as Int
            } else {
                evaluator.evaluate(value / halfPoint, startColor, centerColor) as Int
            }
        }
    }
}
