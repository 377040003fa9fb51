/*
 * Gson model tree nested the same way as the JSON. A level missing from the input stays null.
 */
package com.sydevex.liveevents.android.vmix;

/**
 * vMix's state as its XML, turned into JSON, gives it: {"vmix":{"inputs":{"input":[...]}}}.
 */
public class VmixRoot {
    private Vmix vmix;

    public Vmix getVmix() {
        return vmix;
    }

    public static class Vmix {
        private Inputs inputs;

        public Inputs getInputs() {
            return inputs;
        }
    }

    public static class Inputs {
        /**
         * The field is named input, singular, to match the JSON key that holds the array.
         */
        private Input[] input;

        public Input[] getInput() {
            return input;
        }
    }
}
