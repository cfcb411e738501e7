/*
 * Stand-in for the app's servers (core REST API), for local runs and tests. Not production code:
 * the workout search over the data file's workouts (tpapi.rest.search: SearchPayload in,
 * SearchResult out). Needs a user's bearer token; the athlete must be one of the user's.
 *
 *   POST /fitness/v2/search/workouts   {athleteId, keywords, startDate, endDate, min/maxDistance,
 *        min/maxTotalTime, min/maxTss, min/maxElevationGain}
 *        -> {totalHits, hits: [{workout, highlight: {comments, coachComments, description}}], isIndexing: false}
 *
 * A workout matches when it lies within every bound given (a bound on a value the workout lacks
 * excludes it) and each keyword (case-insensitive, split at spaces) is in its title, description,
 * coach comments or comments. The highlight lists the keywords found in each text. Newest first;
 * the search is always indexed.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

final class SearchRoutes {
    private final Store store;
    private final Auth auth;

    SearchRoutes(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(Http.Router router) {
        router.add("POST", "/fitness/v2/search/workouts", this::search);
    }

    private Http.Reply search(com.sun.net.httpserver.HttpExchange exchange) throws IOException {
        Store.User user = auth.user(exchange);
        JsonElement element = Http.jsonBody(exchange);
        if (!element.isJsonObject()) {
            throw new Http.Failure(400, Http.message("Expected a search payload"));
        }
        JsonObject query = element.getAsJsonObject();
        JsonElement athlete = query.get("athleteId");
        if (athlete == null || athlete.isJsonNull() || !user.athleteIds.contains(athlete.getAsInt())) {
            throw new Http.Failure(403, Http.message("The athlete is not one of the user's athletes"));
        }
        String start = day(query, "startDate", "0000-00-00");
        String end = day(query, "endDate", "9999-99-99");
        String phrase = Http.optString(query, "keywords");
        List<String> keywords = phrase == null || phrase.isBlank() ? List.of()
                : Arrays.asList(phrase.trim().toLowerCase(Locale.ROOT).split("\\s+"));

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject workout : store.workoutsOf(athlete.getAsInt(), start, end)) {
            if (within(workout, "distance", query, "minDistance", "maxDistance")
                    && within(workout, "totalTime", query, "minTotalTime", "maxTotalTime")
                    && within(workout, "tssActual", query, "minTss", "maxTss")
                    && within(workout, "elevationGain", query, "minElevationGain", "maxElevationGain")
                    && keywords.stream().allMatch(k -> text(workout).contains(k))) {
                found.add(workout);
            }
        }
        found.sort(Comparator.comparing((JsonObject w) -> Http.optString(w, "workoutDay")).reversed());

        List<Map<String, Object>> hits = new ArrayList<>();
        for (JsonObject workout : found) {
            Map<String, Object> highlight = new LinkedHashMap<>();
            highlight.put("comments", matches(keywords, comments(workout)));
            highlight.put("coachComments", matches(keywords, Http.optString(workout, "coachComments")));
            highlight.put("description", matches(keywords, Http.optString(workout, "description")));
            Map<String, Object> hit = new LinkedHashMap<>();
            hit.put("workout", workout);
            hit.put("highlight", highlight);
            hits.add(hit);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalHits", hits.size());
        result.put("hits", hits);
        result.put("isIndexing", false);
        return Http.Reply.ok(result);
    }

    private static String day(JsonObject query, String key, String open) {
        String value = Http.optString(query, key);
        return value == null || value.length() < 10 ? open : value.substring(0, 10);
    }

    private static boolean within(JsonObject workout, String field, JsonObject query, String minKey, String maxKey) {
        JsonElement min = query.get(minKey);
        JsonElement max = query.get(maxKey);
        boolean hasMin = min != null && !min.isJsonNull();
        boolean hasMax = max != null && !max.isJsonNull();
        if (!hasMin && !hasMax) {
            return true;
        }
        JsonElement value = workout.get(field);
        if (value == null || value.isJsonNull()) {
            return false;
        }
        double v = value.getAsDouble();
        return (!hasMin || v >= min.getAsDouble()) && (!hasMax || v <= max.getAsDouble());
    }

    private static String comments(JsonObject workout) {
        StringBuilder text = new StringBuilder();
        JsonElement comments = workout.get("comments");
        if (comments != null && comments.isJsonArray()) {
            for (JsonElement c : comments.getAsJsonArray()) {
                text.append(Http.optString(c.getAsJsonObject(), "comment")).append('\n');
            }
        }
        return text.toString();
    }

    private static String text(JsonObject workout) {
        return String.join("\n", Objects.toString(Http.optString(workout, "title"), ""),
                Objects.toString(Http.optString(workout, "description"), ""),
                Objects.toString(Http.optString(workout, "coachComments"), ""), comments(workout)).toLowerCase(Locale.ROOT);
    }

    private static List<String> matches(List<String> keywords, String text) {
        String lower = text == null ? "" : text.toLowerCase(Locale.ROOT);
        return keywords.stream().filter(lower::contains).toList();
    }
}
