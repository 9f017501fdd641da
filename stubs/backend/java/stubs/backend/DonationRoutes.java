// Stand-in for the app's backend: the donation endpoints. Donation types are the
// "donation_types" collection; each donation sent is kept in "donations" with its user,
// which the donation report lists and where a recurring one is cancelled.
// Pix and bank slip donations are accepted; a card donation is declined (402), as the card
// processor stand-in does, unless a test's own call put a record in "card_approvals".
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import stubs.backend.BackendServer.Reply;

final class DonationRoutes {

    private DonationRoutes() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store();

        // Active donation types, filtered by a "search" text in the name.
        backend.route("GET", "/api/v1/donation_type/", request -> {
            String search = request.query("search");
            String needle = search == null ? "" : search.toLowerCase(Locale.ROOT);
            List<JsonObject> types = store.select("donation_types",
                    type -> Store.text(type, "name").toLowerCase(Locale.ROOT).contains(needle));
            return Reply.ok(Store.page(types, request));
        });

        backend.route("GET", "/api/v1/donation_type/{id}/", request -> {
            JsonObject type = store.find("donation_types", request.longParam("id"));
            return type == null ? Reply.error(404, "no such donation type") : Reply.ok(Store.publicView(type));
        });

        // A donation, signed in or not (the sheet has a card form for a donor who is not):
        // {"donation_type": resource uri, "payment_data": {method, value, ...}}.
        backend.route("POST", "/api/v1/donation/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            JsonObject body = request.bodyObject();
            String typeUri = Store.text(body, "donation_type");
            List<JsonObject> types = store.select("donation_types", type -> Store.text(type, "resource_uri").equals(typeUri));
            JsonObject payment = body.has("payment_data") ? body.getAsJsonObject("payment_data") : null;
            String method = payment == null ? null : Store.text(payment, "method");
            if (types.isEmpty() || method == null || !payment.has("value") || payment.get("value").getAsDouble() <= 0) {
                return Reply.error(400, "donation type, method and value are required");
            }
            JsonObject donation = new JsonObject();
            if (user != null) {
                donation.addProperty("_user", user.get("id").getAsLong());
            }
            // The donation report reads the type as an object and the status as its own words
            // (pending, payed, active, canceled).
            donation.add("donation_type", Store.publicView(types.get(0)));
            donation.addProperty("method", method);
            donation.addProperty("value", payment.get("value").getAsDouble());
            donation.addProperty("currency", Store.text(types.get(0), "currency"));
            donation.addProperty("datetime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            boolean recurrent = payment.has("is_recurrent") && !payment.get("is_recurrent").isJsonNull()
                    && payment.get("is_recurrent").getAsBoolean();
            donation.addProperty("is_recurrent", recurrent);
            if (recurrent) {
                // The next charge falls on the day of the month the donor chose ("charge_day"),
                // after today; without one, a month from today.
                LocalDate today = LocalDate.now();
                LocalDate next = today.plusMonths(1);
                if (payment.has("charge_day") && !payment.get("charge_day").isJsonNull()) {
                    next = today.withDayOfMonth(Math.min(payment.get("charge_day").getAsInt(), today.lengthOfMonth()));
                    if (!next.isAfter(today)) {
                        next = next.plusMonths(1);
                    }
                }
                donation.addProperty("next_payment_date", next.toString());
            }
            switch (method) {
                case "pix":
                    donation.addProperty("status", "pending");
                    donation.addProperty("pix_key", "00020126580014br.gov.bcb.pix0136" + typeUri.hashCode());
                    donation.addProperty("pix_qr_code", "pix-qr-" + typeUri.hashCode());
                    break;
                case "billet":
                    donation.addProperty("status", "pending");
                    donation.addProperty("digits", "34191.79001 01043.510047 91020.150008 1 90000000005000");
                    donation.addProperty("digits_raw", "34191790010104351004791020150008190000000005000");
                    break;
                case "credit":
                    if (!cardApproved(store)) {
                        return Reply.error(402, "card declined");
                    }
                    donation.addProperty("status", recurrent ? "active" : "payed");
                    if (recurrent) {
                        // Charged now: the report's canceled row shows it as the last payment.
                        donation.addProperty("previous_payment_date", LocalDate.now().toString());
                    }
                    break;
                default:
                    return Reply.error(400, "unknown method");
            }
            return Reply.of(201, Store.publicView(store.insert("donations", donation)));
        });

        // The signed-in user's donations for the report, recurring ones or one-off ones.
        backend.route("GET", "/api/v1/donation/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            long userId = user.get("id").getAsLong();
            boolean recurrent = "true".equals(request.query("is_recurrent"));
            List<JsonObject> donations = store.select("donations", d -> d.has("_user") && d.get("_user").getAsLong() == userId
                    && (d.has("is_recurrent") && d.get("is_recurrent").getAsBoolean()) == recurrent);
            return Reply.ok(Store.page(donations, request));
        });

        // Cancels one of the signed-in user's recurring donations.
        backend.route("POST", "/api/v1/donation/{id}/cancel/", request -> {
            JsonObject user = store.userFor(request.header("Authorization"));
            if (user == null) {
                return Reply.error(401, "not signed in");
            }
            JsonObject donation = store.find("donations", request.longParam("id"));
            if (donation == null || !donation.has("_user") || donation.get("_user").getAsLong() != user.get("id").getAsLong()) {
                return Reply.error(404, "no such donation");
            }
            donation.addProperty("status", "canceled");
            return Reply.ok("canceled");
        });
    }

    /** Whether a test's own call approved cards (a record in "card_approvals"); else a card is declined. */
    static boolean cardApproved(Store store) {
        return !store.select("card_approvals", approval -> true).isEmpty();
    }
}
