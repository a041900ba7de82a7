package com.car.dashcam.utils;

public class Utils {

    /**
     * True for null or for text that is empty once surrounding spaces are removed.
     */
    public static boolean isEmpty(String text) {
        // trim strips every character up to a space, so text of only tabs or newlines also counts
        // as empty.
        return text == null || text.trim().isEmpty();
    }
}
