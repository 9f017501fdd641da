// Stand-in for the app's backend: the endpoints of contacting the church and of its content (the Bible, notes, institutional pages,
// the hymnal, reading plans). A contact message is kept in the "contact_messages" collection with the user who sent it.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class ContentRoutes {

    private ContentRoutes() {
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

        // Reading plans ("reading_plans") and their days ("daily_readings", each with its "_plan" and "was_read"); a plan's
        // read counts come from its days. Plans whose name holds the "q" text when one is given; one plan with the first
        // page of its days as "readings"; a plan's days a page at a time; setting a day's read state; resetting a plan.
        backend.route("GET", "/api/v1/reading_plan/", request -> {
            String q = request.query("q");
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject plan : store.select("reading_plans", r -> q == null || Store.text(r, "name").toLowerCase().contains(q.toLowerCase()))) {
                plans.add(withProgress(store, plan));
            }
            return Reply.ok(Store.page(plans, request));
        });
        backend.route("GET", "/api/v1/reading_plan/{id}/", request -> {
            JsonObject plan = store.find("reading_plans", request.longParam("id"));
            if (plan == null) {
                return Reply.error(404, "no such reading plan");
            }
            JsonObject answer = withProgress(store, plan);
            answer.add("readings", Store.page(days(store, plan), request));
            return Reply.ok(answer);
        });
        backend.route("GET", "/api/v1/daily_reading/", request -> {
            String plan = request.query("plan");
            return Reply.ok(Store.page(store.select("daily_readings", r -> plan != null && plan.equals(Store.text(r, "_plan"))), request));
        });
        backend.route("GET", "/api/v1/daily_reading/{id}/", request -> {
            JsonObject day = store.find("daily_readings", request.longParam("id"));
            return day == null ? Reply.error(404, "no such daily reading") : Reply.ok(Store.publicView(day));
        });
        backend.route("POST", "/api/v1/daily_reading/{id}/toggle_read_status/", request -> {
            JsonObject day = store.find("daily_readings", request.longParam("id"));
            if (day == null) {
                return Reply.error(404, "no such daily reading");
            }
            JsonObject body = request.bodyObject();
            if (!body.has("was_read")) {
                return Reply.error(400, "was_read is required");
            }
            day.addProperty("was_read", body.get("was_read").getAsBoolean());
            return Reply.ok(Store.publicView(day));
        });
        backend.route("POST", "/api/v1/reading_plan/{id}/reset_progress/", request -> {
            JsonObject plan = store.find("reading_plans", request.longParam("id"));
            if (plan == null) {
                return Reply.error(404, "no such reading plan");
            }
            for (JsonObject day : days(store, plan)) {
                day.addProperty("was_read", false);
            }
            return Reply.ok(withProgress(store, plan));
        });

        // A share link for a piece of content (the reading plan's share): {"section", "content_id", "content_name"};
        // the link is on the church's website.
        backend.route("POST", "/api/v1/share_content/", request -> {
            JsonObject body = request.bodyObject();
            JsonObject share = new JsonObject();
            share.add("content_id", body.get("content_id"));
            share.add("section", body.get("section"));
            share.add("content_name", body.get("content_name"));
            share.addProperty("share_url", Store.text(store.find("subgroups", 1), "website_url")
                    + "share/" + Store.text(body, "section") + "/" + Store.text(body, "content_id") + "/");
            return Reply.of(201, share);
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

    /** A plan's days, in stored order. */
    private static List<JsonObject> days(Store store, JsonObject plan) {
        String id = Store.text(plan, "id");
        return store.select("daily_readings", r -> id.equals(Store.text(r, "_plan")));
    }

    /** A plan's public view with its read counts: total_readings, total_read and percentage_read. */
    private static JsonObject withProgress(Store store, JsonObject plan) {
        List<JsonObject> days = days(store, plan);
        int read = 0;
        for (JsonObject day : days) {
            if (day.has("was_read") && day.get("was_read").getAsBoolean()) {
                read++;
            }
        }
        JsonObject answer = Store.publicView(plan).getAsJsonObject();
        answer.addProperty("total_readings", days.size());
        answer.addProperty("total_read", read);
        answer.addProperty("percentage_read", days.isEmpty() ? 0 : read * 100 / days.size());
        return answer;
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
