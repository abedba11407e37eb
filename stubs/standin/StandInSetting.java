/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the setting
 * that points the app at the stand-in, through the places the code already has for choosing its
 * servers, with no change to the app's code:
 *  - app.data.ApiRepository's static base URL fields (farmCloudNodeUrl, farmCloudDevelNodeUrl,
 *    farmRetailNodeUrl, openWeatherUrl, ...; every environment's field, so the session config's
 *    choice of production / demo / devel lands on the stand-in either way). Each field goes to
 *    <root>/<service>/, the service named after the field less its environment words:
 *    farmCloud*Url -> /farmcloud/, farmRetail*Url -> /farmretail/, openWeatherUrl -> /openweather/;
 *    AppPreferences' "server" defaults to farmCloudUrl, so AppHelper's "farmcloud" domain follows;
 *  - koltipaylib's KpRepository.DEV_BASE_URL and PROD_BASE_URL -> <root>/kp/;
 *  - koltipaylib's adapters (KpInternalApiService.Creator's *Url fields: fcm, amar, loan, history...)
 *    -> <root>/kpi/<adapter>/ (the stand-in answers them with its 404, so the code takes its error path);
 *  - WeatherService follows ApiRepository.openWeatherUrl (above);
 *  - RetrofitUrlManager's domains "farmcloud", "farmretail", "farmretail2";
 *  - the AWS SDK's endpoints (user pool sign-in "cognito-idp", "cognito-identity", "s3") of every
 *    region, through the SDK's own regions override file (system property
 *    com.amazonaws.regions.RegionUtils.fileOverride) -> the stand-in's TLS listener, whose
 *    certificate HttpsURLConnection (the SDK's HTTP client) is told to trust.
 * Classes not in the build yet are skipped (they are looked up by name).
 *
 * The value is read once at start, by whoever starts the app (the StartApp harness, a test):
 *   -Dstandin.url=http://127.0.0.1:8090/   point at a stand-in already running (StandInServer.main;
 *                                          its TLS listener is the next port, its certificate the
 *                                          file StandInServer.certificateFile(port))
 *   -Dstandin=start                        start one in this JVM on a free loopback port
 * The banking SDK's hosts and certificate pinning are left as they are.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import javax.net.ssl.HttpsURLConnection;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.tls.HandshakeCertificates;

public final class StandInSetting {

    /** Root URL of a running stand-in. */
    public static final String PROPERTY = "standin.url";
    /** "start": start a stand-in in this JVM. */
    public static final String START_PROPERTY = "standin";

    private StandInSetting() {
    }

    /**
     * Reads the setting: with -Dstandin=start starts a stand-in and points the app at it (returns
     * it), with -Dstandin.url=... points the app at that one (returns null), else does nothing.
     */
    public static StandInServer applyAtStart() throws java.io.IOException {
        if ("start".equalsIgnoreCase(System.getProperty(START_PROPERTY))) {
            StandInServer server = new StandInServer().start();
            pointAppAt(server);
            System.out.println("[stand-in] started on " + server.url());
            return server;
        }
        String url = System.getProperty(PROPERTY);
        if (url != null && !url.trim().isEmpty()) {
            HttpUrl root = HttpUrl.parse(url.trim());
            if (root == null) throw new IllegalArgumentException("not a URL: " + url);
            pointAppAt(root.toString());
            File pem = StandInServer.certificateFile(root.port());
            if (pem.isFile()) {
                try (java.io.InputStream in = Files.newInputStream(pem.toPath())) {
                    X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
                    pointSignInAt(root.newBuilder().scheme("https").port(root.port() + 1).build().toString(), cert);
                } catch (java.security.cert.CertificateException e) {
                    throw new IOException("can't read the stand-in's certificate " + pem, e);
                }
            }
        }
        return null;
    }

    /** Points the app's base URLs and the sign-in SDK at server. */
    public static List<String> pointAppAt(StandInServer server) throws IOException {
        List<String> set = pointAppAt(server.url().toString());
        set.addAll(pointSignInAt(server.tlsUrl().toString(), server.certificate().certificate()));
        return set;
    }

    /**
     * The AWS SDK's endpoints of every region -> tlsRoot (host:port), through the SDK's regions
     * override file, and cert trusted by HttpsURLConnection. Does nothing without the AWS SDK.
     */
    public static List<String> pointSignInAt(String tlsRoot, X509Certificate cert) throws IOException {
        List<String> set = new ArrayList<>();
        HttpUrl root = HttpUrl.parse(tlsRoot);
        if (root == null) throw new IllegalArgumentException("not a URL: " + tlsRoot);
        Class<?> regions;
        try {
            regions = Class.forName("com.amazonaws.regions.Regions");
        } catch (ClassNotFoundException | LinkageError noSdk) {
            return set;
        }
        String host = root.host() + ":" + root.port();
        StringBuilder xml = new StringBuilder("<XmlFile>\n  <Regions>\n");
        for (Object region : regions.getEnumConstants()) {
            String name;
            try {
                name = (String) regions.getMethod("getName").invoke(region);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            xml.append("    <Region>\n      <Name>").append(name).append("</Name>\n      <Domain>amazonaws.com</Domain>\n");
            for (String service : new String[]{"cognito-idp", "cognito-identity", "s3"}) {
                xml.append("      <Endpoint><ServiceName>").append(service)
                        .append("</ServiceName><Http>false</Http><Https>true</Https><Hostname>")
                        .append(host).append("</Hostname></Endpoint>\n");
            }
            xml.append("    </Region>\n");
        }
        xml.append("  </Regions>\n</XmlFile>\n");
        File file = File.createTempFile("standin-regions", ".xml");
        file.deleteOnExit();
        Files.write(file.toPath(), xml.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", file.getAbsolutePath());
        try {
            Class.forName("com.amazonaws.regions.RegionUtils").getMethod("init").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the AWS SDK did not take the regions file " + file, e);
        }
        set.add("AWS endpoints cognito-idp, cognito-identity, s3 of every region = https://" + host);
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(cert)
                .addPlatformTrustedCertificates()
                .build().sslSocketFactory());
        set.add("HttpsURLConnection trusts the stand-in's certificate");
        return set;
    }

    /** Points every base URL the app reads at the stand-in whose root is root. Returns what was set. */
    public static List<String> pointAppAt(String root) {
        HttpUrl parsed = HttpUrl.parse(root);
        if (parsed == null) throw new IllegalArgumentException("not a URL: " + root);
        String base = parsed.toString().endsWith("/") ? parsed.toString() : parsed + "/";
        List<String> set = new ArrayList<>();
        for (Field f : staticStringFields("app.data.ApiRepository")) {
            if (f.getName().endsWith("Url") || f.getName().matches(".*UrlAlt[0-9]*")) {
                set(f, base + service(f.getName()) + "/", set);
            }
        }
        for (Field f : staticStringFields("com.quatalia.koltipaylib.core.KpRepository")) {
            if (f.getName().equals("DEV_BASE_URL") || f.getName().equals("PROD_BASE_URL")) {
                set(f, base + "kp/", set);
            }
        }
        // the library builds its services from those URLs once, on first use; one built before
        // this setting (an earlier app start in the same JVM) is dropped, as a new process would
        try {
            Field component = Class.forName("com.quatalia.koltipaylib.AlreDexApp").getDeclaredField("appComponent");
            component.setAccessible(true);
            component.set(null, null);
        } catch (LinkageError | ReflectiveOperationException notBuilt) {
            // the library is not in the build
        }
        for (Field f : staticStringFields("com.quatalia.koltipaylib.core.KpInternalApiService$Creator")) {
            if (f.getName().endsWith("Url")) {
                set(f, base + "kpi/" + service(f.getName()) + "/", set);
            }
        }
        RetrofitUrlManager.getInstance().putDomain("farmcloud", base + "farmcloud/");
        RetrofitUrlManager.getInstance().putDomain("farmretail", base + "farmretail/");
        RetrofitUrlManager.getInstance().putDomain("farmretail2", base + "farmretail/");
        set.add("RetrofitUrlManager farmcloud, farmretail, farmretail2");
        return set;
    }

    /** farmCloudStagingNodeUrl -> farmcloud, goKiosStagingUrlAlt2 -> gokios, eMoneyProductionUrl -> emoney. */
    static String service(String field) {
        String s = field.replaceAll("UrlAlt[0-9]*$", "").replaceAll("Url$", "");
        s = s.replaceAll("(Staging|Devel|Production|Node|Alt[0-9]*)", "");
        return s.toLowerCase(Locale.ROOT);
    }

    private static void set(Field f, String value, List<String> set) {
        try {
            f.set(null, value);
            set.add(f.getDeclaringClass().getSimpleName() + "." + f.getName() + " = " + value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("can't set " + f, e);
        }
    }

    private static List<Field> staticStringFields(String className) {
        List<Field> fields = new ArrayList<>();
        Class<?> c;
        try {
            c = Class.forName(className);
        } catch (ClassNotFoundException | LinkageError notBuilt) {
            return fields;
        }
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) && Modifier.isPublic(m) && !Modifier.isFinal(m) && f.getType() == String.class) {
                fields.add(f);
            }
        }
        return fields;
    }
}
