/*
 * Stands in for the backend's store and service-site settings endpoints (store details, mailbox
 * settings with logo/favicon upload and download, store settings, shipment carriers, service-site
 * switches) and the store reports built from the stored data (monthly statistics, revenue report
 * download, USPS quarterly report list and download).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.backend.Db.*;
import static stub.backend.StubBackend.ApiError;
import static stub.backend.StubBackend.Req;
import static stub.backend.StubBackend.ok;
import static stub.backend.StubBackend.page;

class SettingsRoutes {
    static void register(StubBackend b) {
        Db db = b.db;

        b.on("GET", "stores/{}/settings", r -> {
            store(db, r.pathInt(0));
            List<Integer> ids = r.ints("app_setting_id");
            JsonArray out = new JsonArray();
            for (JsonObject x : db.all("store_settings")) if (ids.isEmpty() || ids.contains(i(x, "app_settings_id"))) out.add(x);
            return ok(out);
        });

        b.on("GET", "stores/{}/store-shipment-carrier", r -> carriers(db, r));

        b.on("PUT", "stores/{}/store-shipment-carrier", r -> {
            store(db, r.pathInt(0));
            JsonArray sent = r.json.isJsonObject() && r.json.getAsJsonObject().has("store_shipment_carriers")
                    ? r.json.getAsJsonObject().getAsJsonArray("store_shipment_carriers") : new JsonArray();
            for (JsonElement e : sent) {
                JsonObject x = e.getAsJsonObject();
                JsonObject carrier = db.need("shipment_carriers", i(x, "id"), 404, 19, "Shipment carrier not found");
                if (d(x, "markup") > 75) throw new ApiError(422, 309, "The markup can't exceed 75%");
                if (x.has("is_active")) carrier.addProperty("is_active", i(x, "is_active"));
                if (has(x, "markup")) carrier.addProperty("markup", s(x, "markup"));
            }
            return carriers(db, r);
        });

        b.on("GET", "stores/{}", r -> ok(db.storeJson()));

        // JSON from Advanced Settings, or multipart with _method=PUT from Mailbox Settings
        b.on("PUT", "stores/{}", r -> {
            store(db, r.pathInt(0));
            JsonObject st = db.store;
            Map<String, String> f = r.fields();
            for (String k : new String[]{"support_email", "support_phone", "pickup_instructions", "facebook_link", "twitter_link", "notice_period"})
                if (f.containsKey(k)) st.addProperty(k, f.get(k));
            for (String k : new String[]{"toll_free", "mailbox_address_alias_id", "show_mailbox_number", "is_mailbox_sequential", "mailbox_length",
                    "enable_packaging_option", "is_consent_form_required_for_pickup", "accept_consent_form_automatically", "is_notice_period_enabled"})
                if (f.containsKey(k)) st.addProperty(k, bool(f.get(k)));
            if (f.containsKey("tax_percentage")) st.addProperty("tax_percentage", Double.parseDouble(f.get("tax_percentage")));
            if (r.json.isJsonObject() && r.json.getAsJsonObject().has("taxable_services"))
                st.add("taxable_services", r.json.getAsJsonObject().get("taxable_services"));
            List<Integer> from = r.ints("mailbox_ranges_from"), to = r.ints("mailbox_ranges_to");
            if (!from.isEmpty() || !to.isEmpty()) {
                JsonObject validation = new JsonObject();
                if (from.size() != to.size()) validation.add("mailbox_ranges_to", CustomerRoutes.one("Each range needs a start and an end"));
                JsonArray ranges = new JsonArray();
                for (int n = 0; n < Math.min(from.size(), to.size()); n++) {
                    if (from.get(n) > to.get(n)) validation.add("mailbox_ranges_from", CustomerRoutes.one("A range must start before it ends"));
                    JsonObject range = new JsonObject();
                    range.addProperty("id", n + 1);
                    range.addProperty("instore_id", i(st, "id"));
                    range.addProperty("from", from.get(n));
                    range.addProperty("to", to.get(n));
                    ranges.add(range);
                }
                if (validation.size() > 0) throw new ApiError(422, 19, "Invalid Parameters", validation);
                st.add("store_mailbox_number_ranges", ranges);
            }
            TreeMap<Integer, JsonObject> days = new TreeMap<>();
            Pattern key = Pattern.compile("business_days\\[(\\d+)]\\[(day|is_holiday)]|business_days\\[(\\d+)]\\[business_shifts]\\[(\\d+)]\\[(time_from|time_to)]");
            for (Map.Entry<String, String> e : f.entrySet()) {
                Matcher m = key.matcher(e.getKey());
                if (!m.matches()) continue;
                int d = Integer.parseInt(m.group(1) != null ? m.group(1) : m.group(3));
                JsonObject day = days.computeIfAbsent(d, x -> {
                    JsonObject o = new JsonObject();
                    o.add("store_business_shifts", new JsonArray());
                    return o;
                });
                if (m.group(2) != null) day.addProperty(m.group(2), bool(e.getValue()));
                else {
                    JsonArray shifts = day.getAsJsonArray("store_business_shifts");
                    int at = Integer.parseInt(m.group(4));
                    while (shifts.size() <= at) shifts.add(new JsonObject());
                    shifts.get(at).getAsJsonObject().addProperty(m.group(5), e.getValue() + ":00");
                }
            }
            if (!days.isEmpty()) {
                JsonArray stored = st.has("store_business_days") ? st.getAsJsonArray("store_business_days") : new JsonArray();
                for (JsonObject day : days.values()) {
                    for (int n = stored.size() - 1; n >= 0; n--) if (i(stored.get(n).getAsJsonObject(), "day") == i(day, "day")) stored.remove(n);
                    stored.add(day);
                }
                st.add("store_business_days", stored);
            }
            for (String image : new String[]{"logo", "favicon"}) {
                List<StubBackend.Part> file = r.files(image);
                if (!file.isEmpty()) {
                    db.images.put("store_" + image, file.get(0).data);
                    st.addProperty(image + "_path", "stores/" + i(st, "id") + "/actions/" + image);
                }
            }
            return ok(db.storeJson());
        });

        b.on("GET", "stores/{}/actions/logo", r -> storeImage(db, r, "logo"));
        b.on("GET", "stores/{}/actions/favicon", r -> storeImage(db, r, "favicon"));

        b.on("PUT", "service-sites/{}", r -> {
            if (r.pathInt(0) != i(db.site, "id")) throw new ApiError(404, 20, "Service site not found");
            for (String k : new String[]{"is_barcode_enabled", "is_area_id_enabled", "is_ocr_auto_assign"})
                if (r.has(k)) db.site.addProperty(k, bool(r.p(k)));
            return ok(db.siteJson(true));
        });

        b.on("GET", "store-monthly-statistics", r -> {
            List<JsonObject> rows = statistics(db);
            int sortBy = r.pInt("sort_by", 36);
            StubBackend.sort(rows, sortBy == 35 ? StubBackend.byNum("total_revenue") : sortBy == 30 ? StubBackend.byNum("active_customers")
                    : sortBy == 27 ? StubBackend.byNum("software_license_fee") : sortBy == 28 ? StubBackend.byNum("payout")
                    : StubBackend.byKey("statistics_date"), r.has("sort_order") ? r.p("sort_order") : "desc");
            return ok(page(new ArrayList<>(rows), r));
        });

        b.on("GET", "stores/{}/actions/revenue-report", r -> {
            store(db, r.pathInt(0));
            String month = r.p("instore_revenue_date") == null ? "" : r.p("instore_revenue_date");
            StringBuilder csv = new StringBuilder("statistics_date,active_customers,added_customers,completed_scans,completed_shipments,completed_pickups,total_revenue,payout\n");
            for (JsonObject s : statistics(db))
                if (month.isEmpty() || s(s, "statistics_date").startsWith(month.length() >= 7 ? month.substring(0, 7) : month))
                    csv.append(String.join(",", s(s, "statistics_date"), s(s, "active_customers"), s(s, "added_customers"), s(s, "completed_scans"),
                            s(s, "completed_shipments"), s(s, "completed_pickups"), s(s, "total_revenue"), s(s, "payout"))).append('\n');
            return new StubBackend.Raw(200, "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8))
                    .header("Content-Disposition", "attachment; filename=\"revenue-report.csv\"");
        });

        b.on("GET", "stores/{}/reports/usps-quarterly-report", r -> {
            store(db, r.pathInt(0));
            return ok(page(new ArrayList<>(quarterly(db, r)), r));
        });

        b.on("GET", "stores/{}/reports/usps-quarterly-report/download", r -> {
            store(db, r.pathInt(0));
            StringBuilder csv = new StringBuilder("account_number,mailbox,first_name,last_name,address,city,state,zip_code,start_date,end_date,consent_form_status\n");
            for (JsonObject q : quarterly(db, r))
            {
                List<String> cells = new ArrayList<>();
                for (String k : new String[]{"account_number", "custom_mailbox_number", "first_name", "last_name", "address_line1", "city", "state",
                        "zip_code", "start_date", "end_date", "consent_form_status"})
                    cells.add(s(q, k) == null ? "" : s(q, k).replace(",", " "));
                csv.append(String.join(",", cells)).append('\n');
            }
            return new StubBackend.Raw(200, "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8))
                    .header("Content-Disposition", "attachment; filename=\"usps-quarterly-report.csv\"");
        });
    }

    static JsonObject store(Db db, int id) {
        if (id != i(db.store, "id")) throw new ApiError(404, 20, "Store not found");
        return db.store;
    }

    static int bool(String v) {
        return "true".equalsIgnoreCase(v) ? 1 : "false".equalsIgnoreCase(v) ? 0 : (int) Double.parseDouble(v);
    }

    static JsonObject carriers(Db db, Req r) {
        store(db, r.pathInt(0));
        JsonArray out = new JsonArray();
        db.all("shipment_carriers").forEach(out::add);
        JsonObject o = ok(out);
        o.addProperty("maxShippingMargin", "75");
        return o;
    }

    static Object storeImage(Db db, Req r, String which) {
        store(db, r.pathInt(0));
        byte[] data = db.images.get("store_" + which);
        if (data == null) data = png(new String[]{s(db.store, "business_name"), which});
        return new StubBackend.Raw(200, ItemRoutes.mime(data), data);
    }

    /** Monthly statistics of the store, counted from the accounts and the item history. */
    static List<JsonObject> statistics(Db db) {
        TreeSet<String> months = new TreeSet<>();
        for (JsonObject h : db.all("history")) months.add(s(h, "created_at").substring(0, 7));
        for (JsonObject a : db.all("accounts")) if (has(a, "activation_date")) months.add(s(a, "activation_date").substring(0, 7));
        List<JsonObject> rows = new ArrayList<>();
        int id = 0;
        for (String month : months) {
            JsonObject o = new JsonObject();
            o.addProperty("id", ++id);
            o.addProperty("instore_id", i(db.store, "id"));
            o.addProperty("instore_name", s(db.store, "business_name"));
            o.addProperty("instore_city", s(db.site, "city"));
            o.addProperty("instore_state", s(db.site, "state"));
            o.addProperty("statistics_date", month + "-01");
            o.addProperty("created_at", month + "-01 00:00:00");
            String end = month + "-31 23:59:59";
            int active = 0, added = 0, addedByOperator = 0, closed = 0;
            double revenue = 0;
            for (JsonObject a : db.all("accounts")) {
                String from = s(a, "activation_date"), closedAt = s(a, "closed_at");
                if (from == null || from.compareTo(end) > 0) continue;
                if (closedAt == null || closedAt.compareTo(month) >= 0) {
                    active++;
                    revenue += d(db.byId("plans", i(a, "plan_id")), "price");
                }
                if (from.startsWith(month)) {
                    added++;
                    if (i(a, "created_by_operator") != 0) addedByOperator++;
                }
                if (closedAt != null && closedAt.startsWith(month)) closed++;
            }
            int[] done = new int[5];
            String last = null;
            for (JsonObject h : db.where("history", h -> s(h, "created_at").startsWith(month))) {
                int st = i(h, "status_id");
                if (st == 60) done[0]++;
                if (st == 46 && i(db.byId("operations", i(h, "mail_operation_id")), "operation_id") != SHIP) done[1]++;
                if (st == 70) done[2]++;
                if (st == 4 || st == 8) done[3]++;
                if (st == 20) done[4]++;
                last = s(h, "created_at");
            }
            o.addProperty("active_customers", active);
            o.addProperty("added_customers", added);
            o.addProperty("added_customers_by_operator", addedByOperator);
            o.addProperty("closed_cutomers", closed);
            o.addProperty("closed_customers_by_operator", closed);
            o.addProperty("completed_assigns", done[0]);
            o.addProperty("completed_pickups", done[1]);
            o.addProperty("completed_rescans", done[2]);
            o.addProperty("completed_scans", done[3]);
            o.addProperty("completed_shipments", done[4]);
            o.addProperty("last_operation_date", last);
            o.addProperty("total_revenue", String.format("%.2f", revenue));
            o.addProperty("total_shared_revenue", String.format("%.2f", revenue * 0.5));
            o.addProperty("software_license_fee", String.format("%.2f", active * 1.0));
            o.addProperty("payout", String.format("%.2f", revenue * 0.5 - active));
            o.addProperty("pending_assignments", 0);
            rows.add(o);
        }
        return rows;
    }

    /** The USPS quarterly report: every user of an account open at some time between the dates. */
    static List<JsonObject> quarterly(Db db, Req r) {
        String from = OperationRoutes.date(r.p("from_date")), to = OperationRoutes.date(r.p("to_date"), true);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : db.all("accounts")) {
            String start = s(a, "activation_date"), end = s(a, "closed_at");
            if (start == null || (to != null && start.compareTo(to) > 0) || (from != null && end != null && end.compareTo(from) < 0)) continue;
            for (JsonObject u : db.where("users", u -> i(u, "account_id") == i(a, "id"))) {
                JsonObject q = new JsonObject();
                q.addProperty("account_id", String.valueOf(i(a, "id")));
                q.addProperty("account_number", String.valueOf(i(a, "account_number")));
                q.addProperty("account_status", i(a, "account_status"));
                q.add("address_line1", u.get("address1"));
                q.add("address_line2", u.get("address2"));
                for (String k : new String[]{"city", "state", "zip_code", "first_name", "last_name", "custom_mailbox_number"}) q.add(k, u.get(k));
                q.addProperty("country_code", s(db.site, "country_code"));
                q.addProperty("consent_form_status", i(u, "consent_form_status"));
                q.addProperty("is_main_user", i(u, "is_main_user"));
                q.addProperty("start_date", start);
                q.add("end_date", end == null ? null : new JsonPrimitive(end));
                rows.add(q);
            }
        }
        return rows;
    }
}
