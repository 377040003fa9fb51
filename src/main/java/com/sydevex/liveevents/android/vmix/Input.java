/*
 * Gson model for one vMix input. The title field maps onto name, while key is matched by its own
 * field name.
 */
package com.sydevex.liveevents.android.vmix;

import com.google.gson.annotations.SerializedName;

/**
 * One vMix input: its name (the title attribute of vMix's state XML) and its key.
 */
public class Input {
    @SerializedName("title")
    private String name;
    private String key;

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
