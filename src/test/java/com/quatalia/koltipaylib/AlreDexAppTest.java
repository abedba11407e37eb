package com.quatalia.koltipaylib;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.quatalia.koltipaylib.core.KpRepository;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host starts the e-money library with AlreDexApp.initialize, then reads its repository. */
@RunWith(RobolectricTestRunner.class)
public class AlreDexAppTest {

    @Test
    public void initializeGivesTheRepositoryOverTheEmoneyService() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        AlreDexApp.initialize(app);
        AlreDexApp.setContext(app);

        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        assertNotNull(repository.getEmoneyService());
        assertSame(app, AlreDexApp.getApplication());

        // a request failing after its screen is gone must not crash the app
        Consumer<? super Throwable> handler = RxJavaPlugins.getErrorHandler();
        assertNotNull(handler);
        handler.accept(new UndeliverableException(new IOException("offline")));
    }
}
