/*
 * Stands in for the backend's database: the in-memory state of the stub backend, loaded at start
 * from the class path resource /start-data.json (or, when that is absent, from the file named by
 * the system property stub.backend.data, default stubs/backend/start-data.json), plus the views
 * that turn stored rows into the JSON shapes the app's model classes parse (User, DataUser,
 * Customer, Item, mail operations, shipments, pickups, consolidations), the status names, the item
 * history and the stored images and files.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Db {
    // operation types (operation_id); the same numbers the app sends as filter_operation_id[]
    static final int ASSIGN = 1, RETURN = 2, LOCAL_PICKUP = 3, PACKAGE_SHIP = 4, SHIP = 5, PACKAGE_PICKUP = 6,
            SCAN_COLOR = 7, SCAN_BW = 8, SHRED = 9, RECYCLE = 10, RESCAN = 31, PICKUP = 32, CONSOLIDATION = 33;
    /** Pending (and in-progress) statuses of each operation type. */
    static final Map<Integer, Set<Integer>> PENDING = Map.ofEntries(
            Map.entry(ASSIGN, Set.of(57, 59)), Map.entry(SCAN_BW, Set.of(1, 3)), Map.entry(SCAN_COLOR, Set.of(5, 7)),
            Map.entry(RECYCLE, Set.of(9, 11)), Map.entry(SHRED, Set.of(13, 15)), Map.entry(SHIP, Set.of(17, 19)),
            Map.entry(PACKAGE_SHIP, Set.of(43, 45)), Map.entry(PICKUP, Set.of(22, 24)),
            Map.entry(PACKAGE_PICKUP, Set.of(73, 75)), Map.entry(RESCAN, Set.of(67, 69)),
            Map.entry(CONSOLIDATION, Set.of(80, 81)));
    static final Map<Integer, String> STATUS_NAMES = new HashMap<>();

    static {
        Object[] names = {1, "Scan Pending", 2, "Scan Canceled", 3, "Scan In Progress", 4, "Scanned",
                5, "Color Scan Pending", 6, "Color Scan Canceled", 7, "Color Scan In Progress", 8, "Color Scanned",
                9, "Recycle Pending", 10, "Recycle Canceled", 11, "Recycle In Progress", 12, "Recycled",
                13, "Shred Pending", 14, "Shred Canceled", 15, "Shred In Progress", 16, "Shredded",
                17, "Shipment Pending", 18, "Shipment Canceled", 19, "Shipment In Progress", 20, "Shipped",
                21, "Returned", 22, "Pickup Pending", 23, "Pickup Canceled", 24, "Pickup Frozen",
                41, "Shipment Aborted", 43, "Package Shipment Pending", 44, "Package Shipment Canceled",
                45, "Package Shipment In Progress", 46, "Completed", 47, "Package Shipment Aborted",
                57, "Assign Pending", 58, "Assign Canceled", 59, "Assign In Progress", 60, "Assigned",
                67, "Rescan Pending", 68, "Rescan Canceled", 69, "Rescan In Progress", 70, "Rescanned",
                73, "Package Pickup Pending", 75, "Package Pickup Frozen", 80, "Consolidation Pending",
                81, "Consolidation Frozen", 82, "Consolidation Canceled", 83, "Consolidated"};
        for (int i = 0; i < names.length; i += 2) STATUS_NAMES.put((Integer) names[i], (String) names[i + 1]);
    }

    final Map<String, List<JsonObject>> t = new HashMap<>();
    JsonObject store, site;
    final Map<String, byte[]> images = new HashMap<>();
    final Map<Integer, byte[]> files = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();

    static Db load() {
        try {
            InputStream in = Db.class.getResourceAsStream("/start-data.json");
            if (in == null) in = Files.newInputStream(Paths.get(System.getProperty("stub.backend.data", "stubs/backend/start-data.json")));
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Db(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub backend start data not found", e);
        }
    }

    private Db(JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (e.getKey().equals("store")) store = e.getValue().getAsJsonObject();
            else if (e.getKey().equals("service_site")) site = e.getValue().getAsJsonObject();
            else if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) rows.add(x.getAsJsonObject());
                t.put(e.getKey(), rows);
            }
        }
        for (JsonObject op : all("operations")) {
            JsonObject h = new JsonObject();
            h.addProperty("mail_operation_id", i(op, "id"));
            h.addProperty("item_id", i(op, "mail_id"));
            h.addProperty("status_id", i(op, "last_status_id"));
            h.addProperty("operator_id", has(op, "completed_by") ? i(op, "completed_by") : i(op, "created_by_operator"));
            h.addProperty("created_at", has(op, "completed_at") ? s(op, "completed_at") : s(op, "created_at"));
            insert("history", h);
        }
    }

    // ---- rows ----

    List<JsonObject> all(String table) { return t.computeIfAbsent(table, k -> new ArrayList<>()); }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return all(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject byId(String table, int id) {
        for (JsonObject o : all(table)) if (i(o, "id") == id) return o;
        return null;
    }

    JsonObject need(String table, int id, int http, int code, String msg) {
        JsonObject o = byId(table, id);
        if (o == null) throw new StubBackend.ApiError(http, code, msg);
        return o;
    }

    int nextId(String table) {
        int max = seq.computeIfAbsent(table, k -> all(k).stream().mapToInt(o -> i(o, "id")).max().orElse(0));
        seq.put(table, max + 1);
        return max + 1;
    }

    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId(table));
        all(table).add(row);
        return row;
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try { return e.getAsInt(); } catch (RuntimeException ex) { return (int) Double.parseDouble(e.getAsString()); }
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : Double.parseDouble(e.getAsString()); } catch (RuntimeException ex) { return 0; }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean has(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull(); }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static JsonObject copy(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.has(k) ? o.get(k).deepCopy() : JsonNull.INSTANCE);
        return out;
    }

    // ---- relations ----

    JsonObject userOf(JsonObject item) { return has(item, "user_id") ? byId("users", i(item, "user_id")) : null; }

    JsonObject accountOfUser(JsonObject user) { return user == null ? null : byId("accounts", i(user, "account_id")); }

    JsonObject mainUser(JsonObject account) {
        List<JsonObject> users = where("users", u -> i(u, "account_id") == i(account, "id"));
        return users.stream().filter(u -> i(u, "is_main_user") == 1).findFirst().orElse(users.isEmpty() ? null : users.get(0));
    }

    JsonObject accountByNumber(int number) {
        for (JsonObject a : all("accounts")) if (i(a, "account_number") == number) return a;
        return null;
    }

    JsonObject itemOf(JsonObject op) { return byId("items", i(op, "mail_id")); }

    boolean isPending(JsonObject op) {
        Set<Integer> p = PENDING.get(i(op, "operation_id"));
        return p != null && p.contains(i(op, "last_status_id")) && i(itemOf(op), "is_deleted") == 0;
    }

    /** Moves an operation to a status, records it in the item's history and stamps completion. */
    void setStatus(JsonObject op, int status, int operatorId, boolean done) {
        op.addProperty("last_status_id", status);
        JsonObject item = itemOf(op);
        if (item != null) {
            item.addProperty("status_id", status);
            item.addProperty("last_mail_operation_id", i(op, "id"));
        }
        if (done) {
            op.addProperty("completed_by", operatorId);
            op.addProperty("completed_at", now());
            op.remove("lock_by");
        }
        JsonObject h = new JsonObject();
        h.addProperty("mail_operation_id", i(op, "id"));
        h.addProperty("item_id", i(op, "mail_id"));
        h.addProperty("status_id", status);
        h.addProperty("operator_id", operatorId);
        h.addProperty("created_at", now());
        insert("history", h);
    }

    /** A new operation on an item, recorded in its history (and completed at once when done). */
    JsonObject newOperation(JsonObject item, int type, int status, int operatorId, boolean done) {
        JsonObject op = new JsonObject();
        op.addProperty("mail_id", i(item, "id"));
        op.addProperty("operation_id", type);
        op.addProperty("account_id", i(accountOfUser(userOf(item)), "id"));
        op.addProperty("service_site_id", i(site, "id"));
        op.addProperty("created_at", now());
        op.addProperty("created_by_operator", operatorId);
        op.addProperty("is_flagged", 0);
        op.addProperty("is_main_operation", 1);
        insert("operations", op);
        setStatus(op, status, operatorId, done);
        return op;
    }

    // ---- JSON views ----

    JsonObject accountRef(JsonObject acc) {
        if (acc == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", i(acc, "id"));
        o.addProperty("account_number", i(acc, "account_number"));
        if (has(acc, "area_id")) {
            JsonObject area = new JsonObject();
            area.addProperty("account_id", i(acc, "id"));
            area.addProperty("area_id", s(acc, "area_id"));
            o.add("account_area", area);
        } else o.add("account_area", JsonNull.INSTANCE);
        return o;
    }

    /** A customer's user as DataUser / User / ConsolidationUser read it. */
    JsonObject userJson(JsonObject u, boolean withAliases) {
        if (u == null) return null;
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.addProperty("user_code_num", i(u, "id"));
        o.addProperty("full_name", fullName(u));
        o.add("account", accountRef(accountOfUser(u)));
        for (String k : new String[]{"is_admin", "deleted", "user_type"}) if (!o.has(k)) o.addProperty(k, 0);
        if (withAliases) {
            JsonArray aliases = new JsonArray();
            for (JsonObject a : where("aliases", a -> i(a, "user_id") == i(u, "id"))) aliases.add(aliasJson(a, false));
            o.add("aliases", aliases);
        }
        return o;
    }

    static String fullName(JsonObject p) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"first_name", "middle_name", "last_name"}) {
            String v = s(p, k);
            if (v != null && !v.isEmpty()) b.append(b.length() > 0 ? " " : "").append(v);
        }
        return b.toString();
    }

    JsonObject aliasJson(JsonObject a, boolean withUser) {
        JsonObject o = a.deepCopy();
        o.addProperty("id", String.valueOf(i(a, "id")));
        o.addProperty("full_name", fullName(a));
        if (withUser) o.add("user", userJson(byId("users", i(a, "user_id")), false));
        return o;
    }

    JsonObject planJson(JsonObject p) {
        if (p == null) return null;
        JsonObject o = p.deepCopy();
        o.addProperty("instore_id", i(store, "id"));
        o.add("store", storeJson());
        return o;
    }

    /** Customer: the account with its users (and their aliases), main user and plan. */
    JsonObject customerJson(JsonObject acc, boolean withAliases) {
        JsonObject o = acc.deepCopy();
        o.remove("plan_id");
        o.remove("area_id");
        o.addProperty("account_id", i(acc, "id"));
        o.addProperty("account_number", String.valueOf(i(acc, "account_number")));
        o.add("account_area", accountRef(acc).get("account_area"));
        JsonArray users = new JsonArray();
        for (JsonObject u : where("users", u -> i(u, "account_id") == i(acc, "id"))) users.add(userJson(u, withAliases));
        o.add("users", users);
        o.add("main_user", userJson(mainUser(acc), withAliases));
        o.add("current_plan", planJson(byId("plans", i(acc, "plan_id"))));
        for (String k : new String[]{"account_type", "created_by_operator", "created_by_admin", "closed_by_admin", "request_close"})
            if (!o.has(k)) o.addProperty(k, 0);
        return o;
    }

    JsonObject storeJson() {
        JsonObject o = store.deepCopy();
        o.remove("settings");
        // the app reads the pickup instructions as the store's extra setting 69
        if (has(o, "store_extra_settings") && has(o, "pickup_instructions")) {
            JsonObject pickup = new JsonObject();
            pickup.addProperty("app_settings_id", 69);
            pickup.addProperty("setting_value", s(o, "pickup_instructions"));
            o.getAsJsonArray("store_extra_settings").add(pickup);
        }
        return o;
    }

    /** The service site; ServiceSiteData (PUT service-sites) reads is_ocr_auto_assign as a boolean. */
    JsonObject siteJson(boolean booleanOcr) {
        JsonObject o = site.deepCopy();
        o.add("store", storeJson());
        if (booleanOcr) o.addProperty("is_ocr_auto_assign", i(site, "is_ocr_auto_assign") == 1);
        return o;
    }

    /** An operator as User (or, with editShape, as EditUser, whose consent flag is a boolean). */
    JsonObject operatorJson(JsonObject op, boolean editShape) {
        JsonObject o = op.deepCopy();
        o.remove("password");
        o.remove("reset_token");
        o.addProperty("full_name", fullName(op));
        o.add("service_site", siteJson(false));
        if (editShape) {
            o.addProperty("is_receive_consent_form_notification", i(op, "is_receive_consent_form_notification") == 1);
            o.addProperty("login_success_times", i(op, "log_in_success_times"));
        }
        return o;
    }

    JsonObject lockedBy(int operatorId) {
        JsonObject lock = new JsonObject();
        lock.addProperty("id", operatorId);
        JsonObject by = new JsonObject();
        by.addProperty("id", operatorId);
        by.addProperty("email", s(byId("operators", operatorId), "email"));
        lock.add("locked_by", by);
        return lock;
    }

    JsonObject itemMailJson(JsonObject item) {
        JsonObject m = copy(item, "weight", "length", "width", "height", "sender_name", "is_weighted_envelope");
        m.addProperty("item_id", i(item, "id"));
        m.addProperty("last_status_id", i(item, "status_id"));
        m.addProperty("is_weight_specified", has(item, "weight") ? 1 : 0);
        m.addProperty("is_archived", 0);
        if (!has(item, "is_weighted_envelope")) m.addProperty("is_weighted_envelope", 0);
        JsonObject status = new JsonObject();
        status.addProperty("id", i(item, "status_id"));
        status.addProperty("status_name", STATUS_NAMES.getOrDefault(i(item, "status_id"), "Unknown"));
        m.add("status", status);
        JsonArray contents = new JsonArray();
        int n = 0;
        for (JsonElement c : item.getAsJsonArray("contents")) {
            n++;
            JsonObject content = new JsonObject();
            content.addProperty("content_no", n);
            content.addProperty("content_type_id", n == 1 ? 1 : 2);
            content.addProperty("name", n == 1 ? "cover" : "content " + n);
            JsonArray pages = new JsonArray();
            int p = 0;
            for (JsonElement alias : c.getAsJsonArray()) {
                JsonObject page = new JsonObject();
                page.addProperty("alias", alias.getAsString());
                page.addProperty("name", alias.getAsString() + ".jpg");
                page.addProperty("page_no", ++p);
                pages.add(page);
            }
            content.add("item_mail_content_pages", pages);
            if (pages.size() > 0) content.add("item_mail_content_page", pages.get(0));
            contents.add(content);
        }
        m.add("item_mail_contents", contents);
        if (contents.size() > 0) m.add("item_mail_content", contents.get(0));
        return m;
    }

    /** An item as Item / RequestItem / ShipmentItem read it. */
    JsonObject itemJson(JsonObject item, boolean withOperations) {
        JsonObject o = copy(item, "id", "barcode", "item_type_id", "recieved_date", "recieved_by", "assigned_at");
        o.addProperty("numeric_barcode", numeric(s(item, "barcode")));
        for (String k : new String[]{"is_trashed", "is_deleted", "is_transferred", "is_barcode_generated", "is_consolidated",
                "quality_reviewed", "is_assigned_by_ocr", "last_mail_operation_id"})
            o.addProperty(k, i(item, k));
        JsonObject user = userJson(userOf(item), false);
        o.add("user", user);
        JsonObject userItem = new JsonObject();
        userItem.add("user", user);
        o.add("user_item", user == null ? JsonNull.INSTANCE : userItem);
        o.add("item_mail", itemMailJson(item));
        JsonObject cons = null;
        for (JsonObject c : all("consolidations")) if (i(c, "item_id") == i(item, "id")) cons = c;
        o.add("consolidation", cons == null ? JsonNull.INSTANCE : consolidationX(cons));
        if (withOperations) {
            JsonArray ops = new JsonArray();
            for (JsonObject op : where("operations", x -> i(x, "mail_id") == i(item, "id"))) ops.add(opJson(op, false, false));
            o.add("mail_operations", ops);
        }
        return o;
    }

    static long numeric(String barcode) {
        String digits = barcode == null ? "" : barcode.replaceAll("\\D", "");
        try { return digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits); }
        catch (NumberFormatException e) { return 0; }
    }

    /**
     * A mail operation as PendingMailItem, ScanRecycleData/LockedMail, MailOperation or
     * ConsolidationMailOperation read it. creatorObject puts the requesting customer in created_by
     * (those classes read an object there; the others read a string, so they get null).
     */
    JsonObject opJson(JsonObject op, boolean creatorObject, boolean withItem) {
        JsonObject o = copy(op, "id", "mail_id", "operation_id", "last_status_id", "account_id", "created_at",
                "completed_by", "completed_at", "service_site_id");
        o.addProperty("is_flagged", i(op, "is_flagged"));
        o.addProperty("is_main_operation", i(op, "is_main_operation"));
        o.addProperty("is_returned", i(op, "is_returned"));
        JsonObject item = itemOf(op);
        JsonObject requester = userOf(item);
        o.add("created_by", creatorObject && requester != null ? userJson(requester, false) : JsonNull.INSTANCE);
        o.addProperty("created_by_operator", i(op, "created_by_operator"));
        JsonObject operator = byId("operators", i(op, "created_by_operator"));
        o.add("operator", operator == null ? JsonNull.INSTANCE : operatorJson(operator, false));
        if (has(op, "lock_by")) {
            o.addProperty("mail_operation_lock_id", i(op, "lock_by"));
            o.add("mail_operation_lock", lockedBy(i(op, "lock_by")));
        } else {
            o.add("mail_operation_lock_id", JsonNull.INSTANCE);
            o.add("mail_operation_lock", JsonNull.INSTANCE);
        }
        if (i(op, "operation_id") == RESCAN) {
            JsonObject rescan = new JsonObject();
            rescan.addProperty("rescan_type_id", i(op, "rescan_type_id"));
            rescan.addProperty("comment", s(op, "comment"));
            o.add("mail_operation_rescan", rescan);
        } else o.add("mail_operation_rescan", JsonNull.INSTANCE);
        o.add("account", accountRef(byId("accounts", i(op, "account_id"))));
        if (withItem && item != null) o.add("item", itemJson(item, false));
        return o;
    }

    /** The owner block of shipments: full name, mailbox number and account of the main user. */
    JsonObject owner(JsonObject account) {
        JsonObject main = account == null ? null : mainUser(account);
        JsonObject o = new JsonObject();
        o.addProperty("full_name", main == null ? "" : fullName(main));
        o.addProperty("custom_mailbox_number", s(main, "custom_mailbox_number"));
        o.add("account", accountRef(account));
        return o;
    }

    List<JsonObject> opsOf(String key, int id) {
        return where("operations", op -> i(op, key) == id);
    }

    /** A shipment as ShipmentData / LockedShipment / ShipmentDetails read it. */
    JsonObject shipmentJson(JsonObject sh) {
        JsonObject o = sh.deepCopy();
        JsonObject account = byId("accounts", i(sh, "account_id"));
        JsonArray links = new JsonArray();
        for (JsonObject op : opsOf("shipment_id", i(sh, "id"))) {
            JsonObject link = new JsonObject();
            link.addProperty("id", i(op, "id"));
            link.addProperty("mail_operation_id", i(op, "id"));
            link.addProperty("shipment_id", i(sh, "id"));
            link.add("mail_operation", opJson(op, false, true));
            links.add(link);
        }
        o.add("mail_operation_shipments", links);
        o.add("owner", owner(account));
        o.add("service_site", siteJson(false));
        JsonArray labels = new JsonArray();
        // the store's system rates (automatic shipments) buy the label when the customer asks to ship
        if (has(sh, "tracking_number") || i(sh, "is_completed") == 1 || i(store, "display_shipment_rates") == 1) {
            JsonObject label = new JsonObject();
            label.addProperty("id", i(sh, "id"));
            label.addProperty("name", "label-" + i(sh, "id") + ".pdf");
            label.addProperty("shipment_id", i(sh, "id"));
            labels.add(label);
        }
        o.add("shipment_labels", labels);
        for (String k : new String[]{"actual_cost", "declared_value", "estimated_cost", "handling_fees", "insurance_value",
                "is_insured", "is_shipment_international"})
            if (!o.has(k)) o.addProperty(k, 0);
        return o;
    }

    JsonObject pickupJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonArray links = new JsonArray(), ops = new JsonArray();
        for (JsonObject op : opsOf("pickup_id", i(p, "id"))) {
            JsonObject link = new JsonObject();
            link.addProperty("id", i(op, "id"));
            link.addProperty("mail_operation_id", i(op, "id"));
            link.addProperty("pickup_id", i(p, "id"));
            link.add("mail_operation", opJson(op, true, true));
            links.add(link);
            ops.add(opJson(op, false, true));
        }
        o.add("mail_operation_pickups", links);
        o.add("mail_operation", ops);
        o.add("mail_operations", ops);
        return o;
    }

    /** A consolidation request as ConsolidationData (and its operations as ConsolidationMailOperation). */
    JsonObject consolidationJson(JsonObject c, boolean creatorObject) {
        JsonObject o = copy(c, "id", "created_at");
        JsonArray links = new JsonArray();
        for (JsonObject op : opsOf("consolidation_id", i(c, "id"))) {
            JsonObject link = new JsonObject();
            link.addProperty("id", i(op, "id"));
            link.addProperty("consolidation_id", i(c, "id"));
            link.addProperty("mail_operation_id", i(op, "id"));
            link.add("mail_operation", opJson(op, creatorObject, true));
            links.add(link);
        }
        o.add("mail_operation_consolidations", links);
        return o;
    }

    JsonObject consolidationX(JsonObject c) {
        JsonObject o = copy(c, "id", "created_at", "consolidation_fees", "consolidation_weight", "item_id");
        o.add("mail_operation_consolidations", new JsonArray());
        return o;
    }

    // ---- images and files ----

    /** The stored image of a page alias, or a PNG drawn from the item's data when none was uploaded. */
    byte[] image(JsonObject item, String alias) {
        byte[] stored = images.get(alias);
        if (stored != null) return stored;
        return png(new String[]{"Mail " + s(item, "barcode"), "From: " + s(item, "sender_name"), "Page: " + alias});
    }

    static byte[] png(String[] lines) {
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 320, 200);
        g.setColor(Color.BLACK);
        for (int n = 0; n < lines.length; n++) g.drawString(lines[n] == null ? "" : lines[n], 12, 40 + 30 * n);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF whose text lines come from stored data. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL\n");
        for (String line : lines) text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int n = 0; n < objs.length; n++) {
            offsets[n] = b.length();
            b.append(n + 1).append(" 0 obj\n").append(objs[n]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
