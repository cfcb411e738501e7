/*
 * Stand-in for the app's servers (OAuth, sign-up API, core REST API), for local runs and tests.
 * Not production code: the current user and athlete routes of the core API (API host, LOCAL =
 * localhost:8901). All need a user's bearer token. Shapes come from core/tpapi/live (UsersRoute,
 * FitnessRoute, GetUserResponse, UserResponse, AthleteResponse, ApprovalStatusResponse,
 * GuardianContactRequest, GuardianContactResponse).
 *
 *   GET  /users/v3/user                                  -> {"user": UserResponse, "accountStatus": {...}}
 *   GET  /fitness/v1/parentalconsent/approval-status     -> {"blockOn","isExistingUser","isApproved","requestToken"}
 *   POST /users/v1/parentalconsent/mobile-guardian-contact  body: {"personId"?,"guardianEmail","requestToken","isExistingUser"?}
 *                                                        -> GuardianContactResponse
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserRoutes {
    /** AthleteResponse.AthleteTypeResponse ordinals (sent as numbers, EnumOrdinalSerializer). */
    static final List<String> ATHLETE_TYPE_ORDER = List.of("Undefined", "Swimmer", "Runner", "Duathlete",
            "Triathlete", "Other", "Cyclist", "Mountain Biker", "Adventure Racer", "Climber", "Weight Loss");
    /** AthleteResponse.UserTypeResponse ordinals: COACH = 1, SELF_COACH = 4. */
    static final int USER_TYPE_COACH = 1;
    static final int USER_TYPE_SELF_COACH = 4;
    static final int USER_TYPE_BASIC = 6;
    /** UserResponse.UnitsType ordinals: NONE = 0, IMPERIAL = 1, SI = 2. */
    static final int UNITS_IMPERIAL = 1;
    static final int UNITS_SI = 2;

    private final Store store;
    private final Auth auth;

    UserRoutes(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(Http.Router router) {
        router.add("GET", "/users/v3/user", this::currentUser);
        router.add("GET", "/fitness/v1/parentalconsent/approval-status", this::approvalStatus);
        router.add("POST", "/users/v1/parentalconsent/mobile-guardian-contact", this::guardianContact);
    }

    private Http.Reply currentUser(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        Map<String, Object> accountStatus = new LinkedHashMap<>();
        accountStatus.put("coachingGroupID", null);
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (store) {
            body.put("user", userResponse(user));
        }
        body.put("accountStatus", accountStatus);
        return Http.Reply.ok(body);
    }

    private Http.Reply approvalStatus(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (store) {
            Store.GuardianContact contact = store.guardianContactOf(user);
            // blockOn is set once a guardian has been contacted (the app then shows the waiting state).
            body.put("blockOn", user.needsGuardianApproval && contact != null ? contact.blockOn().toString() : null);
            body.put("isExistingUser", user.fromDataFile);
            body.put("isApproved", !user.needsGuardianApproval);
            body.put("requestToken", user.needsGuardianApproval ? user.approvalRequestToken : null);
        }
        return Http.Reply.ok(body);
    }

    private Http.Reply guardianContact(HttpExchange exchange) throws IOException {
        Store.User user = auth.user(exchange);
        JsonElement element = Http.jsonBody(exchange);
        if (!element.isJsonObject()) {
            throw new Http.Failure(400, Http.message("A JSON object body is required"));
        }
        JsonObject request = element.getAsJsonObject();
        String guardianEmail = Http.optString(request, "guardianEmail");
        String requestToken = Http.optString(request, "requestToken");
        String personId = Http.optString(request, "personId");
        if (guardianEmail == null || !guardianEmail.contains("@")) {
            throw new Http.Failure(400, Http.message("guardianEmail must be an email address"));
        }
        if (personId != null && !personId.equals(String.valueOf(user.userId))) {
            throw new Http.Failure(403, Http.message("personId is not the signed-in user"));
        }
        Store.GuardianContact contact;
        synchronized (store) {
            if (!user.needsGuardianApproval) {
                throw new Http.Failure(409, Http.message("This account needs no guardian approval"));
            }
            if (requestToken == null || !requestToken.equals(user.approvalRequestToken)) {
                throw new Http.Failure(400, Http.message("requestToken does not match the approval-status request token"));
            }
            if (guardianEmail.trim().equalsIgnoreCase(user.email)) {
                throw new Http.Failure(400, Http.message("The guardian's email must differ from the athlete's"));
            }
            contact = store.recordGuardianContact(user, guardianEmail.trim());
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("personId", contact.personId());
        body.put("guardianEmail", contact.guardianEmail());
        body.put("guardianFirstName", null);
        body.put("guardianLastName", null);
        body.put("guardianRelationship", null);
        body.put("createdAt", contact.createdAt().toString());
        body.put("blockOn", contact.blockOn().toString());
        body.put("consentAt", null);
        body.put("revokeAt", null);
        body.put("communicationKey", contact.communicationKey());
        return Http.Reply.ok(body);
    }

    /** Every key of core/tpapi/live/responses/UserResponse.kt, in its order. */
    private Map<String, Object> userResponse(Store.User u) {
        List<Object> athletes = new ArrayList<>();
        for (Store.Athlete a : store.athletesOf(u)) {
            athletes.add(athleteResponse(a));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("athletes", athletes);
        m.put("accountSettingsId", u.userId);
        m.put("address", null);
        m.put("address2", null);
        m.put("affiliateId", null);
        m.put("age", age(u.birthday));
        m.put("allowMarketingEmails", u.allowMarketingEmails);
        m.put("birthday", u.birthday == null ? null : u.birthday.substring(0, 10) + "T00:00:00");
        m.put("cellPhone", null);
        m.put("city", null);
        m.put("country", null);
        m.put("created", u.created);
        m.put("dateFormat", null);
        m.put("email", u.email);
        m.put("expireDate", null);
        m.put("firstName", u.firstName);
        m.put("fullName", fullName(u.firstName, u.lastName));
        m.put("gender", u.gender);
        m.put("isAthlete", !u.isCoach());
        m.put("isEmailVerified", u.fromDataFile);
        m.put("language", "en-US");
        m.put("lastLogon", u.lastLogon);
        m.put("lastName", u.lastName);
        m.put("latitude", null);
        m.put("longitude", null);
        m.put("numberOfVisits", u.numberOfVisits);
        m.put("personId", u.userId);
        m.put("personPhotoUrl", null);
        m.put("phone", null);
        m.put("premiumTrial", false);
        m.put("premiumTrialDaysRemaining", null);
        m.put("state", null);
        m.put("timeZone", u.timeZone);
        m.put("units", "imperial".equalsIgnoreCase(u.units) ? UNITS_IMPERIAL : UNITS_SI);
        m.put("userIdentifierHash", sha256(u.userId + ":" + u.userName));
        m.put("userName", u.userName);
        m.put("userType", userType(u));
        m.put("zipCode", null);
        // Read by the classic REST client (UserDto) only: the account, calendar, affiliate,
        // layout and metric settings.
        m.put("settings", settings(u));
        return m;
    }

    /** UserTypeDto number of an account: coach, basic athlete or premium (self-coached) athlete. */
    static int userType(Store.User u) {
        if (u != null && u.isCoach()) {
            return USER_TYPE_COACH;
        }
        return u != null && u.basic ? USER_TYPE_BASIC : USER_TYPE_SELF_COACH;
    }

    /** UserSettingsDto: account (AccountDto), calendar (CalendarSettings), affiliate, workout, metrics. */
    private Map<String, Object> settings(Store.User u) {
        boolean coached = false;
        for (Store.Athlete a : store.athletesOf(u)) {
            coached |= a.athleteId == u.userId && a.coachedBy != null;
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("accessGroupIds", List.of());
        account.put("coachType", u.isCoach() ? 1 : 0);
        account.put("isAthlete", !u.isCoach());
        account.put("isCoached", coached);
        account.put("isPremium", false);
        // UserTypeDto numbers: PaidCoach = 2, SelfCoachedAthlete = 4.
        account.put("userType", u.isCoach() ? 2 : userType(u));
        Map<String, Object> calendar = new LinkedHashMap<>();
        calendar.put("showSummary", true);
        calendar.put("showWorkouts", true);
        calendar.put("showNutrition", true);
        calendar.put("showMetrics", true);
        calendar.put("showFitnessFormFatigue", true);
        calendar.put("showComplianceColoring", true);
        calendar.put("orderComplianceBy", List.of("Duration", "Distance", "TSS"));
        calendar.put("focusEventId", null);
        calendar.put("workoutLabelLayout", List.of());
        calendar.put("weekSummaryAtpLayout", List.of());
        Map<String, Object> affiliate = new LinkedHashMap<>();
        affiliate.put("code", "");
        affiliate.put("isTrainingPeaks", true);
        affiliate.put("affiliateId", 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("account", account);
        m.put("calendar", calendar);
        m.put("affiliate", affiliate);
        m.put("workout", null);
        m.put("metrics", u.metricTypes.stream().map(type -> Map.of("type", type)).toList());
        return m;
    }

    /** Every key of core/tpapi/live/responses/AthleteResponse.kt. */
    private Map<String, Object> athleteResponse(Store.Athlete a) {
        Store.User owner = store.userById(a.athleteId);
        int typeOrdinal = a.athleteType == null ? 0 : Math.max(0, ATHLETE_TYPE_ORDER.indexOf(a.athleteType));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("athleteId", a.athleteId);
        m.put("userName", a.userName);
        m.put("firstName", a.firstName);
        m.put("lastName", a.lastName);
        m.put("athleteType", typeOrdinal);
        m.put("userType", userType(owner));
        m.put("personPhotoUrl", null);
        m.put("coachedBy", a.coachedBy);
        m.put("expireOn", a.expireOn);
        return m;
    }

    private static Integer age(String birthday) {
        if (birthday == null) {
            return null;
        }
        try {
            return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String fullName(String first, String last) {
        String full = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        return full.isEmpty() ? null : full;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
