// Stand-in for the app's backend: the endpoints of part P07 (cells). The meetings of a cell are
// kept in the "cell_meetings" collection; "_leaders" holds the ids of the users who lead the
// meeting's cell, the only ones who may read, report or cancel it.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class P07Routes {

    // The keys of a meeting that a report or a cancellation (PATCH) may change.
    private static final List<String> PATCHABLE = List.of(
            "is_reported", "canceled", "cancel_reason", "cancel_reason_text", "observation", "offering",
            "participants", "visitors");

    private P07Routes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // The meetings of one cell (?cell=<id>), filtered by is_reported and canceled when given.
        backend.route("GET", "/api/v1/cell_meeting/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            String cell = "/api/v1/cell/" + request.query("cell") + "/";
            String reported = request.query("is_reported");
            String canceled = request.query("canceled");
            List<JsonObject> meetings = store.select("cell_meetings", m -> ledBy(m, user)
                    && cell.equals(Store.text(m, "cell"))
                    && (reported == null || reported.equals(Store.text(m, "is_reported")))
                    && (canceled == null || canceled.equals(Store.text(m, "canceled"))));
            return Reply.ok(Store.page(meetings, request));
        });

        backend.route("GET", "/api/v1/cell_meeting/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject meeting = store.find("cell_meetings", request.longParam("id"));
            if (meeting == null || !ledBy(meeting, user)) {
                return Reply.error(404, "no such meeting");
            }
            return Reply.ok(Store.publicView(meeting));
        });

        // Reports or cancels a meeting: the body's known keys replace the stored ones.
        backend.route("PATCH", "/api/v1/cell_meeting/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject meeting = store.find("cell_meetings", request.longParam("id"));
            if (meeting == null || !ledBy(meeting, user)) {
                return Reply.error(404, "no such meeting");
            }
            JsonObject body = request.bodyObject();
            if (body.has("canceled") && body.get("canceled").getAsBoolean()
                    && (Store.text(body, "cancel_reason") == null || Store.text(body, "cancel_reason").isBlank())) {
                return Reply.error(400, "cancel_reason is required");
            }
            synchronized (store) {
                for (String key : PATCHABLE) {
                    if (body.has(key)) {
                        meeting.add(key, body.get(key));
                    }
                }
            }
            return Reply.ok(Store.publicView(meeting));
        });
    }

    private static boolean ledBy(JsonObject meeting, JsonObject user) {
        JsonElement leaders = meeting.get("_leaders");
        if (leaders == null || !leaders.isJsonArray()) {
            return false;
        }
        for (JsonElement id : leaders.getAsJsonArray()) {
            if (id.getAsLong() == user.get("id").getAsLong()) {
                return true;
            }
        }
        return false;
    }
}
