/*
 * Subclasses' onSingleClick runs at most once per second, and clicks less than 1000 ms after the
 * last accepted one are dropped.
 */
package com.quatalia.farmerapps.util.onclick;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Only accepted clicks restart the window, so rapid repeated taps do not keep pushing it
        // forward.
        lastClickTime = SystemClock.elapsedRealtime();
        onSingleClick(view);
    }
    public abstract void onSingleClick(View view);
}
