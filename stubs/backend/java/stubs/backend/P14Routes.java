// Stand-in for the app's backend: the endpoints of part P14 (contact the church, the Bible). A
// contact message is kept in the "contact_messages" collection with the user who sent it.
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.BackendServer.Reply;

final class P14Routes {

    private P14Routes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // A signed-in user's message to the church: {"subject", "message"}, both required.
        backend.route("POST", "/api/v1/contact/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject body = request.bodyObject();
            String subject = Store.text(body, "subject");
            String message = Store.text(body, "message");
            if (subject == null || subject.isBlank() || message == null || message.isBlank()) {
                return Reply.error(400, "subject and message are required");
            }
            JsonObject record = new JsonObject();
            record.addProperty("user", user.get("id").getAsLong());
            record.addProperty("subject", subject);
            record.addProperty("message", message);
            return Reply.of(201, store.insert("contact_messages", record));
        });

        // A Bible version's books, the whole text at once (the app stores it for offline reading).
        backend.route("GET", "/static/bibles/{version}.json", request -> {
            JsonObject bible = store.findBy("bibles", "version", request.param("version"));
            if (bible == null) {
                return Reply.error(404, "unknown bible version");
            }
            return Reply.ok(bible.get("_books"));
        });
    }
}
