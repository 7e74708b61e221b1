package solnono.bdy.guangzhou.utils;

import java.util.TimerTask;

/**
 * A timer task that passes each tick to its listener.
 */
public class BaseTimerTask extends TimerTask {

    private final ITimerListener mITimerListener;

    /**
     * A null listener turns every tick into a no-op. onTimer runs on the Timer's own thread, not
     * the UI thread.
     */
    public BaseTimerTask(ITimerListener timerListener) {
        mITimerListener = timerListener;
    }

    @Override
    public void run() {
        if (mITimerListener != null) {
            mITimerListener.onTimer();
        }
    }
}
