/*
 * Stand-in for the app's backend server, which can't be had here: loads the small JSON data files
 * of stubs/server/data (settings, test accounts, sync tables, health tips) from the file system.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DataStore {
    final Path dir;
    final JsonObject settings;
    final JsonArray users;
    final JsonObject tips;
    /** Rows of each sync endpoint, keyed by its path under /api/ ("brand", "doctor/chamber", ...). */
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    DataStore(Path dir) {
        if (!Files.isDirectory(dir)) {
            throw new IllegalStateException("stand-in server data directory not found: " + dir.toAbsolutePath()
                    + " (set -D" + StandInServer.DATA_DIR_PROPERTY + ")");
        }
        this.dir = dir;
        settings = read(dir.resolve("settings.json"));
        users = read(dir.resolve("users.json")).getAsJsonArray("users");
        tips = read(dir.resolve("tips.json"));
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir.resolve("sync"), "*.json")) {
            for (Path file : files) {
                JsonObject doc = read(file);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : doc.getAsJsonArray("rows")) rows.add(row.getAsJsonObject());
                tables.put(doc.get("endpoint").getAsString(), rows);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    String setting(String name) {
        return settings.get(name).getAsString();
    }

    int intSetting(String name) {
        return settings.get(name).getAsInt();
    }

    private static JsonObject read(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + file, e);
        }
    }
}
