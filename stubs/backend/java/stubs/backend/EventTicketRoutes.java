// Stand-in for the app's backend: the event ticket endpoints (buy a ticket, my tickets). Ticket
// types are kept in "ticket_types" (each with its event's resource_uri in "event"), purchases in
// "transactions" (each with its buyer's id in "_user"), in the API's transaction form; each bought
// ticket also in "tickets" and each of its buyer answers in "ticket_infos", for their ids.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class EventTicketRoutes {

    private EventTicketRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // The signed-in user's purchases, newest first.
        backend.route("GET", "/api/v2/event_transaction/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            List<JsonObject> mine = store.select("transactions", t -> isOf(t, user));
            mine.sort(Comparator.comparing((JsonObject t) -> t.get("id").getAsLong()).reversed());
            return Reply.ok(Store.page(mine, request));
        });

        // Buys tickets: {"event", "ticket_list": [{"ticket_type_id", "info_list"}], "payment_data"}.
        // Free tickets are confirmed at once; paid ones need payment data and wait for the payment
        // (Pix or bank slip: its code is returned) or are paid by card.
        backend.route("POST", "/api/v2/event_transaction/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject body = request.bodyObject();
            JsonObject event = store.findBy("events", "resource_uri", Store.text(body, "event"));
            JsonArray list = body.has("ticket_list") && body.get("ticket_list").isJsonArray()
                    ? body.getAsJsonArray("ticket_list") : new JsonArray();
            if (event == null || list.size() == 0) {
                return Reply.error(400, "event and ticket_list are required");
            }
            BigDecimal total = BigDecimal.ZERO;
            JsonArray tickets = new JsonArray();
            for (JsonElement item : list) {
                JsonObject type = store.find("ticket_types", item.getAsJsonObject().get("ticket_type_id").getAsLong());
                if (type == null || !Store.text(event, "resource_uri").equals(Store.text(type, "event"))) {
                    return Reply.error(400, "no such ticket type for this event");
                }
                if (type.get("available").getAsInt() <= 0) {
                    return Reply.error(400, "sold out");
                }
                total = total.add(new BigDecimal(Store.text(type, "price")));
                JsonObject ticket = new JsonObject();
                ticket.addProperty("code", "T" + type.get("id").getAsLong() + "-" + (tickets.size() + 1));
                ticket.addProperty("price", Store.text(type, "price"));
                ticket.addProperty("currency", Store.text(event, "currency"));
                ticket.add("ticket_type", Store.publicView(type));
                ticket.add("event", eventView(event));
                ticket.addProperty("_user", user.get("id").getAsLong());
                ticket.add("owner", Store.publicView(user));
                JsonArray infos = new JsonArray();
                JsonObject answers = item.getAsJsonObject();
                for (JsonElement answer : answers.has("info_list") ? answers.getAsJsonArray("info_list") : new JsonArray()) {
                    JsonObject field = infoField(event, answer.getAsJsonObject().get("field_id").getAsLong());
                    if (field == null) {
                        return Reply.error(400, "no such info field for this event");
                    }
                    infos.add(buyerInfo(field, answer.getAsJsonObject()));
                }
                ticket.add("additional_infos", infos);
                tickets.add(ticket);
            }
            boolean free = total.signum() == 0;
            JsonObject payment = body.has("payment_data") && body.get("payment_data").isJsonObject()
                    ? body.getAsJsonObject("payment_data") : null;
            if (!free && payment == null) {
                return Reply.error(400, "payment_data is required for paid tickets");
            }
            // The method the buyer chose, answered in the API's words; a card is declined, as the
            // card processor stand-in does, unless a test's own call put a record in
            // "card_approvals".
            String method = free ? "gratuito" : Store.text(payment, "method");
            if ("credit".equals(method) && !DonationRoutes.cardApproved(store)) {
                return Reply.error(402, "card declined");
            }
            for (JsonElement item : list) {
                JsonObject type = store.find("ticket_types", item.getAsJsonObject().get("ticket_type_id").getAsLong());
                type.addProperty("available", type.get("available").getAsInt() - 1);
            }
            // Each ticket and each of its answers is kept with its own id, as the ticket route reads them.
            for (JsonElement ticket : tickets) {
                store.insert("tickets", ticket.getAsJsonObject());
                for (JsonElement info : ticket.getAsJsonObject().getAsJsonArray("additional_infos")) {
                    JsonObject kept = store.insert("ticket_infos", info.getAsJsonObject());
                    kept.addProperty("resource_uri", "/api/v2/ticket_additional_info/" + kept.get("id").getAsLong() + "/");
                }
            }
            JsonObject transaction = new JsonObject();
            transaction.addProperty("_user", user.get("id").getAsLong());
            transaction.addProperty("method", free ? "gratuito" : "credit".equals(method) ? "crédito" : "billet".equals(method) ? "boleto" : "pix");
            transaction.addProperty("status", free ? "gratuito" : "credit".equals(method) ? "pago" : "pendente");
            transaction.addProperty("value", total.toPlainString());
            transaction.addProperty("currency", Store.text(event, "currency"));
            if ("pix".equals(method)) {
                transaction.addProperty("pix_key", "pix@church.example");
                transaction.addProperty("pix_qr_code", "00020126-" + total.toPlainString());
            } else if ("billet".equals(method)) {
                transaction.addProperty("digits", "34191.79001 01043.510047 91020.150008 1 90000000005000");
                transaction.addProperty("digits_raw", "34191790010104351004791020150008190000000005000");
            }
            transaction.add("event", eventView(event));
            transaction.add("tickets", tickets);
            JsonObject stored = store.insert("transactions", transaction);
            return Reply.of(201, Store.publicView(stored));
        });

        // One of the signed-in user's tickets, with the buyer's answers (the app asks for
        // "?fields=additional_info").
        backend.route("GET", "/api/v2/ticket/{id}/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject ticket = store.find("tickets", request.longParam("id"));
            if (ticket == null || !isOf(ticket, user)) {
                return Reply.error(404, "no such ticket");
            }
            return Reply.ok(Store.publicView(ticket));
        });

        // Cancels one of the signed-in user's free registrations; paid purchases cannot be cancelled
        // here.
        backend.route("POST", "/api/v1/transaction/{id}/cancel/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject transaction = store.find("transactions", request.longParam("id"));
            if (transaction == null || !isOf(transaction, user)) {
                return Reply.error(404, "no such transaction");
            }
            if (new BigDecimal(Store.text(transaction, "value")).signum() != 0) {
                return Reply.error(400, "only free registrations can be cancelled");
            }
            store.remove("transactions", transaction.get("id").getAsLong());
            for (JsonElement ticket : transaction.getAsJsonArray("tickets")) {
                store.remove("tickets", ticket.getAsJsonObject().get("id").getAsLong());
            }
            return Reply.ok(new JsonObject());
        });
    }

    private static boolean isOf(JsonObject transaction, JsonObject user) {
        return transaction.get("_user").getAsLong() == user.get("id").getAsLong();
    }

    /** The event's ticket info field with this id (kept in the event's "ticket_info_fields"), or null. */
    private static JsonObject infoField(JsonObject event, long id) {
        for (JsonElement field : event.has("ticket_info_fields") ? event.getAsJsonArray("ticket_info_fields") : new JsonArray()) {
            if (field.getAsJsonObject().get("id").getAsLong() == id) {
                return field.getAsJsonObject();
            }
        }
        return null;
    }

    /** A buyer's answer ({"field_id", "text_answer", "image_answer", "upload_answer", "choice_answer"}) in the ticket's form. */
    private static JsonObject buyerInfo(JsonObject field, JsonObject answer) {
        JsonObject info = new JsonObject();
        info.add("field", field.get("resource_uri"));
        info.add("field_name", field.get("name"));
        info.add("info", answer.get("text_answer"));
        info.add("image", answer.get("image_answer"));
        info.add("file", answer.get("upload_answer"));
        JsonObject question = field.has("question") && field.get("question").isJsonObject() ? field.getAsJsonObject("question") : null;
        if (question != null && question.has("multiple_choices") && answer.has("choice_answer") && !answer.get("choice_answer").isJsonNull()) {
            for (JsonElement choice : question.getAsJsonArray("multiple_choices")) {
                if (choice.getAsJsonObject().get("id").getAsLong() == answer.get("choice_answer").getAsLong()) {
                    info.add("option", choice);
                }
            }
        }
        return info;
    }

    private static JsonObject eventView(JsonObject event) {
        JsonObject view = new JsonObject();
        for (String field : new String[] {"id", "resource_uri", "name", "start", "end"}) {
            view.add(field, event.get(field));
        }
        return view;
    }
}
