/*
 * Routes handler messages to the keyboard: 0 fires the show listener, 1 fires the hide listener
 * then hides it, 2 stores arg1 as editor state and reports it.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class KeyboardMessageCallback implements Handler.Callback {

    final UPSaftyKeyboard keyboard;

    KeyboardMessageCallback(UPSaftyKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        boolean handled;
        switch (msg.what) {
            case 0:
                if (keyboard.onShowListener != null) {
                    keyboard.onShowListener.onShow();
                }
                handled = true;
                break;
            case 1:
                if (keyboard.onHideListener != null) {
                    keyboard.onHideListener.onHide();
                }
                keyboard.hide();
                handled = true;
                break;
            case 2:
                if (keyboard.onEditorChangeListener != null) {
                    // The state is stored only when a listener is set; with none, editorState
                    // keeps its old value.
                    keyboard.editorState = msg.arg1;
                    keyboard.onEditorChangeListener.onEditorChanged(keyboard.editorState);
                }
                handled = true;
                break;
            default:
                // Returning false lets the Handler fall back to its own handleMessage for unknown
                // codes.
                handled = false;
                break;
        }
        return handled;
    }
}
