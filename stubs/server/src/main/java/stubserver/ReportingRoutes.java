/*
 * Stand-in for the app's servers, for local runs and tests. Not production code: the reporting
 * routes of the dashboard's charts (API host, LOCAL = localhost:8901).
 *
 *   GET /fitness/v1/athletes/{athleteId}/reporting/fitnesssummary/{start}/{end}
 *       -> [FitnessSummaryDto], one per sport of the athlete's workouts from start to end
 *
 *   POST /fitness/v1/athletes/{athleteId}/reporting/nutrition/{start}/{end}
 *       body {groupBy: Day|Week|Month} -> [NutritionSummaryDto], one per period with nutrition
 *
 *   POST /fitness/v1/athletes/{athleteId}/reporting/workoutsummary/{start}/{end}
 *       body {groupBy: Day|Week|Month, workoutTypes: [..]} -> {workoutSummaries: [WorkoutSummaryDto]},
 *       one per period with workouts (the app's only sport type is All: every workout counts)
 *
 * Each fitness summary entry sums the workouts' completed and planned hours, meters and TSS of its
 * sport; each nutrition entry sums the carbohydrates, fat and protein of the days of its period
 * (a week starts on Monday, a month on its first day), kept by CalendarItemRoutes; each workout
 * summary entry sums its period's workouts' completed and planned values (intensity factors:
 * their mean over the workouts that have one; the workouts hold no efficiency factor).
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
    private final CalendarItemRoutes calendarItems;

    ReportingRoutes(Store store, Auth auth, CalendarItemRoutes calendarItems) {
        this.store = store;
        this.fitness = new FitnessRoutes(store, auth);
        this.calendarItems = calendarItems;
    }

    void register(Http.Router router) {
        router.add("GET", "/fitness/v1/athletes/{athleteId}/reporting/fitnesssummary/{start}/{end}", this::fitnessSummary);
        router.add("POST", "/fitness/v1/athletes/{athleteId}/reporting/nutrition/{start}/{end}", this::nutritionSummary);
        router.add("POST", "/fitness/v1/athletes/{athleteId}/reporting/workoutsummary/{start}/{end}", this::workoutSummary);
    }

    /** Workout fields summed per period, under the report's names. */
    private static final String[][] SUMMED = {{"totalTime", "totalTimeActual"}, {"totalTimePlanned", "totalTimePlanned"},
            {"distance", "distanceActual"}, {"distancePlanned", "distancePlanned"}, {"tssActual", "tssActual"},
            {"tssPlanned", "tssPlanned"}, {"elevationGain", "elevationGainActual"}, {"elevationGainPlanned", "elevationGainPlanned"},
            {"elevationLoss", "elevationLossActual"}, {"calories", "caloriesActual"}, {"caloriesPlanned", "caloriesPlanned"},
            {"energy", "energyActual"}, {"energyPlanned", "energyPlanned"}};
    /** Workout fields averaged per period over the workouts that have them. */
    private static final String[][] AVERAGED = {{"ifActual", "ifActual"}, {"ifPlanned", "ifPlanned"}};

    private Http.Reply workoutSummary(HttpExchange exchange) throws java.io.IOException {
        Store.Athlete athlete = fitness.athlete(exchange);
        String start = Http.pathSegment(exchange, 7);
        String end = Http.pathSegment(exchange, 8);
        com.google.gson.JsonElement body = Http.jsonBody(exchange);
        String groupBy = body != null && body.isJsonObject() ? Http.optString(body.getAsJsonObject(), "groupBy") : null;
        if (start.length() < 10 || end.length() < 10 || !List.of("Day", "Week", "Month").contains(groupBy)) {
            throw new Http.Failure(400, Http.message("start and end must be dates, groupBy Day, Week or Month"));
        }
        Map<java.time.LocalDate, List<JsonObject>> byPeriod = new java.util.TreeMap<>();
        synchronized (store) {
            for (JsonObject workout : store.workoutsOf(athlete.athleteId, start.substring(0, 10), end.substring(0, 10))) {
                java.time.LocalDate date = java.time.LocalDate.parse(Http.optString(workout, "workoutDay").substring(0, 10));
                java.time.LocalDate period = groupBy.equals("Day") ? date
                        : groupBy.equals("Week") ? date.minusDays(date.getDayOfWeek().getValue() - 1) : date.withDayOfMonth(1);
                byPeriod.computeIfAbsent(period, p -> new ArrayList<>()).add(workout);
            }
        }
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<java.time.LocalDate, List<JsonObject>> period : byPeriod.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("workoutDay", period.getKey() + "T00:00:00");
            for (String[] field : SUMMED) {
                entry.put(field[1], period.getValue().stream().mapToDouble(w -> HomeRoutes.number(w, field[0])).sum());
            }
            for (String[] field : AVERAGED) {
                period.getValue().stream().filter(w -> w.has(field[0]) && !w.get(field[0]).isJsonNull())
                        .mapToDouble(w -> w.get(field[0]).getAsDouble()).average().ifPresent(mean -> entry.put(field[1], mean));
            }
            entries.add(entry);
        }
        return Http.Reply.ok(Map.of("workoutSummaries", entries));
    }

    private Http.Reply nutritionSummary(HttpExchange exchange) throws java.io.IOException {
        Store.Athlete athlete = fitness.athlete(exchange);
        String start = Http.pathSegment(exchange, 7);
        String end = Http.pathSegment(exchange, 8);
        com.google.gson.JsonElement body = Http.jsonBody(exchange);
        String groupBy = body != null && body.isJsonObject() ? Http.optString(body.getAsJsonObject(), "groupBy") : null;
        if (start.length() < 10 || end.length() < 10 || !List.of("Day", "Week", "Month").contains(groupBy)) {
            throw new Http.Failure(400, Http.message("start and end must be dates, groupBy Day, Week or Month"));
        }
        Map<java.time.LocalDate, int[]> byPeriod = new java.util.TreeMap<>();
        for (JsonObject day : calendarItems.itemsInRange("nutrition", athlete.athleteId, start.substring(0, 10), end.substring(0, 10))) {
            java.time.LocalDate date = java.time.LocalDate.parse(Http.optString(day, "nutritionDate").substring(0, 10));
            java.time.LocalDate period = groupBy.equals("Day") ? date
                    : groupBy.equals("Week") ? date.minusDays(date.getDayOfWeek().getValue() - 1) : date.withDayOfMonth(1);
            int[] sums = byPeriod.computeIfAbsent(period, p -> new int[3]);
            String[] fields = {"carbohydrates", "fat", "protein"};
            for (int i = 0; i < fields.length; i++) {
                sums[i] += day.has(fields[i]) && !day.get(fields[i]).isJsonNull() ? day.get(fields[i]).getAsInt() : 0;
            }
        }
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<java.time.LocalDate, int[]> period : byPeriod.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("nutritionDate", period.getKey() + "T00:00:00");
            entry.put("carbohydrates", period.getValue()[0]);
            entry.put("fat", period.getValue()[1]);
            entry.put("protein", period.getValue()[2]);
            entries.add(entry);
        }
        return Http.Reply.ok(entries);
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
                    sums[i] += HomeRoutes.number(workout, SUMS[i]);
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
