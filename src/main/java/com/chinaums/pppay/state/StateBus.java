/*
 * Keeps listeners in registration order and hands every posted object to each of them in turn.
 * Registering a listener twice makes it receive each post twice.
 */
package com.chinaums.pppay.state;

import java.util.ArrayList;

/**
 * 事件总线：把事件按注册顺序交给每个监听器
 */
public final class StateBus {

    public interface Listener {
        void onEvent(Object extra);
    }

    private final ArrayList<Listener> listeners = new ArrayList<Listener>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void post(Object event) {
        // Iterates over a copy, so listeners added during delivery get only later posts.
        for (Listener listener : new ArrayList<Listener>(listeners)) {
            listener.onEvent(event);
        }
    }
}
