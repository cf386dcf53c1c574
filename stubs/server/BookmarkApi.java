/*
 * Stand-in for the app's backend server, which can't be had here: bookmarks and bookmark profiles
 * under /api/ (bookmark, bookmark/save, bookmark/delete, profile, profile/save, profile/delete),
 * kept in memory per user key and seeded from the account's rows in data/users.json. Deleting
 * keeps the row with deleted_at set, so a device that lists again sees the deletion.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BookmarkApi {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final DataStore data;
    private final AccountApi accounts;
    private final Map<String, List<JsonObject>> bookmarks = new HashMap<>();
    private final Map<String, List<JsonObject>> profiles = new HashMap<>();
    private int nextBookmarkId = 1;
    private int nextProfileId = 1;

    BookmarkApi(DataStore data, AccountApi accounts) {
        this.data = data;
        this.accounts = accounts;
    }

    synchronized boolean handle(Request r, String apiPath, String url) throws IOException {
        if (!List.of("bookmark", "bookmark/save", "bookmark/delete", "profile", "profile/save", "profile/delete").contains(apiPath)) {
            return false;
        }
        if (!r.requirePost()) return true;
        JsonObject user = accounts.signedIn(r);
        if (user == null) return true;
        String key = user.get("key").getAsString();
        seed(key, user);
        Map<String, String> form = r.form();
        switch (apiPath) {
            case "bookmark": list(r, bookmarks.get(key), r.query("page"), data.intSetting("bookmark_per_page"), url); break;
            case "profile": list(r, profiles.get(key), form.get("page"), data.intSetting("profile_per_page"), url); break;
            case "bookmark/save": saveBookmark(r, bookmarks.get(key), form); break;
            case "bookmark/delete": deleteBookmark(r, bookmarks.get(key), form); break;
            case "profile/save": saveProfile(r, profiles.get(key), form); break;
            default: deleteProfile(r, profiles.get(key), form); break;
        }
        return true;
    }

    private void list(Request r, List<JsonObject> rows, String page, int perPage, String url) throws IOException {
        int n = Paging.number(page == null ? "1" : page);
        if (n < 1) r.send(422, Request.reply("false", "page", "The page must be a positive integer."));
        else r.send(200, Paging.page(rows, n, perPage, url));
    }

    private void saveBookmark(Request r, List<JsonObject> rows, Map<String, String> form) throws IOException {
        Integer type = number(r, form, "item_type"), item = number(r, form, "item_id"), profile = number(r, form, "profile_id");
        if (type == null || item == null || profile == null) return;
        String now = now();
        JsonObject row = findBookmark(rows, type, item, profile, true);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", nextBookmarkId++);
            row.addProperty("item_type", type);
            row.addProperty("item_id", item);
            row.addProperty("profile_id", profile);
            row.addProperty("created_at", now);
            row.addProperty("updated_at", (String) null);
            rows.add(row);
        } else {
            row.addProperty("updated_at", now);
        }
        row.addProperty("note", form.getOrDefault("note", ""));
        row.addProperty("deleted_at", (String) null);
        r.send(200, Request.reply("true", "body", "Bookmark saved."));
    }

    private void deleteBookmark(Request r, List<JsonObject> rows, Map<String, String> form) throws IOException {
        Integer type = number(r, form, "item_type"), item = number(r, form, "item_id"), profile = number(r, form, "profile_id");
        if (type == null || item == null || profile == null) return;
        JsonObject row = findBookmark(rows, type, item, profile, false);
        if (row == null) {
            r.send(404, Request.reply("false", "body", "Bookmark not found."));
            return;
        }
        row.addProperty("deleted_at", now());
        r.send(200, Request.reply("true", "body", "Bookmark deleted."));
    }

    private void saveProfile(Request r, List<JsonObject> rows, Map<String, String> form) throws IOException {
        Integer profile = number(r, form, "profile_id");
        if (profile == null) return;
        String name = form.get("name");
        if (name == null || name.isBlank()) {
            r.send(422, Request.reply("false", "name", "The name field is required."));
            return;
        }
        String now = now();
        JsonObject row = findProfile(rows, profile, true);
        if (row == null) {
            row = newProfile(profile, now);
            rows.add(row);
        } else {
            row.addProperty("updated_at", now);
        }
        row.addProperty("name", name);
        row.addProperty("description", form.getOrDefault("description", ""));
        row.addProperty("deleted_at", (String) null);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "true");
        reply.addProperty("id", row.get("id").getAsInt());
        r.send(200, reply);
    }

    private void deleteProfile(Request r, List<JsonObject> rows, Map<String, String> form) throws IOException {
        Integer profile = number(r, form, "profile_id");
        if (profile == null) return;
        JsonObject row = findProfile(rows, profile, false);
        JsonObject reply = new JsonObject();
        if (row == null) {
            reply.addProperty("success", "false");
            r.send(404, reply);
            return;
        }
        row.addProperty("deleted_at", now());
        reply.addProperty("success", "true");
        r.send(200, reply);
    }

    /** First use of a key: its bookmarks and profiles from data/users.json. */
    private void seed(String key, JsonObject user) {
        if (bookmarks.containsKey(key)) return;
        String created = "2024-06-01 10:00:00";
        List<JsonObject> marks = new ArrayList<>();
        List<JsonObject> profs = new ArrayList<>();
        if (user.has("bookmarks")) {
            for (JsonElement e : user.getAsJsonArray("bookmarks")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("id", nextBookmarkId++);
                row.addProperty("created_at", created);
                row.addProperty("updated_at", (String) null);
                row.addProperty("deleted_at", (String) null);
                marks.add(row);
            }
        }
        if (user.has("profiles")) {
            for (JsonElement e : user.getAsJsonArray("profiles")) {
                JsonObject seed = e.getAsJsonObject();
                JsonObject row = newProfile(seed.get("profile_id").getAsInt(), created);
                row.add("name", seed.get("name"));
                row.add("description", seed.get("description"));
                row.addProperty("deleted_at", (String) null);
                profs.add(row);
            }
        }
        bookmarks.put(key, marks);
        profiles.put(key, profs);
    }

    private JsonObject newProfile(int profileId, String created) {
        JsonObject row = new JsonObject();
        row.addProperty("id", nextProfileId++);
        row.addProperty("profile_id", profileId);
        row.addProperty("created_at", created);
        row.addProperty("updated_at", (String) null);
        return row;
    }

    private static JsonObject findBookmark(List<JsonObject> rows, int type, int item, int profile, boolean withDeleted) {
        for (JsonObject row : rows) {
            if (row.get("item_type").getAsInt() == type && row.get("item_id").getAsInt() == item
                    && row.get("profile_id").getAsInt() == profile && (withDeleted || row.get("deleted_at").isJsonNull())) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject findProfile(List<JsonObject> rows, int profile, boolean withDeleted) {
        for (JsonObject row : rows) {
            if (row.get("profile_id").getAsInt() == profile && (withDeleted || row.get("deleted_at").isJsonNull())) return row;
        }
        return null;
    }

    /** The named form field as a whole number; sends 422 and returns null when it is not one. */
    private static Integer number(Request r, Map<String, String> form, String field) throws IOException {
        try {
            return Integer.valueOf(form.get(field).trim());
        } catch (RuntimeException e) {
            r.send(422, Request.reply("false", field, "The " + field + " must be an integer."));
            return null;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }
}
