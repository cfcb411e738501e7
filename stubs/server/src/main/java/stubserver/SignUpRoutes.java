/*
 * Stand-in for the app's servers (OAuth, sign-up API, core REST API), for local runs and tests.
 * Not production code: the sign-up API. Every route needs a bearer token (the app sends its
 * anonymous sign-up token; a user's token is accepted too). Shapes come from
 * core/login/network (SignupRoute, SignupRequest, SignupResponse, AvailabilityResponse,
 * EmailAvailabilityRequests) and the signup methods of com.valrevio.tpapi.rest.ITPApiObservableServiceV1.
 *
 *   POST /signup/v1/validusernames     body: JSON string "name"        -> {"value": available}
 *   POST /signup/v1/emailinusefortype  body: {"email","userType"}      -> {"value": inUse}
 *   POST /signup/v1/athlete            body: SignupRequest             -> {"id","returnCode","detailErrorMessage"}
 *   POST /signup/v1/forgotpassword     body: JSON string name or e-mail -> 200 true, unknown -> 404
 *
 * Served on the sign-up host (LOCAL localhost:8902) and, because the app's clients send these
 * paths to the API host (DefaultLoginRepository uses apiURL; the Retrofit service has them on its
 * API base URL), on the API host (localhost:8901) as well.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class SignUpRoutes {
    /** SignupResponse.ReturnCode values. */
    static final int SUCCESS = 1;
    static final int EMAIL_IN_USE = 2;
    static final int USERNAME_IN_USE = 3;
    static final int COULD_NOT_CREATE_USER = 4;

    /** SignupRequest.Athlete wire names. */
    private static final Set<String> ATHLETE_TYPES = Set.of("Runner", "Cyclist", "Triathlete", "Mountain Biker",
            "Swimmer", "Duathlete", "Adventure Racer", "Other");

    private final Store store;
    private final Auth auth;

    SignUpRoutes(Store store, Auth auth) {
        this.store = store;
        this.auth = auth;
    }

    void register(Http.Router router) {
        router.add("POST", "/signup/v1/validusernames", this::validUserName);
        router.add("POST", "/signup/v1/emailinusefortype", this::emailInUseForType);
        router.add("POST", "/signup/v1/athlete", this::athlete);
        router.add("POST", "/signup/v1/forgotpassword", this::forgotPassword);
    }

    /** A user name is available when it is well formed (3 to 50 characters, no spaces) and not taken. */
    private Http.Reply validUserName(HttpExchange exchange) throws IOException {
        auth.anyToken(exchange);
        String userName = Http.stringOrRaw(Http.bodyText(exchange));
        if (userName == null) {
            throw new Http.Failure(400, Http.message("The body must be the user name as a JSON string"));
        }
        boolean available = wellFormedUserName(userName) && !store.userNameTaken(userName);
        return Http.Reply.ok(value(available));
    }

    private Http.Reply emailInUseForType(HttpExchange exchange) throws IOException {
        auth.anyToken(exchange);
        JsonObject body = object(Http.jsonBody(exchange));
        String email = Http.optString(body, "email");
        if (email == null || email.isBlank()) {
            throw new Http.Failure(400, Http.message("email is required"));
        }
        return Http.Reply.ok(value(store.emailInUse(email.trim(), Http.optString(body, "userType"))));
    }

    /**
     * Creates the account. Refusals keep HTTP 200 and carry the return code, as SignupResponse
     * models them (DefaultLoginRepository fails the sign-up on any code other than SUCCESS).
     */
    private Http.Reply athlete(HttpExchange exchange) throws IOException {
        Store.Token token = auth.anyToken(exchange);
        JsonObject body = object(Http.jsonBody(exchange));
        String userName = trimmed(Http.optString(body, "username"));
        String password = Http.optString(body, "password");
        String email = trimmed(Http.optString(body, "email"));
        String athleteType = Http.optString(body, "athleteType");
        String gender = Http.optString(body, "gender");

        if (userName == null || !wellFormedUserName(userName)) {
            return signUpResult(0, COULD_NOT_CREATE_USER, "username must be 3 to 50 characters without spaces");
        }
        if (password == null || password.isEmpty()) {
            return signUpResult(0, COULD_NOT_CREATE_USER, "password is required");
        }
        if (email == null || !email.contains("@")) {
            return signUpResult(0, COULD_NOT_CREATE_USER, "a valid email is required");
        }
        if (athleteType != null && !ATHLETE_TYPES.contains(athleteType)) {
            return signUpResult(0, COULD_NOT_CREATE_USER, "unknown athleteType " + athleteType);
        }
        if (gender != null && !gender.equals("m") && !gender.equals("f")) {
            return signUpResult(0, COULD_NOT_CREATE_USER, "gender must be m or f");
        }
        // A coach's token (Retrofit addAthlete, "used by Coaches") makes the coach the new athlete's coach.
        Integer coachId = null;
        if (!token.anonymous()) {
            Store.User caller = store.userById(token.userId());
            if (caller != null && caller.isCoach()) {
                coachId = caller.userId;
            }
        }
        Store.User created;
        synchronized (store) {
            if (store.userNameTaken(userName)) {
                return signUpResult(0, USERNAME_IN_USE, "The user name " + userName + " is already taken");
            }
            if (store.emailInUse(email, "athlete")) {
                return signUpResult(0, EMAIL_IN_USE, "The email " + email + " is already in use");
            }
            created = store.createAthleteUser(userName, password, email, Http.optString(body, "firstName"),
                    Http.optString(body, "lastName"), athleteType, gender, Http.optString(body, "birthdate"),
                    Http.optString(body, "timeZone"), Http.optBoolean(body, "optIn"), coachId);
        }
        return signUpResult(created.userId, SUCCESS, "");
    }

    /** Accepts a JSON string (what the app sends) or {"emailOrUsername": ...} (ResetPasswordData). */
    private Http.Reply forgotPassword(HttpExchange exchange) throws IOException {
        auth.anyToken(exchange);
        String text = Http.bodyText(exchange);
        String nameOrEmail;
        try {
            JsonElement element = JsonParser.parseString(text);
            nameOrEmail = element.isJsonObject()
                    ? Http.optString(element.getAsJsonObject(), "emailOrUsername")
                    : Http.stringOrRaw(text);
        } catch (JsonParseException e) {
            nameOrEmail = Http.stringOrRaw(text);
        }
        if (nameOrEmail == null || nameOrEmail.isBlank()) {
            throw new Http.Failure(400, Http.message("A user name or email is required"));
        }
        Store.User user = store.userByNameOrEmail(nameOrEmail.trim());
        if (user == null) {
            throw new Http.Failure(404, Http.message("No account with user name or email " + nameOrEmail.trim()));
        }
        store.recordPasswordReset(user);
        return Http.Reply.ok(true);
    }

    private static Http.Reply signUpResult(int id, int returnCode, String detail) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", id);
        body.put("returnCode", returnCode);
        body.put("detailErrorMessage", detail);
        return Http.Reply.ok(body);
    }

    private static Map<String, Object> value(boolean value) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("value", value);
        return body;
    }

    private static JsonObject object(JsonElement element) {
        if (!element.isJsonObject()) {
            throw new Http.Failure(400, Http.message("A JSON object body is required"));
        }
        return element.getAsJsonObject();
    }

    private static String trimmed(String s) {
        return s == null ? null : s.trim();
    }

    static boolean wellFormedUserName(String userName) {
        return userName.length() >= 3 && userName.length() <= 50 && userName.chars().noneMatch(Character::isWhitespace);
    }
}
