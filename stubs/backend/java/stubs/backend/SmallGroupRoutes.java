// Stand-in for the app's backend: the small-group endpoints. Groups are in
// "small_groups" ("_approval_required": joining waits for a leader's approval); the users'
// memberships in "small_group_memberships", each with its "_user" id and a copy of its group.
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Locale;

import stubs.backend.BackendServer.Reply;

final class SmallGroupRoutes {

    private SmallGroupRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        backend.route("GET", "/api/v1/small_group/", request ->
                Reply.ok(Store.page(store.select("small_groups", g -> true), request)));

        // The groups the signed-in user has no membership in, whose name holds ?search.
        backend.route("GET", "/api/v1/small_group/available/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            List<JsonObject> mine = memberships(store, user);
            List<JsonObject> groups = store.select("small_groups", g -> matches(g, request.query("search"))
                    && mine.stream().noneMatch(m -> Store.text(g, "resource_uri")
                            .equals(Store.text(m.getAsJsonObject("small_group"), "resource_uri"))));
            return Reply.ok(Store.page(groups, request));
        });

        // The signed-in user's memberships, approved or pending (?approved), by group name.
        backend.route("GET", "/api/v1/small_group_membership/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            String approved = request.query("approved");
            List<JsonObject> found = store.select("small_group_memberships", m -> isOf(m, user)
                    && (approved == null || approved.equals(Store.text(m, "approved")))
                    && matches(m.getAsJsonObject("small_group"), request.query("search")));
            return Reply.ok(Store.page(found, request));
        });

        // Joins a group: {"basic_user", "small_group"}, the user being the signed-in one (its basic
        // user's resource URI, or its person's, which the small-group screen sends).
        backend.route("POST", "/api/v1/small_group_membership/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject body = request.bodyObject();
            String basicUser = Store.text(body, "basic_user");
            if (basicUser == null || !(basicUser.equals(Store.text(user.getAsJsonObject("user"), "resource_uri"))
                    || basicUser.equals(Store.text(user, "resource_uri")))) {
                return Reply.error(403, "basic_user is not the signed-in user");
            }
            JsonObject group = store.findBy("small_groups", "resource_uri", Store.text(body, "small_group"));
            if (group == null) {
                return Reply.error(400, "no such small_group");
            }
            if (memberships(store, user).stream().anyMatch(m -> Store.text(group, "resource_uri")
                    .equals(Store.text(m.getAsJsonObject("small_group"), "resource_uri")))) {
                return Reply.error(400, "already a member");
            }
            JsonObject membership = new JsonObject();
            membership.addProperty("_user", user.get("id").getAsLong());
            membership.addProperty("approved", !group.get("_approval_required").getAsBoolean());
            membership.add("small_group", Store.publicView(group));
            JsonObject stored = store.insert("small_group_memberships", membership);
            stored.addProperty("resource_uri", "/api/v1/small_group_membership/" + stored.get("id").getAsLong() + "/");
            return Reply.of(201, Store.publicView(stored));
        });

        // Leaves a group (or withdraws a pending request).
        backend.route("DELETE", "/api/v1/small_group_membership/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject membership = store.find("small_group_memberships", request.longParam("id"));
            if (membership == null || !isOf(membership, user)) {
                return Reply.error(404, "no such membership");
            }
            store.remove("small_group_memberships", membership.get("id").getAsLong());
            return Reply.ok(new JsonObject());
        });
    }

    private static List<JsonObject> memberships(Store store, JsonObject user) {
        return store.select("small_group_memberships", m -> isOf(m, user));
    }

    private static boolean isOf(JsonObject membership, JsonObject user) {
        return membership.get("_user").getAsLong() == user.get("id").getAsLong();
    }

    private static boolean matches(JsonObject group, String search) {
        return search == null || search.isEmpty()
                || Store.text(group, "name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }
}
