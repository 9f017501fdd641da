// Stand-in for the app's backend, for running the app in Robolectric: the endpoints that the
// app's start (splash, its events, the terms-of-use check) calls, plus sign-in, which issues the
// Authorization values that the signed-in endpoints check. Paths are full paths: the Retrofit
// base URL ends in "/api/", so the app's "v1/..." paths arrive as "/api/v1/...".
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

import stubs.backend.BackendServer.Reply;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // Billing check of the splash: {"app_status": "..."}, from the server's own status only.
        backend.route("GET", "/api/v1/payment/pending_status/", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("app_status", backend.pendingPaymentStatus());
            return Reply.ok(body);
        });

        // The church (subgroup) list, filtered by app_id and code.
        backend.route("GET", "/api/v2/subgroup/", request -> {
            String appId = request.query("app_id");
            String code = request.query("code");
            List<JsonObject> found = store.select("subgroups", r ->
                    (appId == null || appId.equals(Store.text(r, "app_id")))
                            && (code == null || code.equalsIgnoreCase(Store.text(r, "code"))));
            return Reply.ok(Store.page(found, request));
        });

        // The feeling notification configuration of the church named by the AppId header.
        backend.route("GET", "/api/v1/config/feeling/", request -> {
            JsonObject subgroup = store.findBy("subgroups", "app_id", request.header("AppId"));
            if (subgroup == null) {
                return Reply.error(404, "unknown AppId");
            }
            JsonElement config = subgroup.get("_feeling_notification_config");
            JsonObject body = new JsonObject();
            body.add("feeling_notification_config", config == null ? JsonNull.INSTANCE : Store.publicView(config));
            return Reply.ok(body);
        });

        // Sign-in with e-mail and password against the stored users of the church.
        backend.route("POST", "/api/v1/basic_user/login/", request -> {
            JsonObject body = request.bodyObject();
            String username = Store.text(body, "username");
            String password = Store.text(body, "password");
            String appId = Store.text(body, "app_id");
            List<JsonObject> found = store.select("users", r ->
                    username != null && username.equalsIgnoreCase(Store.text(r, "email"))
                            && password != null && password.equals(Store.text(r, "_password"))
                            && (appId == null || appId.equals(Store.text(r, "app_id"))));
            JsonObject answer = new JsonObject();
            if (found.isEmpty()) {
                return Reply.error(401, "invalid credentials");
            }
            answer.addProperty("authorization", store.signIn(found.get(0)));
            answer.add("basic_user", Store.publicView(found.get(0)));
            answer.addProperty("success", true);
            return Reply.ok(answer);
        });

        // A user's details, for the user refresh of the splash (UserRefreshRequest).
        backend.route("GET", "/api/v1/basic_user_person/{id}/", request -> {
            if (store.userFor(request.header("Authorization")) == null) {
                return Reply.error(401, "sign-in required");
            }
            JsonObject user = store.find("users", request.longParam("id"));
            return user == null ? Reply.error(404, "no such user") : Reply.ok(Store.publicView(user));
        });

        // The terms of use of the user's church that the user has not accepted yet.
        backend.route("GET", "/api/v1/terms_of_use/pending/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "sign-in required");
            }
            JsonArray accepted = user.has("_accepted_terms") ? user.getAsJsonArray("_accepted_terms") : new JsonArray();
            List<JsonObject> pending = store.select("terms_of_use", r -> {
                if (!Objects.equals(Store.text(r, "app_id"), Store.text(user, "app_id"))) {
                    return false;
                }
                for (JsonElement id : accepted) {
                    if (id.getAsLong() == r.get("id").getAsLong()) {
                        return false;
                    }
                }
                return true;
            });
            return Reply.ok(Store.page(pending, request));
        });
    }
}
