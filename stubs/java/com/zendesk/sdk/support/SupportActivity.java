// Stand-in for the Zendesk Support SDK (com.zendesk.sdk.support), which no registry serves: the help
// center screen's builder keeps its options; show opens nothing, as there is no Zendesk UI.
package com.zendesk.sdk.support;

import android.content.Context;

public final class SupportActivity {
    private SupportActivity() {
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
        }
    }
}
