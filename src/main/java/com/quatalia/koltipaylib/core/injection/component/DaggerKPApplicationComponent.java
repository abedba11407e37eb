/*
 * Wires up, with Dagger's DoubleCheck providers, a component that hands out a KpRepository. The
 * Builder takes a required EmoneyServiceModule, and build passes it to the private constructor,
 * which stores it and runs initialize to chain an emoney-service provider into a repository
 * provider. getComponent then draws from that repository provider, so the service is made before
 * the repository that depends on it.
 */
package com.quatalia.koltipaylib.core.injection.component;

import app.injection.ComponentProvider;

import app.payment.di.EmoneyServiceFactory;

import app.payment.di.EmoneyServiceModule;

import com.quatalia.koltipaylib.core.KpEmoneyService;

import com.quatalia.koltipaylib.core.KpRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import emoney.KpEmoneyClientFactory;

public final class DaggerKPApplicationComponent implements ComponentProvider {

    private final EmoneyServiceModule appModule;
    private Provider<KpEmoneyService> emoneyServiceProvider;
    private Provider<KpRepository> kpApiProvider;

    private void initialize(final EmoneyServiceModule emoneyServiceModuleParam) {
        // DoubleCheck wraps the factory so its object is created on the first get and then reused
        // for the life of this component.
        this.emoneyServiceProvider = DoubleCheck.provider(EmoneyServiceFactory.create(emoneyServiceModuleParam));

        // Must run after the line above, because the repository factory is given
        // emoneyServiceProvider, which would still be null if the two lines were swapped.
        this.kpApiProvider = DoubleCheck.provider(KpEmoneyClientFactory.create(emoneyServiceProvider));
    }

    private DaggerKPApplicationComponent(EmoneyServiceModule emoneyServiceuModuleParam) {
        this.appModule = emoneyServiceuModuleParam;
        initialize(emoneyServiceuModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public KpRepository getComponent() {
        return kpApiProvider.get();
    }

    public static final class Builder {
        private EmoneyServiceModule module;

        private Builder() {
        }

        public Builder module(EmoneyServiceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ComponentProvider build() {
            // Throws if module was never set, since the providers cannot be built without it.
            Preconditions.checkBuilderRequirement(module, EmoneyServiceModule.class);
            return new DaggerKPApplicationComponent(module);
        }

    }
}
