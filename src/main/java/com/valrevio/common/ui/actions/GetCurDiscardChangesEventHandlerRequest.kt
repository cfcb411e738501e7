/*
 * Asks the screen that shows a discard-changes dialog under the given tag for the handler of that
 * dialog's buttons. The screen registers its executor for this request with the tag it shows the
 * dialog with.
 */
package com.valrevio.common.ui.actions

import com.valrevio.common.core.actions.TpRequest
import com.valrevio.trainingpeaks.core.fragment.dialogs.DiscardChangesDialogFragment

data class GetCurDiscardChangesEventHandlerRequest(val tag: String) :
    TpRequest<DiscardChangesDialogFragment.DiscardChangesEventHandler, Nothing>()
