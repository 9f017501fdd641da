// Stand-in for the app's backend: the reactions sent during a live transmission. Each
// reaction is kept in the "live_reactions" collection; both calls answer with the totals per name.
// A person who accepts Jesus during a live is kept in "accept_jesus". The live home lists the
// channels of "live_channels" (each with its ongoing transmission, "_ongoing_transmission" an id in
// "live_transmissions") and the transmissions, paged.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

import stubs.backend.BackendServer.Reply;

final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // {"channels": [...], "transmissions": {"meta", "objects"}}
        backend.route("GET", "/api/v1/live/home/", request -> {
            JsonArray channels = new JsonArray();
            for (JsonObject record : store.select("live_channels", r -> true)) {
                JsonObject channel = Store.publicView(record).getAsJsonObject();
                String ongoing = Store.text(record, "_ongoing_transmission");
                JsonObject transmission = ongoing == null ? null : store.find("live_transmissions", Long.parseLong(ongoing));
                channel.add("ongoing_transmission", transmission == null ? JsonNull.INSTANCE : Store.publicView(transmission));
                channels.add(channel);
            }
            JsonObject home = new JsonObject();
            home.add("channels", channels);
            home.add("transmissions", Store.page(store.select("live_transmissions", r -> true), request));
            return Reply.ok(home);
        });

        backend.route("GET", "/api/v1/live/transmission/", request ->
            Reply.ok(Store.page(store.select("live_transmissions", r -> true), request)));

        // {"has_live"}: whether any channel of "live_channels" is live now.
        backend.route("GET", "/api/v1/velrerix_channel/is_live/", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("has_live",
                !store.select("live_channels", r -> "true".equals(Store.text(r, "is_live"))).isEmpty());
            return Reply.ok(answer);
        });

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

        // {"name", "birthday", "cellphone", "has_whatsapp", "email", "transmission"}; all but
        // has_whatsapp required.
        backend.route("POST", "/api/v1/live/accept_jesus/", request -> {
            JsonObject body = request.bodyObject();
            for (String field : new String[] {"name", "birthday", "cellphone", "email", "transmission"}) {
                String value = Store.text(body, field);
                if (value == null || value.isBlank()) {
                    return Reply.error(400, field + " is required");
                }
            }
            return Reply.of(201, store.insert("accept_jesus", body));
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
