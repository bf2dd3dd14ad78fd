/*
 * Immutable value types keyed by an int id: a state, and a change event that carries the source
 * id, the target id and an optional payload.
 */
package com.chinaums.pppay.state;

/**
 * 状态，以id区分
 */
public class State {

    private final int id;

    public State(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * 状态变化事件：源状态id、目标状态id及附加数据
     */
    public static class ChangeEvent {
        public final int from;
        public final int to;
        public final Object extra;

        public ChangeEvent(int from, int to, Object extra) {
            this.from = from;
            this.to = to;
            this.extra = extra;
        }
    }
}
