// Stand-in for the pay plugin, a billing service that is not rebuilt: a listener for the plugin's app state.
package com.chinaums.pppay.app;

public class AppStateListener {
    private final AppStateMonitor.StateCallback callback;

    public AppStateListener(AppStateMonitor.StateCallback callback) {
        this.callback = callback;
    }

    void onStateChanged() {
        callback.onStateChanged();
    }
}
