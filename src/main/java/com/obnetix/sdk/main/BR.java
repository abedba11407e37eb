package com.obnetix.sdk.main;

/**
 * Ids of the SDK's data-binding variables and bindable properties (what the data-binding
 * compiler generates as BR): the bindings' setters notify them, and the DataBinderMapper names
 * them.
 */
public class BR {
    public static final int _all = 0;
    public static final int currentPin = 1;
    public static final int pinBinding = 2;
    public static final int listener = 3;
    public static final int viewModel = 4;
}
