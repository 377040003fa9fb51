/*
 * Turns realtime-database snapshots into event-bus posts. loadTournaments listens on the
 * tournament root, parses each child and posts the results as a TournamentEvent. watchMatch
 * listens on one match path and picks out the two innings children by key. It then posts a
 * FirebaseEvent, followed by a LiveTelecastEvent that carries a video id. The database, reference
 * and listener for each feed are kept in static fields, so each call overwrites the ones stored by
 * the previous call.
 */
package com.sydevex.liveevents.android.FirebaseEvents;

import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;
import com.sydevex.liveevents.android.model.Tournament;
import com.sydevex.liveevents.android.utility.Utility;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FirebaseRealTimeDB {
    private static FirebaseDatabase matchDatabase;
    private static  FirebaseDatabase tournamentDatabase;
    public static DatabaseReference matchReference;
    public static  ValueEventListener matchListener;
    public static DatabaseReference tournamentReference;
    public static  ValueEventListener tournamentListener;

    public static  DatabaseReference liveReference;
    public static  ValueEventListener liveListener;

    private static ArrayList<String> pendingKeys=new ArrayList<>();

    public static void loadTournaments() {

        tournamentDatabase = FirebaseDatabase.getInstance();
        tournamentReference = tournamentDatabase.getReference("all_tournament/");
        // The listener returned here is kept in tournamentListener. onDataChange receives the
        // whole tournament subtree, both when the listener is first attached and again after every
        // change.
        tournamentListener = tournamentReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<String> lables = new ArrayList<>();
                ArrayList<Tournament> tournaments = new ArrayList<>();
                // Each child is one tournament. Gson turns the map or list that getValue returns
                // back into JSON text, because Utility.parseTournament takes a string.
                for (DataSnapshot item_snapshot : dataSnapshot.getChildren()) {
                    String json_modify = "";
                    String json_value = new GsonBuilder().create().toJson(item_snapshot.getValue());
                    // For example, a child value {"name":"Cup"} becomes
                    // {"Tournament":{"name":"Cup"}} before it is parsed.
                    json_modify = "{\"Tournament\":"+json_value+"}";
                    Tournament t = Utility.parseTournament(json_modify);
                    // Children that fail to parse are dropped. An empty or missing root therefore
                    // posts an empty list, not null.
                    if (t != null)
                        tournaments.add(t);
                }
                EventBus.getDefault().post(new TournamentEvent(tournaments));
            }

            // A cancelled read posts nothing, so subscribers keep whatever they last received.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Uses reflection on the fields declared by the object's own class, leaving out inherited
     * ones. Each field becomes a line such as "- Property: overs (Type: String, Value: 12)" with a
     * line separator in front, stored in a local map keyed by field name. A null argument throws a
     * NullPointerException at getClass.
     */
    public static void dumpInnings(Inings1 object) throws IllegalAccessException {

        Field[] fields = object.getClass().getDeclaredFields();
        Map<String, String> map = new HashMap<String, String>();
        String fieldName = "";
        String line_separator = System.getProperty("line.separator");
        for (Field field : fields) {
            // Without this, field.get throws IllegalAccessException for private fields.
            field.setAccessible(true); // make private (and protected ?) fields accessible
            fieldName = MessageFormat.format( "- Property: {0} (Type: {1}, Value: {2})",
                    field.getName(),
                    field.getType().getSimpleName(),
                    String.valueOf( field.get( object ) ) );
            fieldName = line_separator + "" + fieldName;
            map.put(field.getName(), fieldName);
        }
    }

    public static void watchMatch(String matchId) {
        matchDatabase = FirebaseDatabase.getInstance();
        // matchId is concatenated as given, so a null id watches the path "all_match/null".
        matchReference = matchDatabase.getReference("all_match/" + matchId);
        matchListener = matchReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<String> lables = new ArrayList<>();
                Inings1 innings1 = null;
                Inings2 innings2 = null;
                for (DataSnapshot item_snapshot : dataSnapshot.getChildren()) {
                    String json_modify = "";
                    String json_value = new GsonBuilder().create().toJson(item_snapshot.getValue());

                    // Keys are compared ignoring case. Children other than these two are ignored,
                    // and a missing key leaves that innings null.
                    if (item_snapshot.getKey().equalsIgnoreCase("i1_innings_1")) {
                        // The child is wrapped under its own key, so parseInnings1 receives
                        // {"i1_innings_1":{...}}. The second innings is handled the same way.
                        json_modify = "{\"i1_innings_1\":" + json_value + "}";
                        innings1 = Utility.parseInnings1(json_modify);
                    } else if (item_snapshot.getKey().equalsIgnoreCase("i0_innings_2")) {
                        json_modify = "{\"i0_innings_2\":" + json_value + "}";
                        innings2 = Utility.parseInnings2(json_modify);
                    }

                }


                // This is posted even when both innings are null, so subscribers must handle null
                // innings.
                EventBus.getDefault().post(new FirebaseEvent(null, innings1, innings2));
                // Any exception from dumpInnings, such as the NullPointerException when innings1
                // is null, is swallowed here, so the telecast post below still runs.
                try {
                    dumpInnings(innings1);
                } catch (Exception ex){

                }


                // The second innings wins. If both innings are present, innings2's id is sent; if
                // only the first is present, innings1's id is sent. If neither is present, no
                // LiveTelecastEvent is posted and the button keeps its last state.
                if (innings2 != null)
                    EventBus.getDefault().post(new LiveTelecastEvent(innings2.getYoutube_id()));
                else if (innings1 != null)
                    EventBus.getDefault().post(new LiveTelecastEvent(innings1.getYoutube_id()));

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }


}
