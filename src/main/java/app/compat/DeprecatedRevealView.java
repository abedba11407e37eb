package app.compat;

/**
 * Adds no members; marked deprecated so the compiler warns on use.
 */
@Deprecated
public class DeprecatedRevealView extends com.google.android.material.circularreveal.CircularRevealFrameLayout {
}
