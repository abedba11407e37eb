/*
 * Maps response-code strings to enum constants and turns each constant into a localized
 * description and message read from app resources, with RC99 as the fallback for null or unknown
 * codes. Many constants share a text, and the is methods test for single constants.
 */
package billing;

import android.content.Context;

import com.quatalia.koltipaylib.R;

public enum ResponseCode {

    RC20("20"),
    RC21("21"),
    RC22("22"),
    RC23("23"),
    RC24("24"),
    RC25("25"),
    RC26("26"),
    RC50("50"),
    RC51("51"),
    RC99("99"),
    RC403("403"),
    RC406("406"),
    RC422("422"),
    RC450("450");

    private final String code;

    ResponseCode(String code) {
        this.code = code;
    }

    /**
     * Linear scan over values; a null code returns RC99 on the first pass, and a code such as
     * "404" that matches nothing also ends at RC99.
     */
    public static ResponseCode fromCode(String code) {

        for (ResponseCode rc : values()) {

            if (code == null)
                return RC99;

            if (code.equals(rc.getCode()))
                return rc;
        }

        return RC99;
    }


    public String getDescription(Context context) {
        // RC21, RC24, RC403 and RC450 share the rc21 description; RC20 and RC406 give an empty
        // string; RC23, RC26 and RC50 have their own; all others use the default.
        switch (this) {

            default:
                return context.getString(R.string.rc_description_default);
            case RC450:
                return context.getString(R.string.rc_description_rc21);
            case RC50:
                return context.getString(R.string.rc_description_rc50);
            case RC24:
                return context.getString(R.string.rc_description_rc21);
            case RC26:
                return context.getString(R.string.rc_description_rc26);
            case RC403:
                return context.getString(R.string.rc_description_rc21);
            case RC20:
            case RC406:
                return "";
            case RC23:
                return context.getString(R.string.rc_description_rc23);
            case RC21:
                return context.getString(R.string.rc_description_rc21);

        }
    }

    public String getMessage(Context context) {
        // RC21, RC24 and RC450 share the rc21 message; RC22, RC99, RC403 and RC422 fall to the
        // default text; the rest have their own.
        switch (this) {

            default:
                return context.getString(R.string.rc_message_default);
            case RC21:
            case RC24:
                return context.getString(R.string.rc_message_rc21);
            case RC450:
                return context.getString(R.string.rc_message_rc21);
            case RC50:
                return context.getString(R.string.rc_message_rc50);
            case RC406:
                return context.getString(R.string.rc_message_rc406);
            case RC23:
                return context.getString(R.string.rc_message_rc23);
            case RC26:
                return context.getString(R.string.rc_message_rc26);
            case RC20:
                return context.getString(R.string.rc_message_rc20);
            case RC25:
                return context.getString(R.string.rc_message_rc25);
            case RC51:
                return context.getString(R.string.rc_message_rc51);
        }
    }

    public String getCode() {
        return code;
    }

    /**
     * True for exactly RC20 and RC406, the two codes whose description is empty.
     */
    public boolean isInvalidNumber() {
        return isRc20() || isRc406();
    }

    public boolean isRc20() {
        return this == RC20;
    }

    public boolean isRc21() {
        return this == RC21;
    }

    public boolean isRc23() {
        return this == RC23;
    }

    public boolean isRc24() {
        return this == RC24;
    }

    public boolean isRc25() {
        return this == RC25;
    }

    public boolean isRc26() {
        return this == RC26;
    }

    public boolean isRc403() {
        return this == RC403;
    }

    public boolean isRc406() {
        return this == RC406;
    }

    public boolean isRc422() {
        return this == RC422;
    }

    public boolean isRc450() {
        return this == RC450;
    }

    public boolean isRc50() {
        return this == RC50;
    }

    public boolean isRc51() {
        return this == RC51;
    }

    public boolean isRc99() {
        return this == RC99;
    }
}
