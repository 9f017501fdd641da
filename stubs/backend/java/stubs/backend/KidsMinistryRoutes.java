// Stand-in for the app's backend: the endpoints of the kids ministry. Kids are the
// "kids" collection; "_user" is the id of the user whose kid it is, and only that user sees it
// (a kid the user registers is added there).
// The church's kids settings are the "kids_config" record. Kids now checked in to a classroom
// are the "kids_presence" collection (owned by "_user" as kids are); checking one out removes
// it from there and records it in "kids_checkouts" (a check-in in "kids_checkins"; each
// answers its code from its record's id). Classroom reservations are the
// "kids_reservations" collection (owned by "_user"). The church's classrooms are
// "kids_classrooms"; a check-in copies the classroom into the presence entry.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

import stubs.backend.BackendServer.Reply;

final class KidsMinistryRoutes {

    private KidsMinistryRoutes() {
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
            List<JsonObject> kids = store.select("kids", kid -> kid.get("_user").getAsLong() == userId);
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

        // The signed-in user's kids for a day's check-in or reservation: each with the church's
        // classrooms ("classrooms") and those its reservations already hold ("booked_classrooms").
        backend.route("GET", "/api/v1/kids/child/available_classrooms/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            JsonArray classrooms = new JsonArray();
            store.select("kids_classrooms", classroom -> true).forEach(classroom -> classrooms.add(Store.publicView(classroom)));
            JsonArray objects = new JsonArray();
            for (JsonObject kid : store.select("kids", kid -> kid.get("_user").getAsLong() == userId)) {
                JsonArray booked = new JsonArray();
                for (JsonObject reservation : store.select("kids_reservations", r -> r.get("_user").getAsLong() == userId
                        && Objects.equals(Store.text(r.getAsJsonObject("child"), "resource_uri"), Store.text(kid, "resource_uri")))) {
                    booked.add(reservation.getAsJsonObject("classroom").deepCopy());
                }
                JsonObject entry = Store.publicView(kid).getAsJsonObject();
                entry.add("classrooms", classrooms.deepCopy());
                entry.add("booked_classrooms", booked);
                objects.add(entry);
            }
            JsonObject answer = new JsonObject();
            answer.add("objects", objects);
            return Reply.of(200, answer);
        });

        // Registers a kid of the signed-in user (the new-kid form's body); each relative's member
        // resource uri becomes a member object, as the list sends it. Answers with the kid.
        backend.route("POST", "/api/v1/kids/child/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject kid = request.bodyObject().deepCopy();
            JsonArray relatives = kid.has("relatives") ? kid.getAsJsonArray("relatives") : new JsonArray();
            for (int i = 0; i < relatives.size(); i++) {
                JsonObject member = new JsonObject();
                member.addProperty("resource_uri", Store.text(relatives.get(i).getAsJsonObject(), "member"));
                relatives.get(i).getAsJsonObject().add("member", member);
            }
            kid.addProperty("_user", user.get("id").getAsLong());
            store.insert("kids", kid);
            kid.addProperty("resource_uri", "/api/v1/kids/child/" + kid.get("id").getAsLong() + "/");
            return Reply.of(201, Store.publicView(kid));
        });

        // One of the signed-in user's kids.
        backend.route("GET", "/api/v1/kids/child/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject child = ownKid(store, user.get("id").getAsLong(), request);
            return child == null ? Reply.error(404, "no such kid") : Reply.of(200, Store.publicView(child));
        });

        // Changes the given fields of one of the signed-in user's kids (the edit form's body; its
        // relatives stay, which the relatives' own routes change); answers with the kid.
        backend.route("PATCH", "/api/v1/kids/child/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject child = ownKid(store, user.get("id").getAsLong(), request);
            if (child == null) {
                return Reply.error(404, "no such kid");
            }
            for (String field : new String[] {"full_name", "nickname", "birthday", "email", "gender", "has_allergies", "allergies",
                    "has_food_restrictions", "food_restrictions", "has_special_needs", "special_needs", "observations",
                    "show_photo", "can_go_alone"}) {
                if (request.bodyObject().has(field)) {
                    child.add(field, request.bodyObject().get(field));
                }
            }
            return Reply.of(200, Store.publicView(child));
        });

        // The signed-in user's kids now checked in to a classroom, page by page, for check-out.
        backend.route("GET", "/api/v1/kids/check_out/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            List<JsonObject> present = store.select("kids_presence", entry -> entry.get("_user").getAsLong() == userId);
            int perPage = Math.max(1, request.intQuery("per_page", 15));
            int page = Math.max(1, request.intQuery("page", 1));
            JsonArray objects = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(present.size(), page * perPage); i++) {
                objects.add(Store.publicView(present.get(i)));
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("limit", perPage);
            meta.addProperty("offset", (page - 1) * perPage);
            meta.addProperty("total_count", present.size());
            JsonObject answer = new JsonObject();
            answer.add("meta", meta);
            answer.add("objects", objects);
            return Reply.of(200, answer);
        });

        // Checks in the listed kids ({"printer_code": code, "list": [{"classroom": uri, "child": uri}]})
        // of the signed-in user: each becomes present in that classroom, and the check-in, recorded,
        // gets its code (the one the QR code screen shows).
        backend.route("POST", "/api/v1/kids/check_in/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            JsonArray checks = request.bodyObject().getAsJsonArray("list");
            if (checks == null || checks.isEmpty()) {
                return Reply.error(400, "no kid to check in");
            }
            for (int i = 0; i < checks.size(); i++) {
                JsonObject check = checks.get(i).getAsJsonObject();
                List<JsonObject> kids = store.select("kids", kid -> kid.get("_user").getAsLong() == userId
                        && Objects.equals(Store.text(kid, "resource_uri"), Store.text(check, "child")));
                if (kids.isEmpty()) {
                    return Reply.error(400, "not one of your kids");
                }
                JsonObject child = new JsonObject();
                child.addProperty("full_name", Store.text(kids.get(0), "full_name"));
                child.addProperty("resource_uri", Store.text(kids.get(0), "resource_uri"));
                JsonObject classroom = store.findBy("kids_classrooms", "resource_uri", Store.text(check, "classroom"));
                if (classroom == null) {
                    return Reply.error(400, "no such classroom");
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("_user", userId);
                entry.add("child", child);
                entry.add("classroom", classroom.deepCopy());
                store.insert("kids_presence", entry);
            }
            JsonObject done = new JsonObject();
            done.addProperty("_user", userId);
            done.add("list", checks);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", "CI-" + store.insert("kids_checkins", done).get("id").getAsLong());
            answer.addProperty("automatic_check_in", true);
            return Reply.of(201, answer);
        });

        // Checks out each listed kid ({"classroom": uri, "child": uri}) present in that classroom.
        backend.route("POST", "/api/v1/kids/check_out/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            JsonArray checks = request.bodyArray();
            if (checks.isEmpty()) {
                return Reply.error(400, "no kid to check out");
            }
            JsonObject done = new JsonObject();
            done.addProperty("_user", userId);
            done.add("list", checks);
            for (int i = 0; i < checks.size(); i++) {
                JsonObject check = checks.get(i).getAsJsonObject();
                List<JsonObject> present = store.select("kids_presence", entry -> entry.get("_user").getAsLong() == userId
                        && Objects.equals(Store.text(entry.getAsJsonObject("child"), "resource_uri"), Store.text(check, "child"))
                        && Objects.equals(Store.text(entry.getAsJsonObject("classroom"), "resource_uri"), Store.text(check, "classroom")));
                if (present.isEmpty()) {
                    return Reply.error(400, "kid not in that classroom");
                }
                store.remove("kids_presence", present.get(0).get("id").getAsLong());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", "CO-" + store.insert("kids_checkouts", done).get("id").getAsLong());
            return Reply.of(201, answer);
        });

        // The signed-in user's classroom reservations, page by page.
        backend.route("GET", "/api/v1/kids/reservation/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            return Reply.of(200, reservationPage(store, user.get("id").getAsLong(), request));
        });

        // Reserves a classroom for each listed kid ([{"classroom": uri, "membership": kid uri}]) of
        // the signed-in user; answers with the reservations made.
        backend.route("POST", "/api/v1/kids/reservation/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            JsonArray wanted = request.bodyArray();
            if (wanted.isEmpty()) {
                return Reply.error(400, "no reservation");
            }
            JsonArray objects = new JsonArray();
            for (int i = 0; i < wanted.size(); i++) {
                JsonObject one = wanted.get(i).getAsJsonObject();
                List<JsonObject> kids = store.select("kids", kid -> kid.get("_user").getAsLong() == userId
                        && Objects.equals(Store.text(kid, "resource_uri"), Store.text(one, "membership")));
                JsonObject classroom = store.findBy("kids_classrooms", "resource_uri", Store.text(one, "classroom"));
                if (kids.isEmpty() || classroom == null) {
                    return Reply.error(400, kids.isEmpty() ? "not one of your kids" : "no such classroom");
                }
                JsonObject child = new JsonObject();
                for (String field : new String[] {"id", "full_name", "nickname", "photo", "resource_uri"}) {
                    child.add(field, kids.get(0).get(field));
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("_user", userId);
                entry.add("child", child);
                entry.add("classroom", classroom.deepCopy());
                store.insert("kids_reservations", entry);
                entry.addProperty("resource_uri", "/api/v1/kids/reservation/" + entry.get("id").getAsLong() + "/");
                objects.add(Store.publicView(entry));
            }
            JsonObject answer = new JsonObject();
            answer.add("objects", objects);
            return Reply.of(201, answer);
        });

        // Cancels the signed-in user's reservations in id_list; answers with those left.
        backend.route("POST", "/api/v1/kids/reservation/cancel/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            JsonArray ids = request.bodyObject().getAsJsonArray("id_list");
            if (ids == null || ids.isEmpty()) {
                return Reply.error(400, "id_list is required");
            }
            for (int i = 0; i < ids.size(); i++) {
                long id = ids.get(i).getAsLong();
                if (store.select("kids_reservations", r -> r.get("id").getAsLong() == id && r.get("_user").getAsLong() == userId).isEmpty()) {
                    return Reply.error(404, "no such reservation");
                }
                store.remove("kids_reservations", id);
            }
            return Reply.of(200, reservationPage(store, userId, request));
        });

        // Removes the listed relatives ({"relatives": [resource uri, ...]}) from one of the
        // signed-in user's kids; answers with the kid.
        backend.route("POST", "/api/v1/kids/child/{id}/remove_relatives/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject child = ownKid(store, user.get("id").getAsLong(), request);
            JsonArray removed = request.bodyObject().getAsJsonArray("relatives");
            if (child == null) {
                return Reply.error(404, "no such kid");
            }
            if (removed == null || removed.isEmpty()) {
                return Reply.error(400, "relatives is required");
            }
            JsonArray relatives = child.getAsJsonArray("relatives");
            for (int i = relatives == null ? -1 : relatives.size() - 1; i >= 0; i--) {
                if (removed.contains(relatives.get(i).getAsJsonObject().get("resource_uri"))) {
                    relatives.remove(i);
                }
            }
            return Reply.of(200, Store.publicView(child));
        });

        // Makes the listed relative ({"relatives": [resource uri], "is_main": true}) the main
        // guardian of one of the signed-in user's kids, and the others not; answers with the kid.
        backend.route("POST", "/api/v1/kids/child/{id}/main_relative/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject child = ownKid(store, user.get("id").getAsLong(), request);
            JsonArray main = request.bodyObject().getAsJsonArray("relatives");
            if (child == null) {
                return Reply.error(404, "no such kid");
            }
            JsonArray relatives = child.getAsJsonArray("relatives");
            if (main == null || main.size() != 1 || relatives == null) {
                return Reply.error(400, "one relative is required");
            }
            boolean found = false;
            for (int i = 0; i < relatives.size(); i++) {
                found |= main.contains(relatives.get(i).getAsJsonObject().get("resource_uri"));
            }
            if (!found) {
                return Reply.error(404, "no such relative");
            }
            for (int i = 0; i < relatives.size(); i++) {
                JsonObject relative = relatives.get(i).getAsJsonObject();
                relative.addProperty("is_main", main.contains(relative.get("resource_uri")));
            }
            return Reply.of(200, Store.publicView(child));
        });

        // Adds the listed relatives ({"relatives": [relative, ...]}) to one of the signed-in user's
        // kids, each with a new id; answers with the kid.
        backend.route("POST", "/api/v1/kids/child/{id}/relatives/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject child = ownKid(store, user.get("id").getAsLong(), request);
            JsonArray added = request.bodyObject().getAsJsonArray("relatives");
            if (child == null) {
                return Reply.error(404, "no such kid");
            }
            if (added == null || added.isEmpty()) {
                return Reply.error(400, "relatives is required");
            }
            if (!child.has("relatives")) {
                child.add("relatives", new JsonArray());
            }
            long next = 1;
            for (JsonObject kid : store.select("kids", kid -> true)) {
                for (int i = 0; kid.has("relatives") && i < kid.getAsJsonArray("relatives").size(); i++) {
                    next = Math.max(next, kid.getAsJsonArray("relatives").get(i).getAsJsonObject().get("id").getAsLong() + 1);
                }
            }
            for (int i = 0; i < added.size(); i++) {
                JsonObject relative = added.get(i).getAsJsonObject().deepCopy();
                relative.addProperty("id", next);
                relative.addProperty("resource_uri", "/api/v1/kids/relative/" + next++ + "/");
                child.getAsJsonArray("relatives").add(relative);
            }
            return Reply.of(201, Store.publicView(child));
        });

        // Changes the given fields of a relative of one of the signed-in user's kids; answers with
        // the relative.
        backend.route("PATCH", "/api/v1/kids/relative/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            long id = request.longParam("id");
            for (JsonObject kid : store.select("kids", kid -> kid.get("_user").getAsLong() == userId && kid.has("relatives"))) {
                for (int i = 0; i < kid.getAsJsonArray("relatives").size(); i++) {
                    JsonObject relative = kid.getAsJsonArray("relatives").get(i).getAsJsonObject();
                    if (relative.get("id").getAsLong() == id) {
                        for (String field : new String[] {"full_name", "kinship", "cpf", "email", "cellphone"}) {
                            if (request.bodyObject().has(field)) {
                                relative.add(field, request.bodyObject().get(field));
                            }
                        }
                        return Reply.of(200, Store.publicView(relative));
                    }
                }
            }
            return Reply.error(404, "no such relative");
        });

        backend.route("GET", "/api/v1/config/kids/", request -> {
            List<JsonObject> config = store.select("kids_config", record -> true);
            return config.isEmpty() ? Reply.error(404, "no kids settings") : Reply.of(200, Store.publicView(config.get(0)));
        });
    }

    /** The signed-in user's kid whose id the request's path names, or null. */
    private static JsonObject ownKid(Store store, long userId, Request request) {
        long id = request.longParam("id");
        List<JsonObject> kids = store.select("kids",
                kid -> kid.get("id").getAsLong() == id && kid.get("_user").getAsLong() == userId);
        return kids.isEmpty() ? null : kids.get(0);
    }

    private static JsonObject reservationPage(Store store, long userId, Request request) {
        List<JsonObject> reservations = store.select("kids_reservations", r -> r.get("_user").getAsLong() == userId);
        int perPage = Math.max(1, request.intQuery("per_page", 15));
        int page = Math.max(1, request.intQuery("page", 1));
        JsonArray objects = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(reservations.size(), page * perPage); i++) {
            objects.add(Store.publicView(reservations.get(i)));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", perPage);
        meta.addProperty("offset", (page - 1) * perPage);
        meta.addProperty("total_count", reservations.size());
        JsonObject answer = new JsonObject();
        answer.add("meta", meta);
        answer.add("objects", objects);
        return answer;
    }
}
