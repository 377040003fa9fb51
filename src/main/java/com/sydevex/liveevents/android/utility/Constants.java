/*
 * Process-wide mutable statics read and written from anywhere; FirebaseBackgroundService stores
 * the latest parsed innings in inings1 and inings2, and liveUpdatesEnabled starts true.
 */
package com.sydevex.liveevents.android.utility;

import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;

import java.util.ArrayList;

public class Constants {

    public static ArrayList<String> pendingMatchIds = new ArrayList<>();
    public static String tournamentData;
    public static String currentTopTable;
    public static Inings1 inings1;
    public static Inings2 inings2;
    public static boolean liveUpdatesEnabled = true;

}
