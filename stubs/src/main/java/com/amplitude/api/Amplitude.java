/*
 * Stand-in for the analytics service, which is not rebuilt here: it records each event it is
 * handed and writes it to the log, and sends nothing anywhere.
 */
package com.amplitude.api;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Amplitude {

    private static final Amplitude INSTANCE = new Amplitude();

    private final List<String> events = new ArrayList<>();

    public static Amplitude getInstance() {
        return INSTANCE;
    }

    /**
     * Records the event even without initialize, unlike the real SDK, which drops events logged
     * before it.
     */
    public void logEvent(String event) {
        events.add(event);
        Log.i("Analytics", event);
    }

    /** The events recorded so far, oldest first. */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
