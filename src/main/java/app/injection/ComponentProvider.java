/*
 * Declares a single no-argument method that returns a KpRepository.
 */
package app.injection;

import com.quatalia.koltipaylib.core.KpRepository;

public interface ComponentProvider {
    KpRepository getComponent();
}
