/*
 * Stand-in for the app's servers, for local runs and tests. Not production code: the reporting
 * routes of the dashboard's charts (API host, LOCAL = localhost:8901).
 *
 *   GET /fitness/v1/athletes/{athleteId}/reporting/fitnesssummary/{start}/{end}
 *       -> [FitnessSummaryDto], one per sport of the athlete's workouts from start to end
 *
 * Each entry sums the workouts' completed and planned hours, meters and TSS of its sport.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReportingRoutes {
    private static final String[] SUMS = {"totalTime", "totalTimePlanned", "distance", "distancePlanned", "tssActual", "tssPlanned"};
    private static final String[] FIELDS = {"totalTimeActual", "totalTimePlanned", "distanceActual", "distancePlanned", "tssActual", "tssPlanned"};

    private final Store store;
    private final FitnessRoutes fitness;

    ReportingRoutes(Store store, Auth auth) {
        this.store = store;
        this.fitness = new FitnessRoutes(store, auth);
    }

    void register(Http.Router router) {
        router.add("GET", "/fitness/v1/athletes/{athleteId}/reporting/fitnesssummary/{start}/{end}", this::fitnessSummary);
    }

    private Http.Reply fitnessSummary(HttpExchange exchange) {
        Store.Athlete athlete = fitness.athlete(exchange);
        String start = Http.pathSegment(exchange, 7);
        String end = Http.pathSegment(exchange, 8);
        if (start.length() < 10 || end.length() < 10) {
            throw new Http.Failure(400, Http.message("start and end must be dates"));
        }
        Map<String, double[]> bySport = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonObject workout : store.workoutsOf(athlete.athleteId, start.substring(0, 10), end.substring(0, 10))) {
                double[] sums = bySport.computeIfAbsent(Http.optString(workout, "workoutTypeValueId"), s -> new double[SUMS.length]);
                for (int i = 0; i < SUMS.length; i++) {
                    sums[i] += workout.has(SUMS[i]) && !workout.get(SUMS[i]).isJsonNull() ? workout.get(SUMS[i]).getAsDouble() : 0;
                }
            }
        }
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<String, double[]> sport : bySport.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("workoutTypeValueId", sport.getKey());
            for (int i = 0; i < FIELDS.length; i++) {
                entry.put(FIELDS[i], sport.getValue()[i]);
            }
            entries.add(entry);
        }
        return Http.Reply.ok(entries);
    }
}
