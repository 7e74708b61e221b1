/*
 * Callback interface whose single method, onTimer, holds a timer task's work.
 */
package solnono.bdy.guangzhou.utils;

public interface ITimerListener {
    /**
     * 计时器任务
     */
    public void onTimer();

}
