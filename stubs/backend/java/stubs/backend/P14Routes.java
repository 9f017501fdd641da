// Stand-in for the app's backend: the endpoints of part P14 (contact the church, the Bible, notes, institutional pages,
// the hymnal). A contact message is kept in the "contact_messages" collection with the user who sent it.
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

        // The signed-in user's annotations ("notes"): list, create {"text"}, update, remove.
        backend.route("GET", "/api/v1/velrerix_user_annotations/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            return Reply.ok(Store.page(store.select("notes", r -> r.get("_user").getAsLong() == userId && !r.has("_removed")), request));
        });
        backend.route("POST", "/api/v1/velrerix_user_annotations/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            String text = Store.text(request.bodyObject(), "text");
            if (text == null || text.isBlank()) {
                return Reply.error(400, "text is required");
            }
            JsonObject record = new JsonObject();
            record.addProperty("_user", user.get("id").getAsLong());
            record.addProperty("text", text);
            return Reply.of(201, Store.publicView(store.insert("notes", record)));
        });
        backend.route("PATCH", "/api/v1/velrerix_user_annotations/{id}/", request -> {
            JsonObject note = ownNote(store, request);
            if (note == null) {
                return Reply.error(404, "no such note");
            }
            String text = Store.text(request.bodyObject(), "text");
            if (text != null) {
                note.addProperty("text", text);
            }
            return Reply.of(202, "updated");
        });
        backend.route("DELETE", "/api/v1/velrerix_user_annotations/{id}/", request -> {
            JsonObject note = ownNote(store, request);
            if (note == null) {
                return Reply.error(404, "no such note");
            }
            note.addProperty("_removed", true);
            return Reply.of(204, null);
        });

        // Institutional pages: the menu (each entry a page or a group of sub menus), and one page by id.
        backend.route("GET", "/api/v1/page_sorter/render_menu/", request ->
                Reply.ok(Store.page(store.select("institutional_pages", r -> true), request)));
        backend.route("GET", "/api/v1/page_sorter/{id}/", request -> {
            JsonObject page = store.find("institutional_pages", Long.parseLong(request.param("id")));
            return page == null ? Reply.error(404, "no such page") : Reply.ok(Store.publicView(page));
        });

        // The hymnal: a book's hymns, those whose title holds the "search" text when one is given, a page at a time; one hymn by id.
        backend.route("GET", "/api/v1/hymn/", request -> {
            String book = request.query("book");
            String search = request.query("search");
            return Reply.ok(Store.page(store.select("hymns", r -> (book == null || book.equals(Store.text(r, "_book")))
                    && (search == null || Store.text(r, "title").toLowerCase().contains(search.toLowerCase()))), request));
        });
        backend.route("GET", "/api/v1/hymn/{id}/", request -> {
            JsonObject hymn = store.find("hymns", Long.parseLong(request.param("id")));
            return hymn == null ? Reply.error(404, "no such hymn") : Reply.ok(Store.publicView(hymn));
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

    /** The note named by the path's id, when it belongs to the signed-in user and is not removed. */
    private static JsonObject ownNote(Store store, Request request) {
        JsonObject user = store.userFor(request.header("Authorization"));
        JsonObject note = store.find("notes", Long.parseLong(request.param("id")));
        if (user == null || note == null || note.has("_removed")
                || note.get("_user").getAsLong() != user.get("id").getAsLong()) {
            return null;
        }
        return note;
    }
}
