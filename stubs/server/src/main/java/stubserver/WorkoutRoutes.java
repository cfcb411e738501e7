/*
 * Stand-in for the app's servers, for local runs and tests. Not production code: the routes of one
 * workout that the workout screen calls through rest.RestTpApiService (API host, LOCAL =
 * localhost:8901). All need a user's bearer token, and the athlete must be one of the user's
 * athletes (else 403). Shapes come from the DTOs in com.valrevio.tpapi.rest.
 *
 *   GET    /fitness/v6/athletes/{athleteId}/workouts/{workoutId}                  -> WorkoutDto
 *   POST   /fitness/v6/athletes/{athleteId}/workouts                              WorkoutSaveDto -> WorkoutDto (new id)
 *   PUT    /fitness/v6/athletes/{athleteId}/workouts/{workoutId}                  WorkoutSaveDto -> WorkoutDto
 *   DELETE /fitness/v6/athletes/{athleteId}/workouts/{workoutId}                  -> 200
 *   POST   /fitness/v6/athletes/{athleteId}/workouts/order/delete                 [ids] -> 200 (their day order is cleared)
 *   GET    /fitness/v6/athletes/{athleteId}/workouts/{workoutId}/details          -> WorkoutDetailsDto (its device file, if recorded)
 *   GET    /fitness/v1/athletes/{athleteId}/workouts/{workoutId}/detaildata       -> WorkoutDetailDataDto (its samples and laps; 404 if it has none)
 *   GET    /fitness/v6/athletes/{athleteId}/workouts/{workoutId}/stats/{begin}/{end} -> TimeSpanRangeStatsDto of the samples between the offsets (ms)
 *   GET    /personalrecord/v2/athletes/{athleteId}/workouts/{workoutId}           -> PersonalRecordWorkoutResultDto
 *   GET    /fitness/v1/workouts/{workoutId}/privatenote                           -> PrivateWorkoutNoteDto (the user's own; 404 if none)
 *   PUT    /fitness/v1/workouts/{workoutId}/privatenote                           {"Note"} -> 200 (created or replaced)
 *   POST   /fitness/v6/athletes/{athleteId}/commands/workouts/{workoutId}/recalc    -> WorkoutDto (totals and TSS recomputed)
 *   POST   /fitness/v6/athletes/{athleteId}/commands/workouts/{workoutId}/recalctss {"tssCalculatorType"} -> WorkoutDto
 *          (TSS recomputed from that source, which the workout keeps; 400 if it lacks that data or the athlete that threshold)
 *
 * Registered before FitnessRoutes: its range route /workouts/{start}/{end} would also fit
 * /workouts/{workoutId}/details.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WorkoutRoutes {
    private static final String WORKOUT = "/fitness/v6/athletes/{athleteId}/workouts/{workoutId}";

    private static final String PRIVATE_NOTE = "/fitness/v1/workouts/{workoutId}/privatenote";

    private static final String COMMANDS = "/fitness/v6/athletes/{athleteId}/commands/workouts/{workoutId}";

    private final Store store;
    private final Auth auth;
    /** Private notes by workout id and the id of the user who wrote them: only that user reads one. */
    private final Map<String, Map<String, Object>> privateNotes = new LinkedHashMap<>();

    WorkoutRoutes(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(Http.Router router) {
        router.add("POST", "/fitness/v6/athletes/{athleteId}/workouts/order/delete", this::deleteOrder);
        router.add("GET", WORKOUT + "/details", this::details);
        router.add("GET", "/fitness/v1/athletes/{athleteId}/workouts/{workoutId}/detaildata", this::detailData);
        router.add("GET", WORKOUT + "/stats/{begin}/{end}", this::rangeStats);
        router.add("GET", WORKOUT, e -> Http.Reply.ok(workout(e, 4, 6)));
        router.add("PUT", WORKOUT, this::update);
        router.add("DELETE", WORKOUT, e -> {
            JsonObject w = workout(e, 4, 6);
            store.deleteWorkout(w.get("athleteId").getAsInt(), w.get("workoutId").getAsLong());
            return Http.Reply.ok(null);
        });
        router.add("POST", "/fitness/v6/athletes/{athleteId}/workouts", this::create);
        router.add("GET", "/personalrecord/v2/athletes/{athleteId}/workouts/{workoutId}", this::personalRecords);
        router.add("GET", PRIVATE_NOTE, this::privateNote);
        router.add("PUT", PRIVATE_NOTE, this::writePrivateNote);
        router.add("POST", COMMANDS + "/recalc", e -> Http.Reply.ok(recalculate(e, null)));
        router.add("POST", COMMANDS + "/recalctss", e -> {
            JsonElement calculator = body(e).get("tssCalculatorType");
            String source = calculator == null || calculator.isJsonNull() ? null : TSS_SOURCES.get(calculator.getAsString());
            if (source == null) {
                throw new Http.Failure(400, Http.message("tssCalculatorType must be one of " + TSS_SOURCES.keySet()));
            }
            return Http.Reply.ok(recalculate(e, source));
        });
    }

    /** The key of the signed-in user's private note on the workout of the path, once the user sees that workout. */
    private String privateNoteKey(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        long workoutId;
        try {
            workoutId = Long.parseLong(Http.pathSegment(exchange, 4));
        } catch (NumberFormatException e) {
            throw new Http.Failure(400, Http.message("workoutId must be a number"));
        }
        if (user.athleteIds.stream().noneMatch(athleteId -> store.workout(athleteId, workoutId) != null)) {
            throw new Http.Failure(404, Http.message("No workout " + workoutId));
        }
        return workoutId + ":" + user.userId;
    }

    private Http.Reply privateNote(HttpExchange exchange) {
        String key = privateNoteKey(exchange);
        synchronized (privateNotes) {
            Map<String, Object> note = privateNotes.get(key);
            if (note == null) {
                throw new Http.Failure(404, Http.message("No private note"));
            }
            return Http.Reply.ok(note);
        }
    }

    private Http.Reply writePrivateNote(HttpExchange exchange) throws IOException {
        String key = privateNoteKey(exchange);
        JsonElement text = body(exchange).get("Note");
        String now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        synchronized (privateNotes) {
            Map<String, Object> note = privateNotes.computeIfAbsent(key, k -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("workoutId", Long.parseLong(k.substring(0, k.indexOf(':'))));
                n.put("personId", auth.user(exchange).userId);
                n.put("dateTimeCreatedUtc", now);
                return n;
            });
            note.put("note", text == null || text.isJsonNull() ? null : text.getAsString());
            note.put("dateTimeUpdatedUtc", now);
        }
        return Http.Reply.ok(null);
    }

    /** The athlete id at the segment, if the signed-in user sees that athlete. */
    int athleteId(HttpExchange exchange, int segment) {
        Store.User user = auth.user(exchange);
        int athleteId;
        try {
            athleteId = Integer.parseInt(Http.pathSegment(exchange, segment));
        } catch (NumberFormatException e) {
            throw new Http.Failure(400, Http.message("athleteId must be a number"));
        }
        if (store.athleteById(athleteId) == null) {
            throw new Http.Failure(404, Http.message("No athlete " + athleteId));
        }
        if (!user.athleteIds.contains(athleteId)) {
            throw new Http.Failure(403, Http.message("Athlete " + athleteId + " is not one of the user's athletes"));
        }
        return athleteId;
    }

    /** The workout named by the path (athlete and workout segments), else 404. */
    JsonObject workout(HttpExchange exchange, int athleteSegment, int workoutSegment) {
        int athleteId = athleteId(exchange, athleteSegment);
        long workoutId;
        try {
            workoutId = Long.parseLong(Http.pathSegment(exchange, workoutSegment));
        } catch (NumberFormatException e) {
            throw new Http.Failure(400, Http.message("workoutId must be a number"));
        }
        JsonObject w = store.workout(athleteId, workoutId);
        if (w == null) {
            throw new Http.Failure(404, Http.message("No workout " + workoutId));
        }
        return w;
    }

    private Http.Reply create(HttpExchange exchange) throws IOException {
        int athleteId = athleteId(exchange, 4);
        JsonObject w = body(exchange);
        w.addProperty("athleteId", athleteId);
        w.addProperty("workoutId", 0);
        w.addProperty("personalRecordCount", 0);
        return Http.Reply.ok(store.saveWorkout(w));
    }

    /** The sent fields replace the stored ones; those only the server sets stay. */
    private Http.Reply update(HttpExchange exchange) throws IOException {
        JsonObject stored = workout(exchange, 4, 6);
        JsonObject w = stored.deepCopy();
        for (Map.Entry<String, JsonElement> field : body(exchange).entrySet()) {
            w.add(field.getKey(), field.getValue());
        }
        w.add("athleteId", stored.get("athleteId"));
        w.add("workoutId", stored.get("workoutId"));
        return Http.Reply.ok(store.saveWorkout(w));
    }

    private Http.Reply deleteOrder(HttpExchange exchange) throws IOException {
        int athleteId = athleteId(exchange, 4);
        for (JsonElement id : Http.jsonBody(exchange).getAsJsonArray()) {
            JsonObject w = store.workout(athleteId, id.getAsLong());
            if (w != null) {
                synchronized (store) {
                    w.add("orderOnDay", null);
                }
            }
        }
        return Http.Reply.ok(null);
    }

    private Http.Reply details(HttpExchange exchange) {
        JsonObject w = workout(exchange, 4, 6);
        long id = w.get("workoutId").getAsLong();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("workoutId", id);
        d.put("workoutDeviceFileInfos", store.workoutDetailData(id) == null
                ? List.of() : List.of(Map.of("fileId", 1, "fileName", id + ".fit")));
        return Http.Reply.ok(d);
    }

    private Http.Reply detailData(HttpExchange exchange) {
        JsonObject data = store.workoutDetailData(workout(exchange, 4, 6).get("workoutId").getAsLong());
        if (data == null) {
            throw new Http.Failure(404, Http.message("The workout has no detail data"));
        }
        return Http.Reply.ok(data);
    }

    /** The channels' sample names and the names their stats have in a range's stats. */
    private static final Map<String, String> STATS_NAMES = Map.of("heartRate", "HeartRate", "speed", "Speed",
            "power", "Power", "cadence", "Cadence", "torque", "Torque", "elevation", "Elevation", "temperature", "Temp");

    /** Elapsed time (s), distance and each channel's average, minimum and maximum over the samples in the range. */
    private Http.Reply rangeStats(HttpExchange exchange) {
        JsonObject data = store.workoutDetailData(workout(exchange, 4, 6).get("workoutId").getAsLong());
        long begin;
        long end;
        try {
            begin = Long.parseLong(Http.pathSegment(exchange, 8));
            end = Long.parseLong(Http.pathSegment(exchange, 9));
        } catch (NumberFormatException e) {
            throw new Http.Failure(400, Http.message("begin and end must be numbers"));
        }
        List<JsonObject> samples = new java.util.ArrayList<>();
        if (data != null && data.has("samples")) {
            for (JsonElement sample : data.getAsJsonArray("samples")) {
                long offset = sample.getAsJsonObject().get("timeOffset").getAsLong();
                if (offset >= begin && offset <= end) {
                    samples.add(sample.getAsJsonObject());
                }
            }
        }
        if (samples.isEmpty()) {
            throw new Http.Failure(404, Http.message("No samples in the range"));
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("begin", begin);
        stats.put("end", end);
        stats.put("elapsedTime", (end - begin) / 1000.0);
        JsonObject first = samples.get(0);
        JsonObject last = samples.get(samples.size() - 1);
        if (first.has("distance") && last.has("distance")) {
            stats.put("distance", last.get("distance").getAsDouble() - first.get("distance").getAsDouble());
        }
        STATS_NAMES.forEach((channel, name) -> {
            List<Double> values = samples.stream().filter(o -> o.has(channel) && !o.get(channel).isJsonNull())
                    .map(o -> o.get(channel).getAsDouble()).toList();
            if (!values.isEmpty()) {
                stats.put("average" + name, values.stream().mapToDouble(Double::doubleValue).average().getAsDouble());
                stats.put("minimum" + name, values.stream().mapToDouble(Double::doubleValue).min().getAsDouble());
                stats.put("maximum" + name, values.stream().mapToDouble(Double::doubleValue).max().getAsDouble());
            }
        });
        return Http.Reply.ok(stats);
    }

    /** The workout's tssSource for each calculator the app names. */
    private static final Map<String, String> TSS_SOURCES = Map.of("Power", "1", "RunPace", "2", "SwimPace", "3", "HeartRate", "4");

    /** Each channel's sample name, whether WorkoutDto holds it whole, and its average, minimum and maximum fields (null: none). */
    private static final String[][] TOTALS = {
            {"heartRate", "whole", "heartRateAverage", "heartRateMinimum", "heartRateMaximum"},
            {"speed", "", "velocityAverage", null, "velocityMaximum"},
            {"power", "whole", "powerAverage", null, "powerMaximum"},
            {"cadence", "whole", "cadenceAverage", null, "cadenceMaximum"},
            {"elevation", "", "elevationAverage", "elevationMinimum", "elevationMaximum"}};

    /** The workout field that holds the average each TSS source's IF is computed from. */
    private static final Map<String, String> TSS_AVERAGES = Map.of("1", "powerAverage", "2", "velocityAverage",
            "3", "velocityAverage", "4", "heartRateAverage");

    /**
     * Recomputes the totals from the samples, if the stand-in holds some for the workout (time,
     * distance, elevation gain, each channel's average, minimum and maximum), and then the TSS of
     * the source (the workout's own if null): hours x IF x IF x 100, where IF is the average heart
     * rate, power or speed over the athlete's threshold of that kind. Without that average or
     * threshold a picked source is refused, and the workout's own TSS stays on a plain recalc.
     */
    private JsonObject recalculate(HttpExchange exchange, String source) {
        JsonObject w = workout(exchange, 4, 7).deepCopy();
        JsonObject data = store.workoutDetailData(w.get("workoutId").getAsLong());
        List<JsonObject> samples = new java.util.ArrayList<>();
        if (data != null && data.has("samples")) {
            data.getAsJsonArray("samples").forEach(sample -> samples.add(sample.getAsJsonObject()));
        }
        if (!samples.isEmpty()) {
            JsonObject last = samples.get(samples.size() - 1);
            w.addProperty("totalTime", (last.get("timeOffset").getAsLong() - samples.get(0).get("timeOffset").getAsLong()) / 3600000.0);
            w.add("distance", last.get("distance"));
            for (String[] total : TOTALS) {
                List<Double> values = samples.stream().filter(o -> o.has(total[0]) && !o.get(total[0]).isJsonNull())
                        .map(o -> o.get(total[0]).getAsDouble()).toList();
                if (!values.isEmpty()) {
                    DoubleSummaryStatistics stats = values.stream().mapToDouble(Double::doubleValue).summaryStatistics();
                    double[] numbers = {stats.getAverage(), stats.getMin(), stats.getMax()};
                    for (int i = 0; i < 3; i++) {
                        if (total[i + 2] != null) {
                            w.addProperty(total[i + 2], total[1].isEmpty() ? numbers[i] : Math.round(numbers[i]));
                        }
                    }
                    if (total[0].equals("elevation")) {
                        double gain = 0;
                        for (int i = 1; i < values.size(); i++) {
                            gain += Math.max(0, values.get(i) - values.get(i - 1));
                        }
                        w.addProperty("elevationGain", gain);
                    }
                }
            }
        }
        String tssSource = source != null ? source : w.get("tssSource").getAsString();
        String average = TSS_AVERAGES.get(tssSource);
        Double threshold = threshold(w, tssSource);
        if (average != null && threshold != null && w.has(average) && !w.get(average).isJsonNull() && w.has("totalTime")) {
            double intensity = w.get(average).getAsDouble() / threshold;
            w.addProperty("ifActual", intensity);
            w.addProperty("tssActual", w.get("totalTime").getAsDouble() * intensity * intensity * 100);
            w.addProperty("tssSource", tssSource);
        } else if (source != null) {
            throw new Http.Failure(400, Http.message("The workout has no " + average + " or the athlete no threshold for it"));
        }
        return store.saveWorkout(w);
    }

    /** The athlete's threshold of the source's kind: of the zone set for the workout's sport, else of the default set ("0"). */
    private Double threshold(JsonObject w, String tssSource) {
        Store.Athlete athlete = store.athleteById(w.get("athleteId").getAsInt());
        List<Object> sets = switch (tssSource) {
            case "1" -> athlete.powerZones;
            case "2", "3" -> athlete.speedZones;
            case "4" -> athlete.heartRateZones;
            default -> List.of();
        };
        Double fallback = null;
        for (Object set : sets) {
            JsonObject zoneSet = Http.GSON.toJsonTree(set).getAsJsonObject();
            if (!zoneSet.has("threshold") || zoneSet.get("threshold").isJsonNull()) {
                continue;
            }
            String sport = zoneSet.get("workoutTypeId").getAsString();
            if (sport.equals(w.get("workoutTypeValueId").getAsString())) {
                return zoneSet.get("threshold").getAsDouble();
            }
            if (sport.equals("0")) {
                fallback = zoneSet.get("threshold").getAsDouble();
            }
        }
        return fallback;
    }

    private Http.Reply personalRecords(HttpExchange exchange) {
        JsonObject w = workout(exchange, 4, 6);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("workoutId", w.get("workoutId").getAsLong());
        r.put("isCalcsPending", false);
        r.put("personalRecordCount", w.has("personalRecordCount") && !w.get("personalRecordCount").isJsonNull()
                ? w.get("personalRecordCount").getAsInt() : 0);
        return Http.Reply.ok(r);
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        JsonElement body = Http.jsonBody(exchange);
        if (body == null || !body.isJsonObject()) {
            throw new Http.Failure(400, Http.message("A workout object is required"));
        }
        return body.getAsJsonObject();
    }
}
