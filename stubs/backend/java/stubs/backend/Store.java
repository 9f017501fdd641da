// Stand-in for the app's backend, for running the app in Robolectric: the data, held in memory.
// The data file is one JSON object whose members are collections (arrays of records with a
// numeric "id"); top-level members starting with "_" are comments. Record keys starting with "_"
// (such as "_password") stay on the server: publicView() leaves them out of every answer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new LinkedHashMap<>();

    static Store load(Path dataJson) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(dataJson, StandardCharsets.UTF_8))
                .getAsJsonObject();
        Store store = new Store();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            if (entry.getKey().startsWith("_")) {
                continue;
            }
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement record : entry.getValue().getAsJsonArray()) {
                records.add(record.getAsJsonObject());
            }
            store.collections.put(entry.getKey(), records);
        }
        return store;
    }

    /** The records of a collection that pass the test, in stored order. */
    public synchronized List<JsonObject> select(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : collections.getOrDefault(collection, List.of())) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    /** The first record whose field has the value (compared as text), or null. */
    public JsonObject findBy(String collection, String field, String value) {
        List<JsonObject> found = select(collection, r -> value != null && value.equals(text(r, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject find(String collection, long id) {
        return findBy(collection, "id", Long.toString(id));
    }

    /** Adds a record, giving it the next free id; returns the stored record. */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        List<JsonObject> records = collections.computeIfAbsent(collection, k -> new ArrayList<>());
        long next = 1;
        for (JsonObject r : records) {
            next = Math.max(next, r.get("id").getAsLong() + 1);
        }
        record.addProperty("id", next);
        records.add(record);
        return record;
    }

    /** Removes a record by id; true when one was removed. */
    public synchronized boolean remove(String collection, long id) {
        return collections.getOrDefault(collection, new ArrayList<>()).removeIf(r -> r.get("id").getAsLong() == id);
    }

    /** Starts a session for a user and returns the value the app sends as Authorization. */
    public synchronized String signIn(JsonObject user) {
        String token = "ApiKey " + text(user, "email") + ":" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsLong());
        return token;
    }

    /** The user whose session the Authorization value names, or null. */
    public JsonObject userFor(String authorization) {
        Long id;
        synchronized (this) {
            id = authorization == null ? null : tokens.get(authorization);
        }
        return id == null ? null : find("users", id);
    }

    /** A field as text (null when absent or JSON null); numbers and booleans as written. */
    public static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A copy without the server-only keys (those starting with "_"), at every depth. */
    public static JsonElement publicView(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    copy.add(e.getKey(), publicView(e.getValue()));
                }
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copy.add(publicView(e));
            }
            return copy;
        }
        return element;
    }

    /**
     * One page in the list form the API uses: {"meta": {limit, next, offset, total_count},
     * "objects": [...]}, from the query's limit (0 = all; default 20) and offset.
     */
    public static JsonObject page(List<JsonObject> records, Request request) {
        int limit = Math.max(0, request.intQuery("limit", 20));
        int offset = Math.max(0, request.intQuery("offset", 0));
        int end = limit == 0 ? records.size() : Math.min(records.size(), offset + limit);
        JsonArray objects = new JsonArray();
        for (int i = offset; i < end; i++) {
            objects.add(publicView(records.get(i)));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", limit);
        meta.addProperty("next", end < records.size() ? request.path() + "?limit=" + limit + "&offset=" + end : null);
        meta.addProperty("offset", offset);
        meta.addProperty("total_count", records.size());
        JsonObject page = new JsonObject();
        page.add("meta", meta);
        page.add("objects", objects);
        return page;
    }
}
