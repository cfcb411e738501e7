/*
 * Stand-in for the app's servers (core REST API), for local runs and tests. Not production code:
 * the signed-in user's notifications (tpapi.rest.notification.NotificationResultDto) and their read
 * state, kept per user while the server runs. All need a user's bearer token.
 *
 *   GET  /notification/v2/notifications/{daysPrior}   -> {newNotificationCount, notifications: [NotificationDto]}
 *   POST /notification/v1/markread/{notificationId}   -> 204 (404 when it is not one of the user's)
 *   POST /notification/v1/markallread                 -> 204
 *   POST /notification/v1/lastViewed/{notificationId} -> 204 (notifications above it count as new)
 *
 * A coach whose athletes' accounts have expired (the data file's athlete "expireOn", before now)
 * has one expiring-athletes notification: itemDataType "ExpiredAthletes", its itemData the JSON list
 * of those athletes (expiredathletes.model.ExpiredAthlete). The data file's "notifications" list
 * gives users more: each with its userId, notificationId, itemDataType and itemData (an object,
 * sent as its JSON text).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class NotificationRoutes {
    private final Store store;
    private final Auth auth;
    private final Map<Integer, Set<Integer>> readIds = new HashMap<>();
    private final Map<Integer, Integer> lastViewed = new HashMap<>();
    private final List<JsonObject> seeded = new ArrayList<>();

    NotificationRoutes(Store store, Auth auth, Path dataFile) throws IOException {
        this.store = store;
        this.auth = auth;
        JsonObject data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        if (data.has("notifications")) {
            for (JsonElement n : data.getAsJsonArray("notifications")) {
                seeded.add(n.getAsJsonObject());
            }
        }
    }

    void register(Http.Router router) {
        router.add("GET", "/notification/v2/notifications/{daysPrior}", this::list);
        router.add("POST", "/notification/v1/markread/{notificationId}", e -> {
            Store.User user = auth.user(e);
            int id = id(e);
            synchronized (this) {
                if (notifications(user).stream().noneMatch(n -> n.get("notificationId").equals(id))) {
                    throw new Http.Failure(404, Http.message("No notification " + id + " for the user"));
                }
                readIds.computeIfAbsent(user.userId, u -> new HashSet<>()).add(id);
            }
            return new Http.Reply(204, null);
        });
        router.add("POST", "/notification/v1/markallread", e -> {
            Store.User user = auth.user(e);
            synchronized (this) {
                for (Map<String, Object> n : notifications(user)) {
                    readIds.computeIfAbsent(user.userId, u -> new HashSet<>()).add((Integer) n.get("notificationId"));
                }
            }
            return new Http.Reply(204, null);
        });
        router.add("POST", "/notification/v1/lastViewed/{notificationId}", e -> {
            Store.User user = auth.user(e);
            int id = id(e);
            synchronized (this) {
                lastViewed.put(user.userId, id);
            }
            return new Http.Reply(204, null);
        });
    }

    private synchronized Http.Reply list(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        List<Map<String, Object>> notifications = notifications(user);
        int seen = lastViewed.getOrDefault(user.userId, 0);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("newNotificationCount", notifications.stream().filter(n -> (Integer) n.get("notificationId") > seen).count());
        body.put("notifications", notifications);
        return Http.Reply.ok(body);
    }

    /** The user's notifications, newest first, each with its read state. */
    private List<Map<String, Object>> notifications(Store.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject n : seeded) {
            if (n.get("userId").getAsInt() == user.userId) {
                list.add(0, notification(user, n.get("notificationId").getAsInt(), n.get("itemDataType").getAsString(),
                        n.get("itemData").toString()));
            }
        }
        if (user.isCoach()) {
            List<Map<String, Object>> expired = new ArrayList<>();
            String now = LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString();
            for (Store.Athlete a : store.athletesOf(user)) {
                if (a.expireOn != null && a.expireOn.compareTo(now) < 0) {
                    Map<String, Object> athlete = new LinkedHashMap<>();
                    athlete.put("athleteId", a.athleteId);
                    athlete.put("username", a.userName);
                    athlete.put("userType", UserRoutes.userType(store.userById(a.athleteId)));
                    athlete.put("firstName", a.firstName);
                    athlete.put("lastName", a.lastName);
                    athlete.put("expireDate", a.expireOn);
                    athlete.put("photoUrl", null);
                    expired.add(athlete);
                }
            }
            if (!expired.isEmpty()) {
                list.add(notification(user, user.userId * 100 + 1, "ExpiredAthletes", Http.GSON.toJson(expired)));
            }
        }
        return list;
    }

    private Map<String, Object> notification(Store.User user, int id, String itemDataType, String itemData) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("notificationId", id);
        n.put("isRead", readIds.getOrDefault(user.userId, Set.of()).contains(id));
        n.put("itemDataType", itemDataType);
        n.put("itemData", itemData);
        return n;
    }

    private static int id(HttpExchange exchange) {
        try {
            return Integer.parseInt(Http.pathSegment(exchange, 4));
        } catch (NumberFormatException e) {
            throw new Http.Failure(400, Http.message("notificationId must be a number"));
        }
    }
}
