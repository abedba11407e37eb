/*
 * Replacement for Android Simple Tooltip (io.github.douglasjunior.androidSimpleTooltip), written for
 * this project from the project's own calls (the dashboard's guided tour): a popup holding the
 * given content layout, placed on the given side of its anchor view, optionally over a dimmed,
 * touch-blocking overlay; it reports its dismissal to the listener.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Context context;
    private final View anchorView;
    private final int gravity;
    private final boolean dismissOnOutsideTouch;
    private final boolean dismissOnInsideTouch;
    private final boolean modal;
    private final boolean transparentOverlay;
    private final float margin;
    private final OnDismissListener onDismissListener;
    private final View contentView;
    private final PopupWindow popupWindow;
    private PopupWindow overlayWindow;
    private boolean dismissed;

    private SimpleTooltip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        dismissOnOutsideTouch = builder.dismissOnOutsideTouch;
        dismissOnInsideTouch = builder.dismissOnInsideTouch;
        modal = builder.modal;
        transparentOverlay = builder.transparentOverlay;
        margin = builder.margin;
        onDismissListener = builder.onDismissListener;

        View content = builder.contentViewId != 0
                ? LayoutInflater.from(context).inflate(builder.contentViewId, new FrameLayout(context), false)
                : new View(context);
        int padding = (int) builder.padding;
        content.setPadding(padding, padding, padding, padding);
        if (content.getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(builder.backgroundColor);
            background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
            content.setBackground(background);
        }
        if (dismissOnInsideTouch) {
            content.setOnClickListener(v -> dismiss());
        }
        contentView = content;

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(builder.focusable);
        popupWindow.setOutsideTouchable(dismissOnOutsideTouch);
        popupWindow.setOnDismissListener(this::onPopupDismissed);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        if (anchorView == null || anchorView.getWindowToken() == null) {
            return;
        }
        dismissed = false;
        if (modal) {
            View overlay = new View(context);
            overlay.setBackgroundColor(transparentOverlay ? Color.TRANSPARENT : Color.argb(0x99, 0, 0, 0));
            if (dismissOnOutsideTouch) {
                overlay.setOnClickListener(v -> dismiss());
            }
            overlayWindow = new PopupWindow(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            overlayWindow.showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, 0, 0);
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorX = location[0];
        int anchorY = location[1];
        int x;
        int y;
        int gap = (int) margin;
        switch (gravity) {
            case Gravity.TOP:
                x = anchorX + (anchorView.getWidth() - width) / 2;
                y = anchorY - height - gap;
                break;
            case Gravity.START:
            case Gravity.LEFT:
                x = anchorX - width - gap;
                y = anchorY + (anchorView.getHeight() - height) / 2;
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                x = anchorX + anchorView.getWidth() + gap;
                y = anchorY + (anchorView.getHeight() - height) / 2;
                break;
            case Gravity.CENTER:
                x = anchorX + (anchorView.getWidth() - width) / 2;
                y = anchorY + (anchorView.getHeight() - height) / 2;
                break;
            case Gravity.BOTTOM:
            default:
                x = anchorX + (anchorView.getWidth() - width) / 2;
                y = anchorY + anchorView.getHeight() + gap;
                break;
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        x = Math.max(gap, Math.min(x, screenWidth - width - gap));
        popupWindow.showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, x, Math.max(0, y));
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            onPopupDismissed();
        }
    }

    private void onPopupDismissed() {
        if (overlayWindow != null && overlayWindow.isShowing()) {
            overlayWindow.dismiss();
        }
        overlayWindow = null;
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int gravity = Gravity.BOTTOM;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private boolean modal;
        private boolean showArrow = true;
        private boolean animated;
        private int contentViewId;
        private boolean focusable;
        private int backgroundColor = Color.WHITE;
        private int textColor = Color.BLACK;
        private int highlightShape;
        private float margin;
        private float padding;
        private boolean transparentOverlay = true;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        /** This replacement draws no arrow; the flag is kept for callers. */
        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        /** This replacement does not animate the tooltip; the flag is kept for callers. */
        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder contentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** The content comes from the caller's layout, so the text colour is the layout's own. */
        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** This replacement dims the whole screen and highlights no shape around the anchor. */
        public Builder highlightShape(int highlightShape) {
            this.highlightShape = highlightShape;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            return new SimpleTooltip(this);
        }
    }
}
