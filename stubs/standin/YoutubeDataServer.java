package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

/**
 * Stand-in for the YouTube Data API (it can't be had here): GET /youtube/v3/search?channelId=&amp;key=
 * answers that channel's videos from a data file, newest first, in the API's search form.
 * Run: java standin.YoutubeDataServer [port] [data file]
 */
public class YoutubeDataServer extends StandInServer {
    private final JsonObject channels;

    public YoutubeDataServer(Reader data) {
        channels = JsonParser.parseReader(data).getAsJsonObject().getAsJsonObject("channels");
    }

    public static void main(String[] args) throws IOException {
        try (Reader data = new FileReader(args.length > 1 ? args[1] : "stubs/data/youtube.json")) {
            new YoutubeDataServer(data).start(args.length > 0 ? Integer.parseInt(args[0]) : 9002);
        }
    }

    @Override
    protected Reply handle(String method, String path, Map<String, String> query, String body) {
        if (!path.equals("/youtube/v3/search")) {
            return new Reply(404, "application/json", "{\"error\":{\"code\":404}}");
        }
        if (query.getOrDefault("key", "").isEmpty()) {
            return new Reply(400, "application/json", "{\"error\":{\"code\":400,\"message\":\"API key missing\"}}");
        }
        // The part parameter, which the API requires, is never read here.
        int max = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        // A missing channelId gives no items here, where the API searches all of YouTube; items
        // keep the data file's order rather than the API's default relevance order.
        JsonArray videos = channels.has(query.get("channelId"))
                ? channels.getAsJsonArray(query.get("channelId")) : new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonElement element : videos) {
            if (items.size() == max) {
                break;
            }
            JsonObject video = element.getAsJsonObject();
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#video");
            id.addProperty("videoId", video.get("id").getAsString());
            JsonObject high = new JsonObject();
            high.addProperty("url", video.get("thumbnail").getAsString());
            JsonObject thumbnails = new JsonObject();
            thumbnails.add("high", high);
            JsonObject snippet = new JsonObject();
            snippet.addProperty("publishedAt", video.get("date").getAsString());
            snippet.addProperty("channelId", query.get("channelId"));
            snippet.addProperty("title", video.get("title").getAsString());
            snippet.add("thumbnails", thumbnails);
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#searchResult");
            item.add("id", id);
            item.add("snippet", snippet);
            items.add(item);
        }
        // The API's etag and pageInfo fields are left out.
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", "youtube#searchListResponse");
        answer.add("items", items);
        return new Reply(200, "application/json", answer.toString());
    }
}
