/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: the settings and state of a page indicator (dot count,
 * size, colours, animation, selected positions).
 */
package com.smarteist.autoimageslider.IndicatorView.draw.data;

import com.smarteist.autoimageslider.IndicatorView.animation.type.AnimationType;

/**
 * Plain holder for a page indicator's settings and positions, read by Drawer and CoordinatesUtils;
 * numbers never set stay 0. Unlike the library's Indicator, this stub has no getters for
 * autoVisibility, dynamicCount, animationDuration, viewPagerId or rtlMode, so those values are
 * stored but never read back.
 */
public class Indicator {

    private int radius;
    private int padding;
    private int stroke;
    private float scaleFactor;
    private int selectedColor;
    private int unselectedColor;
    private boolean interactiveAnimation;
    private boolean autoVisibility;
    private boolean dynamicCount;
    private long animationDuration;
    private int count;
    private int selectedPosition;
    private int selectingPosition;
    private int lastSelectedPosition;
    private int viewPagerId;
    private Orientation orientation = Orientation.HORIZONTAL;
    private AnimationType animationType = AnimationType.NONE;
    private RtlMode rtlMode = RtlMode.Off;

    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; }

    public int getPadding() { return padding; }
    public void setPadding(int padding) { this.padding = padding; }

    public int getStroke() { return stroke; }
    public void setStroke(int stroke) { this.stroke = stroke; }

    public void setScaleFactor(float scaleFactor) { this.scaleFactor = scaleFactor; }

    public void setSelectedColor(int selectedColor) { this.selectedColor = selectedColor; }

    public void setUnselectedColor(int unselectedColor) { this.unselectedColor = unselectedColor; }

    public boolean isInteractiveAnimation() { return interactiveAnimation; }
    public void setInteractiveAnimation(boolean interactiveAnimation) { this.interactiveAnimation = interactiveAnimation; }

    public void setAutoVisibility(boolean autoVisibility) { this.autoVisibility = autoVisibility; }

    public void setDynamicCount(boolean dynamicCount) { this.dynamicCount = dynamicCount; }

    public void setAnimationDuration(long animationDuration) { this.animationDuration = animationDuration; }

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }

    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(int selectedPosition) { this.selectedPosition = selectedPosition; }

    public int getSelectingPosition() { return selectingPosition; }
    public void setSelectingPosition(int selectingPosition) { this.selectingPosition = selectingPosition; }

    public int getLastSelectedPosition() { return lastSelectedPosition; }
    public void setLastSelectedPosition(int lastSelectedPosition) { this.lastSelectedPosition = lastSelectedPosition; }

    public void setViewPagerId(int viewPagerId) { this.viewPagerId = viewPagerId; }

    public Orientation getOrientation() { return orientation; }
    public void setOrientation(Orientation orientation) { this.orientation = orientation; }

    public AnimationType getAnimationType() { return animationType; }
    public void setAnimationType(AnimationType animationType) { this.animationType = animationType; }

    public void setRtlMode(RtlMode rtlMode) { this.rtlMode = rtlMode; }

    public float getScaleFactor() { return scaleFactor; }

    public int getSelectedColor() { return selectedColor; }

    public int getUnselectedColor() { return unselectedColor; }
}
