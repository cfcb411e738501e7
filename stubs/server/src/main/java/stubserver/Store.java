/*
 * Stand-in for the app's servers (OAuth, sign-up API, core REST API), for local runs and tests.
 * Not production code: the in-memory store behind the routes. It is seeded from the data file
 * (stubs/server/data.json) and holds users, athletes, issued tokens, password-reset requests and
 * guardian contacts. Every method is synchronized; state lives only as long as the server.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Store {

    /** One account. Field names match the data file. */
    static final class User {
        int userId;
        String userName;
        String password;
        String email;
        String firstName;
        String lastName;
        /** "athlete" or "coach". */
        String userType;
        List<Integer> athleteIds = new ArrayList<>();
        /** "m", "f" or null. */
        String gender;
        /** yyyy-MM-dd or null. */
        String birthday;
        String timeZone;
        /** "metric" or "imperial". */
        String units;
        boolean needsGuardianApproval;
        boolean allowMarketingEmails;
        /** A free athlete ("basic": true in the file) until the app store reports a subscription. */
        boolean basic;
        /** The names of the feature flags enabled for the user (the app's FeatureFlagType). */
        List<String> featureFlags = new ArrayList<>();
        /** The MetricDetailType names of the metrics the user tracks. */
        List<String> metricTypes = new ArrayList<>();
        // Kept by the server, not read from the file.
        transient boolean fromDataFile;
        transient String created;
        transient String lastLogon;
        transient int numberOfVisits;
        /** Token the app must echo in a guardian-contact request while approval is pending. */
        transient String approvalRequestToken;

        boolean isCoach() {
            return "coach".equalsIgnoreCase(userType);
        }
    }

    /** One athlete profile, listed in the athletes of every user whose athleteIds name it. */
    static final class Athlete {
        int athleteId;
        String userName;
        String firstName;
        String lastName;
        /** Wire name as the sign-up request sends it: Runner, Cyclist, Mountain Biker, ... */
        String athleteType;
        Integer coachedBy;
        /** yyyy-MM-ddTHH:mm:ss when the athlete's account expires, or null. */
        String expireOn;
        /** The athlete's zone sets as AthleteSettingsDto holds them (ZoneRoutes replaces them). */
        List<Object> heartRateZones = new ArrayList<>();
        List<Object> powerZones = new ArrayList<>();
        List<Object> speedZones = new ArrayList<>();
    }

    /** An issued access token; its refresh token is kept alongside. */
    record Token(String accessToken, String refreshToken, Integer userId, String scope, Instant expiresAt) {
        boolean anonymous() {
            return userId == null;
        }
    }

    record GuardianContact(int personId, String guardianEmail, LocalDateTime createdAt, LocalDateTime blockOn,
                           String communicationKey) {
    }

    record ResetRequest(int userId, String sharedKey, Instant createdAt) {
    }

    private static final class DataFile {
        List<User> users = new ArrayList<>();
        List<Athlete> athletes = new ArrayList<>();
        /** Workouts in the shape the core API sends them (athleteId, workoutDay yyyy-MM-ddT00:00:00, ...). */
        List<JsonObject> workouts = new ArrayList<>();
        /** A workout's recorded samples and laps, by workout id. */
        Map<String, JsonObject> workoutDetailData = new LinkedHashMap<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final Duration tokenLifetime;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Athlete> athletes = new LinkedHashMap<>();
    private final List<JsonObject> workouts = new ArrayList<>();
    private final Map<Long, JsonObject> workoutDetailData = new LinkedHashMap<>();
    private final Map<String, Token> byAccessToken = new LinkedHashMap<>();
    private final Map<String, Token> byRefreshToken = new LinkedHashMap<>();
    private final Map<Integer, GuardianContact> guardianContacts = new LinkedHashMap<>();
    private final List<ResetRequest> resetRequests = new ArrayList<>();

    Store(Path dataFile, Duration tokenLifetime) throws IOException {
        this.tokenLifetime = tokenLifetime;
        DataFile data;
        try {
            data = Http.GSON.fromJson(Files.readString(dataFile, StandardCharsets.UTF_8), DataFile.class);
        } catch (JsonParseException e) {
            throw new IOException("Cannot parse stub data file " + dataFile + ": " + e.getMessage(), e);
        }
        String now = nowText();
        for (Athlete a : data.athletes) {
            athletes.put(a.athleteId, a);
        }
        if (data.workouts != null) {
            workouts.addAll(data.workouts);
        }
        if (data.workoutDetailData != null) {
            data.workoutDetailData.forEach((id, d) -> workoutDetailData.put(Long.parseLong(id), d));
        }
        for (User u : data.users) {
            if (u.athleteIds == null) {
                u.athleteIds = new ArrayList<>();
            }
            u.fromDataFile = true;
            u.created = now;
            u.lastLogon = now;
            if (u.needsGuardianApproval) {
                u.approvalRequestToken = newSecret(24);
            }
            users.put(u.userId, u);
        }
    }

    // ---- users -------------------------------------------------------------------------------

    synchronized User userById(int userId) {
        return users.get(userId);
    }

    /** What the app store tells the server when a subscription purchase completes. */
    public synchronized void subscriptionPurchased(String userName) {
        User user = userByName(userName);
        if (user == null) {
            throw new IllegalArgumentException("No user " + userName);
        }
        user.basic = false;
    }

    synchronized User userByName(String userName) {
        for (User u : users.values()) {
            if (u.userName.equalsIgnoreCase(userName)) {
                return u;
            }
        }
        return null;
    }

    synchronized User userByNameOrEmail(String nameOrEmail) {
        User byName = userByName(nameOrEmail);
        if (byName != null) {
            return byName;
        }
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(nameOrEmail)) {
                return u;
            }
        }
        return null;
    }

    /** A user name is taken when any user or athlete profile carries it (case-insensitive). */
    synchronized boolean userNameTaken(String userName) {
        if (userByName(userName) != null) {
            return true;
        }
        return athletes.values().stream().anyMatch(a -> a.userName != null && a.userName.equalsIgnoreCase(userName));
    }

    /** In use for a type ("athlete"/"coach"); any other type value checks all accounts. */
    synchronized boolean emailInUse(String email, String type) {
        boolean anyType = type == null || !(type.equalsIgnoreCase("athlete") || type.equalsIgnoreCase("coach"));
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email) && (anyType || u.userType.equalsIgnoreCase(type))) {
                return true;
            }
        }
        return false;
    }

    synchronized List<Athlete> athletesOf(User user) {
        List<Athlete> list = new ArrayList<>();
        for (Integer id : user.athleteIds) {
            Athlete a = athletes.get(id);
            if (a != null) {
                list.add(a);
            }
        }
        return list;
    }

    synchronized Athlete athleteById(int athleteId) {
        return athletes.get(athleteId);
    }

    /** The athlete's workouts whose workoutDay lies in [from, to] (yyyy-MM-dd), kept as the file has them. */
    synchronized List<JsonObject> workoutsOf(int athleteId, String from, String to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : workouts) {
            String day = Http.optString(w, "workoutDay");
            String date = day == null || day.length() < 10 ? "" : day.substring(0, 10);
            if (w.has("athleteId") && w.get("athleteId").getAsInt() == athleteId
                    && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                list.add(w);
            }
        }
        return list;
    }

    /** The athlete's workout with this id, or null. */
    synchronized JsonObject workout(int athleteId, long workoutId) {
        for (JsonObject w : workouts) {
            if (w.get("athleteId").getAsInt() == athleteId && w.get("workoutId").getAsLong() == workoutId) {
                return w;
            }
        }
        return null;
    }

    /** Stores a new workout under the next free id, or replaces the one with its id. */
    synchronized JsonObject saveWorkout(JsonObject workout) {
        long id = workout.has("workoutId") && !workout.get("workoutId").isJsonNull() ? workout.get("workoutId").getAsLong() : 0;
        JsonObject old = id == 0 ? null : workout(workout.get("athleteId").getAsInt(), id);
        if (old == null) {
            for (JsonObject w : workouts) {
                id = Math.max(id, w.get("workoutId").getAsLong());
            }
            workout.addProperty("workoutId", id + 1);
            workouts.add(workout);
        } else {
            workouts.set(workouts.indexOf(old), workout);
        }
        return workout;
    }

    synchronized boolean deleteWorkout(int athleteId, long workoutId) {
        workoutDetailData.remove(workoutId);
        return workouts.remove(workout(athleteId, workoutId));
    }

    synchronized JsonObject workoutDetailData(long workoutId) {
        return workoutDetailData.get(workoutId);
    }

    /** Creates an athlete account and its athlete profile (same id); optionally coached by coachId. */
    synchronized User createAthleteUser(String userName, String password, String email, String firstName,
                                        String lastName, String athleteType, String gender, String birthday,
                                        String timeZone, boolean optIn, Integer coachId) {
        int id = 1000;
        for (int existing : users.keySet()) {
            id = Math.max(id, existing);
        }
        for (int existing : athletes.keySet()) {
            id = Math.max(id, existing);
        }
        id++;
        User u = new User();
        u.userId = id;
        u.userName = userName;
        u.password = password;
        u.email = email;
        u.firstName = firstName;
        u.lastName = lastName;
        u.userType = "athlete";
        u.athleteIds = new ArrayList<>(List.of(id));
        u.gender = gender;
        u.birthday = birthday;
        u.timeZone = timeZone;
        u.units = "metric";
        u.allowMarketingEmails = optIn;
        u.created = nowText();
        u.lastLogon = u.created;
        if (birthday != null && isUnder16(birthday)) {
            u.needsGuardianApproval = true;
            u.approvalRequestToken = newSecret(24);
        }
        users.put(id, u);

        Athlete a = new Athlete();
        a.athleteId = id;
        a.userName = userName;
        a.firstName = firstName;
        a.lastName = lastName;
        a.athleteType = athleteType;
        a.coachedBy = coachId;
        athletes.put(id, a);
        if (coachId != null) {
            users.get(coachId).athleteIds.add(id);
        }
        return u;
    }

    private static boolean isUnder16(String birthday) {
        try {
            return java.time.LocalDate.parse(birthday.substring(0, 10))
                    .isAfter(java.time.LocalDate.now(ZoneOffset.UTC).minusYears(16));
        } catch (RuntimeException e) {
            return false;
        }
    }

    synchronized void recordLogin(User user) {
        user.lastLogon = nowText();
        user.numberOfVisits++;
    }

    synchronized ResetRequest recordPasswordReset(User user) {
        ResetRequest r = new ResetRequest(user.userId, newSecret(16), Instant.now());
        resetRequests.add(r);
        return r;
    }

    synchronized List<ResetRequest> resetRequests() {
        return List.copyOf(resetRequests);
    }

    synchronized GuardianContact recordGuardianContact(User user, String guardianEmail) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
        GuardianContact c = new GuardianContact(user.userId, guardianEmail, now, now.plusDays(14), newSecret(16));
        guardianContacts.put(user.userId, c);
        return c;
    }

    synchronized GuardianContact guardianContactOf(User user) {
        return guardianContacts.get(user.userId);
    }

    // ---- tokens ------------------------------------------------------------------------------

    /** Issues a new access/refresh pair; userId null means an anonymous sign-up token. */
    synchronized Token issueToken(Integer userId, String scope) {
        Token t = new Token(newSecret(32), newSecret(32), userId, scope, Instant.now().plus(tokenLifetime));
        byAccessToken.put(t.accessToken(), t);
        byRefreshToken.put(t.refreshToken(), t);
        return t;
    }

    /** The live token for an access token, or null when unknown, revoked or expired. */
    synchronized Token accessToken(String accessToken) {
        Token t = accessToken == null ? null : byAccessToken.get(accessToken);
        if (t == null || !t.expiresAt().isAfter(Instant.now())) {
            return null;
        }
        return t;
    }

    /** Swaps a refresh token for a new pair, revoking the old pair; null when the refresh token is unknown. */
    synchronized Token refresh(String refreshToken) {
        Token old = byRefreshToken.get(refreshToken);
        if (old == null) {
            return null;
        }
        revoke(old);
        return issueToken(old.userId(), old.scope());
    }

    synchronized void revoke(Token token) {
        byAccessToken.remove(token.accessToken());
        byRefreshToken.remove(token.refreshToken());
    }

    long tokenLifetimeSeconds() {
        return tokenLifetime.getSeconds();
    }

    // ---- helpers -----------------------------------------------------------------------------

    private String newSecret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String nowText() {
        // Always with seconds (LocalDateTime.toString drops ":00"), as the app's date parsers expect.
        return LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)
                .format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    static Set<String> scopes(String scope) {
        if (scope == null || scope.isBlank()) {
            return Set.of();
        }
        return new HashSet<>(Arrays.asList(scope.trim().toLowerCase(Locale.ROOT).split("\\s+")));
    }
}
