/*
 * Stand-in for the Alerter library (com.tapadoo.alerter), which no registry here serves: written
 * from how this app calls it, with only those members. It shows the text and icon on the given
 * colour at the top of the activity, then removes the banner after the given time.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class Alerter {
    private final Activity activity;
    private String text = "";
    private long duration = 3000;
    private int iconRes;
    private int backgroundColorRes;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public Alerter setBackgroundColorRes(int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
        return this;
    }

    public void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);

        final LinearLayout banner = new LinearLayout(activity);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setPadding(padding, padding * 2, padding, padding);
        // With no colour set, backgroundColorRes stays 0 and this lookup throws a
        // resource-not-found error, whereas the Alerter library falls back to its default
        // background colour.
        banner.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));

        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            icon.setPadding(0, 0, padding, 0);
            banner.addView(icon);
        }
        TextView message = new TextView(activity);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        banner.addView(message);

        // The banner is added and, later, removed at once, with none of the slide-in and slide-out
        // animation that the Alerter library plays.
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                decor.removeView(banner);
            }
        }, duration);
    }
}
