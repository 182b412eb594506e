/*
 * Stands in for the backend's operator account endpoints: sign-in (operators/actions/auth), token
 * refresh, logout, me, forgot/reset password, push-device registration (devices) and the operators
 * list the admin manages (operators CRUD).
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stub.backend.Db.i;
import static stub.backend.Db.s;
import static stub.backend.StubBackend.ApiError;
import static stub.backend.StubBackend.ok;

class AuthRoutes {
    static void register(StubBackend b) {
        Db db = b.db;

        b.open("POST", "operators/actions/auth", r -> {
            String email = r.p("email"), password = r.p("password");
            JsonObject op = byEmail(db, email);
            if (op == null || password == null || !password.equals(s(op, "password")))
                throw new ApiError(401, 34, "The email or password is incorrect");
            if (i(op, "is_blocked") == 1) throw new ApiError(403, 50, "Operator is blocked");
            op.addProperty("log_in_success_times", i(op, "log_in_success_times") + 1);
            op.addProperty("log_in_success_times_mobile", i(op, "log_in_success_times_mobile") + 1);
            return ok(b.issueToken(i(op, "id")));
        });

        // refresh reads the token itself: an expired token can still be refreshed; the new one goes in the Authorization header
        b.open("POST", "operators/actions/refresh", r -> {
            JsonObject op = b.authenticate(r.authHeader, true);
            b.tokens.remove(StubBackend.tokenOf(r.authHeader));
            r.respHeaders.put("Authorization", "Bearer " + b.issueToken(i(op, "id")));
            return ok(true);
        });

        b.on("GET", "operators/actions/me", r -> ok(db.operatorJson(r.operator, false)));

        b.on("POST", "operators/actions/logout", r -> {
            int device = r.pInt("device_id", -1);
            db.all("devices").removeIf(d -> i(d, "id") == device);
            b.tokens.remove(StubBackend.tokenOf(r.authHeader));
            return ok(true);
        });

        b.open("POST", "operators/actions/forgot-password", r -> {
            JsonObject op = byEmail(db, r.p("email"));
            if (op == null) throw new ApiError(404, 34, "No operator with this email", validation("email", "No operator with this email"));
            op.addProperty("reset_token", UUID.randomUUID().toString().replace("-", ""));
            return ok("A password reset link has been sent to " + s(op, "email"));
        });

        b.open("POST", "operators/actions/reset-password", r -> {
            String token = r.p("resetToken"), password = r.p("password");
            JsonObject op = null;
            for (JsonObject o : db.all("operators")) if (token != null && token.equals(s(o, "reset_token"))) op = o;
            if (op == null) throw new ApiError(400, 35, "Invalid reset token");
            if (password == null || password.length() < 6 || !password.equals(r.p("password_confirm")))
                throw new ApiError(422, 19, "Invalid Parameters", validation("password", "Passwords must match and have at least 6 characters"));
            op.addProperty("password", password);
            op.remove("reset_token");
            return ok("Password has been reset");
        });

        b.on("POST", "devices", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("device_token", r.p("device_token"));
            d.addProperty("device_type", r.p("device_type"));
            d.addProperty("operator_id", r.operatorId());
            return ok(db.insert("devices", d));
        });

        b.on("PUT", "devices/{}", r -> {
            JsonObject d = db.need("devices", r.pathInt(0), 404, 14, "Device not found");
            d.addProperty("device_token", r.p("device_token"));
            d.addProperty("device_type", r.p("device_type"));
            return ok(d);
        });

        b.on("GET", "operators", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : db.where("operators", o -> i(o, "is_deleted") == 0)) out.add(db.operatorJson(o, false));
            return ok(StubBackend.page(out, r));
        });

        b.on("POST", "operators", r -> {
            admin(r);
            String email = r.p("email");
            if (email == null || !email.contains("@")) throw new ApiError(422, 19, "Invalid Parameters", validation("email", "A valid email is required"));
            if (byEmail(db, email) != null) throw new ApiError(422, 19, "The email has already been taken", validation("email", "The email has already been taken"));
            JsonObject op = new JsonObject();
            op.addProperty("email", email);
            op.addProperty("password", UUID.randomUUID().toString().substring(0, 10));
            op.addProperty("service_site_id", i(db.site, "id"));
            op.addProperty("is_blocked", 0);
            op.addProperty("is_admin", 0);
            apply(op, r);
            return ok(db.operatorJson(db.insert("operators", op), true));
        });

        b.on("PUT", "operators/{}", r -> {
            JsonObject op = db.need("operators", r.pathInt(0), 404, 34, "Operator not found");
            if (i(op, "id") != r.operatorId()) admin(r);
            if (r.has("new_password")) {
                if (!String.valueOf(r.p("old_password")).equals(s(op, "password"))) throw new ApiError(422, 51, "The old password is incorrect");
                if (r.p("new_password").length() < 6 || !r.p("new_password").equals(r.p("confirm_new_password")))
                    throw new ApiError(422, 19, "Invalid Parameters", validation("new_password", "Passwords must match and have at least 6 characters"));
                op.addProperty("password", r.p("new_password"));
                return ok(db.operatorJson(op, false));
            }
            String email = r.p("email");
            if (email != null) {
                JsonObject other = byEmail(db, email);
                if (other != null && other != op) throw new ApiError(422, 19, "The email has already been taken", validation("email", "The email has already been taken"));
                op.addProperty("email", email);
            }
            apply(op, r);
            return ok(db.operatorJson(op, true));
        });

        b.on("DELETE", "operators/{}", r -> {
            admin(r);
            JsonObject op = db.need("operators", r.pathInt(0), 404, 34, "Operator not found");
            if (i(op, "id") == r.operatorId()) throw new ApiError(422, 91, "An operator can't delete himself");
            db.all("operators").remove(op);
            b.tokens.values().removeIf(t -> t[0] == i(op, "id"));
            return ok(true);
        });
    }

    static JsonObject byEmail(Db db, String email) {
        if (email == null) return null;
        for (JsonObject o : db.all("operators")) if (email.trim().equalsIgnoreCase(s(o, "email"))) return o;
        return null;
    }

    static void admin(StubBackend.Req r) {
        if (i(r.operator, "is_admin") != 1) throw new ApiError(403, 91, "Only an admin may do this");
    }

    static JsonObject validation(String field, String msg) {
        JsonObject v = new JsonObject();
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        a.add(msg);
        v.add(field, a);
        return v;
    }

    /** Copies the operator fields the edit screen sends, under the keys the User model reads. */
    private static void apply(JsonObject op, StubBackend.Req r) {
        Map<String, String> f = r.fields();
        String[][] keys = {{"first_name", "first_name"}, {"last_name", "last_name"}, {"notification_frequency", "notification_frequency_id"},
                {"is_notified_for_new_users", "is_receive_new_customer_notification"},
                {"is_notified_for_consent_form", "is_receive_consent_form_notification"}, {"is_admin", "is_admin"}};
        for (String[] k : keys) {
            String v = f.get(k[0]);
            if (v == null) continue;
            if (k[1].startsWith("is_") || k[1].endsWith("_id")) op.addProperty(k[1], v.equals("true") ? 1 : v.equals("false") ? 0 : (int) Double.parseDouble(v));
            else op.addProperty(k[1], v);
        }
        // the app sends the request types as named flags and reads them back as "1"/"0" by position
        if (r.json.isJsonObject() && r.json.getAsJsonObject().has("operations_notifications_settings")) {
            JsonObject set = r.json.getAsJsonObject().getAsJsonObject("operations_notifications_settings");
            StringBuilder flags = new StringBuilder();
            for (String k : new String[]{"shipment", "recycle", "scan", "shred", "pickup", "consolidation"})
                flags.append(set.has(k) && set.get(k).getAsBoolean() ? '1' : '0');
            op.addProperty("operations_notifications_settings", flags.toString());
        }
    }
}
