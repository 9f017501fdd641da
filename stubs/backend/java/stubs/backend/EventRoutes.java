// Stand-in for the app's backend: the event endpoints (browse events). Events are kept in
// the "events" collection of backend.json, in the API's event form (start/end as ISO date-times).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class EventRoutes {

    private EventRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // The event list, paged, with the filters the list screens send: is_live, is_highlighted,
        // start__gte / start__lte / end__gte (ISO strings compare in date order) and categories_filter (category
        // ids, comma-separated: an event in any of them), ordered by start.
        backend.route("GET", "/api/v2/velrerix_event/", request -> {
            String isLive = request.query("is_live");
            String highlighted = request.query("is_highlighted");
            String startGte = request.query("start__gte");
            String startLte = request.query("start__lte");
            String endGte = request.query("end__gte");
            String categories = request.query("categories_filter");
            List<JsonObject> found = store.select("events", e ->
                    (isLive == null || isLive.equals(String.valueOf(flag(e, "is_live"))))
                            && (highlighted == null || highlighted.equals(String.valueOf(flag(e, "is_highlighted"))))
                            && (startGte == null || Store.text(e, "start").compareTo(startGte) >= 0)
                            && (startLte == null || Store.text(e, "start").compareTo(startLte) <= 0)
                            && (endGte == null || Store.text(e, "end").compareTo(endGte) >= 0)
                            && (categories == null || inCategory(e, categories.split(","))));
            found.sort(Comparator.comparing(e -> Store.text(e, "start")));
            return Reply.ok(Store.page(found, request));
        });

        // The event categories (from "event_categories"), paged (the event home asks for all: limit 0).
        backend.route("GET", "/api/v2/event_category/", request ->
                Reply.ok(Store.page(store.select("event_categories", c -> true), request)));

        // The events marked (bookmarked) on this device's backend, ordered by start.
        backend.route("GET", "/api/v2/velrerix_event/marked_events/", request -> {
            List<JsonObject> found = store.select("events", e -> flag(e, "marked"));
            found.sort(Comparator.comparing(e -> Store.text(e, "start")));
            return Reply.ok(Store.page(found, request));
        });

        // Flips an event's "marked" flag; the same call marks and unmarks.
        backend.route("POST", "/api/v2/velrerix_event/{id}/toggle_mark/", request -> {
            JsonObject event = store.find("events", request.longParam("id"));
            if (event == null) {
                return Reply.error(404, "no such event");
            }
            synchronized (store) {
                event.addProperty("marked", !flag(event, "marked"));
            }
            return Reply.of(204, null);
        });

        // One event with its details and its ticket types (from "ticket_types").
        backend.route("GET", "/api/v2/velrerix_event/{id}/", request -> {
            JsonObject event = store.find("events", request.longParam("id"));
            if (event == null) {
                return Reply.error(404, "no such event");
            }
            JsonObject view = Store.publicView(event).getAsJsonObject();
            JsonArray types = new JsonArray();
            for (JsonObject type : store.select("ticket_types",
                    t -> Store.text(event, "resource_uri").equals(Store.text(t, "event")))) {
                types.add(Store.publicView(type));
            }
            view.add("ticket_types", types);
            return Reply.ok(view);
        });
    }

    private static boolean inCategory(JsonObject event, String[] ids) {
        if (!event.has("categories")) {
            return false;
        }
        for (JsonElement id : event.getAsJsonArray("categories")) {
            if (List.of(ids).contains(id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean flag(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsBoolean();
    }
}
