/*
 * Unlike the SDK's single live connection, each listener here gets its own daemon thread that
 * re-fetches the whole path over HTTP. The thread calls onDataChange only when the response text
 * differs from the last one. After a non-200 reply it calls onCancelled once and ends.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Firebase SDK's DatabaseReference. A value listener gets the value at its path
 * on the main thread, then again each time that value changes on the server, until it is removed.
 * Changes are found by reading the path's REST form every POLL_MILLIS.
 */
public class DatabaseReference {
    static final long POLL_MILLIS = 300;

    private final String url;
    private final String key;
    private final Map<ValueEventListener, Watcher> watchers = new ConcurrentHashMap<>();

    DatabaseReference(String baseUrl, String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        this.url = baseUrl + trimmed + ".json";
        // For a root path the key here is empty, while the SDK's root reference has a null key.
        this.key = trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Watcher watcher = new Watcher(listener);
        watchers.put(listener, watcher);
        watcher.start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Watcher watcher = watchers.remove(listener);
        if (watcher != null) {
            watcher.stopped = true;
            watcher.interrupt();
        }
    }

    private class Watcher extends Thread {
        final ValueEventListener listener;
        final Handler main = new Handler(Looper.getMainLooper());
        volatile boolean stopped;

        Watcher(ValueEventListener listener) {
            super("firebase-" + key);
            this.listener = listener;
            setDaemon(true);
        }

        @Override
        public void run() {
            String last = null;
            while (!stopped) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        final DatabaseError error = new DatabaseError("HTTP " + status + " for " + url);
                        deliver(new Runnable() {
                            @Override
                            public void run() {
                                listener.onCancelled(error);
                            }
                        });
                        return;
                    }
                    String body = read(connection.getInputStream());
                    if (!body.equals(last)) {
                        last = body;
                        final DataSnapshot snapshot = new DataSnapshot(key, toValue(JsonParser.parseString(body)));
                        deliver(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDataChange(snapshot);
                            }
                        });
                    }
                } catch (IOException e) {
                    // The server is out of reach for now: try again at the next poll.
                }
                try {
                    Thread.sleep(POLL_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        private void deliver(final Runnable call) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (!stopped) {
                        call.run();
                    }
                }
            });
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** JSON as Firebase hands it on: objects as key-sorted maps, whole numbers as Long. */
    static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            if (number == Math.rint(number) && !primitive.getAsString().contains(".")) {
                return primitive.getAsLong();
            }
            return number;
        }
        return primitive.getAsString();
    }
}
