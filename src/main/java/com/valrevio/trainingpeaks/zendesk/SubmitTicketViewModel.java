package com.valrevio.trainingpeaks.zendesk;

import androidx.databinding.ObservableField;

/**
 * State of the contact form: the user's name, the reply email and the chosen category. The
 * category row and the send button hand on to the screen's dialog handler.
 */
public class SubmitTicketViewModel
{
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<ZendeskCategoryEnum> category = new ObservableField<>();

    private final ZendeskCategoryDialogHandler dialogHandler;

    public SubmitTicketViewModel(String name, String email, ZendeskCategoryDialogHandler dialogHandler)
    {
        this.name.set(name);
        this.email.set(email);
        this.dialogHandler = dialogHandler;
    }

    public void onCategoryClicked()
    {
        dialogHandler.showZendeskCategoryDialog();
    }

    public void onSubmitClicked()
    {
        dialogHandler.showZendeskFeedbackForm();
    }
}
