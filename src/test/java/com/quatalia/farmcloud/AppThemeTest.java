/*
 * Reads the themes the manifest assigns and resolves their attributes through a
 * ContextThemeWrapper to check that the colours and action-bar settings actually reach views. The
 * first test requires the application theme's colorPrimary to equal the colorPrimary resource. It
 * must also feed both the action-bar style's background and a MaterialButton's enabled tint. The
 * second test checks that BuyItemMainActivity, which has its own toolbar, carries
 * AppTheme.NoActionBar with windowActionBar resolved to false.
 */
package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application theme is the base every screen stands on: its colours reach the views. */
@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {

    @Test
    public void appThemeFromManifestColoursTheActionBarAndMaterialViews() {
        Application app = RuntimeEnvironment.getApplication();
        // applicationInfo.theme holds the theme resource id that the manifest sets on the
        // application.
        int theme = app.getApplicationInfo().theme;
        assertEquals(R.style.AppTheme, theme);

        Context themed = new ContextThemeWrapper(app, theme);
        int primary = app.getColor(R.color.colorPrimary);
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed down to the final colour, so value.data
        // is the ARGB int that getColor returns.
        assertTrue(themed.getTheme().resolveAttribute(R.attr.colorPrimary, value, true));
        assertEquals(primary, value.data);

        // the decor layout of a screen with a window action bar: the bar takes the primary colour
        View decor = LayoutInflater.from(themed).inflate(R.layout.abc_screen_toolbar, null);
        // Inflating AppCompat's toolbar decor layout in the themed context shows the theme
        // supplies what that layout needs.
        assertTrue(decor.findViewById(R.id.action_bar_container) != null);
        // actionBarStyle is passed as the default style attribute, so background is read from the
        // style an action bar would use. An unset background yields the default 0 and fails the
        // comparison.
        TypedArray bar = themed.obtainStyledAttributes(null, new int[] {R.attr.background},
                R.attr.actionBarStyle, 0);
        assertEquals(primary, bar.getColor(0, 0));
        // A TypedArray must be recycled after use.
        bar.recycle();

        // a Material view needs a MaterialComponents theme, and fills with the primary colour
        MaterialButton button = new MaterialButton(themed);
        // The colour is read for the enabled state with a default of 0, so a tint list missing
        // that colour fails the comparison.
        assertEquals(primary, button.getBackgroundTintList()
                .getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }

    @Test
    public void screensWithTheirOwnToolbarTakeTheNoActionBarTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int theme = app.getPackageManager().getActivityInfo(new ComponentName(app,
                "com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity"), 0).theme;
        // This is the theme on the activity's own manifest entry, not the application's.
        assertEquals(R.style.AppTheme_NoActionBar, theme);
        TypedValue value = new TypedValue();
        Context themed = new ContextThemeWrapper(app, theme);
        assertTrue(themed.getTheme().resolveAttribute(R.attr.windowActionBar, value, true));
        // A boolean attribute resolves to data 0 when false, meaning no window action bar.
        assertEquals(0, value.data);
    }
}
