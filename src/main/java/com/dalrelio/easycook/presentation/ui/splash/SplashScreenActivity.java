/*
 * Shows the splash layout, then after a delay opens the start screen and closes itself. onCreate
 * starts a thread that waits splashDelayMillis, then goes through onSplashFinished to
 * openStartActivity, which checks isFinishing before finishing and launching StartActivity.
 */
package com.dalrelio.easycook.presentation.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalrelio.easycook.R;
import com.dalrelio.easycook.presentation.ui.start.StartActivity;

public class SplashScreenActivity extends Activity {

    public final SplashScreenActivity self = this;
    /**
     * Wait time in milliseconds, read when the wait begins, so changing it later does not shorten
     * the current wait.
     */
    public int splashDelayMillis = 2000;

    public static void onSplashFinished(SplashScreenActivity splashScreen) {
        splashScreen.openStartActivity();
    }

    public final void openStartActivity() {
        // If Back closed the splash during the delay, the start screen no longer opens.
        if (isFinishing()) return;
        finish();
        Intent i = new Intent();
        i.setClass(self, StartActivity.class);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.splash_layout);

        // Waits for the splash delay, then opens the start screen even if interrupted
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The monitor is the thread object itself, which wait requires holding;
                    // nothing notifies it, so the wait ends by timeout or interrupt.
                    synchronized (this) {
                        wait(splashDelayMillis);
                    }
                } catch (InterruptedException e) {
                } finally {
                    onSplashFinished(SplashScreenActivity.this);
                }
            }
        };
        splashThread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
