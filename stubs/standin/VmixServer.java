package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for vMix's web API (vMix, a host program, can't be had here): a few inputs with text
 * fields loaded from a data file. GET /api/ answers the state as vMix's XML; with
 * ?Function=SetText&amp;Input=&amp;SelectedName=&amp;Value= it sets that input's text field, and
 * any other function is recorded (GET /functions lists them as JSON).
 * Run: java standin.VmixServer [port] [data file]
 */
public class VmixServer extends StandInServer {
    private final JsonArray inputs;
    private final List<String> functions = new ArrayList<>();

    public VmixServer(Reader data) {
        inputs = JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("inputs");
    }

    public static void main(String[] args) throws IOException {
        try (Reader data = new FileReader(args.length > 1 ? args[1] : "stubs/data/vmix.json")) {
            new VmixServer(data).start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        }
    }

    /** The text of an input's field, or null. */
    public synchronized String text(String input, String field) {
        JsonObject found = find(input);
        JsonElement value = found == null ? null : found.getAsJsonObject("texts").get(field);
        return value == null ? null : value.getAsString();
    }

    public synchronized List<String> functions() {
        return new ArrayList<>(functions);
    }

    @Override
    protected synchronized Reply handle(String method, String path, Map<String, String> query, String body) {
        if (path.startsWith("/functions")) {
            return new Reply(200, "application/json", new Gson().toJson(functions));
        }
        if (!path.startsWith("/api")) {
            return new Reply(404, "text/plain", "Not found");
        }
        String function = query.get("Function");
        if (function == null) {
            return new Reply(200, "text/xml", state());
        }
        JsonObject input = find(query.get("Input"));
        if (function.equals("SetText")) {
            if (input == null || query.get("SelectedName") == null) {
                return new Reply(500, "text/plain", "Input or SelectedName not found");
            }
            input.getAsJsonObject("texts").addProperty(query.get("SelectedName"), query.getOrDefault("Value", ""));
        } else {
            // Other functions are only recorded and change no state here, while vMix carries them
            // out (a Cut, for one, changes the active input).
            functions.add(function + " " + query);
            System.out.println("vMix function: " + function + " " + query);
        }
        return new Reply(200, "text/plain", "Function completed successfully.");
    }

    private JsonObject find(String input) {
        for (JsonElement element : inputs) {
            JsonObject candidate = element.getAsJsonObject();
            for (String id : new String[]{"key", "number", "title"}) {
                if (candidate.get(id).getAsString().equalsIgnoreCase(String.valueOf(input))) {
                    return candidate;
                }
            }
        }
        return null;
    }

    private String state() {
        // This XML holds only the version and the inputs with their text fields; vMix's own state
        // also reports the active and preview inputs, overlays and audio, which are absent here.
        StringBuilder xml = new StringBuilder("<vmix><version>stand-in</version><inputs>");
        for (JsonElement element : inputs) {
            JsonObject input = element.getAsJsonObject();
            xml.append("<input key=\"").append(escape(input.get("key").getAsString()))
                    .append("\" number=\"").append(input.get("number").getAsString())
                    .append("\" type=\"").append(escape(input.get("type").getAsString()))
                    .append("\" title=\"").append(escape(input.get("title").getAsString())).append("\">")
                    .append(escape(input.get("title").getAsString()));
            int index = 0;
            for (Map.Entry<String, JsonElement> text : input.getAsJsonObject("texts").entrySet()) {
                xml.append("<text index=\"").append(index++).append("\" name=\"").append(escape(text.getKey()))
                        .append("\">").append(escape(text.getValue().getAsString())).append("</text>");
            }
            xml.append("</input>");
        }
        return xml.append("</inputs></vmix>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
