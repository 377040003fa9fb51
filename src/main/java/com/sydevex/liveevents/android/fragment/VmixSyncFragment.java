/*
 * Drives vMix from the phone. A dialog saves vmix_url and vmix_file_name, a one-time read of live
 * lets the user pick a match saved as vmix_match_id, and initiateVmixSync starts
 * FirebaseBackgroundService. Between onStart and onStop a receiver stores the innings and the
 * input key from that service's broadcasts. The batsman and bowler pickers and the animation
 * methods then call sendToVmix, which sends an HTTP GET with the function, input key and value to
 * the saved URL. Nothing can be sent before a URL is saved and a broadcast has supplied the input
 * key.
 */
package com.sydevex.liveevents.android.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.model.BattingPlayer;
import com.sydevex.liveevents.android.model.BowlerPlayer;
import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;
import com.sydevex.liveevents.android.model.LiveMatchInfo;
import com.sydevex.liveevents.android.service.FirebaseBackgroundService;
import com.sydevex.liveevents.android.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;

import me.alexrs.prefs.lib.Prefs;

/**
 * Drives the vMix sync: sets vMix's URL and title input, picks the live match, starts
 * FirebaseBackgroundService, and plays parts of the title. The innings and input key come from the
 * service's "com.custom_broadcast".
 */
public class VmixSyncFragment extends Fragment {
    /**
     * Assigned by ButterKnife.bind in onCreateView; they must not be used before the view exists.
     */
    @BindView(R.id.tv_selected_match)
    TextView tv_selected_match;
    @BindView(R.id.tv_selected_batsman)
    TextView tv_selected_batsman;
    @BindView(R.id.tv_selected_bowler)
    TextView tv_selected_bowler;
    @BindView(R.id.btn_vmix_sync)
    AppCompatButton btn_vmix_sync;

    /**
     * One client is shared by every vMix call made from this fragment.
     */
    private final OkHttpClient vmixClient = new OkHttpClient();
    /**
     * Both innings are set only by the receiver and stay null until a broadcast carries them.
     */
    private Inings1 innings1;
    private Inings2 innings2;
    /**
     * The key of the vMix title input; it comes from each broadcast and is required by sendToVmix.
     */
    private String inputKey;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Gson gson = new Gson();
            String first = intent.getStringExtra("innings1");
            String second = intent.getStringExtra("innings2");
            // A missing or empty innings extra keeps the previously received innings, so a partial
            // broadcast does not clear the lists.
            if (first != null && !first.isEmpty()) {
                innings1 = gson.fromJson(first, Inings1.class);
            }
            if (second != null && !second.isEmpty()) {
                innings2 = gson.fromJson(second, Inings2.class);
            }
            // Unlike the innings, the key is overwritten on every broadcast, even with null when
            // the extra is absent.
            inputKey = intent.getStringExtra("input_key");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vmix_sync, container, false);
        ButterKnife.bind(this, view);
        // Only the stored match id can be shown here; the "team vs team" label appears only after
        // a pick in the live list.
        String matchId = Prefs.with(getActivity()).getString("vmix_match_id", null);
        if (matchId != null) {
            tv_selected_match.setText(matchId);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("com.custom_broadcast");
        // From API 33 a dynamically registered receiver must declare whether it is exported; this
        // one is registered as not exported to other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onStop() {
        // This unregisters the receiver that onStart registered. Broadcasts sent while the
        // fragment is stopped are lost, and the fields keep their last values.
        getActivity().unregisterReceiver(receiver);
        super.onStop();
    }

    /**
     * Opens a two-field dialog prefilled from the saved preferences. Save stores both values
     * trimmed and Cancel stores nothing. A blank URL makes sendToVmix refuse to send.
     */
    public void showVmixConfigAlertDialog(Button button) {
        final Prefs prefs = Prefs.with(getActivity());
        final EditText url = new EditText(getActivity());
        url.setHint("vMix URL, e.g. http://127.0.0.1:8088/api/");
        url.setText(prefs.getString("vmix_url", ""));
        final EditText input = new EditText(getActivity());
        input.setHint("Title input name");
        input.setText(prefs.getString("vmix_file_name", ""));
        LinearLayout fields = new LinearLayout(getActivity());
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(url);
        fields.addView(input);
        new AlertDialog.Builder(getActivity())
                .setTitle("vMix")
                .setView(fields)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.save("vmix_url", url.getText().toString().trim());
                        prefs.save("vmix_file_name", input.getText().toString().trim());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void showLiveMatchesList(Button button) {
        // The listener removes itself on its first callback, so this is a single read of live
        // rather than a subscription.
        final DatabaseReference live = FirebaseDatabase.getInstance().getReference("live");
        live.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                live.removeEventListener(this);
                // If the fragment has been detached by the time data arrives, no dialog is shown.
                if (getActivity() == null) {
                    return;
                }
                // The snapshot is wrapped under a "live" key, for example {"live":{...}}, which is
                // the shape Utility.parseLiveMatches is given.
                final ArrayList<LiveMatchInfo> matches =
                        Utility.parseLiveMatches("{\"live\":" + new Gson().toJson(dataSnapshot.getValue()) + "}");
                String[] names = new String[matches.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = matches.get(i).getTeam_a() + " vs " + matches.get(i).getTeam_b();
                }
                new AlertDialog.Builder(getActivity())
                        .setTitle("Live matches")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LiveMatchInfo match = matches.get(which);
                                // Only the match id is persisted; the label shows the team names
                                // of the match picked.
                                Prefs.with(getActivity()).save("vmix_match_id", match.getMatch_id());
                                tv_selected_match.setText(match.getTeam_a() + " vs " + match.getTeam_b());
                            }
                        })
                        .show();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                live.removeEventListener(this);
            }
        });
    }

    public void initiateVmixSync() {
        // Each tap calls startService again and shows the toast; what the service does is its own
        // concern.
        getActivity().startService(new Intent(getActivity(), FirebaseBackgroundService.class));
        Toast.makeText(getActivity(), "vMix sync started", Toast.LENGTH_SHORT).show();
    }

    /**
     * Lists the second innings' batting players once one has been received, otherwise the first
     * innings', and shows a toast if neither has arrived. The chosen name goes to pick, which
     * sends it to vMix.
     */
    public void showBatsmansList() {
        ArrayList<BattingPlayer> players = innings2 != null ? innings2.getBatting_players()
                : innings1 != null ? innings1.getBatting_players() : null;
        if (players == null) {
            Toast.makeText(getActivity(), "No innings received yet", Toast.LENGTH_SHORT).show();
            return;
        }
        final String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = players.get(i).getFull_name();
        }
        pick("Batsmen", names, tv_selected_batsman, "selected_batsman");
    }

    /**
     * Same choice as for batsmen, but over the bowlers. The second innings wins when it is
     * present.
     */
    public void showBowlersList() {
        ArrayList<BowlerPlayer> players = innings2 != null ? innings2.getBl_players()
                : innings1 != null ? innings1.getBl_players() : null;
        if (players == null) {
            Toast.makeText(getActivity(), "No innings received yet", Toast.LENGTH_SHORT).show();
            return;
        }
        final String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = players.get(i).getFull_name();
        }
        pick("Bowlers", names, tv_selected_bowler, "selected_bowler");
    }

    /**
     * Sets the chosen name on the label and sends it to vMix. The field argument becomes
     * SelectedName, so a chosen bowler is sent as Function=SetText, SelectedName=selected_bowler
     * and Value set to the name.
     */
    private void pick(String title, final String[] names, final TextView shown, final String field) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shown.setText(names[which]);
                        sendToVmix("SetText", field, names[which]);
                    }
                })
                .show();
    }

    /**
     * Each animation method sends TitleBeginAnimation with no SelectedName; the value names the
     * animation to play, here Default.
     */
    public void resetScoreBoard() {
        sendToVmix("TitleBeginAnimation", null, "Default");
    }

    public void animateTeamNames() {
        sendToVmix("TitleBeginAnimation", null, "TeamNames");
    }

    public void animateRequiredRuns() {
        sendToVmix("TitleBeginAnimation", null, "RequiredRuns");
    }

    public void animateInningsInfo() {
        sendToVmix("TitleBeginAnimation", null, "InningsInfo");
    }

    public void animateBatsman() {
        sendToVmix("TitleBeginAnimation", null, "Batsman");
    }

    public void animateBowler() {
        sendToVmix("TitleBeginAnimation", null, "Bowler");
    }

    /** Sends a function to the title input at the vmix_url preference. */
    void sendToVmix(String function, String selectedName, String value) {
        // HttpUrl.parse returns null for an empty or malformed URL, so a blank preference stops
        // the call here.
        HttpUrl url = HttpUrl.parse(Prefs.with(getActivity()).getString("vmix_url", ""));
        // Both a usable URL and a key from the service's broadcast are required; otherwise only a
        // toast is shown.
        if (url == null || inputKey == null) {
            Toast.makeText(getActivity(), "Set up vMix and start the sync first", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpUrl.Builder builder = url.newBuilder()
                .addQueryParameter("Function", function)
                .addQueryParameter("Input", inputKey)
                .addQueryParameter("Value", value);
        if (selectedName != null) {
            builder.addQueryParameter("SelectedName", selectedName);
        }
        // The call is queued and runs off the main thread, and a failure is dropped without any
        // message to the user.
        vmixClient.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is closed so the connection is released; vMix's reply itself is not
                // read.
                response.body().close();
            }
        });
    }
}
