/*
 * The purchase-problem ticket: the user's e-mail address and note about the failed purchase. It is
 * sent through Zendesk as the user's request, with the store's error in its purchase-error field.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.zendesk

import android.content.Context

import androidx.databinding.ObservableField

import dagger.assisted.AssistedInject

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.request.RequestActivity

class TicketDialogFragmentViewModel @AssistedInject constructor() {
    val email = ObservableField("")
    val note = ObservableField("")

    /** False while the e-mail address is blank: the ticket needs somewhere to answer. */
    fun canSubmit(): Boolean = !email.get().isNullOrBlank()

    fun submit(context: Context, purchaseError: String) {
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().withEmailIdentifier(email.get()?.trim()).build())
        RequestActivity.builder()
            .withCustomFields(listOf(
                CustomField(PURCHASE_ERROR_FIELD_ID, purchaseError),
                CustomField(PURCHASE_NOTE_FIELD_ID, note.get().orEmpty())
            ))
            .show(context)
    }

    companion object {
        const val PURCHASE_ERROR_FIELD_ID = 360000000001L
        const val PURCHASE_NOTE_FIELD_ID = 360000000002L
    }
}
