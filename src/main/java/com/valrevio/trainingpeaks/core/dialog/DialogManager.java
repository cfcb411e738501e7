/*
 * Activity-scoped helper that shows at most one DialogFragment at a time, tracked in
 * currentDialog. currentDialog is cleared through onDismiss or dismissDialog. After the activity
 * is recreated, onCreate finds surviving fragments by tag and reattaches the listeners and
 * handlers. Retry and cancel clicks are forwarded to TpApiService as retry actions. The About
 * dialog is a plain AlertDialog outside this tracking.
 */
package com.valrevio.trainingpeaks.core.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.valrevio.trainingpeaks.core.util.functions.Func0;
import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.trainingpeaks.core.fragment.dialogs.DialogFragmentBase;
import com.valrevio.common.ui.components.dialogs.PremiumFeatureDialogFragment;
import com.valrevio.trainingpeaks.core.fragment.dialogs.ProgressDialogFragment;
import com.valrevio.trainingpeaks.core.fragment.dialogs.RetryCancelDialogFragment;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope;
import com.valrevio.trainingpeaks.rest.RetryAction;
import com.valrevio.trainingpeaks.rest.TpApiService;

import javax.inject.Inject;

import retrofit2.HttpException;

@ActivityScope
@Deprecated
public class DialogManager implements DialogInterface.OnDismissListener {
    /**
     * These tags are used both when showing a dialog and when looking it up again in onCreate, so
     * the two uses must match.
     */
    private static final String retryCancelTag = "retryCancel";
    private static final String premiumFeatureTag = "premiumFeature";

    private final Context context;
    private final FragmentManager fragmentManager;
    private final VersionInfo versionInfo;
    private final TpApiService tpApiService;
    /**
     * While this is non-null, showDialog refuses new dialogs.
     */
    @SuppressWarnings("rawtypes")
    private DialogFragmentBase currentDialog;

    @Inject
    public DialogManager(@ForActivity Context context,
                         VersionInfo versionInfo,
                         FragmentManager fragmentManager,
                         TpApiService tpApiService) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.fragmentManager = fragmentManager;
        this.tpApiService = tpApiService;
    }

    /**
     * Re-wires any dialog still held by the fragment manager.
     * @return true if a dialog exists, false otherwise
     */
    @SuppressWarnings("rawtypes")
    public boolean onCreate() {
        // A restored premium dialog becomes the tracked dialog again and gets this instance as its
        // dismiss listener.
        currentDialog = (DialogFragmentBase) fragmentManager.findFragmentByTag(premiumFeatureTag);
        if (currentDialog != null) {
            currentDialog.setDismissListener(this);
            return true;
        }
        // A restored retry/cancel dialog gets the handler reattached so its buttons reach this
        // instance's service. It also becomes the tracked dialog again, so showDialog is blocked
        // by it.
        RetryCancelDialogFragment retryCancelDialog = (RetryCancelDialogFragment) fragmentManager.findFragmentByTag(retryCancelTag);
        if (retryCancelDialog != null) {
            retryCancelDialog.setEventHandler(retryCancelEventHandler);
            currentDialog = retryCancelDialog;
            currentDialog.setDismissListener(this);
            return true;
        }
        return false;
    }

    public void showProgressDialog(int progressType, int resId) {
        // Progress dialogs use the literal tag "progress", which onCreate never looks up.
        showDialog("progress", () -> ProgressDialogFragment.newInstance(progressType, context.getString(resId)));
    }

    public void displayRetryCancelDialog(int title, int body, int retryCount, HttpException exception) {
        String msg = context.getString(body);
        // A non-zero count is appended to the body, for example count 3 gives "body (3)". Zero
        // leaves the body unchanged.
        if (retryCount != 0) {
            msg += " (" + retryCount + ")";
        }
        showRetryCancelDialog(context.getString(title), msg);
    }


    public void showRetryCancelDialog(String title, String body) {
        // Null strings become empty so the fragment always receives text.
        if (title == null) title = "";
        if (body == null) body = "";
        final String dialogTitle = title;
        final String dialogBody = body;
        showDialog(retryCancelTag, () -> {
            RetryCancelDialogFragment dialog = RetryCancelDialogFragment
                        .newInstance(dialogTitle, dialogBody)
                        .setEventHandler(retryCancelEventHandler);
            // Not cancelable, so back or an outside touch does not close it, and the user must
            // choose retry or cancel.
            dialog.setCancelable(false);
            return dialog;
        });
    }

    public void showPremiumFeatureDialog(int contentResourceId) {
        showDialog(premiumFeatureTag, () -> PremiumFeatureDialogFragment.Companion.newInstance(contentResourceId));
    }

    @SuppressWarnings("rawtypes")
    private void showDialog(String tag, Func0<DialogFragmentBase> dialogFactory) {
        //Don't show a dialog if one is already being displayed
        if (currentDialog != null) return;

        // The factory runs only when no dialog is tracked, so requests made while another dialog
        // is up are dropped rather than queued. The dismiss listener is attached before show so
        // that closing the dialog clears currentDialog.
        DialogFragmentBase dialog = dialogFactory.call()
                .setDismissListener(this);
        currentDialog = dialog;
        dialog.show(fragmentManager, tag);
    }

    public void dismissDialog() {
        if (currentDialog != null) {
            // dismissAllowingStateLoss works even after state has been saved. The field is cleared
            // right away instead of waiting for onDismiss.
            currentDialog.dismissAllowingStateLoss();
            currentDialog = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Clearing the field here is what allows the next dialog to show.
        currentDialog = null;
    }

    //##############################################
    // About This App
    //##############################################
    public void showAboutThisAppDialog() {
        // The message reads as "label: versionName label: versionCode" with localized labels. The
        // OK button just cancels the dialog.
        new AlertDialog.Builder(context)
            .setTitle(R.string.about)
            .setMessage(String.format("%s: %s %s: %s",
                context.getString(R.string.app_version), versionInfo.getVersionName(),
                context.getString(R.string.app_code), versionInfo.getVersionCode()))
            .setPositiveButton(android.R.string.ok,
                (dialogInterface, i) -> dialogInterface.cancel())
            .show();
    }

    //##############################################
    // DialogFragment event listener methods
    //##############################################
    private final RetryCancelDialogFragment.RetryCancelEventHandler retryCancelEventHandler = new RetryCancelDialogFragment.RetryCancelEventHandler() {
        @Override
        public void onRetryClicked() {
            // Retry asks the API service to rerun the pending request through RetryAction.Retry.
            tpApiService.triggerRetryAction(RetryAction.Retry);
        }

        @Override
        public void onCancelClicked() {
            // Cancel asks the API service to drop the pending request through RetryAction.Discard.
            tpApiService.triggerRetryAction(RetryAction.Discard);
        }
    };
}
