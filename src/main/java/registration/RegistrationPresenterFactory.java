/*
 * get() resolves a KpRepository from the held provider on each call and passes it to newInstance,
 * so every get() builds a new presenter. create wraps a provider, and newInstance builds directly
 * from a repository already at hand.
 */
package registration;

import com.quatalia.koltipaylib.core.KpRepository;

import javax.inject.Provider;

/**
 * Builds RegistrationPresenter from the KpRepository the component hands out, as Dagger's generated
 * factories do.
 */
public final class RegistrationPresenterFactory implements Provider<RegistrationPresenter> {
  /**
   * Resolved only when get() runs, not at construction.
   */
  private final Provider<KpRepository> kpRepositoryProvider;

  public RegistrationPresenterFactory(Provider<KpRepository> kpRepositoryProvider) {
    this.kpRepositoryProvider = kpRepositoryProvider;
  }

  @Override
  public RegistrationPresenter get() {
    return newInstance(kpRepositoryProvider.get());
  }

  public static RegistrationPresenterFactory create(Provider<KpRepository> kpRepositoryProvider) {
    return new RegistrationPresenterFactory(kpRepositoryProvider);
  }

  public static RegistrationPresenter newInstance(KpRepository kpRepository) {
    return new RegistrationPresenter(kpRepository);
  }
}
