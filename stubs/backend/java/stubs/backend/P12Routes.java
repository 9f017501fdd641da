// Stand-in for the app's backend: the endpoints of part P12 (kids ministry). Kids are the
// "p12_kids" collection; "_user" is the id of the user whose kid it is, and only that user sees it.
// The church's kids settings are the "p12_kids_config" record.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.backend.BackendServer.Reply;

final class P12Routes {

    private P12Routes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // The signed-in user's kids, page by page (page from 1, per_page items each).
        backend.route("GET", "/api/v1/kids/child/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            List<JsonObject> kids = store.select("p12_kids", kid -> kid.get("_user").getAsLong() == userId);
            int perPage = Math.max(1, request.intQuery("per_page", 15));
            int page = Math.max(1, request.intQuery("page", 1));
            JsonArray objects = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(kids.size(), page * perPage); i++) {
                objects.add(Store.publicView(kids.get(i)));
            }
            JsonObject answer = new JsonObject();
            answer.add("objects", objects);
            return Reply.of(200, answer);
        });

        // One of the signed-in user's kids.
        backend.route("GET", "/api/v1/kids/child/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            long id = request.longParam("id");
            List<JsonObject> kids = store.select("p12_kids",
                    kid -> kid.get("id").getAsLong() == id && kid.get("_user").getAsLong() == userId);
            return kids.isEmpty() ? Reply.error(404, "no such kid") : Reply.of(200, Store.publicView(kids.get(0)));
        });

        backend.route("GET", "/api/v1/config/kids/", request -> {
            List<JsonObject> config = store.select("p12_kids_config", record -> true);
            return config.isEmpty() ? Reply.error(404, "no kids settings") : Reply.of(200, Store.publicView(config.get(0)));
        });
    }
}
