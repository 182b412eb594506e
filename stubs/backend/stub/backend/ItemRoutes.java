/*
 * Stands in for the backend's mail-item endpoints: barcode generation/release, multipart upload and
 * edit of new mail, the page images (items/{id}/images/{alias}), the items list of Mail Management
 * and Local Pickup, edits, return to sender, item download, local pick-up, sender names, the
 * users-and-aliases search used when assigning, and the reports (item by barcode, item history,
 * operations by operator and by customer).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.backend.Db.*;
import static stub.backend.StubBackend.ApiError;
import static stub.backend.StubBackend.Req;
import static stub.backend.StubBackend.list;
import static stub.backend.StubBackend.ok;
import static stub.backend.StubBackend.page;

class ItemRoutes {
    /** Statuses of an assigned item still in the store (what Local Pickup may hand over). */
    static final Set<Integer> PICKABLE = Set.of(60, 1, 3, 4, 5, 7, 8, 9, 11, 17, 19, 43, 45, 67, 69, 70, 13, 15);

    static void register(StubBackend b) {
        Db db = b.db;

        b.on("POST", "service-sites/{}/barcodes/actions/generate", r -> {
            int count = Math.max(1, r.pInt("requested_barcode_count", 1));
            JsonArray codes = new JsonArray();
            for (int n = 0; n < count; n++) {
                String code = newBarcode(db);
                JsonObject reserved = new JsonObject();
                reserved.addProperty("barcode", code);
                db.insert("barcodes", reserved);
                codes.add(code);
            }
            db.site.addProperty("last_generated_barcode_date", now());
            return ok(codes);
        });

        b.on("POST", "service-sites/{}/barcodes/actions/release_barcodes", r -> {
            List<String> released = r.all("barcodes_ids");
            JsonArray out = new JsonArray();
            db.all("barcodes").removeIf(x -> {
                boolean hit = released.contains(s(x, "barcode"));
                if (hit) out.add(s(x, "barcode"));
                return hit;
            });
            return ok(out);
        });

        b.on("POST", "service-sites/{}/items/actions/upload", r -> {
            List<String> barcodes = r.all("barcodes"), senders = r.all("sender_names"), weights = r.all("envelope_weight_array");
            List<StubBackend.Part> covers = r.files("cover_images");
            List<StubBackend.Part> postcard = new ArrayList<>(r.files("front_image"));
            postcard.addAll(r.files("back_image"));
            if (covers.isEmpty() && postcard.isEmpty()) throw new ApiError(422, 19, "You must send at least 1 image");
            int type = r.pInt("item_type", 1);
            int n = Math.max(1, barcodes.size());
            for (String code : barcodes) if (barcodeTaken(db, code, -1)) throw new ApiError(422, 77, "Barcode already exists");
            List<JsonElement> out = new ArrayList<>();
            for (int k = 0; k < n; k++) {
                JsonObject item = new JsonObject();
                String code = k < barcodes.size() && !barcodes.get(k).isEmpty() ? barcodes.get(k) : newBarcode(db);
                item.addProperty("barcode", code);
                item.addProperty("is_barcode_generated", db.all("barcodes").removeIf(x -> code.equals(s(x, "barcode"))) ? 1 : 0);
                item.addProperty("item_type_id", type);
                item.addProperty("recieved_date", now());
                item.addProperty("recieved_by", r.operatorId());
                item.addProperty("sender_name", k < senders.size() ? senders.get(k) : null);
                if (k < weights.size()) {
                    item.addProperty("weight", weights.get(k));
                    item.addProperty("is_weighted_envelope", 1);
                }
                for (String dim : new String[]{"weight", "length", "width", "height"}) if (r.has(dim)) item.addProperty(dim, r.p(dim));
                item.add("contents", new JsonArray());
                db.insert("items", item);
                List<StubBackend.Part> images = !postcard.isEmpty() ? postcard : n == 1 ? covers : covers.subList(Math.min(k, covers.size() - 1), Math.min(k, covers.size() - 1) + 1);
                item.getAsJsonArray("contents").add(storeImages(db, item, images));
                if (has(item, "sender_name")) addSender(db, s(item, "sender_name"));
                JsonObject op = db.newOperation(item, ASSIGN, 57, r.operatorId(), false);
                JsonObject row = new JsonObject();
                row.addProperty("id", i(op, "id"));
                row.add("item", db.itemJson(item, true));
                out.add(row);
            }
            return list(out);
        });

        // POST items/{id} with _method=PUT (multipart edit) and PUT items/{id} (query fields) both land here
        b.on("PUT", "items/{}", r -> {
            JsonObject item = item(db, r.pathInt(0));
            Map<String, String> f = r.fields();
            if (f.containsKey("barcode") && !f.get("barcode").isEmpty()) {
                if (barcodeTaken(db, f.get("barcode"), i(item, "id"))) throw new ApiError(422, 77, "Barcode already exists");
                item.addProperty("barcode", f.get("barcode"));
            }
            if (f.containsKey("item_type")) item.addProperty("item_type_id", r.pInt("item_type", i(item, "item_type_id")));
            for (String k : new String[]{"sender_name", "weight", "length", "width", "height"})
                if (f.containsKey(k) && f.get(k) != null && !f.get(k).isEmpty() && !f.get(k).equals("null")) item.addProperty(k, f.get(k));
            if (f.containsKey("sender_name")) addSender(db, f.get("sender_name"));
            JsonArray contents = item.getAsJsonArray("contents");
            JsonArray cover = contents.size() > 0 ? contents.get(0).getAsJsonArray() : new JsonArray();
            if (contents.size() == 0) contents.add(cover);
            List<StubBackend.Part> coverImage = r.files("cover_image"), front = r.files("front_image"), back = r.files("back_image");
            if (!coverImage.isEmpty()) contents.set(0, storeImages(db, item, coverImage));
            if (!front.isEmpty()) replacePage(db, item, cover, 0, front.get(0));
            if (!back.isEmpty()) replacePage(db, item, cover, 1, back.get(0));
            if ("1".equals(f.get("switch_postcard_images")) && cover.size() > 1) {
                JsonElement first = cover.get(0);
                cover.set(0, cover.get(1));
                cover.set(1, first);
            }
            return ok(db.itemJson(item, true));
        });

        b.on("GET", "items/{}/images/{}", r -> {
            JsonObject item = item(db, r.pathInt(0));
            String alias = r.path(1);
            boolean known = false;
            for (JsonElement c : item.getAsJsonArray("contents"))
                for (JsonElement a : c.getAsJsonArray()) known |= a.getAsString().equals(alias);
            if (!known) throw new ApiError(404, 14, "Image not found");
            byte[] data = db.image(item, alias);
            return new StubBackend.Raw(200, mime(data), data);
        });

        b.on("GET", "service-sites/{}/items/actions/customers-pickable-items-count", r -> {
            String search = r.p("search");
            Integer number = r.has("account_number") ? r.pInt("account_number", -1) : null;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject acc : db.all("accounts")) {
                if (number != null && i(acc, "account_number") != number) continue;
                if (search != null && !search.isEmpty() && !OperationRoutes.matches(db, acc, search)) continue;
                int count = pickable(db, acc).size();
                JsonObject main = db.mainUser(acc);
                if (count == 0 || main == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("account_id", i(acc, "id"));
                row.addProperty("account_number", String.valueOf(i(acc, "account_number")));
                row.addProperty("custom_mailbox_number", s(main, "custom_mailbox_number"));
                row.addProperty("full_name", fullName(main));
                row.addProperty("pickable_items_count", count);
                rows.add(row);
            }
            int sortBy = r.pInt("sort_by", 2);
            StubBackend.sort(rows, sortBy == 1 ? StubBackend.byNum("custom_mailbox_number") : sortBy == 18 || sortBy == 73
                    ? StubBackend.byNum("pickable_items_count") : StubBackend.byKey("full_name"), r.p("sort_order"));
            return ok(page(new ArrayList<>(rows), r));
        });

        b.on("GET", "service-sites/{}/items", r -> {
            List<Integer> statuses = r.ints("item_mail_last_status_id");
            Integer number = r.has("account_number") ? r.pInt("account_number", -1) : null;
            String search = r.p("search"), type = r.p("item_type");
            String from = OperationRoutes.date(r.p("from_date")), to = OperationRoutes.date(r.p("to_date"), true);
            List<JsonObject> rows = db.where("items", it -> {
                if (i(it, "is_deleted") == 1 || !has(it, "user_id")) return false;
                if (!statuses.isEmpty() && !statuses.contains(i(it, "status_id"))) return false;
                JsonObject acc = db.accountOfUser(db.userOf(it));
                if (number != null && (acc == null || (i(acc, "account_number") != number && i(acc, "id") != number))) return false;
                if (type != null && !type.isEmpty() && !type.equals(String.valueOf(i(it, "item_type_id")))) return false;
                String date = has(it, "assigned_at") ? s(it, "assigned_at") : s(it, "recieved_date");
                if (from != null && date.compareTo(from) < 0) return false;
                if (to != null && date.compareTo(to) > 0) return false;
                if (search == null || search.isEmpty()) return true;
                String q = search.toLowerCase();
                return String.valueOf(s(it, "barcode")).toLowerCase().contains(q) || String.valueOf(s(it, "sender_name")).toLowerCase().contains(q)
                        || OperationRoutes.matches(db, acc, search);
            });
            int sortBy = r.pInt("sort_by", 78);
            Comparator<JsonObject> by = sortBy == 42 ? StubBackend.byKey("sender_name") : sortBy == 44 ? StubBackend.byKey("barcode")
                    : sortBy == 41 ? StubBackend.byNum("status_id") : sortBy == 52 ? StubBackend.byNum("item_type_id")
                    : sortBy == 2 ? Comparator.comparing(it -> fullName(db.userOf(it)).toLowerCase()) : StubBackend.byKey("assigned_at");
            StubBackend.sort(rows, by.thenComparingInt(it -> i(it, "id")), r.has("sort_order") ? r.p("sort_order") : "desc");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject it : rows) out.add(db.itemJson(it, true));
            return ok(page(out, r));
        });

        b.on("POST", "items/actions/local-pick-up", r -> {
            JsonObject acc = db.need("accounts", r.pInt("account_id", -1), 404, 94, "Account not found");
            int status = i(acc, "account_status");
            if (status == -1) throw new ApiError(422, 1, "The account is inactive");
            if (status == 0) throw new ApiError(422, 2, "The account is closed");
            boolean force = "true".equals(r.p("force_pickup")) || "1".equals(r.p("force_pickup"));
            if (status == 2 && !force) throw new ApiError(422, 3, "The account is suspended");
            String by = r.p("pick-up_by");
            if (by == null || by.trim().isEmpty()) throw new ApiError(422, 19, "Picked up by is required");
            List<JsonObject> items = pickable(db, acc);
            List<Integer> wanted = r.ints("item_ids");
            if (!wanted.isEmpty()) items.removeIf(it -> !wanted.contains(i(it, "id")));
            if (items.isEmpty() || (!wanted.isEmpty() && items.size() != wanted.size())) throw new ApiError(422, 94, "No items to pick up");
            for (JsonObject it : items)
                for (JsonObject op : db.where("operations", op -> i(op, "mail_id") == i(it, "id") && db.isPending(op)))
                    if (OperationRoutes.heldByOther(r, op)) throw new ApiError(422, 93, "Item has been locked by another operator");
            for (JsonObject it : items) {
                for (JsonObject op : db.where("operations", op -> i(op, "mail_id") == i(it, "id") && db.isPending(op)))
                    db.setStatus(op, OperationRoutes.CANCELLED.get(i(op, "operation_id")), r.operatorId(), true);
                db.newOperation(it, LOCAL_PICKUP, 46, r.operatorId(), true).addProperty("pickup_by", by);
            }
            JsonObject o = ok(true);
            JsonObject extra = new JsonObject();
            extra.addProperty("pickup_charge_type", i(db.store, "is_pickup_chargeable") == 1 ? 1 : 0);
            o.add("extra_info", extra);
            return o;
        });

        b.on("POST", "items/actions/return", r -> {
            List<Integer> ids = r.ints("ids");
            JsonArray done = new JsonArray();
            for (int id : ids) {
                JsonObject it = item(db, id);
                if (!PICKABLE.contains(i(it, "status_id"))) throw new ApiError(422, 91, "Item " + s(it, "barcode") + " can't be returned");
            }
            for (int id : ids) {
                JsonObject it = item(db, id);
                for (JsonObject op : db.where("operations", op -> i(op, "mail_id") == id && db.isPending(op)))
                    db.setStatus(op, OperationRoutes.CANCELLED.get(i(op, "operation_id")), r.operatorId(), true);
                JsonObject op = db.newOperation(it, RETURN, 21, r.operatorId(), true);
                op.addProperty("comment", r.p("comment"));
                op.addProperty("is_returned", 1);
                done.add(id);
            }
            return ok(done);
        });

        b.on("POST", "items/{}/actions/download", r -> {
            JsonObject it = item(db, r.pathInt(0));
            JsonArray contents = it.getAsJsonArray("contents");
            if (contents.size() > 0 && contents.get(contents.size() - 1).getAsJsonArray().size() > 0) {
                String alias = contents.get(contents.size() - 1).getAsJsonArray().get(0).getAsString();
                byte[] data = db.image(it, alias);
                return new StubBackend.Raw(200, mime(data), data).header("Content-Disposition", "attachment; filename=\"" + alias + "\"");
            }
            throw new ApiError(404, 14, "Mail item has no images");
        });

        b.on("GET", "service-sites/{}/senders", r -> {
            String q = r.p("filter_sender_name");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.all("senders"))
                if (q == null || s(x, "sender_name").toLowerCase().contains(q.toLowerCase())) out.add(copy(x, "sender_name"));
            JsonObject p = page(out, r);
            p.remove("status");
            p.remove("errors");
            p.remove("validation");
            p.addProperty("path", "service-sites/" + r.path(0) + "/senders");
            return ok(p);
        });

        b.on("GET", "service-sites/{}/users-aliases", r -> {
            String q = r.p("search") == null ? "" : r.p("search").trim().toLowerCase();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : db.all("users")) {
                JsonObject acc = db.accountOfUser(u);
                if (acc == null || i(acc, "account_status") == 0 || i(u, "deleted") == 1) continue;
                boolean userHit = fullName(u).toLowerCase().contains(q) || q.equals(String.valueOf(s(u, "custom_mailbox_number")).toLowerCase())
                        || q.equals(String.valueOf(i(acc, "account_number")));
                if (userHit) {
                    JsonObject a = new JsonObject();
                    a.addProperty("id", "u" + i(u, "id"));
                    a.addProperty("user_id", i(u, "id"));
                    for (String k : new String[]{"first_name", "middle_name", "last_name", "date_of_birth", "consent_form_status"}) a.add(k, u.get(k));
                    a.addProperty("full_name", fullName(u));
                    a.addProperty("is_visible", 1);
                    a.addProperty("alias_type", 0);
                    a.add("user", db.userJson(u, false));
                    out.add(a);
                }
                for (JsonObject alias : db.where("aliases", a -> i(a, "user_id") == i(u, "id")))
                    if (userHit || fullName(alias).toLowerCase().contains(q)) out.add(db.aliasJson(alias, true));
            }
            return ok(page(out, r));
        });

        b.on("GET", "items/actions/barcode", r -> {
            String code = r.p("barcode");
            for (JsonObject it : db.all("items")) if (code != null && code.equals(s(it, "barcode"))) return ok(db.itemJson(it, true));
            throw new ApiError(404, 14, "Mail item not found");
        });

        b.on("GET", "items/{}/actions/history", r -> {
            JsonObject it = item(db, r.pathInt(0));
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> rows = db.where("history", h -> i(h, "item_id") == i(it, "id"));
            rows.sort(Comparator.comparingInt((JsonObject h) -> i(h, "id")).reversed());
            for (JsonObject h : rows) {
                JsonObject o = copy(h, "id", "mail_operation_id", "status_id", "created_at");
                JsonObject status = new JsonObject();
                status.addProperty("id", i(h, "status_id"));
                status.addProperty("status_name", STATUS_NAMES.getOrDefault(i(h, "status_id"), "Unknown"));
                o.add("status", status);
                JsonObject op = db.byId("operations", i(h, "mail_operation_id"));
                o.add("mail_operation", op == null ? null : db.opJson(op, false, false));
                out.add(o);
            }
            return ok(page(out, r));
        });

        b.on("GET", "service-sites/{}/operations/operators", r -> report(db, r, true));
        b.on("GET", "service-sites/{}/operations/accounts", r -> report(db, r, false));
    }

    static JsonObject item(Db db, int id) {
        JsonObject it = db.need("items", id, 404, 14, "Mail item not found");
        if (i(it, "is_deleted") == 1) throw new ApiError(404, 14, "Mail item not found");
        return it;
    }

    static List<JsonObject> pickable(Db db, JsonObject acc) {
        return db.where("items", it -> i(it, "is_deleted") == 0 && i(it, "is_trashed") == 0 && PICKABLE.contains(i(it, "status_id"))
                && i(db.accountOfUser(db.userOf(it)), "id") == i(acc, "id"));
    }

    static boolean barcodeTaken(Db db, String code, int exceptItem) {
        for (JsonObject it : db.all("items"))
            if (i(it, "id") != exceptItem && i(it, "is_deleted") == 0 && code.equals(s(it, "barcode"))) return true;
        return false;
    }

    /** The next barcode of the service site's sequence. */
    static String newBarcode(Db db) {
        String code;
        do {
            int next = i(db.site, "last_generated_barcode") + 1;
            db.site.addProperty("last_generated_barcode", next);
            code = String.format("%08d", next);
        } while (barcodeTaken(db, code, -1));
        return code;
    }

    static void addSender(Db db, String name) {
        if (name == null || name.trim().isEmpty()) return;
        for (JsonObject x : db.all("senders")) if (name.equalsIgnoreCase(s(x, "sender_name"))) return;
        JsonObject x = new JsonObject();
        x.addProperty("sender_name", name.trim());
        db.insert("senders", x);
    }

    /** Stores uploaded images under new page aliases of the item and returns the aliases. */
    static JsonArray storeImages(Db db, JsonObject item, List<StubBackend.Part> parts) {
        JsonArray aliases = new JsonArray();
        for (StubBackend.Part part : parts) {
            String alias = "i" + i(item, "id") + "_" + (db.images.size() + 1);
            db.images.put(alias, part.data);
            aliases.add(alias);
        }
        return aliases;
    }

    static void replacePage(Db db, JsonObject item, JsonArray pages, int at, StubBackend.Part part) {
        String alias = storeImages(db, item, List.of(part)).get(0).getAsString();
        while (pages.size() <= at) pages.add(alias);
        pages.set(at, new com.google.gson.JsonPrimitive(alias));
    }

    static String mime(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
        if (d.length > 3 && d[0] == (byte) 0x89 && d[1] == 'P') return "image/png";
        if (d.length > 3 && d[0] == '%' && d[1] == 'P') return "application/pdf";
        return "application/octet-stream";
    }

    /** Operations report: per operator (or per customer account), completed work counted by type within the dates. */
    static JsonObject report(Db db, Req r, boolean byOperator) {
        String from = OperationRoutes.date(r.p("from_date")), to = OperationRoutes.date(r.p("to_date"), true);
        Map<Integer, int[]> counts = new LinkedHashMap<>();
        String[] keys = {"upload_count", "assign_count", "scan_count", "recycle_count", "pickup_count", "return_count",
                "delete_count", "ship_count", "rescan_count", "shred_count", "consolidation_count"};
        for (JsonObject h : db.all("history")) {
            String at = s(h, "created_at");
            if ((from != null && at.compareTo(from) < 0) || (to != null && at.compareTo(to) > 0)) continue;
            JsonObject op = db.byId("operations", i(h, "mail_operation_id"));
            int status = i(h, "status_id"), type = i(op, "operation_id");
            int key = status == 57 ? 0 : status == 60 ? 1 : status == 4 || status == 8 ? 2 : status == 12 ? 3
                    : status == 46 && type != SHIP && type != PACKAGE_SHIP ? 4 : status == 21 ? 5 : status == 58 ? 6
                    : status == 20 || status == 46 ? 7 : status == 70 ? 8 : status == 16 ? 9 : status == 83 ? 10 : -1;
            if (key < 0) continue;
            int who = byOperator ? i(h, "operator_id") : i(op, "account_id");
            if (who == 0 || (byOperator ? db.byId("operators", who) : db.byId("accounts", who)) == null) continue;
            counts.computeIfAbsent(who, k -> new int[keys.length])[key]++;
        }
        List<JsonObject> rows = new ArrayList<>();
        counts.forEach((who, c) -> {
            JsonObject person = byOperator ? db.byId("operators", who) : db.mainUser(db.byId("accounts", who));
            JsonObject row = new JsonObject();
            row.addProperty("id", who);
            row.addProperty("first_name", s(person, "first_name"));
            row.addProperty("last_name", s(person, "last_name"));
            int total = 0;
            for (int k = 0; k < keys.length; k++) {
                total += c[k];
                if (keys[k].equals("ship_count")) row.addProperty(keys[k], c[k]);
                else row.addProperty(keys[k], String.valueOf(c[k]));
            }
            row.addProperty("total_count", String.valueOf(total));
            rows.add(row);
        });
        int sortBy = r.pInt("sort_by", 18);
        String key = sortBy == 11 ? "upload_count" : sortBy == 12 ? "assign_count" : sortBy == 13 ? "scan_count" : sortBy == 14 ? "recycle_count"
                : sortBy == 15 ? "ship_count" : sortBy == 16 ? "pickup_count" : sortBy == 17 ? "delete_count" : sortBy == 19 ? "return_count"
                : sortBy == 75 ? "rescan_count" : sortBy == 124 ? "shred_count" : sortBy == 138 ? "consolidation_count" : sortBy == 2 ? null : "total_count";
        StubBackend.sort(rows, key == null ? StubBackend.byKey("first_name") : StubBackend.byNum(key), r.p("sort_order"));
        JsonObject results = new JsonObject();
        results.add("results", page(new ArrayList<>(rows), r));
        return ok(results);
    }
}
