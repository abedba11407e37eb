/*
 * Static setters that let outside code assign the activity's home presenter and member top-up
 * presenter fields directly, one field per method.
 */
package com.quatalia.koltipaylib.ui.alredex_home_v2;

import home.KoltipayHomePresenter;
import membertopup.MemberTopupPresenter;

public final class KpActivityHomeAlredexFieldSetter {

    public static void setPrimaryHandler(KpActivityHomeAlredex activity, KoltipayHomePresenter p) {
        activity.homePresenter = p;
    }

    public static void setSecondaryHandler(KpActivityHomeAlredex activity, MemberTopupPresenter p) {
        activity.topupPresenter = p;
    }
}
