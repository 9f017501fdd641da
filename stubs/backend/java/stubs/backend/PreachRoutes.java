// Stand-in for the app's backend: the endpoints of a live's prayer request and of preaches. A prayer
// request sent from a live is kept in the "prayer_requests" collection, with the user when signed in.
// Preaches are kept in "preaches" ("_series": the id of their series), series in "preach_series"
// and their categories in "preach_categories"; a play sent for a preach is kept in "preach_plays".
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.function.Predicate;

import stubs.backend.BackendServer.Reply;

final class PreachRoutes {

    private PreachRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // {"description", "request_type", "is_anonymous", contact fields...}; description and type required.
        backend.route("POST", "/api/v1/prayer/request/", request -> {
            JsonObject body = request.bodyObject();
            String description = Store.text(body, "description");
            String type = Store.text(body, "request_type");
            if (description == null || description.isBlank() || type == null || type.isBlank()) {
                return Reply.error(400, "description and request_type are required");
            }
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user != null) {
                body.addProperty("user", user.get("id").getAsLong());
            }
            return Reply.of(201, store.insert("prayer_requests", body));
        });

        // Series whose title holds "search" (any case), highlighted ones with "is_highlighted",
        // of the given categories ("1,2"), a page at a time; the recently played/added and most
        // popular lists page the same series.
        for (String list : new String[] {"", "recently_played/", "recently_added/", "most_popular/"}) {
            backend.route("GET", "/api/v1/preach_series/" + list, request -> {
                String search = request.query("search");
                String highlighted = request.query("is_highlighted");
                Predicate<JsonObject> matches = r -> (search == null
                        || String.valueOf(Store.text(r, "title")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))
                        && (highlighted == null || highlighted.equals(Store.text(r, "is_highlighted")));
                return Reply.ok(Store.page(store.select("preach_series", matches.and(DownloadRoutes.inCategories(request.query("categories")))), request));
            });
        }

        // One series with the first page of its preaches.
        backend.route("GET", "/api/v1/preach_series/{id}/", request -> {
            JsonObject found = store.find("preach_series", request.longParam("id"));
            if (found == null) {
                return Reply.error(404, "no such series");
            }
            String id = Store.text(found, "id");
            JsonObject series = Store.publicView(found).getAsJsonObject();
            series.add("preaches", Store.page(store.select("preaches", r -> id.equals(Store.text(r, "_series"))), request));
            return Reply.ok(series);
        });

        backend.route("GET", "/api/v1/preach/categories/", request ->
                Reply.ok(Store.page(store.select("preach_categories", r -> true), request)));

        // The preaches of one series ("series"), or all of them, a page at a time.
        backend.route("GET", "/api/v1/preach/", request -> {
            String series = request.query("series");
            return Reply.ok(Store.page(store.select("preaches", r -> series == null || series.equals(Store.text(r, "_series"))), request));
        });

        backend.route("GET", "/api/v1/preach/{id}/", request -> {
            JsonObject found = store.find("preaches", request.longParam("id"));
            return found == null ? Reply.error(404, "no such preach") : Reply.ok(Store.publicView(found));
        });

        // The other preaches of the same series, less the series named in "series_exclude".
        backend.route("GET", "/api/v1/preach/{id}/related/", request -> {
            JsonObject found = store.find("preaches", request.longParam("id"));
            if (found == null) {
                return Reply.error(404, "no such preach");
            }
            String id = Store.text(found, "id");
            String exclude = request.query("series_exclude");
            return Reply.ok(Store.page(store.select("preaches", r -> !id.equals(Store.text(r, "id"))
                    && (exclude == null || !exclude.equals(Store.text(r, "_series")))), request));
        });

        // {"total_time", "current_time", "media_type"}: how far the signed-in user played a preach.
        for (String method : new String[] {"POST", "PATCH"}) {
            backend.route(method, "/api/v1/preach/{id}/play/", request -> {
                if (store.find("preaches", request.longParam("id")) == null) {
                    return Reply.error(404, "no such preach");
                }
                JsonObject body = request.bodyObject();
                body.addProperty("preach", request.longParam("id"));
                return Reply.ok(store.insert("preach_plays", body));
            });
        }
    }
}
