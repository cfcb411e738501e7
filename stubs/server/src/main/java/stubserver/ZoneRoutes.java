/*
 * Stand-in for the app's servers (core REST API), for local runs and tests. Not production code:
 * an athlete's training zones and the zone calculators. All need a user's bearer token; the zone
 * writes only for one of the user's athletes (else 403). Shapes come from com.valrevio.tpapi.rest
 * (user.HeartRateZoneDto/PowerZoneDto/SpeedZoneDto, zone.*ZoneInfoDto, zone.TrainingZoneCalcDataDto).
 *
 *   PUT  /fitness/v1/athletes/{athleteId}/heartratezones  body [HeartRateZoneDto] -> 204 (replaces the athlete's sets)
 *   PUT  /fitness/v1/athletes/{athleteId}/powerzones      body [PowerZoneDto]     -> 204
 *   PUT  /fitness/v1/athletes/{athleteId}/speedzones      body [SpeedZoneDto]     -> 204
 *   POST /zonescalculator/v1/heartrate  body {LTHR, maxHR, restingHR, zoneType} -> zones around the LTHR
 *   POST /zonescalculator/v1/power      body {ltPower, zoneType}                -> zones around the power threshold
 *   POST /zonescalculator/v1/speed      body {speed, distance, zoneType}        -> zones around the threshold speed
 *
 * The calculators put the zones' bounds in equal steps over a range of the threshold (heart rate
 * 85% to 100%, power 55% to 120%, speed 60% to 120%); zoneType is the number of zones (3 to 10;
 * else 5); the last zone runs to the top (heart rate: maxHR, at least 110% of the threshold).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ZoneRoutes {
    private final Store store;
    private final Auth auth;

    ZoneRoutes(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(Http.Router router) {
        router.add("PUT", "/fitness/v1/athletes/{athleteId}/heartratezones", e -> replace(e, a -> a.heartRateZones = zoneSets(e)));
        router.add("PUT", "/fitness/v1/athletes/{athleteId}/powerzones", e -> replace(e, a -> a.powerZones = zoneSets(e)));
        router.add("PUT", "/fitness/v1/athletes/{athleteId}/speedzones", e -> replace(e, a -> a.speedZones = zoneSets(e)));
        router.add("POST", "/zonescalculator/v1/heartrate", e -> {
            JsonObject body = object(e);
            int lthr = positive(body, "LTHR");
            int maxHR = body.has("maxHR") ? body.get("maxHR").getAsInt() : 0;
            return Http.Reply.ok(calculated(lthr, null, zones(lthr, 0.85, 1.0, count(body), Math.max(maxHR, lthr * 1.1), true)));
        });
        router.add("POST", "/zonescalculator/v1/power", e -> {
            JsonObject body = object(e);
            int power = positive(body, "ltPower");
            return Http.Reply.ok(calculated(power, null, zones(power, 0.55, 1.2, count(body), 2000, true)));
        });
        router.add("POST", "/zonescalculator/v1/speed", e -> {
            JsonObject body = object(e);
            if (!body.has("speed") || body.get("speed").getAsDouble() <= 0) {
                throw new Http.Failure(400, Http.message("speed must be above 0"));
            }
            double speed = body.get("speed").getAsDouble();
            return Http.Reply.ok(calculated(null, speed, zones(speed, 0.6, 1.2, count(body), speed * 2, false)));
        });
    }

    private interface Change {
        void apply(Store.Athlete athlete) throws IOException;
    }

    private Http.Reply replace(HttpExchange exchange, Change change) throws IOException {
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
        synchronized (store) {
            Store.Athlete athlete = store.athleteById(athleteId);
            if (athlete == null) {
                throw new Http.Failure(404, Http.message("No athlete " + athleteId));
            }
            change.apply(athlete);
        }
        return new Http.Reply(204, null);
    }

    /** The zone sets of the body, each with its zones; kept as sent. */
    private static List<Object> zoneSets(HttpExchange exchange) throws IOException {
        JsonElement body = Http.jsonBody(exchange);
        if (!body.isJsonArray()) {
            throw new Http.Failure(400, Http.message("A JSON array of zone sets is required"));
        }
        List<Object> sets = new ArrayList<>();
        for (JsonElement set : body.getAsJsonArray()) {
            if (!set.isJsonObject() || !set.getAsJsonObject().has("zones")) {
                throw new Http.Failure(400, Http.message("Each zone set needs its zones"));
            }
            sets.add(Http.GSON.fromJson(set, Object.class));
        }
        return sets;
    }

    private static JsonObject object(HttpExchange exchange) throws IOException {
        JsonElement element = Http.jsonBody(exchange);
        if (!element.isJsonObject()) {
            throw new Http.Failure(400, Http.message("A JSON object body is required"));
        }
        return element.getAsJsonObject();
    }

    private static int positive(JsonObject body, String key) {
        if (!body.has(key) || body.get(key).getAsInt() <= 0) {
            throw new Http.Failure(400, Http.message(key + " must be above 0"));
        }
        return body.get(key).getAsInt();
    }

    private static int count(JsonObject body) {
        int count = body.has("zoneType") ? body.get("zoneType").getAsInt() : 0;
        return count >= 3 && count <= 10 ? count : 5;
    }

    private static List<Map<String, Object>> zones(double threshold, double low, double high, int count, double top,
                                                   boolean whole) {
        List<Map<String, Object>> zones = new ArrayList<>();
        double minimum = 0;
        for (int i = 1; i <= count; i++) {
            double bound = i == count ? top : threshold * (low + (high - low) * (i - 1) / (count - 2));
            if (whole) {
                bound = Math.round(bound);
            }
            Map<String, Object> zone = new LinkedHashMap<>();
            zone.put("label", "Zone " + i);
            zone.put("minimumAsDouble", minimum);
            zone.put("maximumAsDouble", i == count || !whole ? bound : bound - 1);
            zones.add(zone);
            minimum = bound;
        }
        return zones;
    }

    private static Map<String, Object> calculated(Integer lactateThreshold, Double thresholdSpeed,
                                                  List<Map<String, Object>> zones) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lactateThreshold", lactateThreshold);
        m.put("thresholdSpeed", thresholdSpeed);
        m.put("zones", zones);
        return m;
    }
}
