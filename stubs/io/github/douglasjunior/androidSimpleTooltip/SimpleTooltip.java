/*
 * Replacement for the SimpleTooltip library (io.github.douglasjunior.androidSimpleTooltip, not served
 * by the registry), written for this project from the project's own calls: a popup with a custom
 * content view shown under or over its anchor, told when it is dismissed. Colours, margins and
 * shapes are kept for the content view; no arrow or highlight is drawn.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SimpleTooltip implements PopupWindow.OnDismissListener {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder builder;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean dismissed;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        this.contentView = LayoutInflater.from(builder.context).inflate(builder.contentViewId, null);
        this.contentView.setBackgroundColor(builder.backgroundColor);
        int padding = Math.round(builder.padding);
        this.contentView.setPadding(padding, padding, padding, padding);
        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        this.popupWindow.setOnDismissListener(this);
        if (builder.dismissOnInsideTouch) {
            contentView.setOnClickListener(v -> dismiss());
        }
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public void show() {
        View anchor = builder.anchorView;
        int margin = Math.round(builder.margin);
        // Only Gravity.TOP puts the popup above the anchor. Every other value, including START,
        // END and CENTER, shows it below, whereas the library places the tooltip on those sides.
        if (builder.gravity == Gravity.TOP) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(anchor, 0, -anchor.getHeight() - contentView.getMeasuredHeight() - margin);
        } else {
            popupWindow.showAsDropDown(anchor, 0, margin);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (!dismissed) {
            dismissed = true;
            if (builder.onDismissListener != null) {
                builder.onDismissListener.onDismiss(this);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int gravity = Gravity.BOTTOM;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        /**
         * This flag is only stored and never read, as are showArrow, animated, textColor,
         * highlightShape and transparentOverlay. So the stub adds no touch-blocking overlay,
         * arrow, animation, text colouring, highlight or dimmed backdrop, which the library
         * applies from these settings.
         */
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

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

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

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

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

        /**
         * No argument is checked here, so a missing anchor view only fails later in show(). The
         * library's build() throws at this point when the anchor is not set.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
