/*
 * Runs as a started background service that mirrors live innings data from Firebase into a text
 * input on the server at the vmix_url preference, and rebroadcasts it inside the app. onCreate
 * calls pollVmix, which fetches the server's XML status, finds the input named by the
 * vmix_file_name preference and stores its key in vmixKey. Only then does it call listenForMatch,
 * so the key is already set before any update is sent. Each database change is parsed into an
 * innings object, stored in Constants, pushed field by field through setVmixText and broadcast
 * together with the key.
 */
package com.sydevex.liveevents.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;
import com.sydevex.liveevents.android.utility.Constants;
import com.sydevex.liveevents.android.utility.Utility;
import com.sydevex.liveevents.android.vmix.Input;
import com.sydevex.liveevents.android.vmix.VmixRoot;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.alexrs.prefs.lib.Prefs;

public class FirebaseBackgroundService extends Service {

    /**
     * Static, so the database handle and match reference are shared by every instance of the
     * service; onDestroy uses matchRef to detach the listener.
     */
    private static FirebaseDatabase database;
    private static DatabaseReference matchRef;
    /**
     * Holds the listener returned by addValueEventListener and stays null when no match id was
     * set, which onDestroy checks before removing it.
     */
    private ValueEventListener matchListener;
    /**
     * Reset at the start of each snapshot and set when the second-innings child is met, so a
     * first-innings child visited after it in the same snapshot is not sent.
     */
    boolean innings2Seen = false;
    /**
     * Key of the matching input found by pollVmix, sent as the Input query parameter and as the
     * input_key broadcast extra.
     */
    String vmixKey = "";

    /**
     * Used for the SetText calls; pollClient below serves the status request.
     */
    OkHttpClient vmixClient = new OkHttpClient();

    /**
     * Does nothing until the "vmix_match_id" preference is set. The listener then fires on every
     * change under all_match/<id>, until onDestroy removes it.
     */
    public void listenForMatch() {
        String id = Prefs.with(this).getString("vmix_match_id", null);
        if (id != null) {

            database = FirebaseDatabase.getInstance();
            matchRef = database.getReference("all_match/" + Prefs.with(this).getString("vmix_match_id", null));

            matchListener = matchRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    ArrayList<String> ids = new ArrayList<>();

                    innings2Seen = false;
                    // Children iterate in key order, and "i0_innings_2" sorts before
                    // "i1_innings_1", so when both exist the second innings is handled first and
                    // the flag then suppresses the first innings.
                    for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                        Gson gson = new GsonBuilder().create();
                        Object obj = postSnapshot.getValue();
                        // The child value is turned back into JSON and wrapped under its own key,
                        // because the parse helpers look up that key at the top level, e.g.
                        // {"i1_innings_1":{...}}.
                        String s = gson.toJson(obj);
                        if (postSnapshot.getKey().equalsIgnoreCase("i1_innings_1") && !innings2Seen) {
                            s = "{\"i1_innings_1\":" + s + "}";
                            Inings1 inings1 = Utility.parseInnings1(s);
                            try {
                                // Any exception from sending, including one caused by a null parse
                                // result, is caught and printed so the remaining children are still
                                // visited.
                                sendInnings1(inings1);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            Log.d("inside service ", "innings1");
                        } else if (postSnapshot.getKey().equalsIgnoreCase("i0_innings_2")) {
                            s = "{\"i0_innings_2\":" + s + "}";
                            innings2Seen = true;
                            // Only IllegalAccessException is caught in this branch, so any other
                            // exception from parsing or sending leaves onDataChange and the
                            // remaining children are not visited.
                            Inings2 inings2 = Utility.parseInnings2(s);
                            try {
                                sendInnings2(inings2);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            Log.d("inside service ", "innings2");
                        }

                    }
                }

                // Cancellation is ignored, so a denied or cancelled listen ends updates without
                // any log entry.
                @Override
                public void onCancelled(DatabaseError error) {

                }
            });

        }
    }

    /**
     * Stores the innings in Constants.inings1 where other code can read it, then reflects over
     * every field declared on its class and sends one SetText request per field, named after the
     * field, with String.valueOf of its value, so a null field is sent as the text "null". It
     * finally broadcasts com.custom_broadcast with this innings as JSON, an empty innings2 extra
     * and the input key. A null argument throws at the first line.
     */
    public void sendInnings1(Inings1 inings1) throws IllegalAccessException {

        Field[] fields = inings1.getClass().getDeclaredFields();
        Map<String, String> map = new HashMap<String, String>();

        Constants.inings1 = inings1;
        Log.d("----------", Constants.inings1.getBl_team_full_name());

        //print field name paired with its values
        for (Field field : fields) {
            // Lets field.get read non-public fields; without it field.get throws
            // IllegalAccessException.
            field.setAccessible(true);
            //log
            Object[] logs = new Object[]{
                    field.getName(),
                    field.getType().getSimpleName(),
                    String.valueOf(field.get(inings1))
            };
            String logInfo = System.getProperty("line.separator") + MessageFormat.format("- Property: {0} (Type: {1}, Value: {2})", logs);
            setVmixText(field.getName(), String.valueOf(field.get(inings1)), vmixKey);
            //map it!
            map.put(field.getName(), logInfo);
        }
        // broadcast the innings data

        Intent intent = new Intent("com.custom_broadcast");
        Gson gson = new Gson();
        intent.putExtra("innings1", gson.toJson(inings1));
        // The empty innings2 extra tells receivers that this broadcast carries the first innings
        // only.
        intent.putExtra("innings2", "");
        intent.putExtra("input_key", vmixKey);
        sendBroadcast(intent);
    }

    /**
     * Same steps as sendInnings1 for the second innings, storing into Constants.inings2 and with
     * the extras reversed: innings2 holds the JSON and innings1 is empty.
     */
    public void sendInnings2(Inings2 inings2) throws IllegalAccessException {

        Field[] fields = inings2.getClass().getDeclaredFields();
        Map<String, String> map = new HashMap<String, String>();
        //print field name paired with its values
        Constants.inings2 = inings2;
        Log.d("----------", Constants.inings2.getBl_team_full_name());


        for (Field field : fields) {
            field.setAccessible(true);
            //log
            Object[] logs = new Object[]{
                    field.getName(),
                    field.getType().getSimpleName(),
                    String.valueOf(field.get(inings2))
            };
            String logInfo = System.getProperty("line.separator") + MessageFormat.format("- Property: {0} (Type: {1}, Value: {2})", logs);
            //map it!
            map.put(field.getName(), logInfo);
            setVmixText(field.getName(), String.valueOf(field.get(inings2)), vmixKey);
        }
        // broadcast the innings data
        Intent intent = new Intent("com.custom_broadcast");
        Gson gson = new Gson();
        intent.putExtra("innings2", gson.toJson(inings2));
        intent.putExtra("innings1", "");
        intent.putExtra("input_key", vmixKey);
        sendBroadcast(intent);
    }

    /**
     * Sends one asynchronous GET to the vmix_url base with Function=SetText, Input=key,
     * SelectedName=field_name and Value=value, each query-encoded by HttpUrl; e.g. field runs,
     * value 45 and key k give ...?Function=SetText&Input=k&SelectedName=runs&Value=45. Failures
     * are dropped and responses only logged, and nothing orders the calls relative to each other.
     */
    void setVmixText(String field_name, String value, String key) {
        Request request;
        Log.d("insdie sync with vmix", "true");
        Log.d("insdie sync with vmix", key);
        // HttpUrl.parse returns null when vmix_url is unset (default empty) or not an http or
        // https URL, and newBuilder then throws.
        HttpUrl.Builder httpUrl = HttpUrl.parse(Prefs.with(FirebaseBackgroundService.this).getString("vmix_url", "")).newBuilder();
        httpUrl.addQueryParameter("Function", "SetText");
        httpUrl.addQueryParameter("Input", key);
        httpUrl.addQueryParameter("SelectedName", field_name);
        httpUrl.addQueryParameter("Value", value);

        String url = httpUrl.build().toString();
        request = new Request.Builder()
                .url(url)
                .build();
        vmixClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                // ResponseBody.string reads the whole body and closes it.
                Log.d("vmix response", response.body().string());
            }
        });
    }

    OkHttpClient pollClient = new OkHttpClient();

    /**
     * Called once from onCreate; if no input name matches vmix_file_name, listenForMatch is never
     * reached and no match data is mirrored.
     */
    void pollVmix() {
        Request request = new Request.Builder()
                .url(Prefs.with(FirebaseBackgroundService.this).getString("vmix_url", ""))
                .build();

        pollClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                String json = response.body().string();
                // The status response is XML, so it is converted to JSON before Gson maps it onto
                // VmixRoot.
                XmlToJson converted = new XmlToJson.Builder(json)
                        .build();
                String jsonObject = converted.toString();
                VmixRoot vmixRoot = new Gson().fromJson(jsonObject, VmixRoot.class);

                Input[] inputs = vmixRoot.getVmix().getInputs().getInput();

                // With the preference unset, name is null and equalsIgnoreCase returns false for
                // every input.
                String name = Prefs.with(FirebaseBackgroundService.this).getString("vmix_file_name", null);
                for (Input input : inputs) {
                    if (input.getName().equalsIgnoreCase(name)) {
                        String key = input.getKey();
                        vmixKey = key;
                        Log.d("vmix key", key);
                        // Runs on OkHttp's callback thread; the Firebase listener it attaches
                        // delivers its events on the main thread.
                        listenForMatch();
                        // Stops at the first match, so duplicate names resolve to the earliest
                        // input in the list.
                        break;
                    }
                }
            }
        });

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase must be initialised before listenForMatch calls FirebaseDatabase.getInstance.
        FirebaseApp.initializeApp(this);
        pollVmix();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // matchListener becomes non-null only inside listenForMatch after matchRef is assigned, so
        // matchRef is set whenever this branch runs.
        if (matchListener != null) {
            matchRef.removeEventListener(matchListener);
        }
    }
}
