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
 *    -> <root>/kpi/<adapter>/ (PpobApi answers the PPOB ones; others get its 404, the code takes its error path);
 *  - WeatherService follows ApiRepository.openWeatherUrl (above);
 *  - RetrofitUrlManager's domains "farmcloud", "farmretail", "farmretail2";
 *  - the AWS SDK's endpoints (user pool sign-in "cognito-idp", "cognito-identity", "s3") of every
 *    region, through the SDK's own regions override file (system property
 *    com.amazonaws.regions.RegionUtils.fileOverride) -> the stand-in's TLS listener, whose
 *    certificate HttpsURLConnection (the SDK's HTTP client) is told to trust;
 *  - the banking SDK's servers, once the Application has started the SDK (its Koin modules hold
 *    them: the Retrofit instances getNetworkModule(RunMode) defines and the BaseUrlProvider of the
 *    web pages): each definition is loaded again around the SDK's own, which still chooses the
 *    host for its run mode and builds the client (certificate pinning included); only the base
 *    URL https://<host>/<path> becomes <root>/banking/<host>/<path> (BankingApi).
 * Classes not in the build yet are skipped (they are looked up by name).
 *
 * The value is read once at start, by whoever starts the app (the StartApp harness, a test):
 *   -Dstandin.url=http://127.0.0.1:8090/   point at a stand-in already running (StandInServer.main;
 *                                          its TLS listener is the next port, its certificate the
 *                                          file StandInServer.certificateFile(port))
 *   -Dstandin=start                        start one in this JVM on a free loopback port
 * The banking SDK's hosts and certificate pinning are left as they are: its pins bind the SDK's
 * own host names, and the stand-in is on the loopback address.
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

import kotlin.jvm.functions.Function2;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.tls.HandshakeCertificates;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StandInSetting {

    /** Root URL of a running stand-in. */
    public static final String PROPERTY = "standin.url";
    /** "start": start a stand-in in this JVM. */
    public static final String START_PROPERTY = "standin";

    /** The root the app was pointed at (for the banking SDK, whose servers exist once it starts). */
    private static String pointedAt;

    private StandInSetting() {
    }

    /**
     * The part of the setting that needs the started app: the banking SDK's servers (its Koin
     * modules are loaded by the Application). Run once the Application has started; does nothing
     * when the app was not pointed at a stand-in.
     */
    public static List<String> applyAfterAppStart() {
        return pointedAt == null ? new ArrayList<>() : pointBankingSdkAt(pointedAt);
    }

    /**
     * Loads the banking SDK's Retrofit and BaseUrlProvider definitions again around its own:
     * https://host/path -> root/banking/host/path. Does nothing before the SDK has started Koin.
     */
    @SuppressWarnings("unchecked")
    public static List<String> pointBankingSdkAt(String root) {
        List<String> set = new ArrayList<>();
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) return set;
        String banking = HttpUrl.parse(root).resolve("banking/").toString();
        Module module = new Module(false);
        java.util.Set<InstanceFactory<?>> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (InstanceFactory<?> factory : new ArrayList<>(koin.getInstanceRegistry().getInstances().values())) {
            if (!seen.add(factory)) continue;
            BeanDefinition<?> d = factory.getBeanDefinition();
            String type = kotlin.jvm.JvmClassMappingKt.getJavaClass(d.getPrimaryType()).getName();
            if (type.equals("retrofit2.Retrofit")) {
                wrap(module, (BeanDefinition<retrofit2.Retrofit>) d, r -> r.newBuilder().baseUrl(banking(banking, r.baseUrl().toString())).build());
                set.add("banking SDK Retrofit " + d.getQualifier() + " -> " + banking + "<host>/");
            } else if (type.equals("config.BaseUrlProvider")) {
                wrap(module, (BeanDefinition<Object>) d, provider -> java.lang.reflect.Proxy.newProxyInstance(
                        provider.getClass().getClassLoader(), new Class<?>[]{kotlin.jvm.JvmClassMappingKt.getJavaClass(d.getPrimaryType())},
                        (proxy, method, args) -> {
                            Object value = method.invoke(provider, args);
                            return value instanceof String && ((String) value).startsWith("http") ? banking(banking, (String) value) : value;
                        }));
                set.add("banking SDK BaseUrlProvider -> " + banking + "<host>/");
            }
        }
        GlobalContext.INSTANCE.loadKoinModules(module);
        return set;
    }

    /** https://host/path -> <banking>host/path (a trailing slash kept or not as it was). */
    private static String banking(String banking, String url) {
        HttpUrl u = HttpUrl.parse(url);
        if (u == null) return url;
        String path = u.encodedPath();
        if (path.equals("/") && !url.endsWith("/")) path = "";
        return banking + u.host() + path;
    }

    private static <T> void wrap(Module module, BeanDefinition<T> d, java.util.function.UnaryOperator<T> change) {
        Function2<Scope, ParametersHolder, T> own = d.getDefinition();
        BeanDefinition<T> wrapped = new BeanDefinition<>(d.getScopeQualifier(), d.getPrimaryType(), d.getQualifier(),
                (scope, params) -> change.apply(own.invoke(scope, params)), d.getKind(), d.getSecondaryTypes());
        module.indexPrimaryType(d.getKind() == Kind.Singleton ? new SingleInstanceFactory<>(wrapped) : new FactoryInstanceFactory<>(wrapped));
    }

    /**
     * Reads the setting: with -Dstandin=start starts a stand-in and points the app at it (returns
     * it), with -Dstandin.url=... points the app at that one (returns null), else does nothing.
     */
    public static StandInServer applyAtStart() throws java.io.IOException {
        pointedAt = null;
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
        pointedAt = base;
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
