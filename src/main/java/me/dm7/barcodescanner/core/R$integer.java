/*
 * Declares two int constants assigned in a static initializer. Because of this they are not
 * compile-time constants and are not inlined into callers.
 */
package me.dm7.barcodescanner.core;

public final class R$integer {

	public static final int a;
	public static final int b;

	static {
		a = 2131361868;
		b = 2131361869;
	}
}
