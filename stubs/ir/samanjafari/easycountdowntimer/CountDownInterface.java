/*
 * Stand-in for the EasyCountDownTimer library (ir.samanjafari.easycountdowntimer), which no
 * registry here serves: the listener that EasyCountDownTextview calls.
 */
package ir.samanjafari.easycountdowntimer;

public interface CountDownInterface {
    void onTick(long seconds);

    void onFinish();
}
