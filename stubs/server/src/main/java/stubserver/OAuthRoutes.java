/*
 * Stand-in for the app's servers (OAuth, sign-up API, core REST API), for local runs and tests.
 * Not production code: the OAuth service (auth host, LOCAL = localhost:8900).
 *
 *   POST /oauth/token        form: grant_type=password (username, password, scope, client_id,
 *                            client_secret) or grant_type=refresh_token (refresh_token, scope,
 *                            client_id, client_secret). Callers: core/login/network/
 *                            DefaultLoginRepository (login, anonymous sign-up token),
 *                            core/login/network/TokenRefresh.kt, com.valrevio.tpapi.oauth.ITPOAuthService.
 *   POST /oauth/deauthorize  Authorization: Bearer. Caller: DefaultLoginRepository.logout.
 *
 * Client ids and secrets are accepted as sent: the stand-in does not hold the app's secrets. For the
 * same reason a password grant that asks for the "signup" scope (the app's anonymous sign-up login)
 * is answered with an anonymous token without checking its user name and password; user logins
 * (scope "all") are checked against the store.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class OAuthRoutes {
    private final Store store;

    OAuthRoutes(Store store) {
        this.store = store;
    }

    void register(Http.Router router) {
        router.add("POST", "/oauth/token", this::token);
        router.add("POST", "/oauth/deauthorize", this::deauthorize);
    }

    private Http.Reply token(HttpExchange exchange) throws IOException {
        Map<String, String> form = Http.formBody(exchange);
        String grantType = form.get("grant_type");
        if (grantType == null || grantType.isBlank()) {
            throw new Http.Failure(400, Http.oauthError("invalid_request", "grant_type is required"));
        }
        Store.Token token;
        switch (grantType) {
            case "password" -> token = passwordGrant(form);
            case "refresh_token" -> {
                String refreshToken = required(form, "refresh_token");
                token = store.refresh(refreshToken);
                if (token == null) {
                    throw new Http.Failure(400, Http.oauthError("invalid_grant", "The refresh token is unknown or was revoked."));
                }
            }
            default -> throw new Http.Failure(400,
                    Http.oauthError("unsupported_grant_type", "Unsupported grant_type " + grantType));
        }
        return Http.Reply.ok(tokenResponse(token));
    }

    private Store.Token passwordGrant(Map<String, String> form) {
        String userName = required(form, "username");
        String password = required(form, "password");
        String scope = form.getOrDefault("scope", "").trim();
        Set<String> scopes = Store.scopes(scope);
        if (scopes.contains("signup")) {
            return store.issueToken(null, scope);
        }
        Store.User user = store.userByName(userName);
        if (user == null || !user.password.equals(password)) {
            throw new Http.Failure(400, Http.oauthError("invalid_grant", "The user name or password is incorrect."));
        }
        store.recordLogin(user);
        return store.issueToken(user.userId, scope.isEmpty() ? "all" : scope);
    }

    /** Shape of core/login/network/responses/TokenResponse.kt (all five keys required) and tpapi.oauth.TokenResponse. */
    private Map<String, Object> tokenResponse(Store.Token token) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", token.accessToken());
        body.put("token_type", "bearer");
        body.put("expires_in", store.tokenLifetimeSeconds());
        body.put("refresh_token", token.refreshToken());
        body.put("scope", token.scope());
        return body;
    }

    /** Revokes the caller's access token and its refresh token. */
    private Http.Reply deauthorize(HttpExchange exchange) {
        Store.Token token = store.accessToken(Http.bearerToken(exchange));
        if (token == null) {
            throw Auth.invalidToken();
        }
        store.revoke(token);
        return new Http.Reply(200, null);
    }

    private static String required(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new Http.Failure(400, Http.oauthError("invalid_request", name + " is required"));
        }
        return value;
    }
}
