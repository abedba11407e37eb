/*
 * Two int constants for styles, inlined by javac into callers.
 */
package com.quatalia.koltipaylib;

public final class R$style {
    public static final int lib_kp_style_primary = 2131951905;
    public static final int lib_kp_style_secondary = 2131951936;
}
