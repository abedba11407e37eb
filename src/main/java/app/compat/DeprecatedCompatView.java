package app.compat;

/**
 * Adds no members; marked deprecated so the compiler warns on use.
 */
@Deprecated
public class DeprecatedCompatView extends widget.CompatView {
}
