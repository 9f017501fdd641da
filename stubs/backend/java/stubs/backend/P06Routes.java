// Stand-in for the app's backend: the endpoints of part P06 (profile, profile chat). A member's
// message to the church about their profile data is kept in "member_contestations"; member
// profiles are the "member_profiles" collection, each one readable and changeable only by the
// user whose "member" it is.
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.BackendServer.Reply;

final class P06Routes {

    private P06Routes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // {"member": member resource URI, "observation"}: the member must be the signed-in user's.
        backend.route("POST", "/api/v1/member_contestation/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject body = request.bodyObject();
            String member = Store.text(body, "member");
            String observation = Store.text(body, "observation");
            if (observation == null || observation.isBlank()) {
                return Reply.error(400, "observation is required");
            }
            if (member == null || !member.equals(Store.text(user, "member"))) {
                return Reply.error(403, "not this user's member profile");
            }
            JsonObject record = new JsonObject();
            record.addProperty("member", member);
            record.addProperty("observation", observation);
            record.addProperty("date", java.time.LocalDate.now().toString());
            record.addProperty("source", "app");
            return Reply.of(201, store.insert("member_contestations", record));
        });
            // The signed-in user's own member profile, addressed by its resource URI.
        backend.route("GET", "/api/v1/member/{id}/", request -> {
            JsonObject profile = ownProfile(store, request);
            return profile == null ? Reply.error(403, "not this user's member profile") : Reply.of(200, Store.publicView(profile));
        });

        // Changes the fields sent (any field but id and resource_uri) and answers the profile.
        backend.route("PATCH", "/api/v1/member/{id}/", request -> {
            JsonObject profile = ownProfile(store, request);
            if (profile == null) {
                return Reply.error(403, "not this user's member profile");
            }
            JsonObject body = request.bodyObject();
            synchronized (store) {
                for (String field : body.keySet()) {
                    if (!field.equals("id") && !field.equals("resource_uri") && !field.startsWith("_")) {
                        profile.add(field, body.get(field));
                    }
                }
            }
            return Reply.of(200, Store.publicView(profile));
        });
    }

    private static JsonObject ownProfile(Store store, Request request) {
        JsonObject user = store.userFor(request.header("Authorization"));
        String uri = "/api/v1/member/" + request.param("id") + "/";
        if (user == null || !uri.equals(Store.text(user, "member"))) {
            return null;
        }
        return store.findBy("member_profiles", "resource_uri", uri);
    }
}
