// Stand-in for the app's backend: the endpoints of testimonies and feelings. A testimony is kept in
// the "testimonies" collection with the member who gave it (as basic_user) and the user id.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class TestimonyAndFeelingRoutes {

    private TestimonyAndFeelingRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // A signed-in member's testimony: {"category", "description", "can_be_published",
        // "has_whatsapp"}; category and description are required.
        backend.route("POST", "/api/v1/velrerix_testimony/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject body = request.bodyObject();
            String category = Store.text(body, "category");
            String description = Store.text(body, "description");
            if (category == null || category.isBlank() || description == null || description.isBlank()) {
                return Reply.error(400, "category and description are required");
            }
            JsonObject author = new JsonObject();
            JsonObject account = user.getAsJsonObject("user");
            author.addProperty("full_name", account == null ? Store.text(user, "short_name")
                    : Store.text(account, "first_name") + " " + Store.text(account, "last_name"));
            author.addProperty("email", Store.text(user, "email"));
            author.addProperty("photo", Store.text(user, "photo"));
            JsonObject record = new JsonObject();
            record.addProperty("user", user.get("id").getAsLong());
            record.addProperty("category", category);
            record.addProperty("description", description);
            record.addProperty("can_be_published", body.has("can_be_published") && body.get("can_be_published").getAsBoolean());
            record.addProperty("has_whatsapp", body.has("has_whatsapp") && body.get("has_whatsapp").getAsBoolean());
            record.add("basic_user", author);
            return Reply.of(201, store.insert("testimonies", record));
        });

        // The published testimonies, newest first, optionally of the categories in category__in.
        backend.route("GET", "/api/v1/velrerix_testimony/", request -> {
            String in = request.query("category__in");
            List<String> categories = in == null || in.isBlank() ? null : Arrays.asList(in.split(","));
            List<JsonObject> found = store.select("testimonies", r -> r.get("can_be_published").getAsBoolean()
                    && (categories == null || categories.contains(Store.text(r, "category"))));
            java.util.Collections.reverse(found);
            return Reply.ok(Store.page(found, request));
        });

        // The feelings a member can choose from ("feelings" in the data file).
        backend.route("GET", "/api/v1/feeling/", request ->
                Reply.ok(Store.page(store.select("feelings", r -> true), request)));

        // A member's answer: {"feeling": resource_uri, "prayer_request", "testimony"}; kept in
        // "feeling_records" and answered with the chosen feeling.
        backend.route("POST", "/api/v1/feeling_record/", request -> {
            JsonObject body = request.bodyObject();
            String uri = Store.text(body, "feeling");
            List<JsonObject> feeling = store.select("feelings", r -> Store.text(r, "resource_uri").equals(uri));
            if (feeling.isEmpty()) {
                return Reply.error(400, "unknown feeling");
            }
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user != null) {
                body.addProperty("user", user.get("id").getAsLong());
            }
            JsonObject record = store.insert("feeling_records", body);
            JsonObject reply = new JsonObject();
            reply.add("id", record.get("id"));
            reply.add("feeling", Store.publicView(feeling.get(0)));
            return Reply.of(201, reply);
        });

        // The testimony or prayer request given after an answer: {"feeling", "testimony" or
        // "prayer_request"}; kept on the record and answered with its feeling.
        backend.route("PATCH", "/api/v1/feeling_record/{id}/", request -> {
            JsonObject record = store.find("feeling_records", request.longParam("id"));
            if (record == null) {
                return Reply.error(404, "no such feeling record");
            }
            JsonObject body = request.bodyObject();
            for (String field : new String[] {"testimony", "prayer_request"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    record.add(field, body.get(field));
                }
            }
            String uri = Store.text(record, "feeling");
            JsonObject reply = new JsonObject();
            reply.add("id", record.get("id"));
            reply.add("feeling", Store.publicView(store.select("feelings",
                    r -> Store.text(r, "resource_uri").equals(uri)).get(0)));
            return Reply.ok(reply);
        });

        // The member's last answer (its feeling, or null before any) and whether one may be given now.
        backend.route("GET", "/api/v1/feeling_record/can_answer_now/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            List<JsonObject> mine = store.select("feeling_records",
                    r -> user == null || user.get("id").equals(r.get("user")));
            JsonObject reply = new JsonObject();
            reply.addProperty("can_answer_now", mine.isEmpty());
            if (mine.isEmpty()) {
                reply.add("last_feeling_sent", null);
            } else {
                String uri = Store.text(mine.get(mine.size() - 1), "feeling");
                JsonObject last = new JsonObject();
                last.add("feeling", Store.publicView(store.select("feelings",
                        r -> Store.text(r, "resource_uri").equals(uri)).get(0)));
                reply.add("last_feeling_sent", last);
            }
            return Reply.ok(reply);
        });
    }
}
