/*
 * Lets the user report a purchase that failed: the store's error, the user's e-mail address and a
 * note. Send hands the ticket to Zendesk.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.zendesk

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.fragment.dialogs.DialogFragmentBase
import com.valrevio.trainingpeaks.dagger.ActivityComponent

import javax.inject.Inject

/**
 * The view model is built anew in each onCreateDialog, and the text typed reaches it only through
 * the edit listeners.
 */
class TicketDialogFragment : DialogFragmentBase() {
    @Inject lateinit var viewModelFactory: TicketDialogFragmentViewModelFactory

    private lateinit var viewModel: TicketDialogFragmentViewModel

    /**
     * When no component is given, nothing is injected.
     */
    override fun injectSelf(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel = viewModelFactory.create()
        // A missing argument shows an empty error message and is sent as an empty purchase error.
        val purchaseError = requireArguments().getString(ARG_PURCHASE_ERROR).orEmpty()
        // The view is inflated with no parent because the dialog supplies its own container.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.ticket_error_dialog, null)
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_error_title).setText(R.string.report_purchase_problem)
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_error_message).text = purchaseError
        // Each edit copies the current text into the view model, so canSubmit and submit see what
        // is typed now.
        ViewCompat.requireViewById<EditText>(view, R.id.subscription_error_email_edit).doAfterTextChanged { viewModel.email.set(it?.toString()) }
        ViewCompat.requireViewById<EditText>(view, R.id.subscription_error_note_edit).doAfterTextChanged { viewModel.note.set(it?.toString()) }
        ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(view, R.id.subscription_error_email).hint = getString(R.string.subscription_problem_email)
        ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(view, R.id.subscription_error_note).hint = getString(R.string.subscription_problem_note)
        // The Send button gets no listener here. A builder listener always dismisses the dialog,
        // and the show listener below must keep it open when the e-mail is blank.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .setPositiveButton(R.string.subscription_problem_send, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // getButton returns the button only once the dialog is shown.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (viewModel.canSubmit()) {
                    viewModel.submit(requireContext(), purchaseError)
                    // The dialog closes after submit has opened the Zendesk request screen.
                    dismiss()
                } else {
                    // The error is only ever set here; once shown it stays until the dialog
                    // closes.
                    ViewCompat.requireViewById<com.google.android.material.textfield.TextInputLayout>(view, R.id.subscription_error_email).error = getString(R.string.subscription_problem_email_needed)
                }
            }
        }
        return dialog
    }

    companion object {
        const val TAG = "TicketDialogFragment"
        private const val ARG_PURCHASE_ERROR = "purchaseError"

        /**
         * The error travels in the arguments so a recreated dialog still has it.
         */
        fun newInstance(purchaseError: String) = TicketDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_PURCHASE_ERROR, purchaseError) }
        }
    }
}
