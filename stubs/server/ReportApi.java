/*
 * Stand-in for the app's backend server, which can't be had here: the small write-only endpoints
 * under /api/ (savefcm, saveguestfcm, saveversion, report/user, report/guest, request/drug) and GET /report/. What
 * they receive is kept in memory and can be read back by tests through {@link #received()}.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ReportApi {
    private final DataStore data;
    private final AccountApi accounts;
    private final List<String> received = new ArrayList<>();

    ReportApi(DataStore data, AccountApi accounts) {
        this.data = data;
        this.accounts = accounts;
    }

    synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    synchronized boolean handle(Request r, String apiPath) throws IOException {
        switch (apiPath) {
            case "savefcm":
                if (r.requirePost() && accounts.signedIn(r) != null) keep(r, apiPath, r.form(), "fcm");
                return true;
            case "saveguestfcm":
                if (r.requirePost() && guest(r)) keep(r, apiPath, r.form(), "fcm");
                return true;
            case "saveversion":
                if (r.requirePost() && accounts.signedIn(r) != null) keep(r, apiPath, r.form(), "version");
                return true;
            case "report/user":
                if (r.requirePost() && accounts.signedIn(r) != null)
                    keep(r, apiPath, r.form(), "reportid", "date", "entrytypeid", "entryid", "note");
                return true;
            case "report/guest":
                if (r.requirePost() && guest(r))
                    keep(r, apiPath, r.form(), "reportid", "date", "entrytypeid", "entryid", "email", "note", "userid");
                return true;
            case "request/drug":
                if (r.requirePost() && accounts.signedIn(r) != null) requestDrug(r);
                return true;
            default:
                return false;
        }
    }

    /** The maternity hospital details' complaint: GET /report/ with its fields in the query. */
    synchronized void logReport(Request r) throws IOException {
        keep(r, "report", r.query, "report_id", "entry_type_id", "entry_id", "note");
    }

    private boolean guest(Request r) throws IOException {
        return r.requireHeader("P-Auth-Token", data.setting("app_token"), "Invalid app token");
    }

    /** Checks that every named form field is there, keeps the request and answers SuccessModel. */
    private void keep(Request r, String apiPath, Map<String, String> form, String... fields) throws IOException {
        for (String field : fields) {
            if (!form.containsKey(field)) {
                r.send(422, Request.reply("false", field, "The " + field + " field is required."));
                return;
            }
        }
        received.add(apiPath + " " + form);
        r.send(200, Request.reply("true", "body", "Saved."));
    }

    private void requestDrug(Request r) throws IOException {
        JsonObject body = r.json();
        String brand = Request.string(body, "brand_name");
        if (brand == null || brand.isBlank()) {
            r.send(200, Request.reply("false", "body", "The brand name field is required."));
            return;
        }
        received.add("request/drug " + body);
        r.send(200, Request.reply("true", "body", "Thank you, the drug request was received."));
    }
}
