/*
 * Holds keyboard state and show, hide and editor-change listeners. show sets the flag and sends
 * empty message 0 to a main-looper handler whose callback is a KeyboardMessageCallback built with
 * this instance. hide only clears the flag and sends nothing.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Looper;

/**
 * 安全键盘：显示、隐藏和输入框状态变化经主线程Handler通知监听器
 */
public class UPSaftyKeyboard {

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangeListener {
        void onEditorChanged(int state);
    }

    /**
     * Package-private rather than private, so same-package code that holds this instance, such as
     * the handler's callback, can reach them.
     */
    OnShowListener onShowListener;
    OnHideListener onHideListener;
    OnEditorChangeListener onEditorChangeListener;
    int editorState;
    private boolean showing;
    private final Handler handler = new Handler(Looper.getMainLooper(), new KeyboardMessageCallback(this));

    public void setOnShowListener(OnShowListener listener) {
        onShowListener = listener;
    }

    public void setOnHideListener(OnHideListener listener) {
        onHideListener = listener;
    }

    public void setOnEditorChangeListener(OnEditorChangeListener listener) {
        onEditorChangeListener = listener;
    }

    public void show() {
        showing = true;
        // The message is handled later on the main looper, not inside this call.
        handler.sendEmptyMessage(0);
    }

    public void hide() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
