/*
 * Stand-in for the app's servers (core REST API), for local runs and tests. Not production code:
 * the signed-in user's MyFitnessPal link (tpapi.rest.mfp.MyFitnessPalSettingsDto), kept while the
 * server runs. All need a user's bearer token; only the user's own person id (else 403).
 *
 *   GET    /fitness/v1/athletes/{personId}/myfitnesspal        -> [MyFitnessPalSettingsDto] (empty when unlinked)
 *   POST   /fitness/v1/athletes/{personId}/myfitnesspal        body MyFitnessPalSettingsDto -> it, with its new id
 *          (standing in for MyFitnessPal's sign-in, which the app doesn't hold: a body that names a
 *          myFitnessPalUserId but no tokens gets an access and a refresh token)
 *   PUT    /fitness/v1/athletes/{personId}/myfitnesspal/{id}   body MyFitnessPalSettingsDto -> it (404 for another id)
 *   DELETE /fitness/v1/athletes/{personId}/myfitnesspal/{id}   -> 204 (404 for another id)
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MyFitnessPalRoutes {
    private final Auth auth;
    private final Map<Integer, JsonObject> settings = new HashMap<>();
    private int nextId = 1;

    MyFitnessPalRoutes(Auth auth) {
        this.auth = auth;
    }

    void register(Http.Router router) {
        String path = "/fitness/v1/athletes/{personId}/myfitnesspal";
        router.add("GET", path, e -> {
            JsonObject own = settings(e);
            return Http.Reply.ok(own == null ? List.of() : List.of(own));
        });
        router.add("POST", path, e -> save(e, personId(e), nextId()));
        router.add("PUT", path + "/{id}", e -> save(e, personId(e), existingId(e)));
        router.add("DELETE", path + "/{id}", e -> {
            int personId = personId(e);
            existingId(e);
            synchronized (this) {
                settings.remove(personId);
            }
            return new Http.Reply(204, null);
        });
    }

    private Http.Reply save(HttpExchange exchange, int personId, int id) throws IOException {
        JsonElement body = Http.jsonBody(exchange);
        if (!body.isJsonObject()) {
            throw new Http.Failure(400, Http.message("A JSON object body is required"));
        }
        JsonObject saved = body.getAsJsonObject();
        saved.addProperty("id", id);
        saved.addProperty("personId", personId);
        if (exchange.getRequestMethod().equals("POST") && Http.optString(saved, "myFitnessPalUserId") != null
                && Http.optString(saved, "accessToken") == null) {
            saved.addProperty("accessToken", "mfp-access-" + id);
            saved.addProperty("refreshToken", "mfp-refresh-" + id);
        }
        synchronized (this) {
            settings.put(personId, saved);
        }
        return Http.Reply.ok(saved);
    }

    private synchronized int nextId() {
        return nextId++;
    }

    private synchronized JsonObject settings(HttpExchange exchange) {
        return settings.get(personId(exchange));
    }

    /** The id of the path, when it is the id of the user's stored settings. */
    private int existingId(HttpExchange exchange) {
        JsonObject own = settings(exchange);
        String id = Http.pathSegment(exchange, 6);
        if (own == null || !own.get("id").getAsString().equals(id)) {
            throw new Http.Failure(404, Http.message("No MyFitnessPal settings " + id + " for the user"));
        }
        return own.get("id").getAsInt();
    }

    /** The person of the path, when it is the signed-in user. */
    private int personId(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        if (!String.valueOf(user.userId).equals(Http.pathSegment(exchange, 4))) {
            throw new Http.Failure(403, Http.message("Only the signed-in user's MyFitnessPal settings"));
        }
        return user.userId;
    }
}
