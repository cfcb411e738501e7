/*
 * Stand-in for the app's servers (OAuth, sign-up API, core REST API), for local runs and tests.
 * Not production code: small HTTP helpers shared by the route classes, and a router that maps an
 * exact "METHOD /path" (or a path template whose {name} segments match any one segment) to a
 * handler and answers 404/405 for anything else.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

final class Http {
    /** Nulls are written out: the app's kotlinx DTOs have nullable fields without defaults. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    /** A failure that ends the request with the given status and JSON body. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient Object body;
        final String wwwAuthenticate;

        Failure(int status, Object body) {
            this(status, body, null);
        }

        Failure(int status, Object body, String wwwAuthenticate) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
            this.wwwAuthenticate = wwwAuthenticate;
        }
    }

    /** The response a route returns: a status and a JSON-serialisable body (null = no body). */
    record Reply(int status, Object body) {
        static Reply ok(Object body) {
            return new Reply(200, body);
        }
    }

    @FunctionalInterface
    interface Route {
        Reply handle(HttpExchange exchange) throws IOException;
    }

    /** Dispatches on exact method and path; one router per listening port. */
    static final class Router implements HttpHandler {
        private final String name;
        private final Map<String, Map<String, Route>> routes = new LinkedHashMap<>();

        Router(String name) {
            this.name = name;
        }

        Router add(String method, String path, Route route) {
            routes.computeIfAbsent(path, p -> new LinkedHashMap<>()).put(method, route);
            return this;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            int status;
            try {
                Map<String, Route> byMethod = routes.get(match(path));
                Route route = byMethod == null ? null : byMethod.get(method);
                Reply reply;
                if (byMethod == null) {
                    reply = new Reply(404, message("No route " + path + " on the " + name + " service"));
                } else if (route == null) {
                    exchange.getResponseHeaders().set("Allow", String.join(", ", new TreeSet<>(byMethod.keySet())));
                    reply = new Reply(405, message(method + " not allowed on " + path));
                } else {
                    reply = route.handle(exchange);
                }
                status = reply.status();
                send(exchange, reply.status(), reply.body());
            } catch (Failure f) {
                if (f.wwwAuthenticate != null) {
                    exchange.getResponseHeaders().set("WWW-Authenticate", f.wwwAuthenticate);
                }
                status = f.status;
                send(exchange, f.status, f.body);
            } catch (RuntimeException e) {
                status = 500;
                send(exchange, 500, message("Stub server error: " + e));
                e.printStackTrace();
            } finally {
                exchange.close();
            }
            if (!Boolean.getBoolean("stub.quiet")) {
                System.out.println("[" + name + "] " + method + " " + path + " -> " + status);
            }
        }

        /** The registered path for a request path: itself, else the first template it fits. */
        private String match(String path) {
            if (routes.containsKey(path)) {
                return path;
            }
            String[] parts = path.split("/", -1);
            for (String template : routes.keySet()) {
                String[] t = template.split("/", -1);
                if (t.length != parts.length || !template.contains("{")) {
                    continue;
                }
                boolean fits = true;
                for (int i = 0; i < t.length && fits; i++) {
                    fits = t[i].startsWith("{") ? !parts[i].isEmpty() : t[i].equals(parts[i]);
                }
                if (fits) {
                    return template;
                }
            }
            return null;
        }
    }

    /** Segment index of the request path, counting "" before the first slash as 0. */
    static String pathSegment(HttpExchange exchange, int index) {
        return exchange.getRequestURI().getPath().split("/", -1)[index];
    }

    static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        return m;
    }

    static void send(HttpExchange exchange, int status, Object body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String bodyText(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Parses the body as JSON; a malformed or empty body is a 400. */
    static JsonElement jsonBody(HttpExchange exchange) throws IOException {
        String text = bodyText(exchange);
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonNull()) {
                throw new Failure(400, message("A JSON body is required"));
            }
            return element;
        } catch (JsonParseException e) {
            throw new Failure(400, message("Malformed JSON body: " + e.getMessage()));
        }
    }

    /** Parses an application/x-www-form-urlencoded body (what Ktor submitForm and Retrofit @FormUrlEncoded send). */
    static Map<String, String> formBody(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            throw new Failure(400, oauthError("invalid_request", "Expected an application/x-www-form-urlencoded body"));
        }
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : bodyText(exchange).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
        return form;
    }

    /** The token of an "Authorization: Bearer ..." header, or null when there is none. */
    static String bearerToken(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** RFC 6749 section 5.2 error body. */
    static Map<String, Object> oauthError(String error, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("error_description", description);
        return m;
    }

    /** A JSON string body ("bob"), or the raw text when the body is not JSON; null if blank. */
    static String stringOrRaw(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(trimmed);
            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }
            return null;
        } catch (JsonParseException e) {
            return trimmed;
        }
    }

    /** A string (or other primitive) field as text; null when absent or null; 400 when it is an object or array. */
    static String optString(com.google.gson.JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            throw new Failure(400, message(key + " must be a string"));
        }
        return e.getAsString();
    }

    /** A boolean field; false when absent or null. */
    static boolean optBoolean(com.google.gson.JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return false;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) {
            throw new Failure(400, message(key + " must be true or false"));
        }
        return e.getAsBoolean();
    }
}
