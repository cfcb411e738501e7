package com.valrevio.trainingpeaks.zendesk;

import com.valrevio.trainingpeaks.R;

/**
 * The ticket categories of the contact form, in the order of R.array.category_zendesk_array: the
 * picker's position is an ordinal of this enum. The category is the value of the ticket's
 * category field.
 */
public enum ZendeskCategoryEnum
{
    Account("account", R.string.zendesk_category_account),
    Subscription("subscription", R.string.zendesk_category_subscription),
    Calendar("calendar", R.string.zendesk_category_calendar),
    DevicesAndSync("devices_sync", R.string.zendesk_category_devices_sync),
    Other("other", R.string.zendesk_category_other);

    private final String category;
    private final int titleResourceId;

    ZendeskCategoryEnum(String category, int titleResourceId)
    {
        this.category = category;
        this.titleResourceId = titleResourceId;
    }

    public String getCategory()
    {
        return category;
    }

    public int getTitleResourceId()
    {
        return titleResourceId;
    }
}
