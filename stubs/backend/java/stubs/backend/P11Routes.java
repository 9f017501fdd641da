// Stand-in for the app's backend: the endpoints of part P11 (lives, preaches, downloads). A prayer
// request sent from a live is kept in the "prayer_requests" collection, with the user when signed in.
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.BackendServer.Reply;

final class P11Routes {

    private P11Routes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // {"description", "request_type", "is_anonymous", contact fields...}; description and type required.
        backend.route("POST", "/api/v1/prayer/request/", request -> {
            JsonObject body = request.bodyObject();
            String description = Store.text(body, "description");
            String type = Store.text(body, "request_type");
            if (description == null || description.isBlank() || type == null || type.isBlank()) {
                return Reply.error(400, "description and request_type are required");
            }
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user != null) {
                body.addProperty("user", user.get("id").getAsLong());
            }
            return Reply.of(201, store.insert("prayer_requests", body));
        });
    }
}
