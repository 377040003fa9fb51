package com.prof.youtubeparser;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prof.youtubeparser.models.videos.Video;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Stand-in for the YoutubeParser library (not served here): reads a channel's videos from the
 * YouTube Data API's search answer (items with id.videoId and a snippet holding title,
 * publishedAt and thumbnails) and hands them on, on the main thread.
 */
public class Parser {
    private OnTaskCompleted listener;

    public interface OnTaskCompleted {
        void onTaskCompleted(ArrayList<Video> list, String nextPageToken);

        void onError();
    }

    public void onFinish(OnTaskCompleted listener) {
        this.listener = listener;
    }

    /** The search request for a channel's newest videos at an API base URL. */
    public String generateRequest(String apiBaseUrl, String channelId, int maxResults, String key) {
        try {
            // The order is always by date here, while the library's generateRequest takes the
            // order as an argument; the API's base URL comes from the caller.
            return apiBaseUrl + "youtube/v3/search?part=snippet&order=date&type=video"
                    + "&channelId=" + URLEncoder.encode(channelId, "UTF-8")
                    + "&maxResults=" + maxResults + "&key=" + URLEncoder.encode(key, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the request's answer off the main thread. */
    public void execute(final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Video> videos = new ArrayList<>();
                String token = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    JsonObject answer;
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                        answer = JsonParser.parseReader(reader).getAsJsonObject();
                    }
                    for (JsonElement element : answer.getAsJsonArray("items")) {
                        JsonObject item = element.getAsJsonObject();
                        JsonObject snippet = item.getAsJsonObject("snippet");
                        videos.add(new Video(snippet.get("title").getAsString(),
                                item.getAsJsonObject("id").get("videoId").getAsString(),
                                snippet.getAsJsonObject("thumbnails").getAsJsonObject("high").get("url").getAsString(),
                                snippet.get("publishedAt").getAsString()));
                    }
                    if (answer.has("nextPageToken")) {
                        token = answer.get("nextPageToken").getAsString();
                    }
                } catch (Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError();
                        }
                    });
                    return;
                }
                final String nextPageToken = token;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTaskCompleted(videos, nextPageToken);
                    }
                });
            }
        }).start();
    }
}
