/*
 * Splash screen that counts down on a Timer and then opens MainActivity and finishes itself.
 * Tapping the countdown skips the wait.
 */
package com.galvalin.jiayoujia.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.databinding.ActivityWelcomeBinding;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动界面
 */
public class WelcomeActivity extends BaseActivity {
    private ActivityWelcomeBinding welcomeBinding;

    @Override
    public void setContentLayout() {
        welcomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
    }

    @Override
    public void initView() {

        // The first tick runs after 10 ms and then every second. With time at 3, the label shows
        // 2s, then 1s, then 0s, so the screen moves on about two seconds in.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Decremented on the timer thread; the posted block reads this tick's value.
                int left = --time;
                runOnUiThread(() -> {
                    welcomeBinding.timeWe.setText(String.format("%ds", left));
                    // Cancelling the timer here stops further ticks, so the timer starts
                    // MainActivity once.
                    if (left == 0) {
                        timer.purge();
                        timer.cancel();
                        startActivity(new Intent(ct, MainActivity.class));
                        WelcomeActivity.this.finish();
                    }
                });
            }
        }, 10, 1000);
    }

    @Override
    public void initData() {
        // Tapping the countdown label skips the wait and cancels the timer so no later ticks run.
        welcomeBinding.timeWe.setOnClickListener(v -> {
            timer.purge();
            timer.cancel();
            startActivity(new Intent(ct, MainActivity.class));
            WelcomeActivity.this.finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer when the screen is destroyed by another route, such as back navigation.
        timer.cancel();
        super.onDestroy();
    }

    private Timer timer = new Timer();
    private int time = 3;
}
