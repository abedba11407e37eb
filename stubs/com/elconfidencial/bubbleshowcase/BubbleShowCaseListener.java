/*
 * Replacement for the BubbleShowCase library (com.elconfidencial.bubbleshowcase), written for this
 * project from the project's own calls: the four click callbacks of a shown bubble.
 */
package com.elconfidencial.bubbleshowcase;

public interface BubbleShowCaseListener {
    void onBackgroundDimClick(BubbleShowCase bubbleShowCase);

    void onBubbleClick(BubbleShowCase bubbleShowCase);

    void onCloseActionImageClick(BubbleShowCase bubbleShowCase);

    void onTargetClick(BubbleShowCase bubbleShowCase);
}
