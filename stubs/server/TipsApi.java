/*
 * Stand-in for the app's backend server, which can't be had here: the WordPress REST API of the
 * health tips (GET /wp-json/wp/v2/posts, posts/{id}, categories?post=, media/{id}) from
 * data/tips.json. WordPressApi's paths start with a slash, so they reach the host root whatever
 * the base URL's path; they are served both at the root and under /tips/.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class TipsApi {
    private static final String ROOT = "/wp-json/wp/v2/";
    private final DataStore data;

    TipsApi(DataStore data) {
        this.data = data;
    }

    boolean handle(Request r) throws IOException {
        String path = r.path.startsWith("/tips/") ? r.path.substring("/tips".length()) : r.path;
        if (!path.startsWith(ROOT)) return false;
        if (!r.method.equals("GET")) {
            r.send(405, error("rest_no_route", "No route was found matching the URL and request method.", 405));
            return true;
        }
        String rest = path.substring(ROOT.length());
        if (rest.equals("posts")) {
            posts(r);
        } else if (rest.startsWith("posts/")) {
            JsonObject post = byId(data.tips.getAsJsonArray("posts"), rest.substring("posts/".length()));
            if (post == null) r.send(404, error("rest_post_invalid_id", "Invalid post ID.", 404));
            else r.send(200, post(post));
        } else if (rest.equals("categories")) {
            categories(r);
        } else if (rest.startsWith("media/")) {
            JsonObject media = byId(data.tips.getAsJsonArray("media"), rest.substring("media/".length()));
            if (media == null) r.send(404, error("rest_post_invalid_id", "Invalid post ID.", 404));
            else r.send(200, media(media));
        } else {
            r.send(404, error("rest_no_route", "No route was found matching the URL and request method.", 404));
        }
        return true;
    }

    private void posts(Request r) throws IOException {
        int page = Paging.number(r.query.getOrDefault("page", "1"));
        int perPage = Paging.number(r.query.getOrDefault("per_page", "10"));
        if (page < 1 || perPage < 1 || perPage > 100) {
            r.send(400, error("rest_invalid_param", "Invalid parameter(s): page, per_page", 400));
            return;
        }
        String categories = r.query("categories");
        List<String> wanted = categories == null || categories.isEmpty() ? null : Arrays.asList(categories.split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.tips.getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            if (wanted == null || inAny(post.getAsJsonArray("categories"), wanted)) found.add(post);
        }
        found.sort(Comparator.comparing((JsonObject p) -> p.get("date").getAsString()).reversed());
        int pages = (found.size() + perPage - 1) / perPage;
        if (page > Math.max(1, pages)) {
            r.send(400, error("rest_post_invalid_page_number",
                    "The page number requested is larger than the number of pages available.", 400));
            return;
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) out.add(post(found.get(i)));
        r.exchange.getResponseHeaders().set("X-WP-Total", String.valueOf(found.size()));
        r.exchange.getResponseHeaders().set("X-WP-TotalPages", String.valueOf(pages));
        r.send(200, out);
    }

    private void categories(Request r) throws IOException {
        String postId = r.query("post");
        JsonObject post = postId == null ? null : byId(data.tips.getAsJsonArray("posts"), postId);
        if (postId != null && post == null) {
            r.send(403, error("rest_forbidden_context", "Sorry, you are not allowed to list terms of this post.", 403));
            return;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.tips.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (post == null || post.getAsJsonArray("categories").contains(category.get("id"))) out.add(category(category));
        }
        r.send(200, out);
    }

    private JsonObject post(JsonObject p) {
        int id = p.get("id").getAsInt();
        String link = "{host}/tips/" + p.get("slug").getAsString() + "/";
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("date", p.get("date"));
        o.add("date_gmt", p.get("date"));
        o.add("guid", rendered("{host}/tips/?p=" + id, null));
        o.add("modified", p.get("date"));
        o.add("modified_gmt", p.get("date"));
        o.add("slug", p.get("slug"));
        o.addProperty("status", "publish");
        o.addProperty("type", "post");
        o.addProperty("link", link);
        o.add("title", rendered(p.get("title").getAsString(), null));
        o.add("content", rendered(p.get("content").getAsString(), false));
        o.add("excerpt", rendered(p.get("excerpt").getAsString(), false));
        o.addProperty("author", 1);
        o.add("featured_media", p.get("featured_media"));
        o.addProperty("comment_status", "closed");
        o.addProperty("ping_status", "closed");
        o.addProperty("sticky", false);
        o.addProperty("template", "");
        o.addProperty("format", "standard");
        JsonObject meta = new JsonObject();
        meta.addProperty("footnotes", "");
        o.add("meta", meta);
        o.add("categories", p.get("categories"));
        o.add("tags", new JsonArray());
        o.add("_links", links("{host}" + ROOT + "posts/" + id));
        return o;
    }

    private JsonObject category(JsonObject c) {
        int id = c.get("id").getAsInt();
        int count = 0;
        for (JsonElement e : data.tips.getAsJsonArray("posts")) {
            if (e.getAsJsonObject().getAsJsonArray("categories").contains(c.get("id"))) count++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("count", count);
        o.addProperty("description", "");
        o.addProperty("link", "{host}/tips/category/" + c.get("slug").getAsString() + "/");
        o.add("name", c.get("name"));
        o.add("slug", c.get("slug"));
        o.addProperty("taxonomy", "category");
        o.addProperty("parent", 0);
        o.add("meta", new JsonArray());
        o.add("_links", links("{host}" + ROOT + "categories/" + id));
        return o;
    }

    private JsonObject media(JsonObject m) {
        int id = m.get("id").getAsInt();
        String url = "{host}/media/tips/" + m.get("file").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("date", "2024-10-01T09:00:00");
        o.addProperty("date_gmt", "2024-10-01T09:00:00");
        o.add("guid", rendered(url, null));
        o.addProperty("modified", "2024-10-01T09:00:00");
        o.addProperty("modified_gmt", "2024-10-01T09:00:00");
        o.addProperty("slug", m.get("file").getAsString().replace(".png", ""));
        o.addProperty("status", "inherit");
        o.addProperty("type", "attachment");
        o.addProperty("link", url);
        o.add("title", rendered(m.get("title").getAsString(), null));
        o.addProperty("author", 1);
        o.addProperty("comment_status", "closed");
        o.addProperty("ping_status", "closed");
        o.addProperty("template", "");
        o.add("meta", new JsonArray());
        o.add("description", rendered("", null));
        o.add("caption", rendered("", null));
        o.add("alt_text", m.get("title"));
        o.addProperty("media_type", "image");
        o.addProperty("mime_type", "image/png");
        JsonObject full = new JsonObject();
        full.addProperty("file", m.get("file").getAsString());
        full.addProperty("width", 1);
        full.addProperty("height", 1);
        full.addProperty("mime_type", "image/png");
        full.addProperty("source_url", url);
        JsonObject sizes = new JsonObject();
        sizes.add("full", full);
        JsonObject details = new JsonObject();
        details.addProperty("width", 1);
        details.addProperty("height", 1);
        details.addProperty("file", m.get("file").getAsString());
        details.add("sizes", sizes);
        details.add("image_meta", new JsonObject());
        o.add("media_details", details);
        o.add("post", m.get("post"));
        o.addProperty("source_url", url);
        o.add("_links", links("{host}" + ROOT + "media/" + id));
        return o;
    }

    private static JsonObject rendered(String text, Boolean isProtected) {
        JsonObject o = new JsonObject();
        o.addProperty("rendered", text);
        if (isProtected != null) o.addProperty("protected", isProtected);
        return o;
    }

    private static JsonObject links(String self) {
        JsonArray list = new JsonArray();
        JsonObject href = new JsonObject();
        href.addProperty("href", self);
        list.add(href);
        JsonObject o = new JsonObject();
        o.add("self", list);
        return o;
    }

    private static JsonObject error(String code, String message, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        JsonObject d = new JsonObject();
        d.addProperty("status", status);
        o.add("data", d);
        return o;
    }

    private static boolean inAny(JsonArray categories, List<String> wanted) {
        for (JsonElement c : categories) if (wanted.contains(c.getAsString())) return true;
        return false;
    }

    private static JsonObject byId(JsonArray rows, String id) {
        for (JsonElement e : rows) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }
}
