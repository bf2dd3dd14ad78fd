// Stand-in for the pay plugin, a billing service that is not rebuilt: the plugin's app-state monitor; only a test's own call changes the state.
package com.chinaums.pppay.app;

import java.util.ArrayList;
import java.util.List;

public final class AppStateMonitor {
    private static final AppStateMonitor instance = new AppStateMonitor();
    private static String primaryState = "";
    private static String secondaryState = "";
    private final List<AppStateListener> listeners = new ArrayList<>();

    public interface StateCallback {
        void onStateChanged();
    }

    public static AppStateMonitor getInstance() {
        return instance;
    }

    public static String getPrimaryState() {
        return primaryState;
    }

    public static String getSecondaryState() {
        return secondaryState;
    }

    public synchronized void addListener(AppStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister() {
        listeners.clear();
    }

    public static void changeState(String primary, String secondary) {
        List<AppStateListener> now;
        synchronized (instance) {
            primaryState = primary;
            secondaryState = secondary;
            now = new ArrayList<>(instance.listeners);
        }
        for (AppStateListener l : now) {
            l.onStateChanged();
        }
    }
}
