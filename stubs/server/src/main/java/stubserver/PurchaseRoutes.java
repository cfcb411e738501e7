/*
 * Stand-in for the app's servers (core REST API), for local runs and tests. Not production code:
 * the in-app purchases the app reports as owned (core.util.billing.Purchase: sku, developerPayload),
 * kept per user while the server runs. Reporting a purchase grants nothing: the user's account
 * type stays as it was. Needs a user's bearer token.
 *
 *   POST /users/v1/user/purchases   [Purchase]   -> 204
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PurchaseRoutes {
    private final Auth auth;
    private final Map<Integer, List<JsonElement>> purchases = new HashMap<>();

    PurchaseRoutes(Auth auth) {
        this.auth = auth;
    }

    void register(Http.Router router) {
        router.add("POST", "/users/v1/user/purchases", e -> {
            Store.User user = auth.user(e);
            JsonElement body = Http.jsonBody(e);
            if (!body.isJsonArray()) {
                throw new Http.Failure(400, Http.message("Expected a list of purchases"));
            }
            JsonArray list = body.getAsJsonArray();
            synchronized (this) {
                List<JsonElement> owned = purchases.computeIfAbsent(user.userId, u -> new ArrayList<>());
                list.forEach(owned::add);
            }
            return new Http.Reply(204, null);
        });
    }
}
