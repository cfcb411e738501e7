package com.valrevio.trainingpeaks.zendesk;

/**
 * What the contact form asks of its screen: the category picker and the ticket submission.
 */
public interface ZendeskCategoryDialogHandler
{
    void showZendeskCategoryDialog();

    void showZendeskFeedbackForm();
}
