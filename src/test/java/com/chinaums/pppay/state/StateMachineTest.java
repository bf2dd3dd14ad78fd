/*
 * Drives StateMachine with three states and two StateBus triggers. Using the current state id and
 * the recorded change events, it checks that a posted event moves the machine only when a
 * transition from the current state matches.
 */
package com.chinaums.pppay.state;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class StateMachineTest {

    private final State idle = new State(1);
    private final State paying = new State(2);
    private final State paid = new State(3);

    @Test
    public void anEventMovesOnlyAlongATransitionFromTheCurrentState() {
        StateMachine machine = new StateMachine();
        StateBus start = new StateBus();
        StateBus done = new StateBus();
        machine.initialize(idle);
        // Initialising with paid after idle still leaves idle current, as the first assertion
        // shows.
        machine.initialize(paid);
        machine.addTransition(start, idle, paying);
        machine.addTransition(done, paying, paid);
        final List<State.ChangeEvent> events = new ArrayList<>();
        machine.eventBus.addListener(e -> events.add((State.ChangeEvent) e));

        // done only leads out of paying, so from idle nothing happens and no event fires.
        done.post("too early");
        assertEquals(1, machine.getCurrentState().getId());
        assertEquals(0, events.size());

        start.post("order-1");
        // start has no transition out of paying, so this second post is ignored.
        start.post("again");
        assertEquals(2, machine.getCurrentState().getId());
        assertEquals(1, events.size());
        assertEquals(1, events.get(0).from);
        assertEquals(2, events.get(0).to);
        // The posted payload travels as the event's extra.
        assertEquals("order-1", events.get(0).extra);

        // A null payload still triggers the move.
        done.post(null);
        assertEquals(3, machine.getCurrentState().getId());
        assertEquals(2, events.size());

        // forceState puts the machine back on idle, so start applies again.
        machine.forceState(idle);
        start.post("next");
        assertEquals(2, machine.getCurrentState().getId());
    }
}
