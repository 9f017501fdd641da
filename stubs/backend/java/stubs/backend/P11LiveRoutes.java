// Stand-in for the app's backend: the reactions sent during a live transmission (part P11). Each
// reaction is kept in the "live_reactions" collection; both calls answer with the totals per name.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

import stubs.backend.BackendServer.Reply;

final class P11LiveRoutes {

    private P11LiveRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        backend.route("GET", "/api/v1/live/transmission/{id}/reactions/", request ->
            Reply.ok(summary(store, request.longParam("id"))));

        // {"reactions": [{"reaction_type", "created_at"}...]}
        backend.route("POST", "/api/v1/live/transmission/{id}/reactions/", request -> {
            long transmission = request.longParam("id");
            JsonElement reactions = request.bodyObject().get("reactions");
            if (reactions == null || !reactions.isJsonArray()) {
                return Reply.error(400, "reactions are required");
            }
            for (JsonElement element : reactions.getAsJsonArray()) {
                String type = Store.text(element.getAsJsonObject(), "reaction_type");
                if (type == null || type.isBlank()) {
                    return Reply.error(400, "reaction_type is required");
                }
                JsonObject reaction = new JsonObject();
                reaction.addProperty("transmission", transmission);
                reaction.addProperty("reaction_type", type);
                reaction.addProperty("created_at", Store.text(element.getAsJsonObject(), "created_at"));
                store.insert("live_reactions", reaction);
            }
            return Reply.of(201, summary(store, transmission));
        });
    }

    private static JsonObject summary(Store store, long transmission) {
        Map<String, Integer> totals = new TreeMap<>();
        for (JsonObject reaction : store.select("live_reactions",
                r -> r.get("transmission").getAsLong() == transmission)) {
            totals.merge(reaction.get("reaction_type").getAsString(), 1, Integer::sum);
        }
        JsonArray objects = new JsonArray();
        totals.forEach((name, total) -> {
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.addProperty("total", total);
            objects.add(item);
        });
        JsonObject page = new JsonObject();
        page.add("objects", objects);
        page.add("new_transmission", JsonNull.INSTANCE);
        return page;
    }
}
