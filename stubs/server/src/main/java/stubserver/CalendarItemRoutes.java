/*
 * Stand-in for the app's servers (OAuth, sign-up API, core REST API), for local runs and tests.
 * Not production code: an athlete's calendar items besides workouts, kept in memory and seeded from
 * the data file's lists of the same names. Each route needs a user's token and one of the user's
 * athletes (else 403); items are listed by date, read, created, changed and deleted by id.
 *
 *   GET    /metrics/v2/athletes/{athleteId}/timedmetrics/{start}/{end}  -> timed metrics in range (MetricDto)
 *   GET    /metrics/v1/athletes/{athleteId}/timedmetrics/{metricId}     -> one
 *   POST   /metrics/v1/athletes/{athleteId}/timedmetrics                -> the created one, with its id
 *   PUT    /metrics/v1/athletes/{athleteId}/timedmetrics/{metricId}     -> the changed one
 *   DELETE /metrics/v1/athletes/{athleteId}/timedmetrics/{metricId}
 *   GET    /fitness/v1/athletes/{athleteId}/nutrition/{start}/{end}     -> daily nutrition in range (DailyNutritionDto)
 *   GET    /fitness/v6/athletes/{athleteId}/events/{start}/{end}        -> events in range (AthleteEventDto)
 *   GET    /fitness/v6/athletes/{athleteId}/event/{eventId}             -> one
 *   POST   /fitness/v6/athletes/{athleteId}/event                       -> the created one, with its id
 *   PUT    /fitness/v6/athletes/{athleteId}/event                       -> the changed one (id in the body)
 *   DELETE /fitness/v6/athletes/{athleteId}/event/{eventId}
 *   GET    /fitness/v1/athletes/{athleteId}/goallists                   -> all goal lists (AthleteGoalListDto)
 *   POST   /fitness/v1/athletes/{athleteId}/goallists                   -> the created one; it and its goals get ids
 *   PUT    /fitness/v1/athletes/{athleteId}/goallists/{goalListId}      -> the changed one; new goals get ids
 *   DELETE /fitness/v1/athletes/{athleteId}/goallists/{goalListId}
 *   GET    /fitness/v1/athletes/{athleteId}/availability/{start}/{end}  -> entries overlapping the range (AthleteAvailabilityResponseDto)
 *   GET    /fitness/v1/athletes/{athleteId}/availability/{id}           -> one
 *   POST   /fitness/v1/athletes/{athleteId}/availability                -> the created one, with its id
 *   PUT    /fitness/v1/athletes/{athleteId}/availability/{id}           -> the changed one
 *   DELETE /fitness/v1/athletes/{athleteId}/availability/{id}
 *   GET    /fitness/v1/athletes/{athleteId}/calendarNote/{start}/{end}  -> calendar notes in range (CalendarNoteDto)
 *   GET    /fitness/v1/athletes/{athleteId}/calendarNote/{noteId}       -> one
 *   POST   /fitness/v1/athletes/{athleteId}/calendarNote/               -> the created one, with its id
 *   PUT    /fitness/v1/athletes/{athleteId}/calendarNote/{noteId}       -> the changed one
 *   DELETE /fitness/v1/athletes/{athleteId}/calendarNote/{noteId}       (and its comments)
 *   GET    /fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/comments -> its comments (CalendarNoteCommentDto)
 *   PUT    /fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/comments -> adds a comment of the signed-in
 *          user, or changes the one whose CalendarNoteCommentStreamId it names
 *   DELETE /fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/comments/{streamId}
 *   POST   /fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/attachments -> {attachmentId}; the file
 *          (fileName, Base64 data) joins the note's attachments
 *   GET    /fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/attachments/{attachmentId} -> fileName, contentType, data
 *   DELETE /fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/attachments/{attachmentId}
 *   GET    /fitness/v1/athletes/{athleteId}/strengthworkouts/{start}/{end} -> strength workouts in range (SingleStrengthWorkoutDataDto,
 *          the athlete's in calendarId)
 *   GET    /fitness/v1/strengthworkouts/{workoutId}                     -> one, as {data, errors}, if one of the user's athletes has it
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves an athlete's non-workout calendar items from in-memory lists of Gson objects, one Items
 * holder per kind, seeded once from the data file and never written back. register maps each route
 * to a handler. Most handlers start with athlete or item, which check the token, parse the path's
 * athlete and refuse athletes that don't exist or aren't the caller's. The generic create, update
 * and delete then work on the kind's list while holding that Items object as its lock. create and
 * update reply with the stored object itself, which is why saveGoalList can add goal ids to the
 * reply and have them kept in the list.
 */
final class CalendarItemRoutes {
    /** Index of {athleteId} in /fitness/vN/athletes/{athleteId}/... and /metrics/vN/athletes/{athleteId}/... */
    private static final int ATHLETE_SEGMENT = 4;

    /** One kind of item: its list in the data file and the fields naming its athlete and its date. */
    private static final class Items {
        /**
         * Field holding the owner's id. For noteComments that is the note's id and for
         * strengthWorkouts it is calendarId, so find and itemsInRange match it against whatever
         * owner id they are given.
         */
        final String athleteField;
        /**
         * Field whose first ten characters give the item's day; body refuses a create or update
         * without it.
         */
        final String dateField;
        /** The field of the last day, for items that span days; null for one-day items. */
        String endField;
        /**
         * Each Items object is also the lock for its list, which is a plain ArrayList; the reads
         * and writes below synchronize on it.
         */
        final List<JsonObject> list = new ArrayList<>();
        /**
         * Next id to hand out. The constructor moves it past the highest seeded id. For
         * noteComments it counts calendarNoteCommentStreamId values instead, since new comments
         * take their stream id from it.
         */
        int nextId = 1;

        Items(String athleteField, String dateField) {
            this.athleteField = athleteField;
            this.dateField = dateField;
        }
    }

    private final Auth auth;
    private final Store store;
    /**
     * Keyed by the data file's list names; the handlers look kinds up by these same strings, and a
     * key not put here yields null.
     */
    private final Map<String, Items> kinds = new LinkedHashMap<>();
    /** The Base64 content of each attachment, by attachment id. */
    private final Map<Integer, String> attachmentData = new LinkedHashMap<>();
    /**
     * Attachment ids come from one counter shared by all notes; like attachmentData, it changes
     * only under the calendarNotes lock.
     */
    private int nextAttachmentId = 1;
    /**
     * Goal ids come from one counter for all goal lists, starting at 1000, and change only under
     * the goalLists lock.
     */
    private int nextGoalId = 1000;

    CalendarItemRoutes(Store store, Auth auth, Path dataFile) throws IOException {
        this.store = store;
        this.auth = auth;
        kinds.put("metrics", new Items("athleteId", "timeStamp"));
        kinds.put("nutrition", new Items("personId", "nutritionDate"));
        kinds.put("events", new Items("personId", "eventDate"));
        kinds.put("goalLists", new Items("athleteId", "achieveBy"));
        kinds.put("availability", new Items("personId", "startDate"));
        // Availability entries span days, so range queries test their endDate as well as their
        // startDate.
        kinds.get("availability").endField = "endDate";
        kinds.put("calendarNotes", new Items("athleteId", "noteDate"));
        // Comments belong to a note rather than an athlete, so their owner field is
        // calendarNoteId.
        kinds.put("noteComments", new Items("calendarNoteId", "createdDateTimeUtc"));
        kinds.put("strengthWorkouts", new Items("calendarId", "prescribedDate"));
        JsonObject data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, Items> kind : kinds.entrySet()) {
            // A list missing from the data file starts empty.
            JsonArray seeded = data.has(kind.getKey()) ? data.getAsJsonArray(kind.getKey()) : new JsonArray();
            for (JsonElement item : seeded) {
                kind.getValue().list.add(item.getAsJsonObject());
                if (item.getAsJsonObject().has("calendarNoteCommentStreamId")) {
                    // Seeded comments carry a stream id rather than an id; this keeps new stream
                    // ids above them, e.g. seeded stream ids 4 and 9 make the next comment's 10.
                    kind.getValue().nextId = Math.max(kind.getValue().nextId, item.getAsJsonObject().get("calendarNoteCommentStreamId").getAsInt() + 1);
                }
                if (item.getAsJsonObject().has("id")) {
                    // Example: seeded ids 3 and 7 give nextId 8. An item without an id leaves
                    // nextId unchanged, and when both fields are present the larger one wins.
                    kind.getValue().nextId = Math.max(kind.getValue().nextId, item.getAsJsonObject().get("id").getAsInt() + 1);
                }
            }
        }
    }

    void register(Http.Router router) {
        // As with ATHLETE_SEGMENT, segment 0 is the empty text before the leading slash: in
        // /metrics/v1/athletes/12/timedmetrics/5, segment 4 is 12 and segment 6 is 5. Range routes
        // read start and end from 6 and 7.
        router.add("GET", "/metrics/v2/athletes/{athleteId}/timedmetrics/{start}/{end}", e -> inRange(e, "metrics"));
        router.add("GET", "/metrics/v1/athletes/{athleteId}/timedmetrics/{metricId}", e -> Http.Reply.ok(item(e, "metrics", 6)));
        router.add("POST", "/metrics/v1/athletes/{athleteId}/timedmetrics", e -> create(e, "metrics"));
        router.add("PUT", "/metrics/v1/athletes/{athleteId}/timedmetrics/{metricId}", e -> update(e, "metrics", item(e, "metrics", 6)));
        router.add("DELETE", "/metrics/v1/athletes/{athleteId}/timedmetrics/{metricId}", e -> delete(e, "metrics", 6));
        router.add("GET", "/fitness/v1/athletes/{athleteId}/nutrition/{start}/{end}", e -> inRange(e, "nutrition"));
        router.add("GET", "/fitness/v6/athletes/{athleteId}/events/{start}/{end}", e -> inRange(e, "events"));
        router.add("GET", "/fitness/v6/athletes/{athleteId}/event/{eventId}", e -> Http.Reply.ok(item(e, "events", 6)));
        router.add("POST", "/fitness/v6/athletes/{athleteId}/event", e -> create(e, "events"));
        // Event updates carry the id in the body, not the path, so they go to updateEvent rather
        // than update.
        router.add("PUT", "/fitness/v6/athletes/{athleteId}/event", this::updateEvent);
        router.add("DELETE", "/fitness/v6/athletes/{athleteId}/event/{eventId}", e -> delete(e, "events", 6));
        // A path such as .../calendarNote/5/comments also fits the calendarNote/{start}/{end}
        // pattern below by shape; the comment and attachment routes are added ahead of it.
        router.add("GET", "/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/comments", this::comments);
        router.add("PUT", "/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/comments", this::putComment);
        router.add("DELETE", "/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/comments/{streamId}", this::deleteComment);
        router.add("POST", "/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/attachments", this::createAttachment);
        router.add("GET", "/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/attachments/{attachmentId}", this::attachment);
        router.add("DELETE", "/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/attachments/{attachmentId}", this::deleteAttachment);
        router.add("GET", "/fitness/v1/athletes/{athleteId}/calendarNote/{start}/{end}", e -> inRange(e, "calendarNotes"));
        router.add("GET", "/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}", e -> Http.Reply.ok(item(e, "calendarNotes", 6)));
        router.add("POST", "/fitness/v1/athletes/{athleteId}/calendarNote/", e -> create(e, "calendarNotes"));
        router.add("PUT", "/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}", e -> update(e, "calendarNotes", item(e, "calendarNotes", 6)));
        // Deleting a note also drops its comments. delete runs first, so a note the caller can't
        // reach fails with its 403 or 404 before any comment is touched.
        router.add("DELETE", "/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}", e -> {
            Http.Reply reply = delete(e, "calendarNotes", 6);
            Items comments = kinds.get("noteComments");
            synchronized (comments) {
                // The note id is parsed again for each comment; delete has already shown it is a
                // number.
                comments.list.removeIf(c -> c.get("calendarNoteId").getAsInt() == number(Http.pathSegment(e, 6), "noteId"));
            }
            return reply;
        });
        router.add("GET", "/fitness/v1/athletes/{athleteId}/goallists", this::goalLists);
        router.add("POST", "/fitness/v1/athletes/{athleteId}/goallists", e -> saveGoalList(e, true));
        router.add("PUT", "/fitness/v1/athletes/{athleteId}/goallists/{goalListId}", e -> saveGoalList(e, false));
        router.add("DELETE", "/fitness/v1/athletes/{athleteId}/goallists/{goalListId}", e -> delete(e, "goalLists", 6));
        router.add("GET", "/fitness/v1/athletes/{athleteId}/availability/{start}/{end}", e -> inRange(e, "availability"));
        router.add("GET", "/fitness/v1/athletes/{athleteId}/availability/{id}", e -> Http.Reply.ok(item(e, "availability", 6)));
        router.add("POST", "/fitness/v1/athletes/{athleteId}/availability", e -> create(e, "availability"));
        router.add("PUT", "/fitness/v1/athletes/{athleteId}/availability/{id}", e -> update(e, "availability", item(e, "availability", 6)));
        router.add("DELETE", "/fitness/v1/athletes/{athleteId}/availability/{id}", e -> delete(e, "availability", 6));
        router.add("GET", "/fitness/v1/athletes/{athleteId}/strengthworkouts/{start}/{end}", e -> inRange(e, "strengthWorkouts"));
        router.add("GET", "/fitness/v1/strengthworkouts/{workoutId}", this::strengthWorkout);
    }

    private Http.Reply strengthWorkout(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        // Segment 4 is the workout id here, since this path has no athlete segment.
        int id = number(Http.pathSegment(exchange, 4), "workoutId");
        // With no athlete in the path, each of the user's athletes is tried in turn against the
        // workouts' calendarId owner field, and the first match wins. A user with no athletes gets
        // the 404 below, and the store's athlete check made by athlete is not run here.
        for (int athleteId : user.athleteIds) {
            try {
                JsonObject reply = new JsonObject();
                // The workout is wrapped under data.
                reply.add("data", find("strengthWorkouts", athleteId, id));
                return Http.Reply.ok(reply);
            } catch (Http.Failure notThisAthletes) {
                // look in the user's next athlete
            }
        }
        throw new Http.Failure(404, Http.message("No strength workout " + id));
    }

    /** The athlete named by the path, if it is one of the signed-in user's athletes. */
    private int athlete(HttpExchange exchange) {
        // The token is checked first, so a bad token is a 401 or 403 before the path is read.
        Store.User user = auth.user(exchange);
        int athleteId = number(Http.pathSegment(exchange, ATHLETE_SEGMENT), "athleteId");
        // An unknown athlete is a 404 even when it isn't one of the user's.
        synchronized (store) {
            if (store.athleteById(athleteId) == null) {
                throw new Http.Failure(404, Http.message("No athlete " + athleteId));
            }
        }
        // Only an athlete that exists but is outside the user's list gets this 403.
        if (!user.athleteIds.contains(athleteId)) {
            throw new Http.Failure(403, Http.message("Athlete " + athleteId + " is not one of the user's athletes"));
        }
        return athleteId;
    }

    /**
     * Path segments that aren't decimal ints, including ones outside int range, become a 400
     * naming the segment.
     */
    private static int number(String text, String name) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Http.Failure(400, Http.message(name + " must be a number"));
        }
    }

    /**
     * The day is the yyyy-MM-dd prefix, so a timestamp with a time part counts as its date. A
     * missing or short value gives empty text, which sorts before any non-empty bound and so falls
     * outside such ranges.
     */
    private static String day(JsonObject item, String field) {
        String date = Http.optString(item, field);
        return date == null || date.length() < 10 ? "" : date.substring(0, 10);
    }

    private Http.Reply inRange(HttpExchange exchange, String kind) {
        int athleteId = athlete(exchange);
        // Start and end go through as raw path text and are compared with days as strings, which
        // orders yyyy-MM-dd values by date; both ends are inclusive.
        return Http.Reply.ok(itemsInRange(kind, athleteId, Http.pathSegment(exchange, 6), Http.pathSegment(exchange, 7)));
    }

    /** The athlete's items of this kind from start to end (the charts' reports read them too). */
    List<JsonObject> itemsInRange(String kind, int athleteId, String start, String end) {
        Items items = kinds.get(kind);
        List<JsonObject> found = new ArrayList<>();
        synchronized (items) {
            for (JsonObject item : items.list) {
                // An item is kept when its first day is on or before end and its last day on or
                // after start. So an availability entry that starts before the range but ends
                // inside it counts. One-day items use their day for both.
                String day = day(item, items.dateField);
                String last = items.endField == null ? day : day(item, items.endField);
                if (item.get(items.athleteField).getAsInt() == athleteId && last.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    found.add(item);
                }
            }
        }
        // The stored objects are returned, not copies.
        return found;
    }

    /** The athlete's item whose id is the path segment at idSegment; 404 when there is none. */
    private JsonObject item(HttpExchange exchange, String kind, int idSegment) {
        int athleteId = athlete(exchange);
        int id = number(Http.pathSegment(exchange, idSegment), "id");
        return find(kind, athleteId, id);
    }

    /**
     * Both id and owner must match, so the id of another athlete's item is a 404, just like an id
     * that doesn't exist.
     */
    private JsonObject find(String kind, int athleteId, int id) {
        Items items = kinds.get(kind);
        // Callers that already hold this lock, such as updateEvent, re-enter it.
        synchronized (items) {
            for (JsonObject item : items.list) {
                if (item.get("id").getAsInt() == id && item.get(items.athleteField).getAsInt() == athleteId) {
                    return item;
                }
            }
        }
        throw new Http.Failure(404, Http.message("No " + kind + " item " + id + " of athlete " + athleteId));
    }

    /** The body as an item of the path's athlete; 400 without its date. */
    private JsonObject body(HttpExchange exchange, String kind, int athleteId) throws IOException {
        JsonElement body = Http.jsonBody(exchange);
        // A body that isn't an object, or whose date is missing or shorter than ten characters, is
        // a 400.
        if (!body.isJsonObject() || day(body.getAsJsonObject(), kinds.get(kind).dateField).isEmpty()) {
            throw new Http.Failure(400, Http.message(kinds.get(kind).dateField + " is required"));
        }
        JsonObject item = body.getAsJsonObject();
        // The owner field is always overwritten with the given athlete, so a body can't move an
        // item to another athlete or leave it unowned.
        item.addProperty(kinds.get(kind).athleteField, athleteId);
        return item;
    }

    private Http.Reply create(HttpExchange exchange, String kind) throws IOException {
        int athleteId = athlete(exchange);
        JsonObject item = body(exchange, kind, athleteId);
        Items items = kinds.get(kind);
        synchronized (items) {
            // Any id in the body is replaced. Ids are taken under the lock, so two creates never
            // share one.
            item.addProperty("id", items.nextId++);
            items.list.add(item);
        }
        return Http.Reply.ok(item);
    }

    private Http.Reply update(HttpExchange exchange, String kind, JsonObject existing) throws IOException {
        // The owner comes from the stored item, which item already matched against the path's
        // athlete.
        JsonObject item = body(exchange, kind, existing.get(kinds.get(kind).athleteField).getAsInt());
        Items items = kinds.get(kind);
        synchronized (items) {
            // The stored id wins over any id in the body. The whole object is replaced, so fields
            // the body leaves out are gone.
            item.add("id", existing.get("id"));
            // Gson compares JsonObjects by content, so indexOf finds the first stored element
            // equal to the existing one.
            items.list.set(items.list.indexOf(existing), item);
        }
        return Http.Reply.ok(item);
    }

    private Http.Reply updateEvent(HttpExchange exchange) throws IOException {
        int athleteId = athlete(exchange);
        JsonObject item = body(exchange, "events", athleteId);
        // The id is required here because it is the only thing naming which event to replace.
        if (item.get("id") == null || item.get("id").isJsonNull()) {
            throw new Http.Failure(400, Http.message("id is required"));
        }
        Items items = kinds.get("events");
        synchronized (items) {
            // Inside the lock, find confirms the event exists and belongs to this athlete, giving
            // a 404 otherwise.
            JsonObject existing = find("events", athleteId, item.get("id").getAsInt());
            // Full replacement, keeping the id the body gave.
            items.list.set(items.list.indexOf(existing), item);
        }
        return Http.Reply.ok(item);
    }

    /**
     * Goal lists are returned whole, with no date filter, unlike the range routes.
     */
    private Http.Reply goalLists(HttpExchange exchange) {
        int athleteId = athlete(exchange);
        Items items = kinds.get("goalLists");
        List<JsonObject> found = new ArrayList<>();
        synchronized (items) {
            for (JsonObject item : items.list) {
                if (item.get("athleteId").getAsInt() == athleteId) {
                    found.add(item);
                }
            }
        }
        return Http.Reply.ok(found);
    }

    /** Creates the list or changes it; its new goals get ids of their own, and each goal the list's id and athlete. */
    private Http.Reply saveGoalList(HttpExchange exchange, boolean create) throws IOException {
        // On update, item runs first to fetch the stored list, so an unknown goalListId is a 404
        // before the body is read.
        Http.Reply reply = create ? create(exchange, "goalLists") : update(exchange, "goalLists", item(exchange, "goalLists", 6));
        // This is the stored object, so the goal changes below persist.
        JsonObject list = (JsonObject) reply.body();
        JsonArray goals = list.has("goals") && list.get("goals").isJsonArray() ? list.getAsJsonArray("goals") : new JsonArray();
        synchronized (kinds.get("goalLists")) {
            for (JsonElement goal : goals) {
                JsonElement id = goal.getAsJsonObject().get("id");
                // Goals with a missing, null, zero or negative id get a new one. With the counter
                // unused, [{"id":0},{"id":1005}] become ids 1000 and 1005.
                if (id == null || id.isJsonNull() || id.getAsInt() <= 0) {
                    goal.getAsJsonObject().addProperty("id", nextGoalId++);
                }
                // Each goal is tied to the list's id and athlete, whatever the body said.
                goal.getAsJsonObject().add("goalListId", list.get("id"));
                goal.getAsJsonObject().add("athleteId", list.get("athleteId"));
            }
            // Puts the array back, which also gives a list sent without goals an empty goals
            // array.
            list.add("goals", goals);
        }
        return reply;
    }

    private Http.Reply createAttachment(HttpExchange exchange) throws IOException {
        // The caller and note are checked before the body is read.
        JsonObject note = item(exchange, "calendarNotes", 6);
        JsonElement body = Http.jsonBody(exchange);
        String fileName = body.isJsonObject() ? Http.optString(body.getAsJsonObject(), "fileName") : null;
        String data = body.isJsonObject() ? Http.optString(body.getAsJsonObject(), "data") : null;
        if (fileName == null || data == null) {
            throw new Http.Failure(400, Http.message("fileName and data are required"));
        }
        int size;
        try {
            // Decoded only to measure the size; e.g. 12 Base64 characters without padding are 9
            // bytes. The text is stored as sent.
            size = java.util.Base64.getDecoder().decode(data).length;
        } catch (IllegalArgumentException e) {
            throw new Http.Failure(400, Http.message("data must be Base64"));
        }
        // Guessed from the file name's extension; a name it doesn't recognise gives null, stored
        // below as application/octet-stream.
        String mime = java.net.URLConnection.guessContentTypeFromName(fileName);
        JsonObject attachment = new JsonObject();
        // This lock covers the note's attachment array, attachmentData and the attachment counter
        // together.
        synchronized (kinds.get("calendarNotes")) {
            int id = nextAttachmentId++;
            attachment.addProperty("attachmentId", id);
            attachment.addProperty("attachmentName", fileName);
            attachment.addProperty("attachmentSizeBytes", size);
            attachment.addProperty("mimeType", mime == null ? "application/octet-stream" : mime);
            // A note with no attachments array, or one that isn't an array, gets a fresh empty
            // array first.
            if (!note.has("attachments") || !note.get("attachments").isJsonArray()) {
                note.add("attachments", new JsonArray());
            }
            note.getAsJsonArray("attachments").add(attachment);
            attachmentData.put(id, data);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        // The reply carries only the new id.
        reply.put("attachmentId", attachment.get("attachmentId").getAsInt());
        return Http.Reply.ok(reply);
    }

    /** The note's attachment named by the path; 404 when the note has none such. */
    private JsonObject noteAttachment(HttpExchange exchange, JsonObject note) {
        // Segment 8 is the id after /attachments/.
        int id = number(Http.pathSegment(exchange, 8), "attachmentId");
        if (note.has("attachments") && note.get("attachments").isJsonArray()) {
            for (JsonElement attachment : note.getAsJsonArray("attachments")) {
                if (attachment.getAsJsonObject().get("attachmentId").getAsInt() == id) {
                    return attachment.getAsJsonObject();
                }
            }
        }
        throw new Http.Failure(404, Http.message("No attachment " + id + " on note " + note.get("id")));
    }

    private Http.Reply attachment(HttpExchange exchange) {
        JsonObject note = item(exchange, "calendarNotes", 6);
        synchronized (kinds.get("calendarNotes")) {
            JsonObject attachment = noteAttachment(exchange, note);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("fileName", attachment.get("attachmentName").getAsString());
            reply.put("contentType", attachment.get("mimeType").getAsString());
            // An attachment listed on a note but never uploaded here, such as one that came with a
            // seeded note, gets empty data.
            reply.put("data", attachmentData.getOrDefault(attachment.get("attachmentId").getAsInt(), ""));
            return Http.Reply.ok(reply);
        }
    }

    private Http.Reply deleteAttachment(HttpExchange exchange) {
        JsonObject note = item(exchange, "calendarNotes", 6);
        synchronized (kinds.get("calendarNotes")) {
            JsonObject attachment = noteAttachment(exchange, note);
            // JsonArray.remove drops the first element equal to this one.
            note.getAsJsonArray("attachments").remove(attachment);
            attachmentData.remove(attachment.get("attachmentId").getAsInt());
        }
        return new Http.Reply(204, null);
    }

    /** The note's comments, oldest first. */
    private Http.Reply comments(HttpExchange exchange) {
        // item checks the caller, the athlete and the note before any comment is read.
        JsonObject note = item(exchange, "calendarNotes", 6);
        Items comments = kinds.get("noteComments");
        List<JsonObject> found = new ArrayList<>();
        synchronized (comments) {
            // Comments come in list order, seeded ones first and then new ones as added; nothing
            // sorts them.
            for (JsonObject comment : comments.list) {
                if (comment.get("calendarNoteId").getAsInt() == note.get("id").getAsInt()) {
                    found.add(comment);
                }
            }
        }
        return Http.Reply.ok(found);
    }

    private Http.Reply putComment(HttpExchange exchange) throws IOException {
        Store.User user = auth.user(exchange);
        JsonObject note = item(exchange, "calendarNotes", 6);
        JsonElement body = Http.jsonBody(exchange);
        // The request uses the capitalised Comment and CalendarNoteCommentStreamId, while stored
        // comments use lowercase field names.
        String text = body.isJsonObject() ? Http.optString(body.getAsJsonObject(), "Comment") : null;
        if (text == null || text.isBlank()) {
            throw new Http.Failure(400, Http.message("Comment is required"));
        }
        // The body is known to be an object here, since text was found in it.
        JsonElement streamId = body.getAsJsonObject().get("CalendarNoteCommentStreamId");
        // UTC without fractions of a second. LocalDateTime.toString drops the seconds when they
        // are zero, so at a whole minute the time part is only HH:mm.
        String now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString();
        Items comments = kinds.get("noteComments");
        synchronized (comments) {
            if (streamId != null && !streamId.isJsonNull()) {
                for (JsonObject comment : comments.list) {
                    // Only comments on this note match, so the stream id of another note's comment
                    // is a 404.
                    if (comment.get("calendarNoteCommentStreamId").getAsLong() == streamId.getAsLong()
                            && comment.get("calendarNoteId").getAsInt() == note.get("id").getAsInt()) {
                        // Only the comment's author may change it; anyone else gets a 403.
                        if (comment.get("commenterPersonId").getAsInt() != user.userId) {
                            throw new Http.Failure(403, Http.message("Only the commenter changes a comment"));
                        }
                        comment.addProperty("comment", text);
                        comment.addProperty("updatedDateTimeUtc", now);
                        return new Http.Reply(204, null);
                    }
                }
                throw new Http.Failure(404, Http.message("No comment " + streamId));
            }
            JsonObject comment = new JsonObject();
            comment.add("calendarNoteId", note.get("id"));
            // The stream id comes from the kind's counter, which the constructor moved past the
            // seeded stream ids.
            comment.addProperty("calendarNoteCommentStreamId", comments.nextId++);
            comment.addProperty("comment", text);
            comment.addProperty("commenterPersonId", user.userId);
            comment.addProperty("createdDateTimeUtc", now);
            comment.addProperty("updatedDateTimeUtc", now);
            comment.addProperty("firstName", user.firstName);
            comment.addProperty("lastName", user.lastName);
            // Gson stores a Java null as JSON null, so the field is present with no value.
            comment.add("commenterPhotoUrl", null);
            comments.list.add(comment);
        }
        // 204 with no body, so the new stream id is seen only by reading the comments again.
        return new Http.Reply(204, null);
    }

    private Http.Reply deleteComment(HttpExchange exchange) {
        Store.User user = auth.user(exchange);
        JsonObject note = item(exchange, "calendarNotes", 6);
        // Parsed as an int, then widened to compare with the long stream ids.
        long streamId = number(Http.pathSegment(exchange, 8), "streamId");
        Items comments = kinds.get("noteComments");
        synchronized (comments) {
            // One removeIf tests stream id, note and author together, so someone else's comment is
            // a 404 here, not the 403 that putComment gives.
            boolean removed = comments.list.removeIf(c -> c.get("calendarNoteCommentStreamId").getAsLong() == streamId
                    && c.get("calendarNoteId").getAsInt() == note.get("id").getAsInt()
                    && c.get("commenterPersonId").getAsInt() == user.userId);
            if (!removed) {
                throw new Http.Failure(404, Http.message("No comment " + streamId + " of the user"));
            }
        }
        return new Http.Reply(204, null);
    }

    private Http.Reply delete(HttpExchange exchange, String kind, int idSegment) {
        // item supplies the athlete checks and the 404 for an unknown id.
        JsonObject existing = item(exchange, kind, idSegment);
        Items items = kinds.get(kind);
        synchronized (items) {
            // Removal matches by content equality, removing the first equal element.
            items.list.remove(existing);
        }
        return new Http.Reply(204, null);
    }
}
