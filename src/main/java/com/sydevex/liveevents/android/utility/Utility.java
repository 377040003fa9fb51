/*
 * Static helpers that turn JSON text into model objects and turn stack traces into text. The parse
 * methods share one pattern: parse with JsonParser, cast the root to JsonObject, take one named
 * child object, then either read its fields by hand (live matches, YouTube channels) or let Gson
 * map it (innings, tournament). They fail differently: some skip bad entries, some return null and
 * some let the exception reach the caller. FirebaseBackgroundService calls the two innings
 * parsers.
 */
package com.sydevex.liveevents.android.utility;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;
import com.sydevex.liveevents.android.model.LiveMatchInfo;
import com.sydevex.liveevents.android.model.Tournament;
import com.sydevex.liveevents.android.model.YoutubeChannel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.OkHttpClient;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;

public class Utility {


    public static int defaultVersion = 2;

    /**
     * Returns exactly what printStackTrace would print, including the cause chain, as one string.
     */
    public static String stackTraceToString(Exception e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        return writer.toString();
    }

    /**
     * Expects {"live":{key:{...}}}: every entry except the one keyed "newgame" becomes a
     * LiveMatchInfo, in the JSON object's entry order. An entry missing match_id, team_a, team_b,
     * time_stamp, venue or live, or holding a wrong type, throws before add and is skipped. A root
     * without "live" throws to the caller.
     */
    public static ArrayList<LiveMatchInfo> parseLiveMatches(String json) {
        OkHttpClient client = new OkHttpClient();
        ArrayList<LiveMatchInfo> liveMatchInfos = new ArrayList<>();

        // The cast throws ClassCastException when the root is not a JSON object.
        JsonObject object = (JsonObject) new JsonParser().parse(json);
        JsonObject liveobject = object.get("live").getAsJsonObject();

        Log.d("json_data", json);

        for (Map.Entry<String, JsonElement> entry : liveobject.entrySet()) {
            LiveMatchInfo liveMatchInfo = new LiveMatchInfo();

            String key = entry.getKey();
            Log.d("user_id", key);

            try {
                if (!key.equals("newgame")) {
                    JsonObject value = entry.getValue().getAsJsonObject();
                    liveMatchInfo.setMatch_id(value.get("match_id").getAsString());
                    liveMatchInfo.setTeam_a(value.get("team_a").getAsString());
                    liveMatchInfo.setTeam_b(value.get("team_b").getAsString());
                    String timestamp = value.get("time_stamp").getAsString();
                    liveMatchInfo.setVenue(value.get("venue").getAsString());
                    liveMatchInfo.setTime_stamp(timestamp);
                    liveMatchInfo.setLive(value.get("live").getAsBoolean());
                    liveMatchInfos.add(liveMatchInfo);
                    Log.d("match_id", liveMatchInfo.getTeam_a());
                }
            } catch (Exception e) {
                Log.d("inside_exception", "");
            }
        }
        Log.d("match_size", String.valueOf(liveMatchInfos.size()));
        return liveMatchInfos;
    }

    /**
     * Every call also re-enables collection and sets a 20000 ms minimum session and a 30 minute
     * (1800000 ms) session timeout.
     */
    public static void logContentSelected(Context context, int id, String type, FirebaseAnalytics mFirebaseAnalytics) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, type);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setMinimumSessionDuration(20000);
        mFirebaseAnalytics.setSessionTimeoutDuration(1800000);
    }


    /**
     * Writes the same text as stackTraceToString to the debug log under TAG.
     */
    public static void logException(String TAG, Exception e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        Log.d(TAG, writer.toString());
    }

    /**
     * Returns null, not an empty list, when the root has no "videos" object. Otherwise each entry
     * with string fields tournament_name, channel_id, api_key and cover_image becomes a
     * YoutubeChannel, and an entry lacking any of them is skipped by the continue.
     */
    public static ArrayList<YoutubeChannel> parseYoutubeChannels(String json) {
        ArrayList<YoutubeChannel> youtubeChannels = new ArrayList<>();
        JsonObject object = (JsonObject) new JsonParser().parse(json);
        JsonObject videos = null;
        try {
            videos = object.get("videos").getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        Log.d("json_data", json);

        for (Map.Entry<String, JsonElement> entry : videos.entrySet()) {
            YoutubeChannel youtubeChannel = new YoutubeChannel();

            try {
                JsonObject value = entry.getValue().getAsJsonObject();
                youtubeChannel.setTournament_name(value.get("tournament_name").getAsString());
                youtubeChannel.setChannel_id(value.get("channel_id").getAsString());
                youtubeChannel.setApi_key(value.get("api_key").getAsString());
                youtubeChannel.setCover_image(value.get("cover_image").getAsString());

            } catch (Exception e) {
                Log.d("inside_exception", "");
                continue;
            }
            youtubeChannels.add(youtubeChannel);
        }
        return youtubeChannels;
    }

    /**
     * Returns null when the root has no "i1_innings_1" key, because get returns null and the
     * resulting NullPointerException is caught, or when the root is not an object. Malformed JSON
     * or a present but non-object value still throws.
     */
    public static Inings1 parseInnings1(String json) {
        Inings1 inings1 = null;
        ArrayList<LiveMatchInfo> liveMatchInfos = new ArrayList<>();
        JsonObject object = null;
        try {
            object = (JsonObject) new JsonParser().parse(json);
            JsonObject liveobject = null;
            try {
                liveobject = object.get("i1_innings_1").getAsJsonObject();
            } catch (NullPointerException e) {
                return inings1;
            }

            Gson gson = new Gson();
            inings1 = gson.fromJson(liveobject, Inings1.class);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return inings1;
    }


    /**
     * Has no guards: a missing "i0_innings_2" key throws NullPointerException and a non-object
     * root throws ClassCastException to the caller.
     */
    public static Inings2 parseInnings2(String json) {
        Inings2 inings2 = null;
        ArrayList<LiveMatchInfo> liveMatchInfos = new ArrayList<>();
        JsonObject object = (JsonObject) new JsonParser().parse(json);
        JsonObject liveobject = object.get("i0_innings_2").getAsJsonObject();
        Gson gson = new Gson();
        inings2 = gson.fromJson(liveobject, Inings2.class);
        return inings2;
    }

    /**
     * Throws if "Tournament" is missing, and returns null if it has no "matches" object. Otherwise
     * Gson fills the Tournament from the whole object, and match_ids is then set to the values of
     * matches in entry order: {"a":"m7","b":"m9"} gives [m7, m9]. A value that is itself an object
     * makes getAsString throw.
     */
    public static Tournament parseTournament(String json) {
        Tournament tournament = null;
        JsonObject object = (JsonObject) new JsonParser().parse(json);
        JsonObject liveobject = object.get("Tournament").getAsJsonObject();
        JsonObject matchesObject = null;
        try {
            matchesObject = liveobject.get("matches").getAsJsonObject();
        } catch (Exception e) {
            return tournament;
        }

        Gson gson = new Gson();

        JsonObject matches = (JsonObject) new JsonParser().parse(gson.toJson(matchesObject));

        tournament = gson.fromJson(liveobject, Tournament.class);
        ArrayList<String> matchIds = new ArrayList<String>();

        for (Map.Entry<String, JsonElement> entry : matches.entrySet()) {
            matchIds.add(matches.get(entry.getKey()).getAsString());
        }

        tournament.setMatch_ids(matchIds);
        return tournament;
    }

}
