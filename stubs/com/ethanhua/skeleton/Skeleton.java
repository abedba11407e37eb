/*
 * Replacement for the skeleton library (com.ethanhua.skeleton), written for this project from the
 * project's own calls: Skeleton.bind(view) puts a placeholder layout, shimmering through the
 * served Facebook Shimmer library, in the view's place until hide().
 */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
