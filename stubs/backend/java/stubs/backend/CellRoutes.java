// Stand-in for the app's backend: the cell endpoints. The meetings of a cell are
// kept in the "cell_meetings" collection; "_leaders" holds the ids of the users who lead the
// meeting's cell, the only ones who may read, report or cancel it.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class CellRoutes {

    // The keys of a meeting that a report or a cancellation (PATCH) may change; a report sends its
    // attendance as presence_list and accepted_jesus (membership URIs).
    private static final List<String> PATCHABLE = List.of(
            "is_reported", "canceled", "cancel_reason", "cancel_reason_text", "observation", "offering",
            "participants", "visitors", "presence_list", "accepted_jesus", "currency");

    // The ids of the cell memberships added while the stand-in runs.
    private static final java.util.concurrent.atomic.AtomicLong MEMBERSHIPS = new java.util.concurrent.atomic.AtomicLong(100);

    private CellRoutes() {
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
                // The meeting's participants and visitors are those of its cell who were present.
                JsonObject cell = store.findBy("cells", "resource_uri", Store.text(meeting, "cell"));
                if (body.has("presence_list") && cell != null) {
                    List<JsonElement> present = body.getAsJsonArray("presence_list").asList();
                    meeting.add("participants_details", presentOf(cell.getAsJsonArray("participants"), present));
                    meeting.add("visitors_details", presentOf(cell.getAsJsonArray("visitors"), present));
                }
            }
            return Reply.ok(Store.publicView(meeting));
        });

        // The cells the user belongs to ("_members" holds their user ids), and one of them in full.
        backend.route("GET", "/api/v1/cell/my_cells/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            return Reply.ok(Store.page(store.select("cells", c -> has(c, "_members", user)), request));
        });

        backend.route("GET", "/api/v1/cell/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject cell = store.find("cells", request.longParam("id"));
            if (cell == null || !has(cell, "_members", user)) {
                return Reply.error(404, "no such cell");
            }
            return Reply.ok(Store.publicView(cell));
        });

        // The materials of the cells the user belongs to ("_members" holds the user ids of the
        // material's cell): current_pubs=true gives those published today (start <= today <= end),
        // next_pub=<date> those starting after it, previous_pub=<date> those ended before it, of
        // the cell given; ordered by start as order_by says.
        backend.route("GET", "/api/v1/cell_materials/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            String cell = request.query("cell");
            String next = request.query("next_pub");
            String previous = request.query("previous_pub");
            String today = java.time.LocalDate.now().toString();
            boolean current = "true".equals(request.query("current_pubs"));
            List<JsonObject> materials = new java.util.ArrayList<>(store.select("cell_materials", m -> has(m, "_members", user)
                    && (cell == null || cell.equals(String.valueOf(m.get("_cell").getAsLong())))
                    && (!current || (Store.text(m, "start").compareTo(today) <= 0 && Store.text(m, "end").compareTo(today) >= 0))
                    && (next == null || Store.text(m, "start").compareTo(next) > 0)
                    && (previous == null || Store.text(m, "end").compareTo(previous) < 0)));
            Comparator<JsonObject> byStart = Comparator.comparing(m -> Store.text(m, "start"));
            materials.sort("-start".equals(request.query("order_by")) ? byStart.reversed() : byStart);
            return Reply.ok(Store.page(materials, request));
        });

        backend.route("GET", "/api/v1/cell_materials/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject material = store.find("cell_materials", request.longParam("id"));
            if (material == null || !has(material, "_members", user)) {
                return Reply.error(404, "no such material");
            }
            return Reply.ok(Store.publicView(material));
        });

        // The indications (people indicated to a cell) of the cells the user leads ("_leaders"):
        // of one cell when ?cell= is given, of the statuses in status__in, not yet in contact
        // (in_contact__isnull=true) or in contact (false).
        backend.route("GET", "/api/v1/indication/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            String cell = request.query("cell");
            String statuses = request.query("status__in");
            String notInContact = request.query("in_contact__isnull");
            List<JsonObject> indications = store.select("cell_indications", i -> ledBy(i, user)
                    && (cell == null || cell.equals(String.valueOf(i.getAsJsonObject("cell").get("id").getAsLong())))
                    && (statuses == null || List.of(statuses.split(",")).contains(Store.text(i, "status")))
                    && (notInContact == null || Boolean.parseBoolean(notInContact) == (Store.text(i, "in_contact") == null)));
            return Reply.ok(Store.page(indications, request));
        });

        // One PATCH for three actions, told apart by the body: get_in_contact=true starts the
        // contact (in_contact is set to now), status (with justification) closes it or includes
        // the person in the cell.
        backend.route("PATCH", "/api/v1/indication/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject indication = store.find("cell_indications", request.longParam("id"));
            if (indication == null || !ledBy(indication, user)) {
                return Reply.error(404, "no such indication");
            }
            JsonObject body = request.bodyObject();
            synchronized (store) {
                if (body.has("get_in_contact") && body.get("get_in_contact").getAsBoolean()) {
                    indication.addProperty("in_contact", java.time.LocalDateTime.now().withNano(0).toString());
                }
                for (String key : List.of("status", "justification")) {
                    if (body.has(key)) {
                        indication.add(key, body.get(key));
                    }
                }
            }
            return Reply.ok(Store.publicView(indication));
        });

        // Where the church's cell finder page is (the "config" record).
        backend.route("GET", "/api/v1/config/cell_finder/", request -> {
            JsonObject config = store.find("config", 1);
            JsonObject answer = new JsonObject();
            answer.add("finder", config.get("cell_finder"));
            return Reply.ok(answer);
        });

        // The church's members a cell leader may add to a cell ("restricted_members"), by name.
        backend.route("GET", "/api/v1/restricted_member/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            String search = request.query("search");
            return Reply.ok(Store.page(store.select("restricted_members", m -> search == null
                    || Store.text(m, "full_name").toLowerCase(java.util.Locale.ROOT).contains(search.toLowerCase(java.util.Locale.ROOT))), request));
        });

        // Adds a person to a cell of the user's as participant or visitor (status): "member" is an
        // existing member's resource URI or a new person's data; "cell" the cell's URI or id. The
        // answer is the membership with the cell as it now stands.
        backend.route("POST", "/api/v1/cell_membership/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject body = request.bodyObject();
            String cellRef = Store.text(body, "cell");
            String status = Store.text(body, "status");
            JsonObject cell = cellRef == null ? null : cellRef.matches("\\d+")
                    ? store.find("cells", Long.parseLong(cellRef)) : store.findBy("cells", "resource_uri", cellRef);
            if (cell == null || !has(cell, "_members", user)) {
                return Reply.error(400, "no such cell");
            }
            if (!"participant".equals(status) && !"visitor".equals(status)) {
                return Reply.error(400, "status must be participant or visitor");
            }
            JsonObject person;
            if (body.get("member") != null && body.get("member").isJsonObject()) {
                JsonObject data = body.getAsJsonObject("member");
                person = new JsonObject();
                person.addProperty("full_name", Store.text(data, "name"));
                person.addProperty("email", Store.text(data, "email"));
                person.addProperty("cellphone", Store.text(data, "cellphone"));
                person.add("photo", null);
                person = store.insert("restricted_members", person);
                person.addProperty("resource_uri", "/api/v1/restricted_member/" + person.get("id").getAsLong() + "/");
            } else {
                person = store.findBy("restricted_members", "resource_uri", Store.text(body, "member"));
            }
            if (person == null) {
                return Reply.error(400, "no such member");
            }
            long membershipId = MEMBERSHIPS.incrementAndGet();
            JsonObject member = Store.publicView(person).getAsJsonObject();
            synchronized (store) {
                member.addProperty("membership_id", membershipId);
                member.addProperty("membership_uri", "/api/v1/cell_membership/" + membershipId + "/");
                member.addProperty("has_whatsapp", false);
                cell.getAsJsonArray("participant".equals(status) ? "participants" : "visitors").add(member);
            }
            JsonObject answer = new JsonObject();
            answer.add("cell", Store.publicView(cell));
            answer.addProperty("status", status);
            answer.addProperty("resource_uri", "/api/v1/cell_membership/" + membershipId + "/");
            return Reply.of(201, answer);
        });

        // Takes a person out of a cell of the user's (its membership id).
        backend.route("DELETE", "/api/v1/cell_membership/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long id = request.longParam("id");
            synchronized (store) {
                for (JsonObject cell : store.select("cells", c -> has(c, "_members", user))) {
                    for (String list : List.of("participants", "visitors")) {
                        com.google.gson.JsonArray members = cell.getAsJsonArray(list);
                        for (int i = 0; i < members.size(); i++) {
                            if (members.get(i).getAsJsonObject().get("membership_id").getAsLong() == id) {
                                members.remove(i);
                                return Reply.ok(new JsonObject());
                            }
                        }
                    }
                }
            }
            return Reply.error(404, "no such membership");
        });

        // The church's own names for the app's terms, all in one page.
        backend.route("GET", "/api/v1/nomenclature/", request ->
                Reply.ok(Store.page(store.select("nomenclatures", n -> true), request)));
    }

    private static com.google.gson.JsonArray presentOf(com.google.gson.JsonArray members, List<JsonElement> present) {
        com.google.gson.JsonArray found = new com.google.gson.JsonArray();
        for (JsonElement member : members) {
            if (present.contains(member.getAsJsonObject().get("membership_uri"))) {
                found.add(member);
            }
        }
        return found;
    }

    private static boolean has(JsonObject record, String ids, JsonObject user) {
        JsonElement list = record.get(ids);
        if (list == null || !list.isJsonArray()) {
            return false;
        }
        for (JsonElement id : list.getAsJsonArray()) {
            if (id.getAsLong() == user.get("id").getAsLong()) {
                return true;
            }
        }
        return false;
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
