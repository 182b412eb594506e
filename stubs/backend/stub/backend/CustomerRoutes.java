/*
 * Stands in for the backend's customer endpoints: accounts (list, profile, add, mailbox number and
 * area, close/reopen), users and aliases (edits and consent-form status), plans, addresses, brand
 * extra settings, the USPS 1583 consent forms (upload, list, delete, download) and their approval
 * queue (service-sites/{s}/consent-forms).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.backend.Db.*;
import static stub.backend.StubBackend.ApiError;
import static stub.backend.StubBackend.Req;
import static stub.backend.StubBackend.list;
import static stub.backend.StubBackend.ok;
import static stub.backend.StubBackend.page;

class CustomerRoutes {
    static void register(StubBackend b) {
        Db db = b.db;

        b.on("GET", "service-sites/{}/accounts", r -> {
            List<Integer> statuses = r.ints("filter_account_statuses");
            String search = r.p("filter_full_name_or_mailbox_number");
            Integer number = r.has("filter_account_number") ? r.pInt("filter_account_number", -1) : null;
            Integer transferred = r.has("is_transferred") ? r.pInt("is_transferred", 0) : null;
            List<JsonObject> rows = db.where("accounts", a -> (statuses.isEmpty() || statuses.contains(i(a, "account_status")))
                    && (number == null || i(a, "account_number") == number)
                    && (transferred == null || i(a, "is_transferred") == transferred)
                    && (search == null || search.isEmpty() || OperationRoutes.matches(db, a, search)));
            int sortBy = r.pInt("sort_by", 0);
            Comparator<JsonObject> by = sortBy == 1 ? Comparator.comparingDouble(a -> d(db.mainUser(a), "custom_mailbox_number"))
                    : sortBy == 2 ? Comparator.comparing(a -> fullName(db.mainUser(a)).toLowerCase())
                    : sortBy == 3 ? Comparator.comparing(a -> String.valueOf(s(db.byId("plans", i(a, "plan_id")), "name")))
                    : sortBy == 6 ? StubBackend.byNum("account_status") : sortBy == 20 ? StubBackend.byKey("activation_date")
                    : sortBy == 55 ? StubBackend.byKey("business_name") : StubBackend.byNum("id");
            StubBackend.sort(rows, by, r.p("sort_order"));
            boolean aliases = r.pInt("with_user_aliases", 0) == 1;
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : rows) out.add(db.customerJson(a, aliases));
            return ok(page(out, r));
        });

        b.on("GET", "service-sites/{}/accounts/{}", r -> ok(db.customerJson(account(db, r.pathInt(1)), r.pInt("with_user_aliases", 0) == 1)));

        b.on("POST", "service-sites/{}/accounts", r -> {
            Map<String, String> f = r.fields();
            JsonObject validation = new JsonObject();
            for (String k : new String[]{"first_name", "last_name", "email", "username"})
                if (f.get(k) == null || f.get(k).trim().isEmpty()) validation.add(k, one("The " + k.replace('_', ' ') + " is required"));
            for (JsonObject u : db.all("users")) {
                if (f.get("username") != null && f.get("username").equalsIgnoreCase(s(u, "username"))) validation.add("username", one("The username has already been taken"));
                if (f.get("custom_mailbox_number") != null && f.get("custom_mailbox_number").equals(s(u, "custom_mailbox_number")))
                    validation.add("custom_mailbox_number", one("The mailbox number has already been taken"));
            }
            if (f.get("custom_mailbox_number") != null && !inRanges(db, f.get("custom_mailbox_number")))
                validation.add("custom_mailbox_number", one(OUT_OF_RANGES));
            if (validation.size() > 0) throw new ApiError(422, 19, "Invalid Parameters", validation);
            JsonObject plan = db.need("plans", r.pInt("plan_id", -1), 422, 19, "Invalid plan");
            JsonObject address = db.byId("addresses", r.pInt("address_id", -1));
            JsonObject acc = new JsonObject();
            acc.addProperty("account_number", db.all("accounts").stream().mapToInt(a -> i(a, "account_number")).max().orElse(1000) + 1);
            acc.addProperty("account_status", 1);
            acc.addProperty("account_type", r.pInt("account_type", 1));
            acc.addProperty("plan_id", i(plan, "id"));
            acc.addProperty("activation_date", now());
            acc.addProperty("created_at", now());
            acc.addProperty("created_by_operator", r.operatorId());
            db.insert("accounts", acc);
            JsonObject u = new JsonObject();
            u.addProperty("account_id", i(acc, "id"));
            for (String k : new String[]{"first_name", "last_name", "email", "phone", "username"}) u.addProperty(k, f.get(k));
            u.addProperty("custom_mailbox_number", f.containsKey("custom_mailbox_number") ? f.get("custom_mailbox_number") : nextMailbox(db));
            u.addProperty("is_main_user", 1);
            u.addProperty("active", 1);
            u.addProperty("consent_form_status", 0);
            u.addProperty("created_at", now());
            if (address != null) for (String k : new String[]{"address1", "address2", "city", "state", "zip_code"}) u.add(k, address.get(k));
            db.insert("users", u);
            return ok(true);
        });

        b.on("PUT", "service-sites/{}/accounts/{}", r -> {
            JsonObject acc = account(db, r.pathInt(1));
            JsonObject main = db.mainUser(acc);
            if (r.has("area_id")) acc.addProperty("area_id", r.p("area_id"));
            if ("1".equals(r.p("reset_mailbox_number"))) main.addProperty("custom_mailbox_number", nextMailbox(db));
            else if (r.has("mailbox_number")) {
                String number = r.p("mailbox_number");
                if (!inRanges(db, number))
                    throw new ApiError(422, 19, OUT_OF_RANGES, AuthRoutes.validation("custom_mailbox_number", OUT_OF_RANGES));
                for (JsonObject u : db.all("users"))
                    if (u != main && number.equals(s(u, "custom_mailbox_number")))
                        throw new ApiError(422, 19, "Invalid Parameters", AuthRoutes.validation("custom_mailbox_number", "The mailbox number has already been taken"));
                main.addProperty("custom_mailbox_number", number);
            }
            return ok(db.userJson(main, true));
        });

        b.on("POST", "service-sites/{}/accounts/{}/actions/close-account", r -> {
            JsonObject acc = account(db, r.pathInt(1));
            if (i(acc, "account_status") == 0) throw new ApiError(422, 2, "The account is already closed");
            if (!db.where("operations", op -> i(op, "account_id") == i(acc, "id") && db.isPending(op) && has(op, "lock_by")).isEmpty())
                throw new ApiError(422, 85, "The account has requests in progress");
            acc.addProperty("account_status", 0);
            acc.addProperty("closed_at", now());
            acc.add("closed_by_operator", db.operatorJson(r.operator, false));
            acc.addProperty("close_reason", r.p("reason"));
            return ok(true);
        });

        b.on("POST", "service-sites/{}/accounts/{}/actions/reopen-account", r -> {
            JsonObject acc = account(db, r.pathInt(1));
            if (i(acc, "account_status") != 0) throw new ApiError(422, 91, "The account is not closed");
            JsonObject main = db.mainUser(acc);
            if (r.has("email")) main.addProperty("email", r.p("email"));
            if (r.has("username")) main.addProperty("username", r.p("username"));
            acc.addProperty("account_status", 1);
            acc.remove("closed_at");
            acc.remove("closed_by_operator");
            return ok(db.customerJson(acc, true));
        });

        b.on("PUT", "service-sites/{}/users/{}", r -> {
            JsonObject u = db.need("users", r.pathInt(1), 404, 105, "User not found");
            if (r.has("email")) u.addProperty("email", r.p("email"));
            if (r.has("username")) {
                for (JsonObject other : db.all("users"))
                    if (other != u && r.p("username").equalsIgnoreCase(s(other, "username")))
                        throw new ApiError(422, 19, "Invalid Parameters", AuthRoutes.validation("username", "The username has already been taken"));
                u.addProperty("username", r.p("username"));
            }
            if (r.has("new_password")) {
                if (r.p("new_password").length() < 6 || !r.p("new_password").equals(r.p("confirm_password")))
                    throw new ApiError(422, 19, "Invalid Parameters", AuthRoutes.validation("new_password", "Passwords must match and have at least 6 characters"));
                u.addProperty("password", r.p("new_password"));
            }
            consentStatus(db, u, r);
            JsonObject o = db.userJson(u, true);
            o.add("store", db.storeJson());
            return ok(o);
        });

        b.on("PUT", "user-aliases/{}", r -> {
            JsonObject a = db.need("aliases", r.pathInt(0), 404, 105, "User alias not found");
            Map<String, String> f = r.fields();
            for (String k : new String[]{"first_name", "middle_name", "last_name", "date_of_birth"}) if (f.containsKey(k)) a.addProperty(k, f.get(k));
            if (f.containsKey("alias_title")) a.addProperty("title", r.pInt("alias_title", 0));
            if (f.containsKey("relation_type_id")) a.addProperty("user_relation_type_id", r.pInt("relation_type_id", 0));
            consentStatus(db, a, r);
            JsonObject o = db.aliasJson(a, true);
            o.add("account", db.accountRef(db.accountOfUser(db.byId("users", i(a, "user_id")))));
            o.add("store", db.storeJson());
            return ok(o);
        });

        b.on("GET", "service-sites/{}/addresses", r -> {
            List<JsonElement> out = new ArrayList<>(db.all("addresses"));
            return ok(page(out, r));
        });

        b.on("GET", "stores/{}/plans", r -> {
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> plans = new ArrayList<>(db.all("plans"));
            plans.sort(StubBackend.byKey("name"));
            for (JsonObject p : plans) out.add(db.planJson(p));
            return list(out);
        });

        b.on("GET", "brands/{}/extra-settings", r -> list(new ArrayList<>(db.all("brand_extra_settings"))));

        b.on("GET", "billing-statements", r -> ok(page(new ArrayList<>(statements(db, account(db, r.pInt("account_id", -1)))), r)));

        b.on("GET", "billing-statements/{}/summaries", r -> {
            int id = r.pathInt(0);
            for (JsonObject acc : db.all("accounts"))
                for (JsonObject st : statements(db, acc)) if (i(st, "id") == id) return list(List.of((JsonElement) st));
            throw new ApiError(404, 55, "Billing statement not found");
        });

        // ---- consent forms ----

        b.on("GET", "consent-forms", r -> {
            int user = r.pInt("user_id", -1);
            Integer alias = r.has("user_alias_id") ? r.pInt("user_alias_id", 0) : null;
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : db.where("consent_forms", c -> i(c, "user_id") == user && (alias == null || i(c, "user_alias_id") == alias)))
                out.add(formJson(db, c));
            return list(out);
        });

        b.on("POST", "consent-forms", r -> {
            JsonObject u = db.need("users", r.pInt("user_id", -1), 404, 105, "User not found");
            JsonObject alias = r.has("user_alias_id") ? db.need("aliases", r.pInt("user_alias_id", -1), 404, 105, "User alias not found") : null;
            List<StubBackend.Part> images = r.files("images"), pdf = r.files("file");
            if (images.isEmpty() && pdf.isEmpty()) throw new ApiError(422, 19, "You must send the consent form");
            JsonObject c = new JsonObject();
            c.addProperty("user_id", i(u, "id"));
            c.addProperty("user_alias_id", alias == null ? 0 : i(alias, "id"));
            c.addProperty("service_site_id", i(db.site, "id"));
            c.addProperty("created_by_operator", r.operatorId());
            c.addProperty("created_at", now());
            String name = !pdf.isEmpty() && pdf.get(0).filename != null ? pdf.get(0).filename
                    : r.p("images_pdf_name") != null ? r.p("images_pdf_name") : "consent-form.pdf";
            c.addProperty("name", name);
            c.addProperty("file_upload_name", name);
            c.addProperty("pages", images.size());
            db.insert("consent_forms", c);
            db.files.put(i(c, "id"), !pdf.isEmpty() ? pdf.get(0).data : formPdf(db, c, u, alias));
            if (!images.isEmpty()) for (StubBackend.Part p : images) db.images.put("cf" + i(c, "id") + "_" + db.images.size(), p.data);
            JsonObject owner = alias != null ? alias : u;
            if (i(owner, "consent_form_status") != 2) owner.addProperty("consent_form_status", 1);
            return ok(true);
        });

        b.on("DELETE", "consent-forms/{}", r -> {
            JsonObject c = db.need("consent_forms", r.pathInt(0), 404, 124, "Consent form not found");
            db.all("consent_forms").remove(c);
            db.files.remove(i(c, "id"));
            JsonObject owner = i(c, "user_alias_id") != 0 ? db.byId("aliases", i(c, "user_alias_id")) : db.byId("users", i(c, "user_id"));
            boolean more = !db.where("consent_forms", x -> i(x, "user_id") == i(c, "user_id") && i(x, "user_alias_id") == i(c, "user_alias_id")).isEmpty();
            if (owner != null && !more) owner.addProperty("consent_form_status", 0);
            return ok(true);
        });

        b.on("GET", "consent-forms/{}/actions/download", r -> {
            JsonObject c = db.need("consent_forms", r.pathInt(0), 404, 124, "Consent form not found");
            byte[] data = db.files.computeIfAbsent(i(c, "id"), k -> formPdf(db, c, db.byId("users", i(c, "user_id")), db.byId("aliases", i(c, "user_alias_id"))));
            return new StubBackend.Raw(200, "application/pdf", data)
                    .header("Content-Disposition", "attachment; filename=\"" + s(c, "file_upload_name") + "\"");
        });

        b.on("GET", "service-sites/{}/consent-forms", r -> {
            Integer number = r.has("account_number") ? r.pInt("account_number", -1) : null;
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> owners = new ArrayList<>(db.where("users", u -> i(u, "consent_form_status") == 1));
            owners.addAll(db.where("aliases", a -> i(a, "consent_form_status") == 1));
            for (JsonObject owner : owners) {
                boolean isAlias = db.all("aliases").stream().anyMatch(a -> a == owner);
                JsonObject user = isAlias ? db.byId("users", i(owner, "user_id")) : owner;
                JsonObject acc = db.accountOfUser(user);
                if (acc == null || !OperationRoutes.accountOk(db, r, i(acc, "id"))) continue;
                if (number != null && i(acc, "account_number") != number) continue;
                JsonObject form = null;
                for (JsonObject c : db.all("consent_forms"))
                    if (i(c, "user_id") == i(user, "id") && i(c, "user_alias_id") == (isAlias ? i(owner, "id") : 0)) form = c;
                JsonObject row = new JsonObject();
                row.addProperty("id", form == null ? i(owner, "id") : i(form, "id"));
                row.addProperty("user_id", i(user, "id"));
                row.addProperty("created_at", form == null ? s(owner, "created_at") : s(form, "created_at"));
                row.addProperty("user_consent_form_status", i(owner, "consent_form_status"));
                row.add("user", db.userJson(user, false));
                JsonObject creator = form == null ? null : db.byId("operators", i(form, "created_by_operator"));
                row.add("created_operator", creator == null ? null : db.operatorJson(creator, false));
                row.add("created_admin", null);
                if (isAlias) row.addProperty("user_alias_id", i(owner, "id"));
                else row.add("user_alias_id", null);
                out.add(row);
            }
            return ok(page(out, r));
        });

        b.on("GET", "service-sites/{}/consent-forms/{}", r -> {
            JsonObject u = db.need("users", r.pathInt(1), 404, 105, "User not found");
            Integer aliasId = r.has("user_alias_id") ? r.pInt("user_alias_id", 0) : null;
            JsonObject alias = aliasId == null ? null : db.need("aliases", aliasId, 404, 105, "User alias not found");
            JsonObject o = new JsonObject();
            o.addProperty("active", i(u, "active"));
            o.addProperty("custom_mailbox_number", s(u, "custom_mailbox_number"));
            o.addProperty("user_relation_type_id", alias == null ? i(u, "user_relation_type_id") : i(alias, "user_relation_type_id"));
            JsonArray forms = new JsonArray();
            for (JsonObject c : db.where("consent_forms", c -> i(c, "user_id") == i(u, "id") && i(c, "user_alias_id") == (alias == null ? 0 : i(alias, "id"))))
                forms.add(formJson(db, c));
            o.add("consent_forms", forms);
            JsonArray aliases = new JsonArray();
            for (JsonObject a : db.where("aliases", a -> i(a, "user_id") == i(u, "id") && (alias == null || a == alias))) {
                JsonObject x = db.aliasJson(a, false);
                x.addProperty("id", i(a, "id"));
                aliases.add(x);
            }
            o.add("user_aliases", aliases);
            return ok(o);
        });
    }

    /** Monthly subscription statements of an account, one per month from activation to closing (or now). */
    static List<JsonObject> statements(Db db, JsonObject acc) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject plan = db.byId("plans", i(acc, "plan_id"));
        String start = s(acc, "activation_date"), end = has(acc, "closed_at") ? s(acc, "closed_at") : now();
        if (start == null || plan == null) return out;
        int y = Integer.parseInt(start.substring(0, 4)), m = Integer.parseInt(start.substring(5, 7));
        double balance = 0;
        while (String.format("%04d-%02d", y, m).compareTo(end.substring(0, 7)) <= 0) {
            balance += d(plan, "price");
            JsonObject st = new JsonObject();
            st.addProperty("id", i(acc, "id") * 1000 + out.size() + 1);
            st.addProperty("account_id", i(acc, "id"));
            st.addProperty("created_at", String.format("%04d-%02d-01 00:00:00", y, m));
            st.addProperty("amount", s(plan, "price"));
            st.addProperty("ending_balance", String.format("%.2f", balance));
            st.addProperty("service_id", 1);
            JsonObject service = new JsonObject();
            service.addProperty("id", 1);
            service.addProperty("name", "Monthly Subscription");
            st.add("service", service);
            JsonArray extra = new JsonArray();
            JsonObject planName = new JsonObject();
            planName.addProperty("plan_name", s(plan, "name"));
            extra.add(planName);
            st.add("extra_data", extra);
            out.add(st);
            if (++m > 12) { m = 1; y++; }
        }
        return out;
    }

    static final String OUT_OF_RANGES = "The mailbox number is outside the store's mailbox number ranges";

    /** A mailbox number must lie in one of the store's mailbox number ranges (Mailbox Settings). */
    static boolean inRanges(Db db, String number) {
        JsonArray ranges = db.store.getAsJsonArray("store_mailbox_number_ranges");
        if (ranges == null || ranges.size() == 0) return true;
        long n;
        try { n = Long.parseLong(number.trim()); } catch (NumberFormatException e) { return false; }
        for (JsonElement range : ranges)
            if (n >= i(range.getAsJsonObject(), "from") && n <= i(range.getAsJsonObject(), "to")) return true;
        return false;
    }

    static JsonObject account(Db db, int id) { return db.need("accounts", id, 404, 14, "Account not found"); }

    static JsonArray one(String msg) {
        JsonArray a = new JsonArray();
        a.add(msg);
        return a;
    }

    static String nextMailbox(Db db) {
        int max = 100;
        for (JsonObject u : db.all("users")) max = Math.max(max, (int) d(u, "custom_mailbox_number"));
        return String.valueOf(max + 1);
    }

    /** Applies a consent-form status change (2 accepted, 3 declined) from the query or a ConsentFormActionsBody. */
    static void consentStatus(Db db, JsonObject owner, Req r) {
        if (!r.has("consent_form_status")) return;
        int status = r.pInt("consent_form_status", i(owner, "consent_form_status"));
        if ((status == 2 || status == 3) && i(owner, "consent_form_status") == 0)
            throw new ApiError(422, 124, "Consent form not found");
        owner.addProperty("consent_form_status", status);
        if (status == 3) owner.addProperty("consent_form_declined_reason", r.p("consent_form_declined_reason"));
        if (r.has("relation_type_id")) owner.addProperty("user_relation_type_id", r.pInt("relation_type_id", 0));
    }

    static JsonObject formJson(Db db, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.add("deleted at", null);
        o.addProperty("online_notary_id", (String) null);
        o.addProperty("created_by_admin", 0);
        o.addProperty("deleted_by_operator", 0);
        JsonObject creator = db.byId("operators", i(c, "created_by_operator"));
        o.add("created_operator", creator == null ? null : db.operatorJson(creator, false));
        return o;
    }

    /** A PDF of a consent form sent as page images, naming its user and pages. */
    static byte[] formPdf(Db db, JsonObject c, JsonObject user, JsonObject alias) {
        return pdf(List.of("USPS Form 1583", "Customer: " + fullName(user) + " (mailbox " + s(user, "custom_mailbox_number") + ")",
                alias == null ? "" : "Alias: " + fullName(alias), "Pages: " + i(c, "pages"), "Uploaded: " + s(c, "created_at")));
    }
}
