/*
 * Robolectric tests of the screen opened through R.id.nav_vmix. One test lets the sync button
 * start FirebaseBackgroundService. It checks that match values reach the Scoreboard title on a
 * VmixServer and that nothing more arrives once the service is destroyed. The other test drives
 * the config dialog, the match and bowler pickers and an innings broadcast. Results come in from
 * other threads, so the checks wait with StandIns.waitFor.
 */
package com.sydevex.liveevents.android;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sydevex.liveevents.android.activity.MainActivity;
import com.sydevex.liveevents.android.service.FirebaseBackgroundService;
import com.sydevex.liveevents.android.utility.Utility;

import java.io.FileReader;
import java.io.Reader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import me.alexrs.prefs.lib.Prefs;
import standin.VmixServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VmixSyncTest {
    private static final String SCOREBOARD_KEY = "4b7e6a10-3c2d-4f9e-8a21-7d5e9c0b1f22";
    @ClassRule
    public static final ExternalResource DATABASE = StandIns.database();
    private static VmixServer vmix;

    @BeforeClass
    public static void startServers() throws Exception {
        try (Reader data = new FileReader("stubs/data/vmix.json")) {
            vmix = new VmixServer(data);
            vmix.start(8088);
        }
    }

    @AfterClass
    public static void stopServers() {
        vmix.stop();
    }

    @Test
    public void serviceSendsTheMatchIntoTheVmixTitle() throws Exception {
        ActivityController<MainActivity> controller = StandIns.openHome(R.id.nav_vmix);
        MainActivity activity = controller.get();
        Prefs prefs = Prefs.with(activity);
        prefs.save("vmix_url", "http://127.0.0.1:8088/api/");
        prefs.save("vmix_file_name", "scoreboard");
        prefs.save("vmix_match_id", "m102");
        StandIns.click(activity.findViewById(R.id.btn_vmix_sync));

        // Robolectric only records started services, so the service is built from the recorded
        // intent and created here.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(FirebaseBackgroundService.class.getName(), started.getComponent().getClassName());
        ServiceController<FirebaseBackgroundService> service = Robolectric.buildService(FirebaseBackgroundService.class, started).create();
        StandIns.waitFor(() -> "101/2".equals(vmix.text("Scoreboard", "inn_score_wicket")));
        assertEquals("River Hawks", vmix.text("Scoreboard", "bt_team_full_name"));
        assertEquals("12", vmix.text("Scoreboard", "inn_need"));
        StandIns.click(activity.findViewById(R.id.btn_batsmans));
        assertEquals(3, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());

        // A change at the match's innings path; the wait ends only when the service has carried it
        // to the title.
        StandIns.put("all_match/m102/i0_innings_2/inn_score_wicket", "\"107/2\"");
        StandIns.waitFor(() -> "107/2".equals(vmix.text("Scoreboard", "inn_score_wicket")));
        // Stopped, the service sends nothing more.
        service.destroy();
        StandIns.put("all_match/m102/i0_innings_2/inn_score_wicket", "\"110/2\"");
        // The test waits a fixed 1.5 s, five of DatabaseReference's 300 ms polls, then checks that
        // the old score still stands.
        long settled = System.currentTimeMillis() + 1500;
        StandIns.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals("107/2", vmix.text("Scoreboard", "inn_score_wicket"));
        controller.pause().stop().destroy();
    }

    @Test
    public void screenHandlersSetUpVmixAndDriveTheTitle() throws Exception {
        ActivityController<MainActivity> controller = StandIns.openHome(R.id.nav_vmix);
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();

        StandIns.click(root.findViewById(R.id.btn_vmix_config));
        // Kept so the later wait can tell the match dialog apart from this one.
        AlertDialog config = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fields are filled by position, in the order StandIns.all returns them: the URL first,
        // then the file name.
        setText(config, 0, "http://127.0.0.1:8088/api/");
        setText(config, 1, "Scoreboard");
        config.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Scoreboard", Prefs.with(activity).getString("vmix_file_name", null));

        StandIns.click(root.findViewById(R.id.btn_select_match));
        // The match dialog is not there straight after the click, so the wait is for any dialog
        // other than config.
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != config);
        pick((AlertDialog) ShadowDialog.getLatestDialog(), 1);
        assertEquals("m102", Prefs.with(activity).getString("vmix_match_id", null));
        assertEquals("Mountain Lions vs River Hawks", ((TextView) root.findViewById(R.id.tv_selected_match)).getText().toString());

        String match = JsonParser.parseReader(new FileReader("stubs/data/firebase.json")).getAsJsonObject()
                .getAsJsonObject("all_match").getAsJsonObject("m102").toString();
        // setPackage confines delivery to this app's receivers; innings2 is match m102 run through
        // Utility.parseInnings2 and Gson, and innings1 is empty.
        activity.sendBroadcast(new Intent("com.custom_broadcast").setPackage(activity.getPackageName())
                .putExtra("innings2", new Gson().toJson(Utility.parseInnings2(match)))
                .putExtra("innings1", "").putExtra("input_key", SCOREBOARD_KEY));
        // Robolectric delivers broadcasts on the main looper, so idling runs the receiver before
        // the bowler list is opened.
        shadowOf(Looper.getMainLooper()).idle();
        StandIns.click(root.findViewById(R.id.btn_bowlers));
        pick((AlertDialog) ShadowDialog.getLatestDialog(), 1);
        assertEquals("Aman Gill", ((TextView) root.findViewById(R.id.tv_selected_bowler)).getText().toString());
        // The pick also goes to the title's selected_bowler field, which is awaited rather than
        // asserted at once.
        StandIns.waitFor(() -> "Aman Gill".equals(vmix.text("Scoreboard", "selected_bowler")));

        shadowOf(Looper.getMainLooper()).idle();
        StandIns.click(root.findViewById(R.id.btn_animate_team_names));
        // functions() holds the calls the server received; any TitleBeginAnimation call naming
        // TeamNames ends the wait.
        StandIns.waitFor(() -> vmix.functions().stream().anyMatch(f -> f.startsWith("TitleBeginAnimation") && f.contains("TeamNames")));
        controller.pause().stop().destroy();
    }

    private static void setText(Dialog dialog, int index, String text) {
        StandIns.all(dialog.getWindow().getDecorView(), EditText.class).get(index).setText(text);
    }

    /**
     * performItemClick needs a row view, built fresh from the adapter, with the position doubling
     * as the id; idling then runs whatever the item listener posted.
     */
    private static void pick(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
