// Stand-in for the app's backend: the journey endpoints of part P15. A member's journeys are kept in
// "p15_journey_trails" ("_user" holds the member's id), each with its stages and their steps; the
// trails open to start are in "p15_trails".
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class P15JourneyRoutes {

    private P15JourneyRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        backend.route("GET", "/api/v1/journey_trail/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            return Reply.ok(Store.page(store.select("p15_journey_trails", j -> ownedBy(j, user)), request));
        });

        backend.route("GET", "/api/v1/journey_trail/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject journey = store.find("p15_journey_trails", request.longParam("id"));
            if (journey == null || !ownedBy(journey, user)) {
                return Reply.error(404, "no such journey");
            }
            return Reply.ok(Store.publicView(journey));
        });

        // The trails a member can start, their names containing ?search= when given.
        backend.route("GET", "/api/v1/trail/", request -> {
            String search = request.query("search");
            List<JsonObject> trails = store.select("p15_trails", t -> search == null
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
                for (JsonObject journey : store.select("p15_journey_trails", j -> ownedBy(j, user))) {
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
