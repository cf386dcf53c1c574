/*
 * Stand-in for the app's backend server, which can't be had here: accounts under /api/ (login,
 * phone/login, phone/verify-otp, register, profile/update) and the SSL subscription check and
 * transactions. Accounts start from data/users.json and live in memory.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class AccountApi {
    private static final String PHONE = "01[3-9]\\d{8}";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final DataStore data;
    private final JsonArray users;
    /** Phone -> time (ms) until which the OTP sent to it is valid. */
    private final Map<String, Long> pendingOtp = new HashMap<>();

    AccountApi(DataStore data) {
        this.data = data;
        this.users = data.users.deepCopy();
    }

    /** The account whose login key is {@code key}, or null. */
    synchronized JsonObject userByKey(String key) {
        return find("key", key);
    }

    /** Sends 401 and returns null unless X-Auth-Token is a user's login key. */
    JsonObject signedIn(Request r) throws IOException {
        JsonObject user = userByKey(r.header("X-Auth-Token"));
        if (user == null) r.send(401, Request.reply("false", "body", "Unauthenticated."));
        return user;
    }

    synchronized boolean handle(Request r, String apiPath) throws IOException {
        switch (apiPath) {
            case "login": if (r.requirePost()) login(r); return true;
            case "phone/login": if (r.requirePost()) sendOtp(r); return true;
            case "phone/verify-otp": if (r.requirePost()) verifyOtp(r); return true;
            case "register": if (r.requirePost()) register(r); return true;
            case "profile/update": if (r.requirePost()) updateProfile(r); return true;
            case "subscription/ssl/check": if (r.requirePost()) checkSubscription(r); return true;
            case "subscription/ssl/transactions": if (r.requirePost()) transactions(r); return true;
            default: return false;
        }
    }

    private void login(Request r) throws IOException {
        JsonObject body = r.json();
        String phone = localPhone(Request.string(body, "phone"));
        String password = Request.string(body, "password");
        JsonObject user = find("phone", phone);
        if (phone == null || phone.isEmpty()) {
            r.send(200, Request.reply("false", "phone", "The phone field is required."));
        } else if (user == null) {
            r.send(200, Request.reply("false", "phone", "No account found for this phone number."));
        } else if (password == null || !password.equals(Request.string(user, "password"))) {
            r.send(200, Request.reply("false", "body", "Phone number or password is incorrect."));
        } else {
            JsonObject reply = profile(user);
            reply.addProperty("success", "true");
            reply.add("message", Request.message("body", "Login successful."));
            r.send(200, reply);
        }
    }

    private void sendOtp(Request r) throws IOException {
        String phone = localPhone(Request.string(r.json(), "phone"));
        if (phone == null || !phone.matches(PHONE)) {
            r.send(422, otpReply(false, 422, Request.message("phone", "The phone format is invalid.")));
            return;
        }
        pendingOtp.put(phone, System.currentTimeMillis() + data.intSetting("otp_valid_seconds") * 1000L);
        JsonObject reply = otpReply(true, 200, Request.message("body", "OTP sent to " + phone + "."));
        reply.add("json_data", new JsonObject());
        r.send(200, reply);
    }

    private void verifyOtp(Request r) throws IOException {
        JsonObject body = r.json();
        String phone = localPhone(Request.string(body, "phone"));
        String otp = Request.string(body, "otp");
        Long validUntil = phone == null ? null : pendingOtp.get(phone);
        if (validUntil == null || validUntil < System.currentTimeMillis()) {
            r.send(422, otpReply(false, 422, Request.message("otp", "The OTP has expired. Please request a new one.")));
        } else if (!data.setting("test_otp").equals(otp)) {
            r.send(422, otpReply(false, 422, Request.message("otp", "The OTP is invalid.")));
        } else {
            pendingOtp.remove(phone);
            JsonObject user = find("phone", phone);
            if (user == null) user = newUser("", phone, "", null, null);
            JsonObject reply = otpReply(true, 200, Request.message("body", "Login successful."));
            reply.add("json_data", profile(user));
            r.send(200, reply);
        }
    }

    private void register(Request r) throws IOException {
        JsonObject body = r.json();
        String name = Request.string(body, "name");
        String phone = localPhone(Request.string(body, "phone"));
        String email = Request.string(body, "email");
        String password = Request.string(body, "password");
        JsonObject message = new JsonObject();
        if (name == null || name.isBlank()) message.add("name", Request.list("The name field is required."));
        if (phone == null || !phone.matches(PHONE)) message.add("phone", Request.list("The phone format is invalid."));
        else if (find("phone", phone) != null) message.add("phone", Request.list("The phone has already been taken."));
        if (email != null && !email.isEmpty() && !email.matches(EMAIL)) message.add("email", Request.list("The email must be a valid email address."));
        else if (email != null && !email.isEmpty() && find("email", email) != null) message.add("email", Request.list("The email has already been taken."));
        if (password == null || password.length() < 6) message.add("password", Request.list("The password must be at least 6 characters."));
        else if (!password.equals(Request.string(body, "password_confirmation")))
            message.add("password_confirmation", Request.list("The password confirmation does not match."));
        JsonObject reply = new JsonObject();
        if (message.size() > 0) {
            reply.addProperty("success", "false");
            reply.add("message", message);
        } else {
            Integer occupation = body.has("occupation") && !body.get("occupation").isJsonNull() ? body.get("occupation").getAsInt() : null;
            JsonObject user = newUser(name, phone, email == null ? "" : email, password, occupation);
            reply.addProperty("success", "true");
            reply.addProperty("key", user.get("key").getAsString());
            reply.add("message", Request.message("body", "Registration successful."));
        }
        r.send(200, reply);
    }

    private void updateProfile(Request r) throws IOException {
        JsonObject user = signedIn(r);
        if (user == null) return;
        JsonObject body = r.json();
        String name = Request.string(body, "name");
        String email = Request.string(body, "email");
        JsonObject other = email == null ? null : find("email", email);
        if (body == null || name == null || name.isBlank()) {
            r.send(200, Request.reply("false", "name", "The name field is required."));
        } else if (email != null && !email.isEmpty() && !email.matches(EMAIL)) {
            r.send(200, Request.reply("false", "email", "The email must be a valid email address."));
        } else if (other != null && other != user && !email.isEmpty()) {
            r.send(200, Request.reply("false", "email", "The email has already been taken."));
        } else {
            user.addProperty("name", name);
            if (email != null) user.addProperty("email", email);
            for (String field : new String[] {"gender", "occupation"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) user.addProperty(field, body.get(field).getAsInt());
            }
            r.send(200, Request.reply("true", "body", "Profile updated."));
        }
    }

    private void checkSubscription(Request r) throws IOException {
        JsonObject user = signedIn(r);
        if (user == null) return;
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "true");
        reply.addProperty("currentTime", System.currentTimeMillis());
        reply.add("subscription", user.get("subscription"));
        r.send(200, reply);
    }

    private void transactions(Request r) throws IOException {
        JsonObject user = signedIn(r);
        if (user == null) return;
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "true");
        reply.add("transactions", user.getAsJsonArray("transactions"));
        r.send(200, reply);
    }

    /** The account fields LoginResponseModel and OtpJsonData read. */
    private static JsonObject profile(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String field : new String[] {"key", "userid", "name", "phone", "email", "avatar", "doctor_id",
                "email_verified", "gender", "occupation", "subscription"}) {
            o.add(field, user.get(field));
        }
        o.addProperty("currentTime", System.currentTimeMillis());
        return o;
    }

    private static JsonObject otpReply(boolean success, int status, JsonObject message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("status", status);
        o.add("message", message);
        return o;
    }

    private JsonObject newUser(String name, String phone, String email, String password, Integer occupation) {
        int id = users.size() + 1;
        JsonObject user = new JsonObject();
        user.addProperty("userid", String.valueOf(id));
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("key", "user-key-" + id + "-" + java.util.UUID.randomUUID());
        user.addProperty("gender", (Number) null);
        user.addProperty("occupation", occupation);
        user.addProperty("doctor_id", "");
        user.addProperty("avatar", "");
        user.addProperty("email_verified", 0);
        user.add("subscription", null);
        user.add("transactions", new JsonArray());
        user.add("profiles", new JsonArray());
        user.add("bookmarks", new JsonArray());
        users.add(user);
        return user;
    }

    private JsonObject find(String field, String value) {
        if (value == null) return null;
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (value.equals(Request.string(user, field))) return user;
        }
        return null;
    }

    /** The app sends numbers as +8801XXXXXXXXX (AuthUtils.normalizePhoneNumber); accounts hold 01XXXXXXXXX. */
    private static String localPhone(String phone) {
        return phone != null && phone.startsWith("+88") ? phone.substring(3) : phone;
    }
}
