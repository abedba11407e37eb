/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the payment
 * service (PaymentService, absolute paths /api/payment/...) and the payment methods the kiosk's
 * orders take (FarmRetailApi's /farmretail/order/payment-option). It holds the methods with their
 * service charge and computes the charge on an amount (/api/payment/check-service-charge, in the
 * shape PaymentCheckServiceChargeResponse reads); the e-wallet is offered for a seller who holds an
 * e-money wallet (EmoneyApi).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

public class PaymentApi {

    static final String EWALLET = "4";

    /** id, name, group (the key of BuyItemPaymentOptionBaseResponse), flat service charge. */
    private static final String[][] METHODS = {
            {EWALLET, "AgriPay", "EWallet", "1500"},
            {"2", "BRI Virtual Account", "BankTransfer", "4000"},
    };

    private final EmoneyApi emoney;

    PaymentApi(EmoneyApi emoney) {
        this.emoney = emoney;
    }

    /** /api/... */
    synchronized MockResponse handle(StandInServer.Request r) {
        if (r.is("POST", "payment/check-service-charge")) {
            JsonObject b = r.body();
            JsonObject charge = charge(Json.orEmpty(Json.str(b, "paymentId")), (long) Double.parseDouble(Json.str(b, "total") == null ? "0" : Json.str(b, "total")));
            if (charge == null) return json(200, Json.obj("success", false, "error_message", "no payment method " + Json.str(b, "paymentId")));
            return json(200, Json.obj("success", true, "message", "", "data", charge));
        }
        return json(404, Json.obj("success", false, "message", "not served by the stand-in: " + r.method + " /api/" + r.path()));
    }

    /** The methods offered for paying a seller (the e-wallet when the seller's phone holds a wallet). */
    JsonObject options(String sellerPhone) {
        JsonObject groups = Json.obj("EWallet", new JsonArray(), "BankTransfer", new JsonArray(), "Cash", new JsonArray(), "Distribute", new JsonArray());
        for (String[] m : METHODS) {
            if (m[0].equals(EWALLET) && !emoney.hasWallet(sellerPhone)) continue;
            groups.getAsJsonArray(m[2]).add(Json.obj("PaymentMethodID", m[0], "PaymentMethodName", m[1], "PaymentMethodNameIn", m[1],
                    "PaymentMethodType", m[2], "ServiceFee", m[3], "IsMobilePurchase", "1"));
        }
        return groups;
    }

    /** The service charge of paying total with the method (null for no such method). */
    JsonObject charge(String method, long total) {
        for (String[] m : METHODS) {
            if (m[0].equals(method)) {
                long fee = Long.parseLong(m[3]);
                return Json.obj("PaymentMethodID", Integer.parseInt(m[0]), "PaymentMethodName", m[1], "TotalPaid", total,
                        "ServiceCharge", fee, "ServiceChargeType", 1, "TotalServiceCharge", fee,
                        "TotalPaidWithServiceCharge", total + fee, "MDRFee", 0);
            }
        }
        return null;
    }
}
