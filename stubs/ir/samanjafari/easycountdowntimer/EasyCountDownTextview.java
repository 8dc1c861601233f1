/*
 * Stand-in for the EasyCountDownTimer library (ir.samanjafari.easycountdowntimer), which no
 * registry here serves: written from how this app calls it, with only those members. It counts
 * down from the set time showing what is left, calls onTick every second and onFinish at zero.
 */
package ir.samanjafari.easycountdowntimer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class EasyCountDownTextview extends TextView {
    private long millis;
    private CountDownTimer timer;
    private CountDownInterface listener;

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int days, int hours, int minutes, int seconds) {
        millis = (((days * 24L + hours) * 60 + minutes) * 60 + seconds) * 1000;
        show(millis / 1000);
    }

    public void setOnTick(CountDownInterface listener) {
        this.listener = listener;
    }

    public void startTimer() {
        stopTimer();
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows the full time that was set.
                long seconds = (millisUntilFinished + 999) / 1000;
                show(seconds);
                if (listener != null) {
                    listener.onTick(seconds);
                }
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long seconds) {
        long hours = seconds / 3600;
        String left = String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
        setText(hours > 0 ? String.format(Locale.US, "%02d:%s", hours, left) : left);
    }
}
