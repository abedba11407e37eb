/*
 * Replacement for the BubbleShowCase library (com.elconfidencial.bubbleshowcase), written for this
 * project from the project's own calls: shows bubbles one after another, the next when the last
 * one is dismissed.
 */
package com.elconfidencial.bubbleshowcase;

import java.util.ArrayList;
import java.util.List;

public class BubbleShowCaseSequence {

    private final List<BubbleShowCaseBuilder> showCases = new ArrayList<>();

    public BubbleShowCaseSequence addShowCase(BubbleShowCaseBuilder builder) {
        showCases.add(builder);
        return this;
    }

    public void show() {
        showFrom(0);
    }

    private void showFrom(int index) {
        if (index >= showCases.size()) {
            return;
        }
        BubbleShowCaseBuilder builder = showCases.get(index);
        builder.onDismissed = () -> showFrom(index + 1);
        builder.show();
    }
}
