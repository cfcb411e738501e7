/*
 * Stand-in for the app's servers (core REST API), for local runs and tests. Not production code:
 * the settings the app writes. All need a user's bearer token; an athlete's settings only for one
 * of the user's athletes (else 403). Shapes come from com.valrevio.tpapi.rest (UserUpdateDto,
 * ChangePassword, notifications.NotificationSettings).
 *
 *   PUT /users/v1/user                                   body UserUpdateDto -> 204 (the signed-in user's name, email)
 *   PUT /users/v1/user/auth                              body {"password"}  -> 204 (the new password, 6+ characters)
 *   GET /notification/v1/athletes/{athleteId}/settings   -> NotificationSettings (every push on until changed)
 *   PUT /notification/v1/athletes/{athleteId}/settings   body NotificationSettings -> 204
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class SettingsRoutes {
    private static final String[] NOTIFICATION_KINDS = {"workoutUploaded", "workoutComment", "workoutCompleted", "thresholdChange"};

    private final Store store;
    private final Auth auth;
    private final Map<Integer, JsonObject> notificationSettings = new LinkedHashMap<>();

    SettingsRoutes(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(Http.Router router) {
        router.add("PUT", "/users/v1/user", this::updateUser);
        router.add("PUT", "/users/v1/user/auth", this::updatePassword);
        router.add("GET", "/notification/v1/athletes/{athleteId}/settings", this::notificationSettings);
        router.add("PUT", "/notification/v1/athletes/{athleteId}/settings", this::updateNotificationSettings);
    }

    private static JsonObject object(HttpExchange exchange) throws IOException {
        JsonElement element = Http.jsonBody(exchange);
        if (!element.isJsonObject()) {
            throw new Http.Failure(400, Http.message("A JSON object body is required"));
        }
        return element.getAsJsonObject();
    }

    private Http.Reply updateUser(HttpExchange exchange) throws IOException {
        Store.User user = auth.user(exchange);
        JsonObject body = object(exchange);
        if (body.has("userId") && body.get("userId").getAsInt() != user.userId) {
            throw new Http.Failure(403, Http.message("Only the signed-in user can be changed"));
        }
        String email = Http.optString(body, "email");
        if (email != null && !email.contains("@")) {
            throw new Http.Failure(400, Http.message("email must be an email address"));
        }
        synchronized (store) {
            user.firstName = Http.optString(body, "firstName");
            user.lastName = Http.optString(body, "lastName");
            user.email = email;
            Store.Athlete own = store.athleteById(user.userId);
            if (own != null) {
                own.firstName = user.firstName;
                own.lastName = user.lastName;
            }
        }
        return new Http.Reply(204, null);
    }

    private Http.Reply updatePassword(HttpExchange exchange) throws IOException {
        Store.User user = auth.user(exchange);
        String password = Http.optString(object(exchange), "password");
        if (password == null || password.length() < 6) {
            throw new Http.Failure(400, Http.message("password must have 6 or more characters"));
        }
        synchronized (store) {
            user.password = password;
        }
        return new Http.Reply(204, null);
    }

    /** The athlete of the path, when it is one of the signed-in user's athletes. */
    private int athleteId(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        int athleteId;
        try {
            athleteId = Integer.parseInt(Http.pathSegment(exchange, 4));
        } catch (NumberFormatException e) {
            throw new Http.Failure(400, Http.message("athleteId must be a number"));
        }
        if (!user.athleteIds.contains(athleteId)) {
            throw new Http.Failure(403, Http.message("Athlete " + athleteId + " is not one of the user's athletes"));
        }
        return athleteId;
    }

    private synchronized JsonObject settingsOf(int athleteId) {
        return notificationSettings.computeIfAbsent(athleteId, id -> {
            JsonObject settings = new JsonObject();
            settings.addProperty("athleteId", id);
            for (String kind : NOTIFICATION_KINDS) {
                settings.addProperty(kind, true);
            }
            return settings;
        });
    }

    private Http.Reply notificationSettings(HttpExchange exchange) {
        return Http.Reply.ok(settingsOf(athleteId(exchange)));
    }

    private Http.Reply updateNotificationSettings(HttpExchange exchange) throws IOException {
        int athleteId = athleteId(exchange);
        JsonObject body = object(exchange);
        synchronized (this) {
            JsonObject settings = settingsOf(athleteId);
            for (String kind : NOTIFICATION_KINDS) {
                if (body.has(kind) && !body.get(kind).isJsonNull()) {
                    settings.addProperty(kind, body.get(kind).getAsBoolean());
                }
            }
        }
        return new Http.Reply(204, null);
    }
}
