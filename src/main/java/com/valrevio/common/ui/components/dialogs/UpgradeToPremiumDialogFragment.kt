/*
 * Builds a custom upgrade prompt from a data-bound layout, with the feature description string
 * resource read from the arguments that newInstance sets. The close icon only dismisses the
 * dialog, while the upgrade button opens the upgrade page and then dismisses it. An optional
 * handler, set through setDismissHandler before the dialog is shown, is told when the prompt goes
 * away.
 */
package com.valrevio.common.ui.components.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.valrevio.common.ui.R
import com.valrevio.common.ui.databinding.UpgradeToPremiumDialogLayoutBinding

class UpgradeToPremiumDialogFragment : DialogFragment() {
    companion object {
        private const val argumentsPremiumFeatureDescriptionStringResId = "premiumFeatureDescriptionStringResId"

        fun newInstance(
            @StringRes premiumFeatureDescriptionStringResId: Int
        ): UpgradeToPremiumDialogFragment {
            val bundle = Bundle().apply {
                putInt(argumentsPremiumFeatureDescriptionStringResId, premiumFeatureDescriptionStringResId)
            }

            return UpgradeToPremiumDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Optional; while it is null, no one is told about dismissals.
     */
    private var dismissHandler: UpgradeToPremiumDialogDismissHandler? = null

    fun setDismissHandler(dismissHandler: UpgradeToPremiumDialogDismissHandler) {
        this.dismissHandler = dismissHandler
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This throws only when no arguments Bundle is set at all; a Bundle without the key yields
        // 0 instead.
        val premiumFeatureDescriptionStringResId = arguments?.getInt(argumentsPremiumFeatureDescriptionStringResId)
            ?: throw IllegalArgumentException("UpgradeToPremiumDialogFragment::onCreate(Bundle) - Missing required `$argumentsPremiumFeatureDescriptionStringResId` argument.")

        val layoutInflater = (activity?.layoutInflater
            ?: throw IllegalStateException("UpgradeToPremiumDialogFragment::onCreate(Bundle) - Missing `LayoutInflator`."))

        // The view is inflated with no parent and not attached, because the AlertDialog below
        // takes its root as the dialog content.
        val dataBinding = DataBindingUtil.inflate<UpgradeToPremiumDialogLayoutBinding>(
            layoutInflater,
            R.layout.upgrade_to_premium_dialog_layout,
            null,
            false
        )

        dataBinding.upgradeToPremiumDialogCloseIcon.setOnClickListener {
            dismissHandler?.onDismiss()
            dismiss()
        }

        dataBinding.upgradeToPremiumDialogMessage.text = activity?.getText(premiumFeatureDescriptionStringResId)

        dataBinding.upgradeToPremiumDialogButton.setOnClickListener {
            // Nothing happens when the fragment has no activity, so in that case neither the
            // handler nor dismiss runs.
            activity?.let {
                dismissHandler?.onDismiss()
                ContextCompat.startActivity(
                    it,
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://home.fitnessvendor.example/account-manager/athlete-upgrade")
                    ),
                    null
                )
                dismiss()
            }
        }

        return AlertDialog.Builder(activity)
            .setView(dataBinding.root)
            .create()
    }

    /**
     * This runs for every way the dialog closes, including the back button or a touch outside, so
     * the handler hears about those too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissHandler?.onDismiss()
    }

    /**
     * Implemented by callers that must react when the upgrade prompt closes.
     */
    interface UpgradeToPremiumDialogDismissHandler {
        fun onDismiss()
    }
}
