// Stand-in for the app's backend: the endpoints of the home screen's sections. Each
// section is a collection of records of the church named by the AppId header ("_app_id").
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.backend.BackendServer.Reply;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // The list sections, each one page of its collection.
        String[][] sections = {
                {"/api/v1/home/banners/", "home_banners"},
                {"/api/v1/home/news/", "home_news"},
                {"/api/v1/home/live/", "home_live"},
                {"/api/v1/home/radios/", "home_radios"},
                {"/api/v1/home/preaches/", "home_preaches"},
        };
        for (String[] section : sections) {
            String collection = section[1];
            backend.route("GET", section[0], request ->
                    Reply.ok(Store.page(ofChurch(store, collection, request), request)));
        }

        // The shortcuts come as a plain list, not a page.
        backend.route("GET", "/api/v1/home/shortcuts/", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject record : ofChurch(store, "home_shortcuts", request)) {
                list.add(Store.publicView(record));
            }
            return Reply.ok(list);
        });

        // The church's news, a page at a time, of one category when "category" is given.
        backend.route("GET", "/api/v1/news/", request -> {
            String category = request.query("category");
            return Reply.ok(Store.page(ofChurch(store, "news", request).stream()
                    .filter(r -> category == null || hasCategory(r, Long.parseLong(category)))
                    .toList(), request));
        });
        backend.route("GET", "/api/v1/news/categories/", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject record : ofChurch(store, "news_categories", request)) {
                list.add(Store.publicView(record));
            }
            JsonObject body = new JsonObject();
            body.add("objects", list);
            return Reply.ok(body);
        });
        backend.route("GET", "/api/v1/news/{id}/", request -> {
            long id = request.longParam("id");
            List<JsonObject> found = store.select("news", r -> r.get("id").getAsLong() == id);
            return found.isEmpty() ? Reply.error(404, "no such news") : Reply.ok(Store.publicView(found.get(0)));
        });

        // How many notifications of the signed-in user are unread: {"total": n}.
        backend.route("GET", "/api/v1/home/unread_notifications/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            List<JsonObject> unread = store.select("notifications", r ->
                    r.has("_user") && r.get("_user").getAsLong() == userId
                            && !(r.has("was_read") && r.get("was_read").getAsBoolean()));
            JsonObject body = new JsonObject();
            body.addProperty("total", unread.size());
            return Reply.ok(body);
        });

        // The signed-in user's notifications, a page at a time; was_read and search filter them.
        backend.route("GET", "/api/v1/velrerix_user_notification/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            String wasRead = request.query("was_read");
            String search = request.query("search");
            return Reply.ok(Store.page(ofUser(store, user, r ->
                    (wasRead == null || wasRead.equals(String.valueOf(isRead(r))))
                            && (search == null || String.valueOf(Store.text(r.getAsJsonObject("notification"), "title"))
                            .toLowerCase().contains(search.toLowerCase()))), request));
        });

        // Marks every notification of the signed-in user read.
        backend.route("POST", "/api/v1/velrerix_user_notification/read_all/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            for (JsonObject record : ofUser(store, user, r -> true)) {
                record.addProperty("was_read", true);
            }
            return Reply.ok(new JsonObject());
        });

        // Sets was_read of one notification of the signed-in user: {"id", "was_read"}.
        backend.route("PATCH", "/api/v1/velrerix_user_notification/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long id = request.longParam("id");
            List<JsonObject> found = ofUser(store, user, r -> r.get("id").getAsLong() == id);
            if (found.isEmpty()) {
                return Reply.error(404, "no such notification");
            }
            JsonObject record = found.get(0);
            record.addProperty("was_read", request.bodyObject().get("was_read").getAsBoolean());
            JsonObject body = new JsonObject();
            body.addProperty("id", id);
            body.addProperty("was_read", isRead(record));
            return Reply.ok(body);
        });

        // The signed-in user's new photo (the home drawer's picker), a data URI under "photo":
        // stored at a media path of its own, which the user's answer then carries as "photo".
        backend.route("PATCH", "/api/v1/basic_user_person/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null || user.get("id").getAsLong() != request.longParam("id")) {
                return Reply.error(403, "not this user");
            }
            JsonObject body = request.bodyObject();
            JsonObject photo = body.has("photo") && body.get("photo").isJsonObject() ? body.getAsJsonObject("photo") : null;
            String data = photo == null ? null : Store.text(photo, "file");
            if (data == null || !data.startsWith("data:image/")) {
                return Reply.error(400, "a photo is required");
            }
            user.addProperty("photo", "/media/basic_user_person/" + user.get("id") + "/" + Math.abs(data.hashCode()));
            return Reply.ok(Store.publicView(user));
        });
    }

    private static List<JsonObject> ofUser(Store store, JsonObject user, java.util.function.Predicate<JsonObject> test) {
        long userId = user.get("id").getAsLong();
        return store.select("notifications", r ->
                r.has("_user") && r.get("_user").getAsLong() == userId && test.test(r));
    }

    private static boolean hasCategory(JsonObject news, long category) {
        JsonObject page = news.getAsJsonObject("page");
        if (page == null || !page.has("categories")) {
            return false;
        }
        for (com.google.gson.JsonElement c : page.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsLong() == category) {
                return true;
            }
        }
        return false;
    }

    private static boolean isRead(JsonObject record) {
        return record.has("was_read") && record.get("was_read").getAsBoolean();
    }

    private static List<JsonObject> ofChurch(Store store, String collection, Request request) {
        String appId = request.header("AppId");
        return store.select(collection, r -> appId == null || appId.equals(Store.text(r, "_app_id")));
    }
}
