// Stand-in for the app's backend: the downloads. Files are kept in the
// "downloads" collection ("_folder": the id of the folder holding them, absent at the home), folders
// in "download_folders" ("_parent" likewise) and categories in "download_categories".
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import stubs.backend.BackendServer.Reply;

final class DownloadRoutes {

    private DownloadRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // The home, or one folder ("folder"): a page of its files and all of its sub-folders.
        backend.route("GET", "/api/v1/downloads/home/", request -> {
            String folder = request.query("folder");
            Predicate<JsonObject> inFolder = r -> folder == null ? Store.text(r, "_folder") == null : folder.equals(Store.text(r, "_folder"));
            Predicate<JsonObject> inParent = r -> folder == null ? Store.text(r, "_parent") == null : folder.equals(Store.text(r, "_parent"));
            JsonObject page = Store.page(store.select("downloads", inFolder.and(inCategories(request.query("categories")))), request);
            JsonObject body = new JsonObject();
            body.add("meta", page.get("meta"));
            body.add("downloads", page.get("objects"));
            JsonArray folders = new JsonArray();
            store.select("download_folders", inParent).forEach(f -> folders.add(Store.publicView(f)));
            body.add("folders", folders);
            return Reply.ok(body);
        });

        backend.route("GET", "/api/v1/downloads/categories/", request ->
                Reply.ok(Store.page(store.select("download_categories", r -> true), request)));

        backend.route("GET", "/api/v1/downloads/folders/", request -> {
            JsonArray folders = new JsonArray();
            store.select("download_folders", r -> true).forEach(f -> folders.add(Store.publicView(f)));
            return Reply.ok(folders);
        });

        // Files whose title holds "search" (any case), of the given categories ("1,2") and under
        // "folder_path" (a folder's path prefix), a page at a time.
        backend.route("GET", "/api/v1/downloads/", request -> {
            String search = request.query("search");
            String folderPath = request.query("folder_path");
            Predicate<JsonObject> matches = r -> search == null
                    || String.valueOf(Store.text(r, "title")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
            Predicate<JsonObject> underPath = r -> folderPath == null || folderPath.isEmpty()
                    || String.valueOf(Store.text(r, "_path")).startsWith(folderPath);
            return Reply.ok(Store.page(store.select("downloads", matches.and(underPath).and(inCategories(request.query("categories")))), request));
        });

        backend.route("GET", "/api/v1/downloads/{id}/", request -> {
            JsonObject found = store.find("downloads", request.longParam("id"));
            return found == null ? Reply.error(404, "no such download") : Reply.ok(Store.publicView(found));
        });

        // Counts a download for the signed-in user; with "verify_plans" a subscription-limited file
        // answers only its id and the plans that unlock it.
        backend.route("POST", "/api/v1/downloads/{id}/count/", request -> {
            JsonObject found = store.find("downloads", request.longParam("id"));
            if (found == null) {
                return Reply.error(404, "no such download");
            }
            JsonObject body = request.bodyObject();
            boolean verify = body.has("verify_plans") && body.get("verify_plans").getAsBoolean();
            if (verify && found.has("_plans")) {
                JsonObject limited = new JsonObject();
                limited.addProperty("id", found.get("id").getAsLong());
                limited.addProperty("subscription_limited", true);
                limited.add("subscriptions", found.get("_plans"));
                return Reply.ok(limited);
            }
            found.addProperty("_count", (found.has("_count") ? found.get("_count").getAsInt() : 0) + 1);
            return Reply.ok(Store.publicView(found));
        });
    }

    /** Files in any of the categories named in "1,2"; all files when none is named. */
    static Predicate<JsonObject> inCategories(String categories) {
        if (categories == null || categories.isBlank()) {
            return r -> true;
        }
        List<String> ids = Arrays.asList(categories.split(","));
        return r -> r.has("categories") && r.getAsJsonArray("categories").asList().stream()
                .anyMatch(c -> ids.contains(Store.text(c.getAsJsonObject(), "id")));
    }
}
