// Stand-in for the app's backend: the endpoints of part P04 (account). The terms of use a user
// accepts are kept on the user record ("_accepted_terms"), which the pending-terms route reads.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.backend.BackendServer.Reply;

final class P04Routes {

    private P04Routes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // A signed-in user accepts terms of use: {"leitor_terms_agreements": [ids]}.
        backend.route("POST", "/api/v1/terms_of_use/accept/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "sign-in required");
            }
            JsonElement ids = request.bodyObject().get("leitor_terms_agreements");
            if (ids == null || !ids.isJsonArray()) {
                return Reply.error(400, "leitor_terms_agreements is required");
            }
            synchronized (store) {
                JsonArray accepted = user.has("_accepted_terms") ? user.getAsJsonArray("_accepted_terms") : new JsonArray();
                for (JsonElement id : ids.getAsJsonArray()) {
                    if (store.find("terms_of_use", id.getAsLong()) == null) {
                        return Reply.error(400, "unknown terms of use " + id);
                    }
                    if (!accepted.contains(id)) {
                        accepted.add(id.getAsLong());
                    }
                }
                user.add("_accepted_terms", accepted);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return Reply.ok(answer);
        });
    }
}
