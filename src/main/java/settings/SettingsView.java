/*
 * View for the settings screen that adds nothing to BaseView.
 */
package settings;

import mvp.BaseView;

public interface SettingsView extends BaseView {}
