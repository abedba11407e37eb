/*
 * Stand-in for the app's backends on this machine (not part of the app): one HTTP server on the
 * loopback address, built on okhttp3's MockWebServer with a Dispatcher, that answers the endpoints
 * the app's jobs call. Each backend lives under its own path prefix:
 *   /farmcloud/...  the farm-cloud API (CentralService and the services on the farm-cloud hosts)
 *   /kp/...         the e-money library's API (KpEmoneyService)
 *   /data/2.5/...   the weather service (OpenWeatherMapService's paths start at the host's root;
 *                   /openweather/data/2.5/... answers too) (WeatherApi)
 *   any request with X-Amz-Target: AWSCognitoIdentityProviderService.*  the user-pool sign-in
 *                   service the AWS Cognito SDK talks to (CognitoApi); the SDK speaks only HTTPS,
 *                   so the stand-in also listens with TLS (tlsUrl(), its own certificate())
 *   /banking/<host>/...  the banking SDK's bank (BankingApi); the SDK's hosts stay in the path
 *   /loan/... and /v2/...  the loan service (LoanApi; its application list path is absolute)
 *   /insurance/...  the insurance service (InsuranceApi)
 *   /premiumpoint/...  the premium point service (PremiumPointApi)
 *   /standin/...    the stand-in's own side: what a person or a test does outside the app
 *                   (read the OTP that "was sent by SMS", pay a top-up virtual account, add a
 *                   farmer to the field agents' roster)
 * Answers are built from the request and a small in-memory state that the calls change
 * (FarmCloudApi, EmoneyApi). StandInSetting points the app's base URLs at it.
 *
 * Run alone:  java -cp <class path> standin.StandInServer [port]   (default port 8090)
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class StandInServer {

    private final MockWebServer server = new MockWebServer();
    private final MockWebServer tls = new MockWebServer();
    private final FarmCloudApi farmCloud = new FarmCloudApi();
    private final EmoneyApi emoney = new EmoneyApi();
    private final PpobApi ppob = new PpobApi(emoney);
    private final WeatherApi weather = new WeatherApi();
    private final PaymentApi payment = new PaymentApi(emoney); // the payment service, the orders' payment methods
    private final FarmRetailApi farmRetail = new FarmRetailApi(emoney, payment); // the kiosk shop
    private final CognitoApi cognito = new CognitoApi(farmCloud);
    private final BankingApi banking = new BankingApi(); // the banking SDK
    private final LoanApi loan = new LoanApi(farmCloud); // the farmers' loan applications
    private final UploadApi uploads = new UploadApi(); // files uploaded to S3 through the retail API
    private final PremiumPointApi premiumPoints = new PremiumPointApi(farmCloud); // the premium points
    private final KpMemberApi kpMember = new KpMemberApi(emoney, banking); // koltipaylib: member onboarding, withdrawal, loan limit
    private final HeldCertificate certificate = new HeldCertificate.Builder()
            .commonName("stand-in")
            .addSubjectAlternativeName("127.0.0.1")
            .addSubjectAlternativeName("localhost")
            .build();

    public StandInServer() {
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse response = route(request);
                if (response.getStatus().contains(" 404 ") && response.getBody() != null && response.getBody().clone().readUtf8().contains("stand-in")) {
                    System.out.println("[stand-in] not served: " + request.getMethod() + " " + request.getRequestUrl().encodedPath());
                }
                return response;
            }
        };
        server.setDispatcher(dispatcher);
        tls.setDispatcher(dispatcher);
        tls.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
    }

    /** Starts on a free port of the loopback address. */
    public StandInServer start() throws IOException {
        return start(0);
    }

    /** Starts on the given port of the loopback address (0: a free one). */
    public StandInServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        tls.start(InetAddress.getByName("127.0.0.1"), port == 0 ? 0 : port + 1);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
        tls.shutdown();
    }

    /** The TLS listener's root, e.g. https://127.0.0.1:8091/ (for the sign-in SDK). */
    public HttpUrl tlsUrl() {
        return new HttpUrl.Builder().scheme("https").host("127.0.0.1").port(tls.getPort()).build();
    }

    /** The certificate the TLS listener shows: a client trusts it to talk to the stand-in. */
    public HeldCertificate certificate() {
        return certificate;
    }

    public CognitoApi cognito() {
        return cognito;
    }

    /** The server's root, e.g. http://127.0.0.1:8090/ */
    public HttpUrl url() {
        return new HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.getPort()).build();
    }

    /** How many requests reached the stand-in (plain listener) so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** The next request that reached the stand-in (plain listener), in order of arrival. */
    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest();
    }

    /** How many requests reached the TLS listener so far. */
    public int tlsRequestCount() {
        return tls.getRequestCount();
    }

    public RecordedRequest takeTlsRequest() throws InterruptedException {
        return tls.takeRequest();
    }

    public FarmCloudApi farmCloud() {
        return farmCloud;
    }

    public EmoneyApi emoney() {
        return emoney;
    }

    private MockResponse route(RecordedRequest request) {
        Request r = new Request(request);
        try {
            String target = request.getHeader("X-Amz-Target");
            if (target != null && target.startsWith(CognitoApi.TARGET_PREFIX)) {
                return cognito.handle(target.substring(CognitoApi.TARGET_PREFIX.length()), r.body());
            }
            List<String> path = r.segments;
            if (path.isEmpty()) {
                return json(404, Json.obj("success", false, "message", "no service at /"));
            }
            String service = path.get(0);
            Request inner = r.shift();
            if (kpMember.serves(service, inner)) return kpMember.handle(service, inner); // koltipaylib's member jobs
            switch (service) {
                case "farmcloud":
                    if (inner.is("POST", "loan/preview-contract")) return loan.previewContract(inner); // a lender's loan agreement
                    if (inner.is("POST", "premium-point/update-status")) return premiumPoints.updateStatus(inner); // the redemption's status
                    if (inner.is("GET", "premium-point/get-status")) return premiumPoints.status(inner); // the kiosk to collect from
                    if (inner.is("GET", "financial-calendar/detail-expense-sales")) { // a kiosk purchase's detail
                        return farmRetail.expenseDetail(inner, farmCloud.customer(inner));
                    }
                    return farmCloud.handle(inner);
                case "kp":
                    return emoney.handle(inner);
                // koltipaylib PPOB: its adapters (KpInternalApiService.Creator) at /kpi/<adapter>/
                case "kpi":
                    return ppob.handle(inner);
                case "data":
                    return weather.handle(r);
                case "openweather":
                    return weather.handle(inner);
                case "banking": // the banking SDK
                    return banking.handle(inner);
                case "embedded-finance": // the banking SDK's widget settings (an absolute path in the SDK)
                    return banking.features(inner);
                case "standin":
                    return handleOwn(inner);
                // the kiosk shop's products (retail integration) and carts
                case "webapi":
                    if (inner.is("POST", "upload-to-s3") || inner.path().startsWith("s3/")) return uploads.handle(inner);
                    if (inner.is("GET", "transaction/fc-integration/getfarmertransaction")) { // the farmer's kiosk purchases
                        return farmRetail.farmerTransactions(inner, farmCloud.customer(inner));
                    }
                    return farmRetail.handleRetail(inner);
                case "farmretail":
                    if (inner.is("POST", "sales/cancel")) return farmRetail.cancel(inner, farmCloud.customer(inner)); // the farmer cancels an unpaid purchase
                    return farmRetail.handleFarmRetail(inner);
                case "ref": // the retail server's reference places (absolute /ref/...)
                    return farmRetail.places(inner);
                case "api": // the payment service's absolute /api/payment/...
                    if (inner.is("POST", "payment/check-payment-bulky-status")) return farmRetail.paymentStatuses(inner); // the orders' payments
                    return payment.handle(inner);
                // the loan service (LoanService at /loan/; its list path is absolute, /v2/ktv/...)
                case "loan":
                    return loan.handle(inner);
                case "v2":
                    return loan.handle(r);
                case "insurance": // the insurance service (MibeRiaService)
                    return farmCloud.insurance.handle(inner);
                case "premiumpoint": // the premium point service (VelbeDorService)
                    return premiumPoints.handle(inner);
                default:
                    return json(404, Json.obj("success", false, "status", false,
                            "message", "the stand-in serves no backend named " + service));
            }
        } catch (RuntimeException e) {
            return json(400, Json.obj("success", false, "status", false, "message", "bad request: " + e.getMessage()));
        }
    }

    /** The stand-in's own side: what happens outside the app. */
    private MockResponse handleOwn(Request r) {
        String what = r.path();
        if (r.is("GET", "otp")) {
            // the code the farm-cloud "sent by SMS" to a phone
            String code = farmCloud.lastOtp(r.query("phone"));
            if (code == null) {
                return json(404, Json.obj("success", false, "message", "no OTP was sent to " + r.query("phone")));
            }
            return json(200, Json.obj("success", true, "phone", r.query("phone"), "otp", code));
        }
        if (r.is("GET", "fcm-token")) { // the push token the farmer's app registered, which the farm-cloud's pushes go to
            String token = farmCloud.fcmToken(r.query("farmerId"));
            if (token == null) return json(404, Json.obj("success", false, "message", "no push token for " + r.query("farmerId")));
            return json(200, Json.obj("success", true, "farmerId", r.query("farmerId"), "token", token));
        }
        if (r.is("POST", "farmers")) {
            // a field agent enters a farmer in the roster (before the farmer registers in the app)
            return farmCloud.addToRoster(r.body());
        }
        if (r.is("POST", "notifications")) {
            // the farm-cloud sends a farmer a notification (the inbox)
            return farmCloud.inbox.send(r.body());
        }
        if (r.is("POST", "news")) {
            // the farm-cloud's editors publish an article (the news)
            return farmCloud.news.publish(r.body());
        }
        if (r.is("POST", "videos")) return farmCloud.news.publishVideo(r.body()); // the editors publish a video
        if (r.is("POST", "highlights")) return farmCloud.news.highlight(r.body()); // the editors' highlights on the dashboard
        if (r.is("POST", "trainings")) return farmCloud.farming.trainings.enter(r.body()); // the editors enter a manual
        if (r.is("POST", "training-attendances")) return farmCloud.farming.trainings.attend(r.body()); // a field agent saw a farmer attend
        if (r.is("POST", "collector-purchases")) return farmCloud.farming.collectorSales.purchase(r.body()); // a collector buys a farmer's harvest
        if (r.is("POST", "farmer-tips")) return farmCloud.farming.collectorSales.tip(r.body()); // a buyer or a cooperative tips a farmer
        if (r.is("POST", "coachings")) return farmCloud.farming.coachings.enter(r.body()); // a field agent coaches a farmer
        if (r.is("POST", "traders")) return farmCloud.farming.traders.join(r.body()); // a trader joins
        if (r.is("POST", "trader-prices")) return farmCloud.farming.traders.post(r.body()); // a trader posts a price
        if (r.is("POST", "emoney/va-payment")) {
            // a bank pays money into a member's top-up virtual account
            return emoney.payVirtualAccount(r.body());
        }
        if (r.is("POST", "cognito/pools")) {
            // the user pool the app signs in to (its id and app client id)
            return cognito.addPool(r.body());
        }
        if (r.is("POST", "farmretail/products")) {
            // a kiosk seller lists a product
            return farmRetail.addProduct(r.body());
        }
        if (r.is("POST", "farmretail/va-payments")) return farmRetail.bankPays(r.body()); // a bank pays an order's virtual account
        String order = r.tail("POST", "farmretail/orders");
        if (order != null) {
            // a kiosk seller confirms (or cancels) a customer's order
            return farmRetail.sellerUpdates(order, r.body());
        }
        if (r.is("POST", "adoption-observations")) return farmCloud.addObservation(r.body()); // a field agent's observation of a farm
        if (r.is("POST", "field-agents")) {
            // a field agent joins the farm-cloud
            return farmCloud.addFieldAgent(r.body());
        }
        if (r.is("POST", "banking/accounts")) {
            // the banking SDK's bank opens a customer's account
            return banking.openAccount(r.body());
        }
        if (r.is("POST", "banking/transfers")) return banking.transferIn(r.body()); // money from another bank
        if (r.is("POST", "banking/features")) return banking.setFeatures(r.body()); // the partner's widget menu
        if (r.is("GET", "banking/otp")) return banking.sentOtp(r.query("phone")); // the code the bank sent a phone by SMS
        // a lender's side of the farmers' loan applications
        if (r.is("POST", "loan-applications")) {
            return loan.apply(r.body());
        }
        if (r.is("POST", "loan-packages") || r.is("POST", "loan-values")) return loan.enter(r.path(), r.body()); // a lender's loan packages on offer, the loan service's values
        String application = r.tail("POST", "loan-applications");
        if (application != null) {
            return loan.moveTo(application, r.body());
        }
        if (r.is("POST", "dallemex/distributions")) {
            // a distributor hands a farmer a lot of an agri input
            return farmCloud.farming.dalleMex.distribute(r.body());
        }
        if (what.startsWith("insurance/")) return farmCloud.insurance.own(r.shift()); // an insurer's side
        if (what.startsWith("premium-points/")) return premiumPoints.own(r.shift()); // the premium point operator's side
        if (what.startsWith("ppob/")) return ppob.biller(r.shift()); // a biller's side: the e-money PPOB's products and bills
        if (r.is("POST", "app-version")) {
            return farmCloud.publishVersion(r.body());
        }
        return json(404, Json.obj("success", false, "message", "the stand-in has no " + r.method + " " + what));
    }

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    /** One request, with the path below the service's prefix. */
    static final class Request {
        final String method;
        final List<String> segments;
        final RecordedRequest raw;
        private final HttpUrl url;
        private JsonObject body;

        Request(RecordedRequest raw) {
            this(raw, raw.getRequestUrl(), raw.getRequestUrl().pathSegments());
        }

        private Request(RecordedRequest raw, HttpUrl url, List<String> segments) {
            this.raw = raw;
            this.method = raw.getMethod();
            this.url = url;
            List<String> s = new java.util.ArrayList<>(segments);
            while (!s.isEmpty() && s.get(s.size() - 1).isEmpty()) {
                s.remove(s.size() - 1);
            }
            this.segments = s;
        }

        Request shift() {
            return new Request(raw, url, segments.subList(1, segments.size()));
        }

        /** The path below the prefix, without leading slash: "register/send-otp". */
        String path() {
            return String.join("/", segments);
        }

        boolean is(String method, String path) {
            return this.method.equalsIgnoreCase(method) && path().equals(path);
        }

        /** The path starts with prefix and has one more segment: returns that segment, else null. */
        String tail(String method, String prefix) {
            if (!this.method.equalsIgnoreCase(method)) return null;
            String p = path();
            if (p.startsWith(prefix + "/") && segments.size() == prefix.split("/").length + 1) {
                return segments.get(segments.size() - 1);
            }
            return null;
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        String header(String name) {
            return raw.getHeader(name);
        }

        /** The JSON body (an empty object when there is none or it isn't a JSON object). */
        JsonObject body() {
            if (body == null) {
                String text = raw.getBody().clone().readString(StandardCharsets.UTF_8);
                JsonObject parsed = new JsonObject();
                if (!text.trim().isEmpty()) {
                    try {
                        JsonElement e = JsonParser.parseString(text);
                        if (e.isJsonObject()) parsed = e.getAsJsonObject();
                        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                            // a JSON body sent through the scalars converter as a quoted string
                            JsonElement inner = JsonParser.parseString(e.getAsString());
                            if (inner.isJsonObject()) parsed = inner.getAsJsonObject();
                        }
                    } catch (RuntimeException notJson) {
                        // form or text body: left empty
                    }
                }
                body = parsed;
            }
            return body;
        }
    }

    /** Where a stand-in started by main on port leaves its certificate (PEM) for StandInSetting. */
    public static java.io.File certificateFile(int port) {
        return new java.io.File(System.getProperty("java.io.tmpdir"), "standin-" + port + ".pem");
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StandInServer s = new StandInServer().start(port);
        java.nio.file.Files.write(certificateFile(port).toPath(),
                s.certificate().certificatePem().getBytes(StandardCharsets.UTF_8));
        System.out.println("stand-in listening on " + s.url() + " and, for the sign-in SDK, " + s.tlsUrl());
        System.out.println("point the app at it: -D" + StandInSetting.PROPERTY + "=" + s.url());
        new CountDownLatch(1).await();
    }
}
