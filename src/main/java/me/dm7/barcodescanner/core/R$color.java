/*
 * Declares three int constants assigned in a static initializer. Because they are not set at
 * declaration, they are not compile-time constants, and each read goes through the field.
 */
package me.dm7.barcodescanner.core;

public final class R$color {

	public static final int a;
	public static final int b;
	public static final int c;

	static {
		a = 2131101629;
		b = 2131101630;
		c = 2131101631;
	}
}
