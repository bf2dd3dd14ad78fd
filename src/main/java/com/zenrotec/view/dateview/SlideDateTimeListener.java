/*
 * Receives a chosen date; cancel handling does nothing unless a subclass overrides it.
 */
package com.zenrotec.view.dateview;

import java.util.Date;

public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
        // Override if needed
    }

}
