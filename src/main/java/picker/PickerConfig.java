/*
 * Pairs an rx_paparazzo2 Config with the picker's target; the target object is wrapped in a
 * FragmentHost once, at construction, and returned as is.
 */
package picker;

import app.util.FragmentHost;

import com.miguelbcr.ui.rx_paparazzo2.entities.Config;

public class PickerConfig {
    private final FragmentHost target;
    private final Config config;

    public PickerConfig(Config config, Object target) {
        this.config = config;
        this.target = new FragmentHost(target);
    }

    public Config getConfig() {
        return config;
    }

    public FragmentHost getTarget() {
        return target;
    }
}
