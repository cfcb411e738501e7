/*
 * Stand-in for the app's servers, for local runs and tests. Not production code: the core API
 * routes (API host, LOCAL = localhost:8901) of the main screen's home tab.
 *
 *   POST /fitness/v1/athletes/{athleteId}/reporting/performancedata/{start}/{end}
 *        body PerformanceConstants -> [PerformanceDataDto], one per day of [start, end)
 *
 * Fitness (ctl) and fatigue (atl) are exponentially weighted averages of each day's actual TSS
 * (the data file's workouts of the athlete), with the time constants and start values of the
 * request, run from the athlete's first workout; form (tsb) is the day before's fitness less its
 * fatigue. The chart is for premium accounts: a basic athlete's data is refused (403).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    private final Store store;
    private final FitnessRoutes fitness;

    HomeRoutes(Store store, Auth auth) {
        this.store = store;
        this.fitness = new FitnessRoutes(store, auth);
    }

    void register(Http.Router router) {
        router.add("POST", "/fitness/v1/athletes/{athleteId}/reporting/performancedata/{start}/{end}", this::performanceData);
    }

    private Http.Reply performanceData(HttpExchange exchange) throws IOException {
        Store.Athlete athlete = fitness.athlete(exchange);
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(Http.pathSegment(exchange, 7).substring(0, 10));
            end = LocalDate.parse(Http.pathSegment(exchange, 8).substring(0, 10));
        } catch (RuntimeException e) {
            throw new Http.Failure(400, Http.message("start and end must be dates"));
        }
        JsonElement body = Http.jsonBody(exchange);
        if (body == null || !body.isJsonObject()) {
            throw new Http.Failure(400, Http.message("The performance constants are missing"));
        }
        JsonObject constants = body.getAsJsonObject();
        double ctlConstant = Math.max(1, number(constants, "ctlConstant"));
        double atlConstant = Math.max(1, number(constants, "atlConstant"));
        double ctl = number(constants, "ctlStart");
        double atl = number(constants, "atlStart");

        Map<LocalDate, double[]> tssByDay = new HashMap<>();
        LocalDate first = start;
        synchronized (store) {
            Store.User owner = store.userById(athlete.athleteId);
            if (owner != null && owner.basic) {
                throw new Http.Failure(403, Http.message("Performance data is for premium accounts"));
            }
            for (JsonObject workout : store.workoutsOf(athlete.athleteId, "0000-01-01", end.toString())) {
                LocalDate day = LocalDate.parse(Http.optString(workout, "workoutDay").substring(0, 10));
                double[] tss = tssByDay.computeIfAbsent(day, d -> new double[2]);
                tss[0] += number(workout, "tssActual");
                tss[1] += number(workout, "tssPlanned");
                first = day.isBefore(first) ? day : first;
            }
        }

        List<Map<String, Object>> days = new ArrayList<>();
        for (LocalDate day = first; day.isBefore(end); day = day.plusDays(1)) {
            double[] tss = tssByDay.getOrDefault(day, new double[2]);
            double tsb = ctl - atl;
            ctl += (tss[0] - ctl) / ctlConstant;
            atl += (tss[0] - atl) / atlConstant;
            if (!day.isBefore(start)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("workoutDay", day + "T00:00:00");
                m.put("tssActual", tss[0]);
                m.put("tssPlanned", tss[1]);
                m.put("ctl", round(ctl));
                m.put("atl", round(atl));
                m.put("tsb", round(tsb));
                m.put("ifActual", null);
                m.put("ifPlanned", null);
                days.add(m);
            }
        }
        return Http.Reply.ok(days);
    }

    private static double number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
