/*
 * Stand-in for the app's servers (OAuth, sign-up API, core REST API), for local runs and tests.
 * Not production code: bearer-token checks for the API and sign-up routes. A missing, unknown,
 * revoked or expired token is a 401 with "WWW-Authenticate: Bearer", which is what makes the app's
 * Ktor Auth plugin run its refresh-token grant; an anonymous sign-up token on a user route is a 403.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

final class Auth {
    private final Store store;

    Auth(Store store) {
        this.store = store;
    }

    /** Any live token: a user's or the anonymous sign-up token. */
    Store.Token anyToken(HttpExchange exchange) {
        Store.Token token = store.accessToken(Http.bearerToken(exchange));
        if (token == null) {
            throw invalidToken();
        }
        return token;
    }

    /** The user behind a live user token. */
    Store.User user(HttpExchange exchange) {
        Store.Token token = anyToken(exchange);
        if (token.anonymous()) {
            throw new Http.Failure(403, Http.message("This route needs a user's token, not the anonymous sign-up token"),
                    "Bearer error=\"insufficient_scope\"");
        }
        Store.User user = store.userById(token.userId());
        if (user == null) {
            throw invalidToken();
        }
        return user;
    }

    static Http.Failure invalidToken() {
        return new Http.Failure(401, Http.message("Missing, unknown or expired access token"),
                "Bearer error=\"invalid_token\"");
    }
}
