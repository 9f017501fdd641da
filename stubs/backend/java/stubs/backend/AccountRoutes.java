// Stand-in for the app's backend: the account endpoints. The terms of use a user
// accepts are kept on the user record ("_accepted_terms"), which the pending-terms route reads. A
// one-time sign-in code is kept on the user record too ("_login_code"); the real backend e-mails
// it, here a test reads it from the store.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import stubs.backend.BackendServer.Reply;

final class AccountRoutes {

    private AccountRoutes() {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer backend) {
        Store store = backend.store();

        // Sends a password reset link to a user's e-mail: {"email", "app_id"}; the request is kept in
        // "password_resets".
        backend.route("POST", "/api/v1/basic_user/send_email_forgot_password/", request -> {
            JsonObject body = request.bodyObject();
            String email = Store.text(body, "email");
            JsonObject user = email == null ? null : store.findBy("users", "email", email);
            if (user == null) {
                return Reply.error(404, "No account uses this e-mail.");
            }
            JsonObject record = new JsonObject();
            record.addProperty("user", user.get("id").getAsLong());
            record.addProperty("email", email);
            store.insert("password_resets", record);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return Reply.ok(answer);
        });

        // Sends a one-time sign-in code (5 digits) to a user's e-mail: {"email"}.
        backend.route("POST", "/api/v1/basic_user_person/resend_ticket_code/", request -> {
            String email = Store.text(request.bodyObject(), "email");
            JsonObject user = email == null ? null : store.findBy("users", "email", email);
            if (user == null) {
                return Reply.error(404, "no user with this e-mail");
            }
            synchronized (store) {
                user.addProperty("_login_code", String.format("%05d", RANDOM.nextInt(100000)));
            }
            return Reply.ok(new JsonObject());
        });

        // Sign-in with a one-time code: {"code"}; the code is used up.
        backend.route("POST", "/api/v1/basic_user_person/login_ticket/", request -> {
            String code = Store.text(request.bodyObject(), "code");
            JsonObject user;
            synchronized (store) {
                user = code == null ? null : store.findBy("users", "_login_code", code);
                if (user != null) {
                    user.remove("_login_code");
                }
            }
            if (user == null) {
                return Reply.error(401, "invalid code");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("authorization", store.signIn(user));
            answer.add("basic_user", Store.publicView(user));
            answer.addProperty("success", true);
            return Reply.ok(answer);
        });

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

        // The reasons offered for deleting an account, for the church group of "group" (all when absent).
        backend.route("GET", "/api/v1/delete_account_reason/", request -> {
            String group = request.query("group");
            return Reply.ok(Store.page(store.select("delete_account_reasons",
                    reason -> group == null || group.equals(Store.text(reason, "group"))), request));
        });

        // A signed-in user deletes the account: {"keep_member_profile", "reason", "user_input"}; the
        // request is kept in "account_deletions" and the user record is marked "_deleted".
        backend.route("POST", "/api/v1/basic_user/delete_account/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "sign-in required");
            }
            JsonObject record = request.bodyObject().deepCopy();
            record.addProperty("user", user.get("id").getAsLong());
            store.insert("account_deletions", record);
            synchronized (store) {
                user.addProperty("_deleted", true);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return Reply.ok(answer);
        });

        // A signed-in user asks to change the e-mail: {"email"}. The real backend e-mails a token to
        // the new address; here it is kept on the user record ("_email_change": {email, token}).
        backend.route("POST", "/api/v1/basic_user/change_email/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "sign-in required");
            }
            String email = Store.text(request.bodyObject(), "email");
            if (email == null || store.findBy("users", "email", email) != null) {
                return Reply.error(400, "This e-mail is already in use.");
            }
            JsonObject change = new JsonObject();
            change.addProperty("email", email);
            change.addProperty("token", String.format("%06d", RANDOM.nextInt(1000000)));
            synchronized (store) {
                user.add("_email_change", change);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return Reply.ok(answer);
        });

        // The token of an e-mail change: {"token"}; the new e-mail becomes the user's.
        backend.route("POST", "/api/v1/basic_user/validate_token/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            String token = Store.text(request.bodyObject(), "token");
            JsonObject change = user == null ? null : user.getAsJsonObject("_email_change");
            if (change == null || !Store.text(change, "token").equals(token)) {
                return Reply.error(400, "invalid token");
            }
            synchronized (store) {
                user.addProperty("email", Store.text(change, "email"));
                user.getAsJsonObject("user").addProperty("email", Store.text(change, "email"));
                user.remove("_email_change");
            }
            JsonObject answer = new JsonObject();
            answer.add("basic_user", Store.publicView(user));
            return Reply.ok(answer);
        });

        // A signed-in user leaving Facebook sign-in for another e-mail asks for a token there:
        // {"email", "verify_email": true}; kept on the user record ("_migrate_token": {email, token}).
        backend.route("POST", "/api/v1/basic_user/email_redefinition_token/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "sign-in required");
            }
            String email = Store.text(request.bodyObject(), "email");
            if (email == null || store.findBy("users", "email", email) != null) {
                return Reply.error(400, "This e-mail is already in use.");
            }
            JsonObject migration = new JsonObject();
            migration.addProperty("email", email);
            migration.addProperty("token", String.format("%06d", RANDOM.nextInt(1000000)));
            synchronized (store) {
                user.add("_migrate_token", migration);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return Reply.ok(answer);
        });

        // A signed-in user leaves Facebook sign-in: {"password", "email", "token"} (or the e-mailed
        // "token" alone, for the user's own e-mail) for e-mail and password, or {"id_token",
        // "provider_id"} for Google; kept as "_sign_in". The e-mailed token is "_migrate_token".
        backend.route("POST", "/api/v1/basic_user/migrate_account/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "sign-in required");
            }
            JsonObject body = request.bodyObject();
            String password = Store.text(body, "password");
            String provider = Store.text(body, "provider_id");
            String confirm = Store.text(body, "confirm_password");
            if (password != null && confirm != null && !password.equals(confirm)) {
                return Reply.error(400, "The passwords do not match.");
            }
            if (password == null && Store.text(body, "token") == null
                    && (provider == null || Store.text(body, "id_token") == null)) {
                return Reply.error(400, "password, token or id_token is required");
            }
            // A token needs the one that was sent to the e-mail given, or else to the user's own.
            String email = Store.text(body, "email");
            String token = Store.text(body, "token");
            JsonObject migration = user.getAsJsonObject("_migrate_token");
            if ((email != null || token != null) && (migration == null
                    || !Store.text(migration, "email").equals(email != null ? email : Store.text(user, "email"))
                    || !Store.text(migration, "token").equals(token))) {
                return Reply.error(400, "invalid token");
            }
            synchronized (store) {
                if (email != null) {
                    user.addProperty("email", email);
                    user.getAsJsonObject("user").addProperty("email", email);
                }
                if (token != null) {
                    user.remove("_migrate_token");
                }
                if (password != null) {
                    user.addProperty("_password", password);
                }
                user.addProperty("_sign_in", provider != null ? provider : "password");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return Reply.ok(answer);
        });

        // The churches (tertiary groups) of a subgroup ("subgroup", an id), found by name ("search",
        // any part of it, any case); seeded as "tertiary_groups".
        backend.route("GET", "/api/v2/tertiary_group/", request -> {
            String subgroup = request.query("subgroup");
            String search = request.query("search");
            return Reply.ok(Store.page(store.select("tertiary_groups", group ->
                    (subgroup == null || subgroup.equals(Store.text(group, "_subgroup")))
                            && (search == null || Store.text(group, "name").toLowerCase().contains(search.toLowerCase()))),
                    request));
        });

        // One church by id.
        backend.route("GET", "/api/v2/tertiary_group/{id}/", request -> {
            JsonObject group = store.find("tertiary_groups", request.longParam("id"));
            return group == null ? Reply.error(404, "no church with this id") : Reply.ok(Store.publicView(group));
        });

        // A new account: {"email", "password", "full_name", "mobile_phone", "wellelix" (the church's
        // uri, kept and answered as the church itself), "onesignal_id"}; the user can then sign in
        // with the e-mail and password.
        backend.route("POST", "/api/v1/basic_user_person/", request -> {
            JsonObject body = request.bodyObject();
            String email = Store.text(body, "email");
            String password = Store.text(body, "password");
            String name = Store.text(body, "full_name");
            if (email == null || password == null || name == null) {
                return Reply.error(400, "email, password and full_name are required");
            }
            if (store.findBy("users", "email", email) != null) {
                return Reply.error(400, "This e-mail is already in use.");
            }
            String[] names = name.trim().split(" ", 2);
            JsonObject user = new JsonObject();
            user.addProperty("first_name", names[0]);
            user.addProperty("last_name", names.length > 1 ? names[1] : "");
            user.addProperty("email", email);
            JsonObject person = new JsonObject();
            person.addProperty("app_id", request.header("AppId"));
            person.addProperty("email", email);
            person.addProperty("_password", password);
            person.addProperty("full_name", name.trim());
            person.addProperty("short_name", names[0]);
            person.addProperty("phone", Store.text(body, "mobile_phone"));
            JsonObject church = store.findBy("tertiary_groups", "resource_uri", Store.text(body, "wellelix"));
            person.add("wellelix", church == null ? null : Store.publicView(church));
            person.addProperty("onesignal_id", Store.text(body, "onesignal_id"));
            person.addProperty("user_type", "visitor");
            person.add("user", user);
            store.insert("users", person);
            synchronized (store) {
                person.addProperty("resource_uri", "/api/v1/basic_user_person/" + person.get("id").getAsLong() + "/");
                user.addProperty("id", person.get("id").getAsLong());
            }
            return Reply.of(201, Store.publicView(person));
        });

        // The signed-in member's next prayer-clock time and room: the first seeded slot
        // ("prayer_clock") for the member ("_user"), or 404 when none is booked.
        backend.route("GET", "/api/v1/prayer_clock/next_time/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "sign-in required");
            }
            long id = user.get("id").getAsLong();
            java.util.List<JsonObject> slots = store.select("prayer_clock", slot -> slot.get("_user").getAsLong() == id);
            return slots.isEmpty() ? Reply.error(404, "no prayer time booked") : Reply.ok(Store.publicView(slots.get(0)));
        });
    }
}
