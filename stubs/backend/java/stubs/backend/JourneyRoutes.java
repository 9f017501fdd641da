// Stand-in for the app's backend: the journey endpoints. A member's journeys are kept in
// "journey_trails" ("_user" holds the member's id, "_abandoned" marks one the member left), each with
// its stages and their steps; the trails open to start are in "trails".
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class JourneyRoutes {

    private JourneyRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        backend.route("GET", "/api/v1/journey_trail/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            return Reply.ok(Store.page(store.select("journey_trails", j -> ownedBy(j, user) && !j.has("_abandoned")), request));
        });

        // The member starts a trail ({"trail": the trail's resource_uri}): a new journey of the member's
        // on that trail, nothing done yet (the stand-in's trails list no stages).
        backend.route("POST", "/api/v1/journey_trail/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            String uri = Store.text(request.bodyObject(), "trail");
            List<JsonObject> trails = store.select("trails", t -> Store.text(t, "resource_uri").equals(uri));
            if (trails.isEmpty()) {
                return Reply.error(400, "unknown trail");
            }
            JsonObject trail = trails.get(0);
            JsonObject journey = new JsonObject();
            journey.addProperty("_user", user.get("id").getAsLong());
            journey.add("name", trail.get("name"));
            journey.addProperty("completion_percentage", 0);
            journey.addProperty("user_can_conclude_steps", true);
            JsonObject trailView = new JsonObject();
            for (String field : new String[] {"id", "name", "resource_uri", "app_image"}) {
                trailView.add(field, trail.get(field));
            }
            trailView.addProperty("in_order", false);
            journey.add("trail", trailView);
            journey.add("stage_connections", new com.google.gson.JsonArray());
            JsonObject saved = store.insert("journey_trails", journey);
            saved.addProperty("resource_uri", "/api/v1/journey_trail/" + saved.get("id").getAsLong() + "/");
            return Reply.of(201, Store.publicView(saved));
        });

        // The member abandons one of the journeys ({"abandon_trail": true}); it leaves the member's list.
        backend.route("PATCH", "/api/v1/journey_trail/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject journey = store.find("journey_trails", request.longParam("id"));
            if (journey == null || !ownedBy(journey, user)) {
                return Reply.error(404, "no such journey");
            }
            JsonObject body = request.bodyObject();
            if (body.has("abandon_trail") && body.get("abandon_trail").getAsBoolean()) {
                journey.addProperty("_abandoned", true);
            } else {
                journey.remove("_abandoned");
            }
            return Reply.ok(Store.publicView(journey));
        });

        backend.route("GET", "/api/v1/journey_trail/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject journey = store.find("journey_trails", request.longParam("id"));
            if (journey == null || !ownedBy(journey, user)) {
                return Reply.error(404, "no such journey");
            }
            return Reply.ok(Store.publicView(journey));
        });

        // The trails a member can start, their names containing ?search= when given.
        backend.route("GET", "/api/v1/trail/", request -> {
            String search = request.query("search");
            List<JsonObject> trails = store.select("trails", t -> search == null
                    || Store.text(t, "name").toLowerCase().contains(search.toLowerCase()));
            return Reply.ok(Store.page(trails, request));
        });

        // Marks a step of one of the member's journeys done ({"is_completed"}); the stage's and the
        // journey's completion percentages follow.
        backend.route("PATCH", "/api/v1/journey_step_connection/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long id = request.longParam("id");
            boolean completed = request.bodyObject().get("is_completed").getAsBoolean();
            synchronized (store) {
                for (JsonObject journey : store.select("journey_trails", j -> ownedBy(j, user))) {
                    int steps = 0;
                    int done = 0;
                    JsonObject found = null;
                    for (JsonElement stage : journey.getAsJsonArray("stage_connections")) {
                        int stageSteps = 0;
                        int stageDone = 0;
                        for (JsonElement element : stage.getAsJsonObject().getAsJsonArray("step_connections")) {
                            JsonObject step = element.getAsJsonObject();
                            if (step.get("id").getAsLong() == id) {
                                step.addProperty("is_completed", completed);
                                found = step;
                            }
                            stageSteps++;
                            stageDone += step.get("is_completed").getAsBoolean() ? 1 : 0;
                        }
                        stage.getAsJsonObject().addProperty("completion_percentage", stageSteps == 0 ? 0 : stageDone * 100 / stageSteps);
                        stage.getAsJsonObject().addProperty("is_completed", stageSteps > 0 && stageDone == stageSteps);
                        steps += stageSteps;
                        done += stageDone;
                    }
                    if (found != null) {
                        journey.addProperty("completion_percentage", done * 100 / steps);
                        return Reply.ok(Store.publicView(found));
                    }
                }
            }
            return Reply.error(404, "no such step");
        });
    }

    private static boolean ownedBy(JsonObject journey, JsonObject user) {
        return journey.get("_user").getAsLong() == user.get("id").getAsLong();
    }
}
