/*
 * Stand-in for the app's servers, for local runs and tests. Not production code: the comments on a
 * workout (API host), kept in the workout's "comments" list (WorkoutCommentDto), which the workout
 * routes send with it. The athlete must be one of the user's athletes (else 403, as WorkoutRoutes).
 *
 *   POST   /fitness/v2/athletes/{athleteId}/workouts/{workoutId}/comments              {"value"} -> the comments
 *   PUT    /fitness/v2/athletes/{athleteId}/workouts/{workoutId}/comments/{commentId}  {"value"} -> the comments
 *   DELETE /fitness/v2/athletes/{athleteId}/workouts/{workoutId}/comments/{commentId}  -> the comments left
 *
 * A comment is added as the signed-in user's; only its writer changes or deletes it (else 403).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

final class WorkoutCommentRoutes {
    private static final String COMMENTS = "/fitness/v2/athletes/{athleteId}/workouts/{workoutId}/comments";

    private final Store store;
    private final Auth auth;
    private final WorkoutRoutes workouts;

    WorkoutCommentRoutes(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
        this.workouts = new WorkoutRoutes(store, auth);
    }

    void register(Http.Router router) {
        router.add("POST", COMMENTS, this::add);
        router.add("PUT", COMMENTS + "/{commentId}", this::change);
        router.add("DELETE", COMMENTS + "/{commentId}", this::change);
    }

    private static JsonArray comments(JsonObject workout) {
        if (!workout.has("comments") || !workout.get("comments").isJsonArray()) {
            workout.add("comments", new JsonArray());
        }
        return workout.getAsJsonArray("comments");
    }

    private static String text(HttpExchange exchange) throws IOException {
        JsonElement body = Http.jsonBody(exchange);
        String text = body != null && body.isJsonObject() ? Http.optString(body.getAsJsonObject(), "value") : null;
        if (text == null || text.isBlank()) {
            throw new Http.Failure(400, Http.message("A comment needs a value"));
        }
        return text;
    }

    private Http.Reply add(HttpExchange exchange) throws IOException {
        JsonObject workout = workouts.workout(exchange, 4, 6);
        String text = text(exchange);
        Store.User user = auth.user(exchange);
        synchronized (store) {
            JsonArray comments = comments(workout);
            int id = 1;
            for (JsonElement c : comments) {
                id = Math.max(id, c.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", id);
            comment.add("workoutId", workout.get("workoutId"));
            comment.addProperty("commenterPersonId", user.userId);
            comment.addProperty("isCoach", "coach".equals(user.userType));
            comment.addProperty("dateCreated", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            comment.addProperty("comment", text);
            comment.addProperty("firstName", user.firstName);
            comment.addProperty("lastName", user.lastName);
            comments.add(comment);
            return Http.Reply.ok(comments.deepCopy());
        }
    }

    /** PUT sets the comment's text, DELETE removes it. */
    private Http.Reply change(HttpExchange exchange) throws IOException {
        JsonObject workout = workouts.workout(exchange, 4, 6);
        String text = "PUT".equals(exchange.getRequestMethod()) ? text(exchange) : null;
        Store.User user = auth.user(exchange);
        synchronized (store) {
            JsonArray comments = comments(workout);
            for (JsonElement c : comments) {
                if (Http.pathSegment(exchange, 8).equals(c.getAsJsonObject().get("id").getAsString())) {
                    if (c.getAsJsonObject().get("commenterPersonId").getAsInt() != user.userId) {
                        throw new Http.Failure(403, Http.message("Only its writer changes or deletes a comment"));
                    }
                    if (text != null) {
                        c.getAsJsonObject().addProperty("comment", text);
                    } else {
                        comments.remove(c);
                    }
                    return Http.Reply.ok(comments.deepCopy());
                }
            }
        }
        throw new Http.Failure(404, Http.message("No comment " + Http.pathSegment(exchange, 8)));
    }
}
