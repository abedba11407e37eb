package ks

/**
 * What DialogNavigatorImpl provides; its users hold this type.
 */
interface DialogNavigator
