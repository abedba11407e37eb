package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quatalia.koltipaylib.core.KpRepository;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.annotation.Config;

/**
 * -Dstandin=start, read by StandInTestRunner before the app starts: the Application already
 * finds the base URLs on the stand-in when it creates its services.
 */
@RunWith(StandInSettingAtStartTest.Runner.class)
@Config(application = StandInSettingAtStartTest.App.class)
public class StandInSettingAtStartTest {

    /** The runner with -Dstandin=start given, as the README's command gives it. */
    public static class Runner extends StandInTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            System.setProperty(StandInSetting.START_PROPERTY, "start");
        }
    }

    /** An application that reads the e-money base URL when it starts, as a service factory would. */
    public static class App extends Application {
        static String urlAtStart;

        @Override
        public void onCreate() {
            super.onCreate();
            urlAtStart = KpRepository.DEV_BASE_URL;
        }
    }

    @AfterClass
    public static void clearSetting() {
        System.clearProperty(StandInSetting.START_PROPERTY);
    }

    @Test
    public void theAppStartsWithItsBaseUrlsOnTheStandIn() {
        assertTrue(App.urlAtStart, App.urlAtStart.startsWith("http://127.0.0.1:"));
        assertTrue(App.urlAtStart.endsWith("/kp/"));
        assertEquals(App.urlAtStart, KpRepository.DEV_BASE_URL);
    }
}
