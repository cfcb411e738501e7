/*
 * Stand-in for the app's servers (OAuth, sign-up API, core REST API), for local runs and tests.
 * Not production code: the athlete routes of the core API (API host, LOCAL = localhost:8901) that
 * the app's classic REST client (rest.RestTpApiService over com.valrevio.tpapi.rest
 * .ITPApiObservableServiceV1) calls when a signed-in user reaches the main screen. All need a
 * user's bearer token, and the athlete must be one of the user's athletes (else 403). Shapes come
 * from the DTOs in com.valrevio.tpapi.rest.
 *
 *   GET /fitness/v1/athletes/{athleteId}/settings                    -> AthleteSettingsDto
 *   GET /fitness/v1/athletes/{athleteId}/equipment                   -> [] (EquipmentItemDto)
 *   GET /fitness/v1/athletes/{athleteId}/poollengthsettings          -> {}
 *   GET /fitness/v6/athletes/{athleteId}/workouts/{start}/{end}      -> the data file's workouts in range (WorkoutDto)
 *   GET /fitness/v6/athletes/{athleteId}/events/focusevent           -> 204 (none)
 *   (metrics, nutrition, events and calendar notes: CalendarItemRoutes)
 *   GET /users/v1/featureflags                                       -> the user's enabled flags
 *   GET /coaches/v1/coaches/{coachId}/tags                           -> [] (the signed-in coach only)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FitnessRoutes {
    /** Index of {athleteId} in /fitness/vN/athletes/{athleteId}/... and /metrics/vN/athletes/{athleteId}/... */
    private static final int ATHLETE_SEGMENT = 4;

    private final Store store;
    private final Auth auth;

    FitnessRoutes(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(Http.Router router) {
        router.add("GET", "/fitness/v1/athletes/{athleteId}/settings", this::settings);
        router.add("GET", "/fitness/v1/athletes/{athleteId}/equipment", e -> emptyList(e));
        router.add("GET", "/fitness/v1/athletes/{athleteId}/poollengthsettings", e -> {
            athlete(e);
            return Http.Reply.ok(new LinkedHashMap<>());
        });
        router.add("GET", "/fitness/v6/athletes/{athleteId}/workouts/{start}/{end}", this::workouts);
        router.add("GET", "/fitness/v6/athletes/{athleteId}/events/focusevent", e -> {
            athlete(e);
            return new Http.Reply(204, null);
        });
        router.add("GET", "/users/v1/featureflags", e -> {
            Store.User user = auth.user(e);
            List<Map<String, Object>> flags = new ArrayList<>();
            for (String name : user.featureFlags) {
                flags.add(Map.of("name", name, "isEnabled", true));
            }
            return Http.Reply.ok(flags);
        });
        router.add("GET", "/coaches/v1/coaches/{coachId}/tags", this::coachTags);
    }

    /** The athlete named by the path, if the signed-in user sees it. */
    Store.Athlete athlete(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        int athleteId;
        try {
            athleteId = Integer.parseInt(Http.pathSegment(exchange, ATHLETE_SEGMENT));
        } catch (NumberFormatException e) {
            throw new Http.Failure(400, Http.message("athleteId must be a number"));
        }
        synchronized (store) {
            Store.Athlete athlete = store.athleteById(athleteId);
            if (athlete == null) {
                throw new Http.Failure(404, Http.message("No athlete " + athleteId));
            }
            if (!user.athleteIds.contains(athleteId)) {
                throw new Http.Failure(403, Http.message("Athlete " + athleteId + " is not one of the user's athletes"));
            }
            return athlete;
        }
    }

    private Http.Reply emptyList(HttpExchange exchange) {
        athlete(exchange);
        return Http.Reply.ok(List.of());
    }

    private Http.Reply workouts(HttpExchange exchange) {
        Store.Athlete athlete = athlete(exchange);
        String start = Http.pathSegment(exchange, 6);
        String end = Http.pathSegment(exchange, 7);
        return Http.Reply.ok(store.workoutsOf(athlete.athleteId, start, end));
    }

    private Http.Reply coachTags(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        if (!user.isCoach() || !Http.pathSegment(exchange, 4).equals(String.valueOf(user.userId))) {
            throw new Http.Failure(403, Http.message("Only the signed-in coach's tags can be read"));
        }
        return Http.Reply.ok(List.of());
    }

    /** Every field of AthleteSettingsDto; the athlete's own account fills the personal ones. */
    private Http.Reply settings(HttpExchange exchange) {
        Store.Athlete a = athlete(exchange);
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (store) {
            Store.User owner = store.userById(a.athleteId);
            m.put("athleteId", a.athleteId);
            m.put("athleteType", a.athleteType == null ? 0 : Math.max(0, UserRoutes.ATHLETE_TYPE_ORDER.indexOf(a.athleteType)));
            m.put("iCalendarKeys", null);
            m.put("enableVirtualCoachEmails", false);
            m.put("virtualCoachEmailHour", null);
            m.put("thresholdsAutoApply", false);
            m.put("thresholdsNotifyAthlete", false);
            m.put("thresholdsNotifyCoach", false);
            m.put("heartRateZones", a.heartRateZones);
            m.put("powerZones", a.powerZones);
            m.put("speedZones", a.speedZones);
            m.put("firstName", a.firstName);
            m.put("lastName", a.lastName);
            m.put("userType", UserRoutes.userType(owner));
            m.put("userName", a.userName);
            m.put("birthday", owner == null || owner.birthday == null ? null : owner.birthday.substring(0, 10) + "T00:00:00");
            m.put("gender", owner == null ? null : owner.gender);
            m.put("email", owner == null ? null : owner.email);
            m.put("enablePremiumEmails", false);
            m.put("dateFormat", null);
            m.put("timeFormat", null);
            m.put("autoSplit", null);
            m.put("regionalSettings", null);
            m.put("fingerprintGradientsEnabled", null);
            m.put("expireDate", null);
            m.put("personPhotoUrl", null);
            m.put("personThumbPhotoUrl", null);
            m.put("timeZone", owner == null ? null : owner.timeZone);
            m.put("cultureCode", "en-US");
            m.put("units", owner != null && "imperial".equalsIgnoreCase(owner.units) ? UserRoutes.UNITS_IMPERIAL : UserRoutes.UNITS_SI);
            m.put("womensCyclingGoal", null);
            m.put("tpCyclingRank", null);
            m.put("enableAthleteSettingUpdateEmails", false);
            m.put("prMailSetting", null);
            m.put("synthesiseQuarq", null);
            m.put("coachComments", null);
            m.put("firstDataLoadWarningShown", null);
            m.put("remainingTransitions", null);
            m.put("enableCoachFeedbackEmails", false);
            m.put("buyPowerTapPartnerId", 0);
        }
        return Http.Reply.ok(m);
    }
}
