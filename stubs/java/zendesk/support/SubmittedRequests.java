// Stand-in for the Zendesk Support SDK's ticket service, which can't be had here: the requests
// (tickets) sent from this app are kept in memory, newest last, so the app and its tests can see
// what was sent. Nothing leaves the device.
package zendesk.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zendesk.core.Identity;

public final class SubmittedRequests {
    private static final List<Request> REQUESTS = Collections.synchronizedList(new ArrayList<>());

    private SubmittedRequests() {
    }

    /** One sent ticket: who sent it, its custom fields and its text. */
    public static final class Request {
        public final Identity identity;
        public final List<CustomField> customFields;
        public final String description;

        public Request(Identity identity, List<CustomField> customFields, String description) {
            this.identity = identity;
            this.customFields = customFields == null ? Collections.emptyList() : new ArrayList<>(customFields);
            this.description = description;
        }

        /** The value of the custom field with this id, or null. */
        public String field(long id) {
            for (CustomField field : customFields) {
                if (field.getId() != null && field.getId() == id) {
                    return field.getValue();
                }
            }
            return null;
        }
    }

    public static void add(Request request) {
        REQUESTS.add(request);
    }

    public static List<Request> all() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    public static void clear() {
        REQUESTS.clear();
    }
}
