/*
 * Stand-in for the app's backend server, which can't be had here: the sync endpoints under /api/
 * (getkey and the 23 paged table downloads of SyncApiService).
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SyncApi {
    private final DataStore data;

    SyncApi(DataStore data) {
        this.data = data;
    }

    /** Serves POST /api/getkey and /api/<table>; false when the path is none of them. */
    boolean handle(Request r, String apiPath, String url) throws IOException {
        if (apiPath.equals("getkey")) {
            if (!r.requirePost() || !r.requireHeader("P-Auth-Token", data.setting("app_token"), "Invalid app token")) return true;
            JsonObject key = new JsonObject();
            key.addProperty("success", "true");
            key.addProperty("private", data.setting("sync_key"));
            r.send(200, key);
            return true;
        }
        List<JsonObject> rows = data.tables.get(apiPath);
        if (rows == null) return false;
        if (!r.requirePost() || !r.requireHeader("X-Auth-Token", data.setting("sync_key"), "Invalid sync key")) return true;
        Map<String, String> form = r.form();
        int page = Paging.number(form.getOrDefault("page", "1"));
        int limit = Paging.number(form.getOrDefault("limit", String.valueOf(data.intSetting("default_limit"))));
        String date = form.get("date");
        if (page < 1) {
            r.send(422, Request.reply("false", "page", "The page must be a positive integer."));
        } else if (limit < 1 || limit > data.intSetting("max_limit")) {
            r.send(422, Request.reply("false", "limit", "The limit must be between 1 and " + data.intSetting("max_limit") + "."));
        } else if (date != null && !date.isEmpty() && !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            r.send(422, Request.reply("false", "date", "The date does not match the format Y-m-d."));
        } else {
            r.send(200, Paging.page(changedSince(rows, date), page, limit, url));
        }
        return true;
    }

    /** Rows created, updated or deleted on or after {@code date} (all rows when there is no date). */
    private static List<JsonObject> changedSince(List<JsonObject> rows, String date) {
        if (date == null || date.isEmpty()) return rows;
        List<JsonObject> changed = new ArrayList<>();
        for (JsonObject row : rows) {
            String last = "";
            for (String stamp : new String[] {"created_at", "updated_at", "deleted_at"}) {
                String s = Request.string(row, stamp);
                if (s != null && s.compareTo(last) > 0) last = s;
            }
            if (last.length() >= 10 && last.substring(0, 10).compareTo(date) >= 0) changed.add(row);
        }
        return changed;
    }
}
