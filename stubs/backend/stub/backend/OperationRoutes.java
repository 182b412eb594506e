/*
 * Stands in for the backend's request-queue endpoints: pending-operation counts (per type and per
 * customer), the operations lists and details, lock/unlock, flag/unflag, assign and cancel-assign,
 * completing or cancelling scans, rescans, recycles, shreds, shipments, pickups and consolidations,
 * and the shipment label download.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import static stub.backend.Db.*;
import static stub.backend.StubBackend.ApiError;
import static stub.backend.StubBackend.Req;
import static stub.backend.StubBackend.list;
import static stub.backend.StubBackend.ok;
import static stub.backend.StubBackend.page;

class OperationRoutes {
    /** Completed status of each pending/in-progress status. */
    static final Map<Integer, Integer> DONE = Map.ofEntries(Map.entry(1, 4), Map.entry(3, 4), Map.entry(5, 8), Map.entry(7, 8),
            Map.entry(9, 12), Map.entry(11, 12), Map.entry(13, 16), Map.entry(15, 16), Map.entry(17, 20), Map.entry(19, 20),
            Map.entry(43, 46), Map.entry(45, 46), Map.entry(22, 46), Map.entry(24, 46), Map.entry(73, 46), Map.entry(75, 46),
            Map.entry(67, 70), Map.entry(69, 70), Map.entry(57, 60), Map.entry(59, 60), Map.entry(80, 83), Map.entry(81, 83));
    /** Cancelled status of each operation type. */
    static final Map<Integer, Integer> CANCELLED = Map.ofEntries(Map.entry(SCAN_BW, 2), Map.entry(SCAN_COLOR, 6),
            Map.entry(RECYCLE, 10), Map.entry(SHRED, 14), Map.entry(SHIP, 18), Map.entry(PACKAGE_SHIP, 44),
            Map.entry(PICKUP, 23), Map.entry(PACKAGE_PICKUP, 23), Map.entry(RESCAN, 68), Map.entry(ASSIGN, 58),
            Map.entry(CONSOLIDATION, 82));

    static void register(StubBackend b) {
        Db db = b.db;

        b.on("GET", "service-sites/{}/operations/actions/pending-operations-counts", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("scanPendingCount", count(db, SCAN_BW, SCAN_COLOR));
            c.addProperty("forwardPendingCount", count(db, SHIP, PACKAGE_SHIP));
            c.addProperty("assignPendingCount", count(db, ASSIGN));
            c.addProperty("flaggedPendingCount", db.where("operations", op -> db.isPending(op) && i(op, "operation_id") == ASSIGN && i(op, "is_flagged") == 1).size());
            c.addProperty("shredPendingCount", count(db, SHRED));
            c.addProperty("recyclePendingCount", count(db, RECYCLE));
            c.addProperty("rescanPendingCount", count(db, RESCAN));
            c.addProperty("consolidationPendingCount", count(db, CONSOLIDATION));
            c.addProperty("pickupPendingCount", count(db, PICKUP, PACKAGE_PICKUP));
            c.addProperty("consentFormPendingCount", db.where("users", u -> i(u, "consent_form_status") == 1).size()
                    + db.where("aliases", a -> i(a, "consent_form_status") == 1).size());
            return ok(c);
        });

        b.on("GET", "service-sites/{}/operations/actions/customers-pending-operations-counts", r -> {
            List<Integer> types = r.ints("filter_operation_id");
            String search = r.p("filter_full_name_or_mailbox_number");
            Map<Integer, List<JsonObject>> byAccount = new LinkedHashMap<>();
            for (JsonObject op : db.all("operations"))
                if (db.isPending(op) && i(op, "operation_id") != ASSIGN && (types.isEmpty() || types.contains(i(op, "operation_id"))))
                    byAccount.computeIfAbsent(i(op, "account_id"), k -> new ArrayList<>()).add(op);
            List<JsonObject> rows = new ArrayList<>();
            byAccount.forEach((accountId, ops) -> {
                JsonObject acc = db.byId("accounts", accountId);
                JsonObject main = acc == null ? null : db.mainUser(acc);
                if (main == null) return;
                if (search != null && !search.isEmpty() && !matches(db, acc, search)) return;
                JsonObject row = new JsonObject();
                row.addProperty("user_account_number", i(acc, "account_number"));
                row.addProperty("full_name", fullName(main));
                row.addProperty("user_code_num", i(main, "id"));
                row.addProperty("account_id", accountId);
                row.addProperty("created_at", ops.stream().map(o -> s(o, "created_at")).min(String::compareTo).orElse(null));
                row.addProperty("operations_count", ops.size());
                row.addProperty("custom_mailbox_number", s(main, "custom_mailbox_number"));
                rows.add(row);
            });
            int sortBy = r.pInt("sort_by", 8);
            Comparator<JsonObject> by = sortBy == 1 ? StubBackend.byNum("custom_mailbox_number") : sortBy == 2 ? StubBackend.byKey("full_name")
                    : sortBy == 7 ? StubBackend.byNum("operations_count") : StubBackend.byKey("created_at");
            StubBackend.sort(rows, by, r.p("sort_order"));
            return ok(page(new ArrayList<>(rows), r));
        });

        b.on("GET", "service-sites/{}/operations/accounts/actions/first-operation", r -> firstOperation(db, r, filterOps(db, r, false)));
        b.on("GET", "service-sites/{}/shipments/accounts/actions/first-operation", r -> firstOperation(db, r, filterOps(db, r, false)));

        b.on("GET", "service-sites/{}/operations", r -> {
            List<JsonObject> ops = filterOps(db, r, true);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject op : ops) out.add(db.opJson(op, i(op, "operation_id") != ASSIGN, true));
            return ok(page(out, r));
        });

        b.on("GET", "service-sites/{}/operations/{}", r -> {
            JsonObject op = db.need("operations", r.pathInt(1), 404, 79, "Mail operation not found");
            if (i(db.itemOf(op), "is_deleted") == 1) throw new ApiError(404, 14, "Mail item not found");
            List<JsonElement> one = new ArrayList<>();
            one.add(db.opJson(op, i(op, "operation_id") != ASSIGN, true));
            return list(one);
        });

        b.on("POST", "operations/actions/lock", r -> lockOps(db, r, opsByIds(db, r.ints("ids")), true));
        b.on("POST", "operations/actions/unlock", r -> lockOps(db, r, opsByIds(db, r.ints("ids")), false));

        b.on("PATCH", "operations/actions/flag", r -> flag(db, r, 1));
        b.on("PATCH", "operations/actions/unflag", r -> flag(db, r, 0));

        b.on("POST", "operations/actions/cancel-assign", r -> {
            for (JsonObject op : workable(db, r, r.ints("ids"), ASSIGN)) {
                db.setStatus(op, 58, r.operatorId(), true);
                db.itemOf(op).addProperty("is_deleted", 1);
            }
            return ok(true);
        });

        b.on("POST", "operations/actions/complete-assign", r -> {
            JsonObject user = db.byId("users", r.pInt("user_id", -1));
            if (user == null) throw new ApiError(404, 105, "User not found");
            JsonObject account = db.accountOfUser(user);
            if (account == null || i(account, "account_status") == 0) throw new ApiError(422, 2, "The customer's account is closed");
            List<Integer> ids = r.ints("ids");
            List<String> barcodes = r.all("barcodes"), senders = r.all("sender_names");
            JsonArray failed = new JsonArray();
            int done = 0;
            for (int n = 0; n < ids.size(); n++) {
                JsonObject op = db.byId("operations", ids.get(n));
                if (op == null || i(op, "operation_id") != ASSIGN || !db.isPending(op)
                        || heldByOther(r, op)) {
                    failed.add(ids.get(n));
                    continue;
                }
                JsonObject item = db.itemOf(op);
                if (n < barcodes.size() && !barcodes.get(n).isEmpty()) item.addProperty("barcode", barcodes.get(n));
                if (n < senders.size() && !senders.get(n).isEmpty()) {
                    item.addProperty("sender_name", senders.get(n));
                    ItemRoutes.addSender(db, senders.get(n));
                }
                item.addProperty("user_id", i(user, "id"));
                item.addProperty("assigned_at", now());
                op.addProperty("account_id", i(account, "id"));
                db.setStatus(op, 60, r.operatorId(), true);
                done++;
            }
            JsonObject o = ok(done > 0 || ids.isEmpty());
            if (failed.size() > 0) {
                JsonObject e = new JsonObject();
                e.addProperty("code", 79);
                e.addProperty("msg", "Some mail items could not be assigned");
                e.add("data", failed);
                o.getAsJsonArray("errors").add(e);
                if (done == 0) o.addProperty("status", 0);
            }
            return o;
        });

        b.on("POST", "operations/actions/complete-recycle", r -> completeMany(db, r, RECYCLE));
        b.on("POST", "operations/actions/complete-shred", r -> completeMany(db, r, SHRED));

        b.on("POST", "operations/actions/complete-scan", r -> {
            JsonObject op = workable(db, r, List.of(r.pInt("id", -1)), SCAN_BW, SCAN_COLOR).get(0);
            List<StubBackend.Part> images = r.files("images");
            if (images.isEmpty()) throw new ApiError(422, 19, "You must send at least 1 scanned image");
            JsonObject item = db.itemOf(op);
            item.getAsJsonArray("contents").add(ItemRoutes.storeImages(db, item, images));
            db.setStatus(op, DONE.get(i(op, "last_status_id")), r.operatorId(), true);
            return ok(db.opJson(op, true, true));
        });

        b.on("POST", "operations/actions/complete-rescan", r -> {
            JsonObject op = workable(db, r, List.of(r.pInt("id", -1)), RESCAN).get(0);
            JsonObject item = db.itemOf(op);
            JsonArray contents = item.getAsJsonArray("contents");
            List<StubBackend.Part> cover = new ArrayList<>(r.files("cover_images"));
            cover.addAll(r.files("cover_image"));
            cover.addAll(r.files("front_image"));
            cover.addAll(r.files("back_image"));
            List<StubBackend.Part> content = r.files("content_images");
            if (cover.isEmpty() && content.isEmpty()) throw new ApiError(422, 19, "You must send at least 1 scanned image");
            if (!cover.isEmpty()) contents.set(0, ItemRoutes.storeImages(db, item, cover));
            if (!content.isEmpty()) {
                if (contents.size() > 1) contents.set(1, ItemRoutes.storeImages(db, item, content));
                else contents.add(ItemRoutes.storeImages(db, item, content));
            }
            db.setStatus(op, 70, r.operatorId(), true);
            return ok(db.opJson(op, true, true));
        });

        b.on("POST", "operations/actions/cancel-scan", r -> {
            JsonObject op = workable(db, r, List.of(r.pInt("id", -1)), SCAN_BW, SCAN_COLOR, RESCAN).get(0);
            op.addProperty("cancellation_reason", r.p("cancellation_reason"));
            db.setStatus(op, CANCELLED.get(i(op, "operation_id")), r.operatorId(), true);
            return ok(true);
        });

        // ---- shipments ----

        b.on("GET", "service-sites/{}/shipments", r -> {
            List<Integer> statuses = r.has("status_ids") ? r.ints("status_ids") : r.ints("item_mail_status_id");
            String search = r.p("search");
            String from = date(r.p("shipment_delivery_from_date")), to = date(r.p("shipment_delivery_to_date"), true);
            Integer account = r.has("account_number") ? r.pInt("account_number", -1) : null;
            List<JsonObject> rows = new ArrayList<>();
            int opsCount = 0;
            for (JsonObject sh : db.all("shipments")) {
                List<JsonObject> ops = db.where("operations", op -> i(op, "shipment_id") == i(sh, "id")
                        && (statuses.isEmpty() || statuses.contains(i(op, "last_status_id"))));
                if (ops.isEmpty() || !accountOk(db, r, i(sh, "account_id"))) continue;
                if (account != null && i(db.byId("accounts", i(sh, "account_id")), "account_number") != account && i(sh, "account_id") != account) continue;
                if (from != null && (s(sh, "shipment_delivery_date") == null || s(sh, "shipment_delivery_date").compareTo(from) < 0)) continue;
                if (to != null && (s(sh, "shipment_delivery_date") == null || s(sh, "shipment_delivery_date").compareTo(to) > 0)) continue;
                if (search != null && !search.isEmpty() && !matches(db, db.byId("accounts", i(sh, "account_id")), search)
                        && !String.valueOf(s(sh, "tracking_number")).contains(search)) continue;
                rows.add(sh);
                opsCount += ops.size();
            }
            orderByAccounts(rows, r.all("account_ids_order"), "created_at");
            if (r.has("sort_by")) {
                int sortBy = r.pInt("sort_by", 0);
                StubBackend.sort(rows, sortBy == 74 ? StubBackend.byKey("tracking_number") : sortBy == 76 ? StubBackend.byNum("actual_cost")
                        : sortBy == 2 ? Comparator.comparing(sh -> fullName(db.mainUser(db.byId("accounts", i(sh, "account_id")))))
                        : StubBackend.byKey("shipment_delivery_date"), r.p("sort_order"));
            }
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject sh : rows) out.add(db.shipmentJson(sh));
            JsonObject p = page(out, r);
            p.addProperty("total_shipment_operations_count", opsCount);
            return ok(p);
        });

        b.on("GET", "service-sites/{}/shipments/{}", r -> ok(db.shipmentJson(shipment(db, r.pathInt(1)))));

        b.on("POST", "shipments/actions/lock", r -> lockShipments(db, r, true));
        b.on("POST", "shipments/actions/unlock", r -> lockShipments(db, r, false));

        b.on("POST", "shipments/actions/complete-shipment", r -> {
            JsonObject sh = shipment(db, r.pInt("id", -1));
            List<JsonObject> ops = workable(db, r, ids(db.opsOf("shipment_id", i(sh, "id"))), SHIP, PACKAGE_SHIP);
            String fees = r.p("postage_fees");
            // an automatic shipment (the store shows system rates) sends no postage: the estimate is charged
            if (fees == null) fees = String.valueOf(sh.get("estimated_cost").getAsDouble());
            double cost;
            try { cost = Double.parseDouble(fees); } catch (RuntimeException e) { throw new ApiError(422, 19, "Invalid postage fees"); }
            if (cost > 1000) throw new ApiError(422, 309, "Shipping Cost should not exceed $1000");
            sh.addProperty("actual_cost", Math.round(cost)); // the app reads whole dollars (Int)
            sh.addProperty("shipment_delivery_date", now());
            sh.addProperty("is_completed", 1);
            for (JsonObject op : ops) db.setStatus(op, DONE.get(i(op, "last_status_id")), r.operatorId(), true);
            return ok(true);
        });

        b.on("DELETE", "shipments/{}", r -> {
            JsonObject sh = shipment(db, r.pathInt(0));
            List<JsonObject> ops = workable(db, r, ids(db.opsOf("shipment_id", i(sh, "id"))), SHIP, PACKAGE_SHIP);
            sh.addProperty("cancellation_reason", r.p("cancellation_reason"));
            for (JsonObject op : ops) db.setStatus(op, CANCELLED.get(i(op, "operation_id")), r.operatorId(), true);
            return ok(true);
        });

        b.on("PUT", "shipments/{}", r -> {
            JsonObject sh = shipment(db, r.pathInt(0));
            String tracking = r.p("tracking_number");
            if (tracking == null || tracking.isEmpty() || tracking.length() > 30) throw new ApiError(422, 19, "Invalid tracking number");
            sh.addProperty("tracking_number", tracking);
            return ok(db.shipmentJson(sh));
        });

        b.on("GET", "shipments/{}/actions/download-documents", r -> {
            JsonObject sh = shipment(db, r.pathInt(0));
            JsonObject dest = sh.has("shipment_destination") ? sh.getAsJsonObject("shipment_destination") : new JsonObject();
            List<String> lines = new ArrayList<>(List.of(
                    (r.pInt("document_type_id", 1) == 2 ? "COMMERCIAL INVOICE" : "SHIPPING LABEL") + "  #" + i(sh, "id"),
                    "From: " + s(db.site, "name") + ", " + s(db.site, "address1") + ", " + s(db.site, "city"),
                    "To: " + s(dest, "fname") + " " + s(dest, "lname") + ", " + s(dest, "address1") + ", " + s(dest, "city") + " " + s(dest, "zip_code"),
                    "Tracking: " + s(sh, "tracking_number")));
            for (JsonObject op : db.opsOf("shipment_id", i(sh, "id"))) lines.add("Item " + s(db.itemOf(op), "barcode"));
            return new StubBackend.Raw(200, "application/pdf", pdf(lines))
                    .header("Content-Disposition", "attachment; filename=\"shipment-" + i(sh, "id") + ".pdf\"");
        });

        b.on("GET", "shipments/{}/labels/{}", r -> {
            JsonObject sh = shipment(db, r.pathInt(0));
            JsonObject dest = sh.has("shipment_destination") ? sh.getAsJsonObject("shipment_destination") : new JsonObject();
            return new StubBackend.Raw(200, "image/png", Db.png(new String[]{"SHIPPING LABEL  #" + i(sh, "id"),
                    "To: " + s(dest, "fname") + " " + s(dest, "lname"), s(dest, "address1") + ", " + s(dest, "city") + " " + s(dest, "zip_code")}));
        });

        // ---- pickups ----

        b.on("GET", "service-sites/{}/pickups", r -> {
            List<Integer> statuses = r.ints("status_ids");
            Integer account = r.has("account_number") ? r.pInt("account_number", -1) : null;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : db.all("pickups")) {
                List<JsonObject> ops = db.where("operations", op -> i(op, "pickup_id") == i(p, "id")
                        && (statuses.isEmpty() || statuses.contains(i(op, "last_status_id"))));
                if (ops.isEmpty()) continue;
                if (account != null && i(db.byId("accounts", i(p, "account_id")), "account_number") != account && i(p, "account_id") != account) continue;
                rows.add(p);
            }
            StubBackend.sort(rows, StubBackend.byKey("created_at"), r.p("sort_order"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : rows) out.add(db.pickupJson(p));
            return ok(page(out, r));
        });

        b.on("GET", "service-sites/{}/pickups/{}", r -> ok(db.pickupJson(pickup(db, r.pathInt(1)))));

        b.on("POST", "pickups/actions/lock", r -> lockGroups(db, r, "pickups", "pickup_id", true));
        b.on("POST", "pickups/actions/unlock", r -> lockGroups(db, r, "pickups", "pickup_id", false));

        b.on("POST", "pickups/actions/complete-pickup", r -> {
            JsonObject p = pickup(db, r.pInt("id", -1));
            List<JsonObject> ops = workable(db, r, ids(db.opsOf("pickup_id", i(p, "id"))), PICKUP, PACKAGE_PICKUP);
            String by = r.p("pickup_by");
            if (by == null || by.trim().isEmpty()) throw new ApiError(422, 19, "Picked up by is required");
            p.addProperty("pickup_by", by);
            for (JsonObject op : ops) db.setStatus(op, 46, r.operatorId(), true);
            return ok(true);
        });

        b.on("POST", "operations/actions/cancel-pickup", r -> {
            for (JsonObject op : workable(db, r, r.ints("ids"), PICKUP, PACKAGE_PICKUP)) {
                op.addProperty("cancellation_reason", r.p("cancellation_reason"));
                db.setStatus(op, 23, r.operatorId(), true);
            }
            return ok(true);
        });

        // ---- consolidations ----

        b.on("GET", "service-sites/{}/consolidations", r -> {
            List<Integer> statuses = r.ints("status_ids");
            Integer account = r.has("account_number") ? r.pInt("account_number", -1) : null;
            List<JsonElement> out = new ArrayList<>();
            int opsCount = 0;
            for (JsonObject c : db.all("consolidations")) {
                List<JsonObject> ops = db.where("operations", op -> i(op, "consolidation_id") == i(c, "id")
                        && (statuses.isEmpty() || statuses.contains(i(op, "last_status_id"))));
                if (ops.isEmpty() || !accountOk(db, r, i(c, "account_id"))) continue;
                if (account != null && i(db.byId("accounts", i(c, "account_id")), "account_number") != account && i(c, "account_id") != account) continue;
                out.add(db.consolidationJson(c, true));
                opsCount += ops.size();
            }
            JsonObject p = page(out, r);
            p.addProperty("total_consolidation_operations_count", opsCount);
            return ok(p);
        });

        b.on("GET", "consolidations/{}", r -> {
            JsonObject c = consolidation(db, r.pathInt(0));
            JsonObject o = db.consolidationX(c);
            JsonObject item = db.byId("items", i(c, "item_id"));
            o.add("item", item == null ? null : db.itemJson(item, false));
            return ok(o);
        });

        b.on("GET", "service-sites/{}/consolidations/{}", r -> {
            JsonObject c = consolidation(db, r.pathInt(1));
            List<Integer> statuses = r.ints("status_ids");
            JsonObject o = db.consolidationJson(c, true);
            if (!statuses.isEmpty()) {
                JsonArray kept = new JsonArray();
                for (JsonElement link : o.getAsJsonArray("mail_operation_consolidations"))
                    if (statuses.contains(i(link.getAsJsonObject().getAsJsonObject("mail_operation"), "last_status_id"))) kept.add(link);
                o.add("mail_operation_consolidations", kept);
            }
            return ok(o);
        });

        b.on("POST", "consolidations/actions/lock", r -> lockGroups(db, r, "consolidations", "consolidation_id", true));
        b.on("POST", "consolidations/actions/unlock", r -> lockGroups(db, r, "consolidations", "consolidation_id", false));

        b.on("POST", "consolidations/actions/complete-consolidation", r -> {
            JsonObject c = consolidation(db, r.pInt("id", -1));
            List<JsonObject> ops = workable(db, r, ids(db.opsOf("consolidation_id", i(c, "id"))), CONSOLIDATION);
            double weight = Double.parseDouble(String.valueOf(r.p("weight") == null ? "0" : r.p("weight")));
            if (weight <= 0) throw new ApiError(422, 19, "Invalid Parameters", AuthRoutes.validation("weight", "The weight is required"));
            JsonObject first = db.itemOf(ops.get(0));
            JsonObject item = new JsonObject();
            List<String> barcodes = r.all("barcodes");
            item.addProperty("barcode", barcodes.isEmpty() ? ItemRoutes.newBarcode(db) : barcodes.get(0));
            item.addProperty("item_type_id", 2);
            item.addProperty("user_id", i(first, "user_id"));
            item.addProperty("recieved_date", now());
            item.addProperty("recieved_by", r.operatorId());
            item.addProperty("assigned_at", now());
            item.addProperty("sender_name", "Consolidation #" + i(c, "id"));
            for (String k : new String[]{"weight", "length", "width", "height"}) item.addProperty(k, r.p(k));
            item.addProperty("is_consolidated", 1);
            item.add("contents", new JsonArray());
            db.insert("items", item);
            item.getAsJsonArray("contents").add(new JsonArray());
            item.getAsJsonArray("contents").get(0).getAsJsonArray().add("i" + i(item, "id") + "_cover");
            item.addProperty("status_id", 60);
            c.addProperty("item_id", i(item, "id"));
            c.addProperty("consolidation_weight", weight);
            c.addProperty("consolidation_fees", r.p("consolidation_fees"));
            for (JsonObject op : ops) {
                db.setStatus(op, 83, r.operatorId(), true);
                db.itemOf(op).addProperty("is_consolidated", 1);
            }
            return ok(true);
        });

        b.on("DELETE", "consolidations/{}", r -> {
            JsonObject c = consolidation(db, r.pathInt(0));
            c.addProperty("cancellation_reason", r.p("cancellation_reason"));
            for (JsonObject op : workable(db, r, ids(db.opsOf("consolidation_id", i(c, "id"))), CONSOLIDATION))
                db.setStatus(op, 82, r.operatorId(), true);
            // the app takes an answer without data as the cancellation having gone through
            return ok((JsonElement) null);
        });
    }

    // ---- helpers ----

    static int count(Db db, Integer... types) {
        Set<Integer> t = Set.of(types);
        return db.where("operations", op -> t.contains(i(op, "operation_id")) && db.isPending(op)).size();
    }

    /** Whether the account's main user, any of its users' names or mailbox numbers, or its number match a search text. */
    static boolean matches(Db db, JsonObject acc, String search) {
        if (acc == null) return false;
        String q = search.trim().toLowerCase();
        if (String.valueOf(i(acc, "account_number")).equals(q) || String.valueOf(s(acc, "business_name")).toLowerCase().contains(q)) return true;
        for (JsonObject u : db.where("users", u -> i(u, "account_id") == i(acc, "id")))
            if (fullName(u).toLowerCase().contains(q) || q.equals(String.valueOf(s(u, "custom_mailbox_number")).toLowerCase())) return true;
        return false;
    }

    static boolean accountOk(Db db, Req r, int accountId) {
        List<Integer> statuses = r.ints("account_statuses");
        return statuses.isEmpty() || statuses.contains(i(db.byId("accounts", accountId), "account_status"));
    }

    /** The operations the list filters of service-sites/{s}/operations select, in request order. */
    static List<JsonObject> filterOps(Db db, Req r, boolean ordered) {
        List<Integer> statuses = r.ints("status_ids"), ids = r.ints("mail_operations_ids");
        String from = date(r.p("from_date")), to = date(r.p("to_date"), true);
        Integer accountNumber = r.has("account_number") ? r.pInt("account_number", -1) : null;
        Integer flagged = r.has("is_flagged") ? r.pInt("is_flagged", 0) : null;
        Integer returned = r.has("is_returned") ? r.pInt("is_returned", 0) : null;
        boolean withDeleted = statuses.contains(58);
        List<JsonObject> ops = db.where("operations", op -> {
            if (!statuses.isEmpty() && !statuses.contains(i(op, "last_status_id"))) return false;
            if (!ids.isEmpty() && !ids.contains(i(op, "id"))) return false;
            if (!withDeleted && i(db.itemOf(op), "is_deleted") == 1) return false;
            if (i(op, "operation_id") != ASSIGN && !accountOk(db, r, i(op, "account_id"))) return false;
            if (accountNumber != null) {
                JsonObject acc = db.byId("accounts", i(op, "account_id"));
                if (acc == null || (i(acc, "account_number") != accountNumber && i(acc, "id") != accountNumber)) return false;
            }
            if (flagged != null && i(op, "is_flagged") != flagged) return false;
            if (returned != null && i(op, "is_returned") != returned) return false;
            if (from != null && s(op, "created_at").compareTo(from) < 0) return false;
            return to == null || s(op, "created_at").compareTo(to) <= 0;
        });
        if (ordered) {
            orderByAccounts(ops, r.all("account_ids_order"), "created_at");
            if (r.has("sort_order") && !r.has("account_ids_order")) StubBackend.sort(ops, StubBackend.byKey("created_at"), r.p("sort_order"));
        }
        return ops;
    }

    /** Orders rows by the position of their account in the given list (others last), then by a key. */
    static void orderByAccounts(List<JsonObject> rows, List<String> accountOrder, String key) {
        Comparator<JsonObject> by = Comparator.comparingInt(o -> {
            int at = accountOrder.indexOf(String.valueOf(i(o, "account_id")));
            return at < 0 ? Integer.MAX_VALUE : at;
        });
        rows.sort(by.thenComparing(StubBackend.byKey(key)).thenComparingInt(o -> i(o, "id")));
    }

    /** Accounts with matching requests, oldest first request first, after the last one the app has seen. */
    static JsonObject firstOperation(Db db, Req r, List<JsonObject> ops) {
        Map<Integer, JsonObject> byAccount = new LinkedHashMap<>();
        for (JsonObject op : ops) {
            JsonObject row = byAccount.computeIfAbsent(i(op, "account_id"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("account_id", String.valueOf(k));
                o.addProperty("first_request_date", s(op, "created_at"));
                o.addProperty("count", 0);
                return o;
            });
            row.addProperty("count", i(row, "count") + 1);
            if (s(op, "created_at").compareTo(s(row, "first_request_date")) < 0) row.addProperty("first_request_date", s(op, "created_at"));
        }
        List<JsonObject> rows = new ArrayList<>(byAccount.values());
        rows.sort(StubBackend.byKey("first_request_date").thenComparingInt(o -> i(o, "account_id")));
        String last = r.p("last_seen_account_id");
        if (last != null && !last.isEmpty()) {
            int at = -1;
            for (int n = 0; n < rows.size(); n++) if (s(rows.get(n), "account_id").equals(last)) at = n;
            rows = rows.subList(at + 1, rows.size());
        }
        return page(new ArrayList<>(rows), r);
    }

    static List<JsonObject> opsByIds(Db db, List<Integer> ids) {
        List<JsonObject> ops = new ArrayList<>();
        for (int id : ids) ops.add(db.need("operations", id, 404, 79, "Mail operation not found"));
        return ops;
    }

    static List<Integer> ids(List<JsonObject> rows) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject o : rows) ids.add(i(o, "id"));
        return ids;
    }

    /**
     * The pending operations of the given types with these ids, checked for work by this operator:
     * 79 when one is missing or no longer pending, 86 when another operator holds its lock.
     */
    static List<JsonObject> workable(Db db, Req r, List<Integer> ids, Integer... types) {
        List<Integer> allowed = List.of(types);
        List<JsonObject> ops = new ArrayList<>();
        for (int id : ids) {
            JsonObject op = db.byId("operations", id);
            if (op == null || !allowed.contains(i(op, "operation_id"))) throw new ApiError(404, 79, "Mail operation not found");
            if (!db.isPending(op)) throw new ApiError(422, 79, "Request is not available anymore");
            if (heldByOther(r, op))
                throw new ApiError(423, 86, "Item has been locked by another operator");
            ops.add(op);
        }
        if (ops.isEmpty()) throw new ApiError(422, 19, "Invalid Parameters");
        return ops;
    }

    /** Locks or unlocks operations for this operator and answers with them as LockedMail. */
    static JsonObject lockOps(Db db, Req r, List<JsonObject> ops, boolean lock) {
        // an operation another operator holds is left out: the app reads an empty answer as the lock not granted
        if (lock) ops = ops.stream().filter(op -> !heldByOther(r, op)).collect(java.util.stream.Collectors.toList());
        for (JsonObject op : ops) {
            if (lock && !db.isPending(op)) throw new ApiError(422, 79, "Request is not available anymore");
            if (!lock && heldByOther(r, op)) throw new ApiError(423, 81, "Item is not locked by this operator");
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject op : ops) {
            if (lock) op.addProperty("lock_by", r.operatorId());
            else op.remove("lock_by");
            out.add(db.opJson(op, i(op, "operation_id") != ASSIGN, true));
        }
        return list(out);
    }

    /** Whether another operator than the caller holds the operation's lock. */
    static boolean heldByOther(Req r, JsonObject op) {
        return has(op, "lock_by") && i(op, "lock_by") != r.operatorId();
    }

    static JsonObject flag(Db db, Req r, int value) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject op : workable(db, r, r.ints("ids"), ASSIGN)) {
            op.addProperty("is_flagged", value);
            out.add(new com.google.gson.JsonPrimitive(i(op, "id")));
        }
        return list(out);
    }

    static JsonObject completeMany(Db db, Req r, int type) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject op : workable(db, r, r.ints("ids"), type)) {
            db.setStatus(op, DONE.get(i(op, "last_status_id")), r.operatorId(), true);
            if (type == SHRED || type == RECYCLE) db.itemOf(op).addProperty("is_trashed", 1);
            out.add(db.opJson(op, true, true));
        }
        return list(out);
    }

    static JsonObject shipment(Db db, int id) { return db.need("shipments", id, 404, 29, "Shipment not found"); }

    static JsonObject pickup(Db db, int id) { return db.need("pickups", id, 404, 278, "Pickup not found"); }

    static JsonObject consolidation(Db db, int id) { return db.need("consolidations", id, 404, 307, "Consolidation not found"); }

    static JsonObject lockShipments(Db db, Req r, boolean lock) {
        List<JsonElement> out = new ArrayList<>();
        for (int id : r.ints("ids")) {
            JsonObject sh = shipment(db, id);
            List<JsonObject> ops = db.where("operations", op -> i(op, "shipment_id") == id && db.isPending(op));
            if (lock && ops.stream().anyMatch(op -> heldByOther(r, op))) continue;
            lockOps(db, r, ops, lock);
            out.add(db.shipmentJson(sh));
        }
        return list(out);
    }

    /** Locks or unlocks every pending operation of pickups or consolidations (PickupLock / ConsolidationLockResponse). */
    static JsonObject lockGroups(Db db, Req r, String table, String key, boolean lock) {
        List<JsonElement> out = new ArrayList<>();
        for (int id : r.ints("ids")) {
            JsonObject g = db.need(table, id, 404, table.equals("pickups") ? 278 : 307, "Request not found");
            List<JsonObject> ops = db.where("operations", op -> i(op, key) == id && db.isPending(op));
            if (ops.isEmpty()) throw new ApiError(422, 79, "Request is not available anymore");
            // a request another operator holds is left out: the app reads an empty answer as the lock not granted
            if (lock && ops.stream().anyMatch(op -> heldByOther(r, op))) continue;
            lockOps(db, r, ops, lock);
            out.add(table.equals("pickups") ? db.pickupJson(g) : db.consolidationJson(g, false));
        }
        return list(out);
    }

    /** A date filter as "yyyy-MM-dd HH:mm:ss" (UTC), from that form, "yyyy-MM-dd" or "MM/dd/yyyy". */
    static String date(String v) { return date(v, false); }

    /** As date(v); with end, a date without a time means the end of that day. */
    static String date(String v, boolean end) {
        if (v == null || v.isEmpty()) return null;
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy"}) {
            SimpleDateFormat in = new SimpleDateFormat(pattern);
            in.setLenient(false);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                out.setTimeZone(TimeZone.getTimeZone("UTC"));
                String d = out.format(in.parse(v));
                return pattern.contains("HH") || !end ? d : d.substring(0, 10) + " 23:59:59";
            } catch (ParseException ignored) { }
        }
        return null;
    }
}
