/*
 * Click listener for the login warning dialog that KpPaymentMethodActivity shows when no member
 * token is stored. On the OK button it records the activity class as the launch class and opens
 * the login screen in MEMBER mode.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.content.Intent;
import android.view.View;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;

class MemberLoginClickListener implements View.OnClickListener {

    final KpPaymentMethodActivity activity;

    @Override
    public void onClick(View view) {
        // Clicks from any view other than btn_ok are ignored.
        if (view.getId() == R.id.btn_ok) {
            // Reads the activity's package-private session field, so it depends on onCreate having
            // set it.
            activity.session.setLaunchClass(KpPaymentMethodActivity.class);

            Intent intent = new Intent(activity, KpLoginActivity.class);
            intent.putExtra("ACTION", "MEMBER");
            activity.startActivity(intent);

        }
    }

    MemberLoginClickListener(KpPaymentMethodActivity activity) {
        this.activity = activity;
    }
}
