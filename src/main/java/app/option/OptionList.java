/*
 * Declares setting a title, finding an index by value string, and checking per-index enablement.
 */
package app.option;

public interface OptionList {
    void setTitle(String title);
    int indexOf(String value);
    boolean isEnabled(int index);
}
