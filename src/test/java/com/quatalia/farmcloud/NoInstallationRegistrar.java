package com.quatalia.farmcloud;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;

import java.util.Collections;
import java.util.List;

/**
 * Test device only: the build's firebase-installations needs a newer firebase-common than the one
 * on the class path, so the test device has no Firebase installation; every request for one fails,
 * as it does on a phone without Play services.
 */
public class NoInstallationRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstallationsApi.class)
                .factory(c -> new FirebaseInstallationsApi() {
                    private Exception none() {
                        return new IllegalStateException("no Firebase installation on the test device");
                    }

                    @Override
                    public Task<String> getId() {
                        return Tasks.forException(none());
                    }

                    @Override
                    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
                        return Tasks.forException(none());
                    }

                    @Override
                    public Task<Void> delete() {
                        return Tasks.forException(none());
                    }

                    @Override
                    public FidListenerHandle registerFidListener(FidListener listener) {
                        return () -> { };
                    }
                }).build());
    }
}
