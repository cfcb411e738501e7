// Stand-in for the Zendesk Support SDK (zendesk.support.request), which no registry serves: the
// request screen. The builder hands its custom fields to this screen; the user writes the message
// and sends it, and the ticket is kept by SubmittedRequests with the identity set on Zendesk.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import zendesk.core.Zendesk;
import zendesk.support.CustomField;
import zendesk.support.SubmittedRequests;

public class RequestActivity extends Activity {
    private static final String EXTRA_FIELD_IDS = "zendesk.request.fieldIds";
    private static final String EXTRA_FIELD_VALUES = "zendesk.request.fieldValues";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText message = new EditText(this);
        message.setHint("Message");
        Button send = new Button(this);
        send.setText("Send");
        // Tapping Send stores the ticket in memory, with the identity set at that moment, and
        // closes the screen at once. The real SDK's request screen instead submits the request to
        // the Zendesk service over the network.
        send.setOnClickListener(v -> {
            SubmittedRequests.add(new SubmittedRequests.Request(Zendesk.INSTANCE.getIdentity(),
                    fields(getIntent()), message.getText().toString()));
            finish();
        });
        layout.addView(message);
        layout.addView(send);
        setContentView(layout);
    }

    private static List<CustomField> fields(Intent intent) {
        long[] ids = intent.getLongArrayExtra(EXTRA_FIELD_IDS);
        String[] values = intent.getStringArrayExtra(EXTRA_FIELD_VALUES);
        List<CustomField> fields = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.length; i++) {
            fields.add(new CustomField(ids[i], values[i]));
        }
        return fields;
    }

    public static final class Builder {
        private List<CustomField> customFields = new ArrayList<>();

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields;
            return this;
        }

        public void show(Context context) {
            long[] ids = new long[customFields.size()];
            String[] values = new String[customFields.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = customFields.get(i).getId();
                values[i] = customFields.get(i).getValue();
            }
            context.startActivity(new Intent(context, RequestActivity.class)
                    .putExtra(EXTRA_FIELD_IDS, ids)
                    .putExtra(EXTRA_FIELD_VALUES, values));
        }
    }
}
