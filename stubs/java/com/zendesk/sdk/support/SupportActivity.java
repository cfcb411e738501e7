// Stand-in for the Zendesk Support SDK (com.zendesk.sdk.support), which no registry serves: the help
// center screen. The builder keeps its options and show opens this screen, which names the article
// labels it was asked for; there are no help center articles to fetch here.
package com.zendesk.sdk.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class SupportActivity extends Activity {
    public static final String EXTRA_LABEL_NAMES = "zendesk.support.labelNames";
    public static final String EXTRA_CONTACT_US_VISIBILITY = "zendesk.support.contactUsVisibility";
    public static final String EXTRA_CATEGORIES_COLLAPSED = "zendesk.support.categoriesCollapsed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] labels = getIntent().getStringArrayExtra(EXTRA_LABEL_NAMES);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("Help center: " + (labels == null ? "" : String.join(", ", labels)));
        setContentView(text);
    }

    public static final class Builder {
        private ContactUsButtonVisibility contactUsButtonVisibility;
        private String[] labelNames;
        private boolean categoriesCollapsed;

        public Builder withContactUsButtonVisibility(ContactUsButtonVisibility visibility) {
            this.contactUsButtonVisibility = visibility;
            return this;
        }

        public Builder withLabelNames(String... labelNames) {
            this.labelNames = labelNames;
            return this;
        }

        public Builder withCategoriesCollapsed(boolean categoriesCollapsed) {
            this.categoriesCollapsed = categoriesCollapsed;
            return this;
        }

        public void show(Context context) {
            Intent intent = new Intent(context, SupportActivity.class)
                    .putExtra(EXTRA_LABEL_NAMES, labelNames)
                    .putExtra(EXTRA_CONTACT_US_VISIBILITY, String.valueOf(contactUsButtonVisibility))
                    .putExtra(EXTRA_CATEGORIES_COLLAPSED, categoriesCollapsed);
            context.startActivity(intent);
        }
    }
}
