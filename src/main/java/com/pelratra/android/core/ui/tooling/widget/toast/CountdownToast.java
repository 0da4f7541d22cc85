/*
 * Keeps a Toast on screen for a chosen time by showing it again on each tick of a CountDownTimer
 * and cancelling it when the timer finishes. Calling show restarts the countdown from the full
 * duration, and cancel stops both the toast and the timer.
 */
package com.pelratra.android.core.ui.tooling.widget.toast;

import android.os.CountDownTimer;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

/**
 * A wrapper around Toast that provides the ability to keep the Toast open until a specified countdown has elapsed.
 */
public class CountdownToast {

    private final Toast toast;
    private final long durationMillis;

    /**
     * Set from each tick, so it holds the full duration until the first tick and keeps the last
     * tick's value after finishing or cancel.
     */
    private long timeRemainingMillis;

    private CountDownTimer toastTimer;

    public CountdownToast(Toast toast, long durationMillis) {
        this.toast = toast;
        this.durationMillis = durationMillis;
        timeRemainingMillis = durationMillis;
    }

    public void cancel() {
        toast.cancel();

        if (toastTimer != null) {
            toastTimer.cancel();
        }
    }

    /**
     * @return Time remaining in milliseconds
     */
    public long getTimeRemainingMillis() {
        return timeRemainingMillis;
    }

    public void show() {
        if (toastTimer != null) {
            toastTimer.cancel();
        }
        // Ticks every 500 ms, so a 3000 ms duration shows the toast again about six times.
        toastTimer = new CountDownTimer(durationMillis, TimeUnit.SECONDS.toMillis(1) / 2) {
            public void onTick(long millisUntilFinished) {
                timeRemainingMillis = millisUntilFinished;
                toast.show();
            }

            public void onFinish() {
                toast.cancel();
            }
        }.start();
    }
}
