package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for the Mobile Ads SDK's request (no ad service is reached from here). */
public class AdRequest {
    /**
     * Keeps only test device ids, unlike the SDK's fuller request.
     */
    final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
