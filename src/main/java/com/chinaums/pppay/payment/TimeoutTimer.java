/*
 * Runs a one-shot timeout that reports through an Android Handler. start registers a listener with
 * AppStateMonitor and schedules a java.util.Timer task after delayMillis. If the app state changes
 * first, the listener sets expired and sends 9011 or 9010, depending on whether either monitor
 * state is empty. When the timer fires with no such change it sends 9012. Either way the task then
 * calls the monitor's unregister and cancels the timer. The expired flag is written by both the
 * listener and the timer thread.
 */
package com.chinaums.pppay.payment;

import android.content.Context;
import android.os.Handler;

import com.chinaums.pppay.app.AppStateListener;
import com.chinaums.pppay.app.AppStateMonitor;
import com.chinaums.pppay.util.Common;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 超时定时器类
 */
public final class TimeoutTimer
{
    /**
     * Milliseconds handed to Timer.schedule; set only through the public three-argument
     * constructor chain, otherwise it stays 0.
     */
    private long delayMillis;

    private Context context;

    /**
     * 用于处理超时消息
     */
    Handler handler;

    /**
     * 定时器
     */
    Timer timer;

    /**
     * 标识超时前是否已收到应用状态变化
     */
    boolean expired = false;

    /**
     * 应用发生变化事件监听器
     */
    private AppStateListener timeoutListener =
            new AppStateListener(
                    new AppStateMonitor.StateCallback() {

                        @Override
                        public synchronized void onStateChanged() {
                            // Setting expired before sending a message makes the pending timer
                            // task skip 9012, so a state change that arrives before the delay
                            // suppresses the timeout message.
                            expired = true;
                            if (handler != null) {
                                // 9011 is sent when either state string from AppStateMonitor is
                                // null or empty, and 9010 when both are set.
                                if (Common.isNullOrEmpty(AppStateMonitor.getPrimaryState()) ||
                                        Common.isNullOrEmpty(AppStateMonitor.getSecondaryState())) {
                                    handler.sendEmptyMessage(9011);
                                } else {
                                    handler.sendEmptyMessage(9010);
                                }
                            }
                        }
                    });

    private TimeoutTimer(Context context) {
        this.context = context;
    }

    private TimeoutTimer(Context context, long delay) {
        this(context);
        this.delayMillis = delay;
    }

    public TimeoutTimer(
            Context context, Handler handler, long delay) {
        this(context, delay);
        this.handler = handler;
    }

    /**
     * 开始定时
     */
    public final void start() {
        //将超时监听器注册到应用状态监听器队列中
        AppStateMonitor.getInstance().addListener(timeoutListener);
        //设置经过delayMillis毫秒后发送超时事件
        long delay = delayMillis;
        // Reset on every start, so a state change from an earlier run does not suppress this run's
        // timeout.
        expired = false;
        // While a timer exists, a second start registers the listener again but schedules nothing.
        // timer is cleared only inside the task, so a new schedule is possible only after the
        // previous task has run.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            if (!expired) {
                                //未收到应用状态变化且handler非空时，发送超时处理消息
                                if (handler != null) {
                                    handler.sendEmptyMessage(9012);
                                }
                                expired = false;
                            }
                            // Unregistering happens only here, after the delay, so state changes
                            // keep reaching the listener until the timer fires.
                            if (timer != null) {
                                //将超时监听器从应用状态监听器队列中移除
                                AppStateMonitor.getInstance().unregister();
                                timer.cancel();
                                // Nulling the field lets the next start create a fresh Timer,
                                // since a cancelled Timer cannot be scheduled again.
                                timer = null;
                            }
                        }
                    },
                    delay);
        }
    }
}
