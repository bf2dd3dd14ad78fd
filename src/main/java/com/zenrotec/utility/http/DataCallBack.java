/*
 * Callback for string requests that, when the network fails, posts message 101 with a fixed notice
 * text to the given handler. Without a handler the failure is dropped. Successful responses do
 * nothing unless a subclass overrides onResponse.
 */
package com.zenrotec.utility.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 请求回调：网络失败时给 Handler 发 101 与提示文字
 */
public class DataCallBack extends StringCallback {
    private static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

    private final Handler mHandler;

    public DataCallBack(Context context) {
        this(context, null);
    }

    public DataCallBack(Context context, Handler handler) {
        this.mHandler = handler;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (mHandler != null) {
            // obtainMessage takes a pooled Message already aimed at this handler, so the notice is
            // handled on that handler's thread.
            Message msg = mHandler.obtainMessage();
            msg.what = 101;
            msg.obj = NETWORK_ERROR;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onResponse(String response, int id) {
    }
}
