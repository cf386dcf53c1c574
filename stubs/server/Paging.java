/*
 * Stand-in for the app's backend server, which can't be had here: the shared paging helper that
 * cuts a list into the Laravel-style page the app reads ({data, links, meta} with per_page as a
 * String).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class Paging {
    private Paging() {
    }

    /** Page {@code page} (1-based) of {@code rows}, {@code perPage} rows a page; url is the endpoint's address. */
    static JsonObject page(List<? extends JsonElement> rows, int page, int perPage, String url) {
        int total = rows.size();
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        int from = (page - 1) * perPage;
        int to = Math.min(total, from + perPage);

        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(rows.get(i));

        JsonObject links = new JsonObject();
        links.addProperty("first", url + "?page=1");
        links.addProperty("last", url + "?page=" + lastPage);
        links.addProperty("prev", page > 1 ? url + "?page=" + (page - 1) : null);
        links.addProperty("next", page < lastPage ? url + "?page=" + (page + 1) : null);

        JsonArray metaLinks = new JsonArray();
        metaLinks.add(link(page > 1 ? url + "?page=" + (page - 1) : null, "&laquo; Previous", false));
        for (int p = 1; p <= lastPage; p++) metaLinks.add(link(url + "?page=" + p, String.valueOf(p), p == page));
        metaLinks.add(link(page < lastPage ? url + "?page=" + (page + 1) : null, "Next &raquo;", false));

        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("from", data.isEmpty() ? null : from + 1);
        meta.addProperty("last_page", lastPage);
        meta.add("links", metaLinks);
        meta.addProperty("path", url);
        meta.addProperty("per_page", String.valueOf(perPage));
        meta.addProperty("to", data.isEmpty() ? null : to);
        meta.addProperty("total", total);

        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("links", links);
        result.add("meta", meta);
        return result;
    }

    /** A positive page number from request text, or -1 when it is missing or not one. */
    static int number(String text) {
        try {
            int n = Integer.parseInt(text.trim());
            return n >= 1 ? n : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static JsonObject link(String url, String label, boolean active) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("label", label);
        o.addProperty("active", active);
        return o;
    }
}
