package standin;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, with the stand-in's setting read before the app starts: Robolectric
 * creates the Application (and its onCreate builds the services over the base URLs) before the
 * test class itself is initialised, so StandInSetting.applyAtStart() runs here, in the sandbox
 * where the app's classes live, ahead of the Application. With -Dstandin=start it starts a stand-in
 * for the test and stops it after; with -Dstandin.url=... it points at that one; without either it
 * does nothing. Once the Application has started, the part of the setting that needs it follows
 * (the banking SDK's servers). A test or harness that runs the app (StartApp) uses it with
 * {@code @RunWith(StandInTestRunner.class)}.
 */
public class StandInTestRunner extends RobolectricTestRunner {

    private Object started;

    public StandInTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        started = sandbox.bootstrappedClass(StandInSetting.class).getMethod("applyAtStart").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.bootstrappedClass(com.quatalia.farmcloud.TestDeviceKeyStore.class).getMethod("installedFromStore").invoke(null);
        // the banking SDK's servers are in its Koin modules, which the Application has loaded now
        sandbox.bootstrappedClass(StandInSetting.class).getMethod("applyAfterAppStart").invoke(null);
    }

    @Override
    protected void finallyAfterTest(FrameworkMethod method) {
        try {
            super.finallyAfterTest(method);
        } finally {
            if (started != null) {
                try {
                    started.getClass().getMethod("shutdown").invoke(started);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("can't stop the stand-in", e);
                }
                started = null;
            }
        }
    }
}
