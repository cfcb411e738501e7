/*
 * Stand-in for the app's servers, for local runs and tests. Not production code: the core API
 * routes (API host, LOCAL = localhost:8901) of the main screen's home tab.
 *
 *   POST /fitness/v1/athletes/{athleteId}/reporting/performancedata/{start}/{end}
 *        body PerformanceConstants -> [PerformanceDataDto], one per day of [start, end)
 *   GET  /fitness/v1/athletes/{athleteId}/reporting/performancedatasummary/{start}/{end}
 *        -> the home tab's insight cards: the days of [start, end] (snake_case keys) and a summary
 *           of fitness, fatigue and form: first and last value, their change over the period and
 *           since the day before, and a status word (the stand-in's own bands, below)
 *
 * Fitness (ctl) and fatigue (atl) are exponentially weighted averages of each day's actual TSS
 * (the data file's workouts of the athlete), with the time constants and start values of the
 * request, run from the athlete's first workout; form (tsb) is the day before's fitness less its
 * fatigue. The summary uses the usual 42- and 7-day constants from zero. Both are for premium
 * accounts: a basic athlete's data is refused (403).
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
        router.add("GET", "/fitness/v1/athletes/{athleteId}/reporting/performancedatasummary/{start}/{end}", this::performanceSummary);
    }

    private Http.Reply performanceSummary(HttpExchange exchange) throws IOException {
        Store.Athlete athlete = fitness.athlete(exchange);
        LocalDate start = date(exchange, 7);
        LocalDate end = date(exchange, 8);
        List<Map<String, Object>> days = days(athlete, start, end.plusDays(1), 42, 7, 0, 0);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("duration_days", days.size());
        for (String metric : new String[] {"ctl", "atl", "tsb"}) {
            double first = (double) days.get(0).get(metric);
            double last = (double) days.get(days.size() - 1).get(metric);
            double dayBefore = days.size() > 1 ? (double) days.get(days.size() - 2).get(metric) : first;
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("starting_value", first);
            status.put("ending_value", last);
            status.put("period_delta", round(last - first));
            status.put("previous_day_delta", round(last - dayBefore));
            status.put("status", status(metric, last, last - first));
            summary.put(metric, status);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> day : days) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("workout_day", day.get("workoutDay"));
            d.put("tss_actual", day.get("tssActual"));
            d.put("tss_planned", day.get("tssPlanned"));
            d.put("ctl", day.get("ctl"));
            d.put("atl", day.get("atl"));
            d.put("tsb", day.get("tsb"));
            d.put("if_actual", 0.0);
            d.put("if_planned", 0.0);
            data.add(d);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("summary", summary);
        reply.put("performance_data", data);
        return Http.Reply.ok(reply);
    }

    /** Form by its value; fitness and fatigue by their change over the period. */
    private static Map<String, Object> status(String metric, double value, double change) {
        String[] words = metric.equals("tsb")
                ? new String[] {"Fresh", "Neutral", "Optimal training", "Overreaching"}
                : metric.equals("ctl")
                ? new String[] {"Building", "Maintaining", "Declining"}
                : new String[] {"Rising", "Steady", "Falling"};
        int index = metric.equals("tsb")
                ? (value > 5 ? 0 : value >= -10 ? 1 : value >= -30 ? 2 : 3)
                : (change > 0.5 ? 0 : change >= -0.5 ? 1 : 2);
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("id", index + 1);
        status.put("description", words[index]);
        return status;
    }

    private static LocalDate date(HttpExchange exchange, int segment) {
        try {
            return LocalDate.parse(Http.pathSegment(exchange, segment).substring(0, 10));
        } catch (RuntimeException e) {
            throw new Http.Failure(400, Http.message("start and end must be dates"));
        }
    }

    private Http.Reply performanceData(HttpExchange exchange) throws IOException {
        Store.Athlete athlete = fitness.athlete(exchange);
        LocalDate start = date(exchange, 7);
        LocalDate end = date(exchange, 8);
        JsonElement body = Http.jsonBody(exchange);
        if (body == null || !body.isJsonObject()) {
            throw new Http.Failure(400, Http.message("The performance constants are missing"));
        }
        JsonObject constants = body.getAsJsonObject();
        double ctlConstant = Math.max(1, number(constants, "ctlConstant"));
        double atlConstant = Math.max(1, number(constants, "atlConstant"));
        return Http.Reply.ok(days(athlete, start, end, ctlConstant, atlConstant,
                number(constants, "ctlStart"), number(constants, "atlStart")));
    }

    /** The days of [start, end), each with its TSS and the fitness, fatigue and form of its end. */
    private List<Map<String, Object>> days(Store.Athlete athlete, LocalDate start, LocalDate end,
                                           double ctlConstant, double atlConstant, double ctl, double atl) {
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
        return days;
    }

    static double number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
