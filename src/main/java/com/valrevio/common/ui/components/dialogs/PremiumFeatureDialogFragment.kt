/*
 * Shows a premium-feature alert. Its message is a string resource that newInstance stores in the
 * fragment arguments. Its single button opens the athlete upgrade page in whatever activity
 * handles ACTION_VIEW for that address.
 */
package com.valrevio.common.ui.components.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.StringRes

import com.valrevio.common.ui.R
import com.valrevio.trainingpeaks.core.fragment.dialogs.DialogFragmentBase

class PremiumFeatureDialogFragment : DialogFragmentBase() {
    companion object {
        private const val argumentsContentResourceId = "contentResourceId"

        fun newInstance(@StringRes contentResourceId: Int): PremiumFeatureDialogFragment {
            val args = Bundle()
            args.putInt(argumentsContentResourceId, contentResourceId)

            val fragment = PremiumFeatureDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentResourceId = arguments?.getInt(argumentsContentResourceId)

        return AlertDialog.Builder(activity)
                .setTitle(R.string.premium_feature)
                .setMessage(contentResourceId
                        ?.takeIf { it > 0 }
                        ?: R.string.upgrade_to_premium
                )
                .setPositiveButton(R.string.upgrade_to_premium) { _, _ ->
                    startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://home.fitnessvendor.example/account-manager/athlete-upgrade")
                    ))
                }.create()
    }
}
