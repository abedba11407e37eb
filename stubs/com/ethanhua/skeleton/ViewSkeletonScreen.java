/*
 * Replacement for the skeleton library (com.ethanhua.skeleton), written for this project from the
 * project's own calls: swaps the target view for the placeholder layout (inside a Facebook
 * ShimmerFrameLayout when shimmer is on) and puts the target back on hide().
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final Builder builder;
    private View skeleton;

    private ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        View target = builder.view;
        if (!(target.getParent() instanceof ViewGroup) || skeleton != null) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        View placeholder = LayoutInflater.from(target.getContext()).inflate(builder.layoutRes, parent, false);
        // The shimmer here comes from Facebook's ShimmerFrameLayout rather than the shimmer layout
        // the skeleton library uses. Colour, duration and tilt are mapped onto a Shimmer
        // highlight, so the animation only approximates the library's.
        if (builder.shimmer) {
            ShimmerFrameLayout shimmerLayout = new ShimmerFrameLayout(target.getContext());
            shimmerLayout.setShimmer(new Shimmer.ColorHighlightBuilder()
                    .setHighlightColor(ContextCompat.getColor(target.getContext(), builder.colorRes))
                    .setDuration(builder.duration)
                    .setTilt(builder.angle)
                    .build());
            shimmerLayout.addView(placeholder);
            shimmerLayout.startShimmer();
            skeleton = shimmerLayout;
        } else {
            skeleton = placeholder;
        }
        int index = parent.indexOfChild(target);
        parent.removeView(target);
        parent.addView(skeleton, index, target.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeleton == null || !(skeleton.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (skeleton instanceof ShimmerFrameLayout) {
            ((ShimmerFrameLayout) skeleton).stopShimmer();
        }
        int index = parent.indexOfChild(skeleton);
        parent.removeView(skeleton);
        parent.addView(builder.view, index, builder.view.getLayoutParams());
        skeleton = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int colorRes = android.R.color.darker_gray;
        private int duration = 1000;
        private int angle = 20;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
