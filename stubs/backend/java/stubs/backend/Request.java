// Stand-in for the app's backend, for running the app in Robolectric: what a handler sees of
// one request (path parameters, query parameters, headers and the JSON body).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {

    /** Thrown for a request that cannot be read; the server answers 400. */
    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    private final String path;
    private final Map<String, String> params;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> headers;
    private final JsonElement body;

    Request(String path, String raw, Map<String, String> headers, byte[] bytes, Map<String, String> params) {
        this.path = path;
        this.params = params;
        this.headers = headers;
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(name), decode(value));
            }
        }
        try {
            String text = new String(bytes, StandardCharsets.UTF_8);
            this.body = text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw new BadRequest("body is not JSON");
        }
    }

    /** The raw path, such as "/api/v1/thing/3/". */
    public String path() {
        return path;
    }

    /** A path parameter, such as "id" of "/api/v1/thing/{id}/". */
    public String param(String name) {
        return params.get(name);
    }

    /** A path parameter read as a number; a non-number reads as -1, which matches no record. */
    public long longParam(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** A query parameter read as a number, or the fallback when absent or not a number. */
    public int intQuery(String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A request header, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    /** The JSON body as an object; anything else is a bad request. */
    public JsonObject bodyObject() {
        if (!body.isJsonObject()) {
            throw new BadRequest("body must be a JSON object");
        }
        return body.getAsJsonObject();
    }

    /** The JSON body as an array; anything else is a bad request. */
    public JsonArray bodyArray() {
        if (!body.isJsonArray()) {
            throw new BadRequest("body must be a JSON array");
        }
        return body.getAsJsonArray();
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
