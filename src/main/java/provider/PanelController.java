package provider;

/**
 * Shows or hides the panel that lists the suggestions.
 */
public interface PanelController {
    void setVisible(boolean visible);
}
