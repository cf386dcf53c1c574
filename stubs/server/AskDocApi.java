/*
 * Stand-in for the app's backend server, which can't be had here: the ask-a-doctor endpoints under
 * /api/askadoc/ (today's question quota, asking and editing a question, the paged question lists,
 * notifications, a post's details and deleting one of its photos). Signed in by X-Auth-Token as the
 * other account endpoints; questions live in memory.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

final class AskDocApi {
    /** Free questions per day, as the app's limit dialog tells. */
    private static final int DAILY_LIMIT = 20;
    private static final int PER_PAGE = 20;

    private final AccountApi accounts;
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> images = new ArrayList<>();
    private int nextId = 1;

    AskDocApi(AccountApi accounts) {
        this.accounts = accounts;
    }

    synchronized boolean handle(Request r, String apiPath) throws IOException {
        if (!apiPath.startsWith("askadoc/")) return false;
        String path = apiPath.substring("askadoc/".length());
        if (path.equals("stat")) {
            stat(r);
            return true;
        }
        if (!r.requirePost()) return true;
        JsonObject user = accounts.signedIn(r);
        if (user == null) return true;
        String userId = Request.string(user, "userid");
        switch (path) {
            case "post": ask(r, user); return true;
            case "post/edit": edit(r, userId); return true;
            case "post/details": details(r); return true;
            case "image/delete": deleteImage(r); return true;
            case "posts": list(r, "posts", p -> userId.equals(Request.string(p, "userid"))); return true;
            case "posts/answered": list(r, "posts", p -> userId.equals(Request.string(p, "answered_by"))); return true;
            case "posts/unanswered": list(r, "posts", p -> Request.string(p, "answered_by") == null); return true;
            case "posts/recent": list(r, "posts", p -> true); return true;
            case "notifications": list(r, "notification", p -> false); return true;
            default: return false;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private void stat(Request r) throws IOException {
        int today = 0;
        int answered = 0;
        for (JsonObject p : posts) {
            if (Request.string(p, "created_at").startsWith(today())) today++;
            if (Request.string(p, "answered_by") != null) answered++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        o.addProperty("limit", DAILY_LIMIT);
        o.addProperty("todaysPosts", today);
        o.addProperty("total", posts.size());
        o.addProperty("answered", answered);
        o.addProperty("unanswered", posts.size() - answered);
        r.send(200, o);
    }

    private void ask(Request r, JsonObject user) throws IOException {
        JsonObject body = r.json();
        String text = Request.string(body, "body");
        if (text == null || text.trim().isEmpty() || text.equals("null")) {
            r.send(200, Request.reply("false", "body", "The body field is required."));
            return;
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId++);
        p.addProperty("userid", Request.string(user, "userid"));
        p.addProperty("name", Request.string(user, "name"));
        p.addProperty("title", Request.string(body, "title"));
        p.addProperty("body", text);
        p.addProperty("age", Request.string(body, "age"));
        p.addProperty("weight", body.has("weight") && !body.get("weight").isJsonNull() ? body.get("weight").getAsInt() : 0);
        p.addProperty("created_at", now);
        p.addProperty("updated_at", now);
        posts.add(0, p);
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        r.send(200, o);
    }

    private JsonObject post(String id) {
        for (JsonObject p : posts) if (String.valueOf(p.get("id").getAsInt()).equals(id)) return p;
        return null;
    }

    private void edit(Request r, String userId) throws IOException {
        JsonObject body = r.json();
        JsonObject p = post(Request.string(body, "id"));
        if (p == null || !userId.equals(Request.string(p, "userid"))) {
            r.send(200, Request.reply("false", "id", "No such post of yours."));
            return;
        }
        for (String field : new String[] {"title", "body", "age"}) {
            if (Request.string(body, field) != null) p.addProperty(field, Request.string(body, field));
        }
        if (body.has("weight") && !body.get("weight").isJsonNull()) p.addProperty("weight", body.get("weight").getAsInt());
        p.addProperty("updated_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        o.addProperty("message", "Post updated");
        r.send(200, o);
    }

    private void details(Request r) throws IOException {
        JsonObject p = post(Request.string(r.json(), "id"));
        if (p == null) {
            r.send(404, Request.reply("false", "id", "No such post."));
            return;
        }
        JsonObject post = p.deepCopy();
        JsonObject user = new JsonObject();
        user.addProperty("id", Integer.parseInt(Request.string(p, "userid")));
        user.addProperty("name", Request.string(p, "name"));
        post.add("user", user);
        JsonArray postImages = new JsonArray();
        for (JsonObject i : images) if (i.get("post_id").getAsInt() == p.get("id").getAsInt()) postImages.add(i);
        JsonObject replies = new JsonObject();
        replies.add("data", new JsonArray());
        replies.add("meta", meta(0, 1));
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        o.add("post", post);
        o.add("images", postImages);
        o.add("replies", replies);
        r.send(200, o);
    }

    private void deleteImage(Request r) throws IOException {
        String id = Request.string(r.json(), "id");
        boolean removed = images.removeIf(i -> String.valueOf(i.get("id").getAsInt()).equals(id));
        JsonObject o = new JsonObject();
        o.addProperty("success", removed ? "true" : "false");
        o.addProperty("message", removed ? "Image deleted" : "No such image");
        r.send(200, o);
    }

    /** {"success": "true", key: {"data": [page ?page= of the matching posts], "meta": {"pagination": ...}}} */
    private void list(Request r, String key, Predicate<JsonObject> matches) throws IOException {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : posts) if (matches.test(p)) rows.add(p);
        int page = r.query("page") == null ? 1 : Integer.parseInt(r.query("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(rows.size(), page * PER_PAGE); i++) data.add(rows.get(i));
        JsonObject list = new JsonObject();
        list.add("data", data);
        list.add("meta", meta(rows.size(), page));
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        o.add(key, list);
        r.send(200, o);
    }

    private static JsonObject meta(int total, int page) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", String.valueOf(total));
        pagination.addProperty("per_page", String.valueOf(PER_PAGE));
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", Math.max(1, (total + PER_PAGE - 1) / PER_PAGE));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        return meta;
    }
}
