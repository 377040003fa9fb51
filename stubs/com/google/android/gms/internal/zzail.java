package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Play services helper (in no served jar) that runs a Runnable on the main thread. */
public class zzail {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void a(Runnable runnable) {
        MAIN.post(runnable);
    }
}
