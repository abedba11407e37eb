package app.ui.merchant;

/**
 * Told which mobile operator was picked in the operator dialog ("Telkomsel", "Tri", "XL", "Axis"
 * or "Indosat").
 */
public interface OperatorPickListener {
    void onOperatorSelected(String operator);
}
