// Stand-in for the app's backend: the endpoints of the profile (profile, profile chat, the profile
// steps' country and state lists and CEP lookup, the membership card's file, confirming or
// unlinking the member profile). A member's
// message to the church about their profile data is kept in "member_contestations"; member
// profiles are the "member_profiles" collection, each one readable and changeable only by the
// user whose "member" it is.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class ProfileRoutes {

    private ProfileRoutes() {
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
            record.addProperty("source", "user");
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

        // The profile completion sections ("profile_sections"), each with the share of its
        // steps that the signed-in member's profile already holds as "progress".
        backend.route("GET", "/api/v1/member_document_category/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            JsonObject profile = user == null ? null : store.findBy("member_profiles", "resource_uri", Store.text(user, "member"));
            if (profile == null) {
                return Reply.error(401, "not signed in");
            }
            JsonArray sections = new JsonArray();
            for (JsonObject section : store.select("profile_sections", s -> true)) {
                JsonObject copy = Store.publicView(section).getAsJsonObject();
                JsonArray steps = copy.getAsJsonArray("steps");
                int filled = 0;
                for (JsonElement step : steps) {
                    JsonElement value = profile.get(Store.text(step.getAsJsonObject(), "name"));
                    if (value != null && !value.isJsonNull() && !value.toString().equals("\"\"")) {
                        filled++;
                    }
                }
                copy.addProperty("progress", steps.size() == 0 ? 1f : (float) filled / steps.size());
                sections.add(copy);
            }
            JsonObject body = new JsonObject();
            body.add("sections", sections);
            return Reply.ok(body);
        });

        // The member's documents ("member_documents"): {"document_type", "member", "file":
        // {"name", "content_type", "file" (a data URI)}}; only for the signed-in user's member.
        backend.route("POST", "/api/v1/member_document/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            JsonObject body = request.bodyObject();
            if (user == null || !Store.text(user, "member").equals(Store.text(body, "member"))) {
                return Reply.error(403, "not this user's member profile");
            }
            JsonObject document = new JsonObject();
            document.addProperty("member", Store.text(body, "member"));
            document.addProperty("created_at", LocalDateTime.now().toString());
            String error = fillDocument(document, body);
            if (error != null) {
                return Reply.error(400, error);
            }
            synchronized (store) {
                store.insert("member_documents", document);
                document.addProperty("resource_uri", "/api/v1/member_document/" + document.get("id") + "/");
            }
            return Reply.of(201, Store.publicView(document));
        });

        backend.route("PATCH", "/api/v1/member_document/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            JsonObject document = store.find("member_documents", request.longParam("id"));
            if (document == null || user == null || !Store.text(user, "member").equals(Store.text(document, "member"))) {
                return Reply.error(404, "no such document");
            }
            String error;
            synchronized (store) {
                error = fillDocument(document, request.bodyObject());
            }
            return error != null ? Reply.error(400, error) : Reply.ok(Store.publicView(document));
        });

        backend.route("GET", "/api/v1/member_document/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            String member = "/api/v1/member/" + request.query("member") + "/";
            if (user == null || !member.equals(Store.text(user, "member"))) {
                return Reply.error(403, "not this user's member profile");
            }
            List<JsonObject> documents = store.select("member_documents", d -> member.equals(Store.text(d, "member")));
            return Reply.ok(Store.page(documents, request));
        });

        // The member confirms that the member profile shown (ConfirmProfileFragment) is theirs: the
        // app sends that profile's id; the signed-in user is then validated.
        backend.route("PATCH", "/api/v1/basic_user_person/{id}/was_user_linked/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            if (!("/api/v1/member/" + request.param("id") + "/").equals(Store.text(user, "member"))) {
                return Reply.error(403, "not this user's member profile");
            }
            user.addProperty("was_user_validated", true);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "ok");
            return Reply.ok(answer);
        });

        // The member says the profile shown is not theirs: the user is unlinked from that member.
        backend.route("POST", "/api/v1/basic_user_person/{id}/unlink/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null || user.get("id").getAsLong() != request.longParam("id")) {
                return Reply.error(403, "not this user");
            }
            String member = Store.text(user, "member");
            user.remove("member");
            JsonObject answer = new JsonObject();
            answer.addProperty("member", member);
            answer.addProperty("response", "true");
            return Reply.ok(answer);
        });

        // The membership card of a small group drawn as a file to share or download
        // ("membership_card_files"): {"small_group", "image", "primary_color", "on_primary_color",
        // "is_shepherd"} gives {"share_url"} of that file.
        backend.route("POST", "/api/v1/member_profiles/membership_card/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject body = request.bodyObject();
            if (!body.has("small_group")) {
                return Reply.error(400, "small_group is required");
            }
            JsonObject file = new JsonObject();
            file.addProperty("_user", user.get("id").getAsLong());
            file.add("small_group", body.get("small_group"));
            file.addProperty("is_shepherd", body.has("is_shepherd") && body.get("is_shepherd").getAsBoolean());
            store.insert("membership_card_files", file);
            JsonObject answer = new JsonObject();
            answer.addProperty("share_url", "http://127.0.0.1/media/membership_cards/" + file.get("id") + ".pdf");
            return Reply.ok(answer);
        });

        // The address and CPF steps' lists and the CEP lookup ("countries", "states",
        // "addresses"); a CEP is looked up by its digits, "12345-678" as "12345678".
        backend.route("GET", "/api/v1/country/", request ->
                Reply.ok(Store.page(store.select("countries", c -> true), request)));
        backend.route("GET", "/api/v1/state/", request ->
                Reply.ok(Store.page(store.select("states", st -> true), request)));
        backend.route("GET", "/api/v1/cep/{cep}/", request -> {
            String digits = request.param("cep").replaceAll("\\D", "");
            List<JsonObject> found = store.select("addresses", a -> digits.equals(Store.text(a, "zip_code")));
            return found.isEmpty() ? Reply.error(404, "CEP not found") : Reply.ok(Store.publicView(found.get(0)));
        });
    }

    /** Takes the type and file of a document request; an error text when one is missing. */
    private static String fillDocument(JsonObject document, JsonObject body) {
        String type = Store.text(body, "document_type");
        JsonObject file = body.has("file") && body.get("file").isJsonObject() ? body.getAsJsonObject("file") : null;
        String data = file == null ? null : Store.text(file, "file");
        if (type == null || type.isBlank() || data == null || !data.startsWith("data:")) {
            return "document_type and a file are required";
        }
        document.addProperty("document_type", type);
        document.addProperty("name", Store.text(file, "name"));
        document.addProperty("file", "/media/member_documents/" + type + "/" + Math.abs(data.hashCode()));
        document.addProperty("updated_at", LocalDateTime.now().toString());
        return null;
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
