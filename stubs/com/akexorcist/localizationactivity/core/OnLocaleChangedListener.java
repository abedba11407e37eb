/*
 * Replacement for the localization library (com.akexorcist.localizationactivity), written for this
 * project from the project's own calls: told before and after the app's language changes.
 */
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {
    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
