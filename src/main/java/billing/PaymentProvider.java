/*
 * Maps each provider key string to a display label and an Android drawable resource id from the
 * library's R class. Callers turn a key into a constant with fromName and then read getLabel and
 * getDrawableRes for display. Any key that matches no constant resolves to OTHERS, which isOthers
 * detects.
 */
package billing;

import com.quatalia.koltipaylib.R;

public enum PaymentProvider {
    TELKOMSEL("telkomsel",                  "Telkomsel",        R.drawable.g0),
    TRI("tri",                              "Tri",              R.drawable.h0),
    XL("xl",                                "XL",               R.drawable.i0),
    AXIS("axis",                            "Axis",             R.drawable.d0),
    INDOSAT("indosat",                      "Indosat",          R.drawable.e0),
    SMARTFREN("smartfren",                  "Smartfren",        R.drawable.f0),
    /**
     * INTERNET has the same "--" label and p0 drawable as OTHERS, so neither the label nor the
     * icon tells these two apart; compare the constants or use isOthers instead.
     */
    INTERNET("internet",                    "--",               R.drawable.p0),
    BIZNET("biznet_home",                   "Biznet",           R.drawable.s0),
    CBN("cbn",                              "CBN",              R.drawable.t0),
    FIRST_MEDIA("first_media",              "First Media",      R.drawable.u0),
    GLOBAL_EXTREME("global_extreme",        "GlobalXtreme",     R.drawable.v0),
    ICON_NET("iconnet",                     "ICONNET",          R.drawable.w0),
    INDI_HOME("indihome",                   "IndiHome",         R.drawable.x0),
    MNC_VISION("mnc_vision",                "MNC Vision",       R.drawable.y0),
    MY_REPUBLIC("my_republic",              "My Republic",      R.drawable.z0),
    OXYGEN_ID("oxygen",                     "Oxygen",           R.drawable.A0),
    TRANS_VISION("transvision",             "Transvision",      R.drawable.C0),
    XL_HOME_FIBER("xl_home_fiber",          "XL Home Fiber",    R.drawable.D0),
    PALINDO("palindo",                      "Palindo",          R.drawable.p0),
    DANA("dana",                            "DANA",             R.drawable.k0),
    GOPAY("gopay",                          "Gopay",            R.drawable.l0),
    LINKAJA("linkaja",                      "LinkAja",          R.drawable.m0),
    OVO("ovo",                              "OVO",              R.drawable.n0),
    SHOPEEPAY("shopeepay",                  "ShopeePay",        R.drawable.o0),
    PLN("pln",                              "PLN",              R.drawable.F0),
    BPJS("bpjs",                            "BPJS Kesehatan",   R.drawable.j),
    PDAM("pdam",                            "PDAM",             R.drawable.E0),
    /**
     * Fallback that fromName returns for any unmatched key; its key is empty, so fromName("") also
     * matches it directly.
     */
    OTHERS("",                              "--",               R.drawable.p0),
    ;

    /**
     * Lookup key that fromName compares against, separate from the enum's built-in name():
     * INTERNET's key is "internet" and OTHERS's key is "" rather than "OTHERS".
     */
    private final String name;
    /**
     * Display text, set to "--" where a constant has no specific label.
     */
    private final String label;
    /**
     * Drawable resource id, which several constants share.
     */
    private final int drawableRes;

    PaymentProvider(String name, String label, int drawableRes) {
        this.name = name;
        this.label = label;
        this.drawableRes = drawableRes;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key equals the
     * argument ignoring case, so "Internet" gives INTERNET and "unknown" gives OTHERS. A null
     * argument also gives OTHERS because equalsIgnoreCase(null) is false, so this method never
     * returns null.
     */
    public static PaymentProvider fromName(String name) {
        for (PaymentProvider value : values()) {
            if (value.name.equalsIgnoreCase(name))
                return value;
        }

        return OTHERS;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public boolean isOthers() {
        return this == OTHERS;
    }
}
