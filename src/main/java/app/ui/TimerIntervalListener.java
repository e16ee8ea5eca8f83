package app.ui;

import cn.iwgang.countdownview.CountdownView;

/** The market row countdown's interval callback; the countdown view redraws itself, so nothing is left to do. */
public final class TimerIntervalListener implements CountdownView.OnCountdownIntervalListener {
    /**
     * Called on every countdown tick; anything added here runs that often.
     */
    @Override
    public void onInterval(CountdownView countdownView, long remainTime) {
    }
}
