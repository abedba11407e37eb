/*
 * Replacement for the skeleton library (com.ethanhua.skeleton), written for this project from the
 * project's own calls: a placeholder shown in a view's place until hide().
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
