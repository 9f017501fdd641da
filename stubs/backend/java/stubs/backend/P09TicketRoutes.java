// Stand-in for the app's backend: the ticket endpoints of part P09 (buy a ticket, my tickets). Ticket
// types are kept in "p09_ticket_types" (each with its event's resource_uri in "event"), purchases in
// "p09_transactions" (each with its buyer's id in "_user"), in the API's transaction form.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendServer.Reply;

final class P09TicketRoutes {

    private P09TicketRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // The signed-in user's purchases, newest first.
        backend.route("GET", "/api/v2/event_transaction/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            List<JsonObject> mine = store.select("p09_transactions", t -> isOf(t, user));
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
            JsonObject event = store.findBy("p09_events", "resource_uri", Store.text(body, "event"));
            JsonArray list = body.has("ticket_list") && body.get("ticket_list").isJsonArray()
                    ? body.getAsJsonArray("ticket_list") : new JsonArray();
            if (event == null || list.size() == 0) {
                return Reply.error(400, "event and ticket_list are required");
            }
            BigDecimal total = BigDecimal.ZERO;
            JsonArray tickets = new JsonArray();
            for (JsonElement item : list) {
                JsonObject type = store.find("p09_ticket_types", item.getAsJsonObject().get("ticket_type_id").getAsLong());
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
            // "p10_card_approvals".
            String method = free ? "gratuito" : Store.text(payment, "method");
            if ("credit".equals(method) && store.select("p10_card_approvals", approval -> true).isEmpty()) {
                return Reply.error(402, "card declined");
            }
            for (JsonElement item : list) {
                JsonObject type = store.find("p09_ticket_types", item.getAsJsonObject().get("ticket_type_id").getAsLong());
                type.addProperty("available", type.get("available").getAsInt() - 1);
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
            JsonObject stored = store.insert("p09_transactions", transaction);
            return Reply.of(201, Store.publicView(stored));
        });

        // Cancels one of the signed-in user's free registrations; paid purchases cannot be cancelled
        // here.
        backend.route("POST", "/api/v1/transaction/{id}/cancel/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject transaction = store.find("p09_transactions", request.longParam("id"));
            if (transaction == null || !isOf(transaction, user)) {
                return Reply.error(404, "no such transaction");
            }
            if (new BigDecimal(Store.text(transaction, "value")).signum() != 0) {
                return Reply.error(400, "only free registrations can be cancelled");
            }
            store.remove("p09_transactions", transaction.get("id").getAsLong());
            return Reply.ok(new JsonObject());
        });
    }

    private static boolean isOf(JsonObject transaction, JsonObject user) {
        return transaction.get("_user").getAsLong() == user.get("id").getAsLong();
    }

    private static JsonObject eventView(JsonObject event) {
        JsonObject view = new JsonObject();
        for (String field : new String[] {"id", "resource_uri", "name", "start", "end"}) {
            view.add(field, event.get(field));
        }
        return view;
    }
}
