// Stand-in for the Zendesk Support SDK (zendesk.support.request), which no registry serves: the
// request screen's builder keeps its fields; show opens nothing, as there is no Zendesk UI.
package zendesk.support.request;

import android.content.Context;

import java.util.List;

import zendesk.support.CustomField;

public final class RequestActivity {
    private RequestActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private List<CustomField> customFields;

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields;
            return this;
        }

        public void show(Context context) {
        }
    }
}
