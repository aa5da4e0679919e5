// Part of the stub server (stand-in for the app's backend): the in-memory data, seeded from data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Db {
    public static final String DATA = "stubs/stubserver/data.json";
    private final Map<String, List<JsonObject>> tables = new TreeMap<>();
    private int nextId = 1000;

    Db() throws IOException {
        JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (same(row.get(field), value)) {
                out.add(row);
            }
        }
        return out;
    }

    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Stores a row, giving it a new id under idField when it has none. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        if (idField != null && !row.has(idField)) {
            row.addProperty(idField, String.valueOf(nextId++));
        }
        table(table).add(row);
        return row;
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    /** The time now as the app shows it, yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The rows sorted by a time field (yyyy-MM-dd HH:mm:ss), newest first. */
    public static List<JsonObject> newest(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> String.valueOf(b.get(field)).compareTo(String.valueOf(a.get(field))));
        return out;
    }

    /** Page 1 is the first; size rows a page. */
    public static JsonArray page(List<JsonObject> rows, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < rows.size() && i < page * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static boolean same(JsonElement e, Object value) {
        if (e == null || e.isJsonNull() || value == null) {
            return e == null || e.isJsonNull() ? value == null : false;
        }
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        String v = String.valueOf(value);
        if (s.equals(v)) {
            return true;
        }
        try {
            return Double.parseDouble(s) == Double.parseDouble(v);
        } catch (NumberFormatException ex) {
            return false;
        }
    }
}
