package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database server (it can't be had here), in its REST form: a
 * JSON tree loaded from a data file, where GET /&lt;path&gt;.json answers the value at the path
 * (null where there is none), ?shallow=true answers an object's keys each mapped to true, and
 * PUT /&lt;path&gt;.json replaces the value there.
 * Run: java standin.FirebaseDatabaseServer [port] [data file]
 */
public class FirebaseDatabaseServer extends StandInServer {
    private JsonElement root;

    public FirebaseDatabaseServer(Reader data) {
        root = JsonParser.parseReader(data);
    }

    public static void main(String[] args) throws IOException {
        try (Reader data = new FileReader(args.length > 1 ? args[1] : "stubs/data/firebase.json")) {
            new FirebaseDatabaseServer(data).start(args.length > 0 ? Integer.parseInt(args[0]) : 9000);
        }
    }

    @Override
    protected synchronized Reply handle(String method, String path, Map<String, String> query, String body) {
        if (!path.endsWith(".json")) {
            return new Reply(404, "application/json", "{\"error\":\"404 Not Found\"}");
        }
        String[] keys = path.substring(0, path.length() - ".json".length()).replaceAll("^/+|/+$", "").split("/+");
        if (keys.length == 1 && keys[0].isEmpty()) {
            keys = new String[0];
        }
        if (method.equals("PUT")) {
            JsonElement value = JsonParser.parseString(body);
            root = put(root, keys, 0, value);
            return new Reply(200, "application/json", value.toString());
        }
        // Only GET and PUT are served here; the real REST API also takes POST, PATCH and DELETE,
        // which get 405 in this stub.
        if (!method.equals("GET")) {
            return new Reply(405, "application/json", "{\"error\":\"Method not allowed\"}");
        }
        JsonElement value = root;
        for (String key : keys) {
            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
        }
        if (value != null && value.isJsonObject() && "true".equals(query.get("shallow"))) {
            JsonObject shallow = new JsonObject();
            for (String key : value.getAsJsonObject().keySet()) {
                shallow.add(key, new JsonPrimitive(true));
            }
            value = shallow;
        }
        return new Reply(200, "application/json", new Gson().toJson(value == null ? JsonNull.INSTANCE : value));
    }

    private static JsonElement put(JsonElement node, String[] keys, int depth, JsonElement value) {
        if (depth == keys.length) {
            return value;
        }
        JsonObject object = node != null && node.isJsonObject() ? node.getAsJsonObject() : new JsonObject();
        JsonElement child = put(object.get(keys[depth]), keys, depth + 1, value);
        // A null write removes the key, as in Firebase, but a parent left empty stays as {} here,
        // while Firebase drops empty nodes.
        if (child.isJsonNull()) {
            object.remove(keys[depth]);
        } else {
            object.add(keys[depth], child);
        }
        return object;
    }
}
