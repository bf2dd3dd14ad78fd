/*
 * Tracks one current State and moves it along registered directed transitions when events arrive
 * on a StateBus. addTransition records the pair and subscribes a listener on the given bus. When
 * that bus delivers an event while the machine is in the source state, the listener switches to
 * the target and posts a State.ChangeEvent on the machine's own eventBus. initialize sets the
 * starting state once; forceState overrides it with no check and no event. States are compared
 * only through getId.
 */
package com.chinaums.pppay.state;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * 状态机类
 */
public final class StateMachine
{
    /**
     * 状态转换，记录了源状态和目标状态
     */
    private final class Transition {
        /**
         * 状态转换的源状态
         */
        public State from;

        /**
         * 状态转换的目标状态
         */
        public State to;

        /**
         * 构造函数
         */
        public Transition(State from, State to) {
            this.from = from;
            this.to = to;
        }
    }

    /**
     * 当前状态
     */
    private State currentState = null;

    /**
     * 是否已初始化
     */
    private boolean initialized = false;

    /**
     * 事件监听器队列
     */
    private ArrayList<State> listeners = new ArrayList<State>();

    /**
     * 状态转换队列
     */
    private ArrayList<Transition> transitions = new ArrayList<Transition>();

    /**
     * 事件总线
     */
    public StateBus eventBus = new StateBus();

    /**
     * 判断是否有从from状态到to状态的转换
     * @param from 源状态
     * @param to 目标状态
     * @return 是否存在
     */
    private boolean hasTransition(State from, State to) {
        // Linear scan comparing ids, not object identity, so two State objects with equal ids
        // count as the same transition.
        ListIterator<Transition> iter = transitions.listIterator();
        while (iter.hasNext()) {
            Transition transition = iter.next();
            if (transition.from.getId() == from.getId() &&
                    transition.to.getId() == to.getId())
                return true;
        }
        return false;
    }

    /**
     * 获取当前状态
     * @return 当前状态
     */
    public final State getCurrentState() {
        return currentState;
    }

    /**
     * 状态机初始化，只有当未初始化时才可以初始化
     * @param state 状态机初始状态
     */
    public final void initialize(State state) {
        // Later calls are ignored; after the first one, only forceState can change the state
        // directly.
        if (!initialized) {
            currentState = state;
            initialized = true;
        }
    }

    /**
     * 将from和to两个状态之间建立有向状态转换
     * @param whichBus 相应事件总线
     * @param from 源状态
     * @param to 目标状态
     */
    public final void addTransition(StateBus whichBus, final State from,
                              final State to) {
        // A duplicate pair returns before subscribing, so each from/to pair gets one listener. If
        // the pair is added again with a different bus, the first bus stays the only trigger.
        if (hasTransition(from, to))
            return;
        Transition t = new Transition(from, to);
        transitions.add(t);
        whichBus.addListener(new StateBus.Listener() {
            @Override
            public void onEvent(Object extra) {
                // currentState must be set through initialize or forceState before any event
                // arrives, or getId throws NullPointerException. Example: with A→B on bus1 and B→C
                // on bus2, an event on bus2 while in A does nothing, while an event on bus1 moves
                // to B and posts ChangeEvent(A, B, extra).
                if (currentState.getId() != to.getId()) {
                    if (currentState.getId() == from.getId())
                        if (hasTransition(from, to)) {
                            // The state is switched before posting, so eventBus subscribers
                            // already see the target as the current state.
                            currentState = to;
                            //此时，to状态为当前状态，作为新的事件源
                            State.ChangeEvent e = new State.ChangeEvent(
                                    from.getId(), to.getId(), extra);
                            //抛出事件
                            eventBus.post(e);
                        }
                }
            }
        });
    }

    /**
     * 将状态机事件监听器置入状态机，用于监听整个状态机的事件
     * @param listener 监听器
     */
    public final void addListener(State listener) {
        // Listeners equal to one already stored are not added twice.
        if (listeners.indexOf(listener) < 0)
            listeners.add(listener);
    }

    /**
     * 强制设置状态机的当前状态
     * @param state 状态机的当前状态
     */
    public final void forceState(State state) {
        // No transition check and no ChangeEvent. It also leaves initialized unchanged, so if
        // initialize has not yet run, a later initialize call overwrites this state.
        this.currentState = state;
    }
}
