/*
 * Replacement for the BubbleShowCase library (com.elconfidencial.bubbleshowcase), written for this
 * project from the project's own calls: a dimmed overlay on the activity with a coloured bubble
 * (title, description, close image) placed above or below the target view.
 */
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * No arrow is drawn in this stub. arrowPosition only decides whether the bubble sits above the
 * target (BOTTOM) or below it (any other value, null included). The library draws the arrow and
 * places the bubble beside the target for LEFT and RIGHT.
 */
public class BubbleShowCase {

    public enum ArrowPosition { TOP, BOTTOM, LEFT, RIGHT }

    private final BubbleShowCaseBuilder builder;
    private FrameLayout overlay;
    private boolean dismissed;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.builder = builder;
    }

    void show() {
        Activity activity = builder.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(0xAA, 0, 0, 0));
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onBackgroundDimClick(this);
        });

        LinearLayout bubble = new LinearLayout(activity);
        bubble.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        bubble.setPadding(padding, padding, padding, padding);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(builder.backgroundColor);
        shape.setCornerRadius(dp(8));
        bubble.setBackground(shape);
        bubble.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onBubbleClick(this);
        });

        if (builder.closeActionImage != null) {
            ImageView close = new ImageView(activity);
            close.setImageDrawable(builder.closeActionImage);
            close.setOnClickListener(v -> {
                dismiss();
                if (builder.listener != null) builder.listener.onCloseActionImageClick(this);
            });
            LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(dp(24), dp(24));
            closeParams.gravity = Gravity.END;
            bubble.addView(close, closeParams);
        }
        if (builder.title != null) {
            TextView title = new TextView(activity);
            title.setText(builder.title);
            title.setTextColor(builder.textColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            bubble.addView(title);
        }
        if (builder.description != null) {
            TextView description = new TextView(activity);
            description.setText(builder.description);
            description.setTextColor(builder.textColor);
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            bubble.addView(description);
        }

        FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = dp(16);
        bubbleParams.leftMargin = margin;
        bubbleParams.rightMargin = margin;
        View target = builder.targetView;
        if (target != null && target.getHeight() > 0) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            if (builder.arrowPosition == ArrowPosition.BOTTOM) {
                // the arrow is on the bubble's bottom edge: the bubble sits above the target
                bubbleParams.gravity = Gravity.BOTTOM;
                bubbleParams.bottomMargin = Math.max(0, root.getHeight() - location[1]) + margin;
            } else {
                bubbleParams.gravity = Gravity.TOP;
                bubbleParams.topMargin = location[1] + target.getHeight() + margin;
            }
            View hole = new View(activity);
            hole.setOnClickListener(v -> {
                if (builder.listener != null) builder.listener.onTargetClick(this);
            });
            FrameLayout.LayoutParams holeParams = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
            holeParams.leftMargin = location[0];
            holeParams.topMargin = location[1];
            overlay.addView(hole, holeParams);
        } else {
            bubbleParams.gravity = Gravity.CENTER;
        }
        overlay.addView(bubble, bubbleParams);
        root.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the bubble; a sequence then shows its next bubble. */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        if (builder.onDismissed != null) {
            builder.onDismissed.run();
        }
    }

    private int dp(int value) {
        return Math.round(value * builder.activity.getResources().getDisplayMetrics().density);
    }
}
