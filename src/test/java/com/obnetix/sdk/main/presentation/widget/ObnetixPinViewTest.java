/*
 * Puts ObnetixPinView into a bare Robolectric activity, types digits into its inner PinView and
 * checks the PIN text and the change and complete values it exposes, then checks that
 * showValidationError makes the error visible.
 */
package com.obnetix.sdk.main.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.chaos.view.PinView;
import com.obnetix.sdk.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SDK's PIN screens read the PIN and its length events from ObnetixPinView. */
@RunWith(RobolectricTestRunner.class)
public class ObnetixPinViewTest {

    @Test
    public void typedDigitsReachThePinAndItsLengthEvents() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ObnetixPinView view = new ObnetixPinView(activity);
        activity.setContentView(view);
        // Running the main looper here lets work queued by setContentView finish before any digit
        // is typed.
        shadowOf(Looper.getMainLooper()).idle();

        PinView boxes = view.findViewById(R.id.pinView);
        // Appending to the inner box's text, not calling anything on ObnetixPinView, tests the
        // path from the boxes to the wrapper.
        for (char digit : "1234".toCharArray()) {
            boxes.getText().append(digit);
        }
        // A second idle lets updates queued by the typing settle before the values are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1234", view.getPINText());
        // With "1234" typed, the change value is 4, the digit count.
        assertEquals(Integer.valueOf(4), view.getOnPINChange().getValue());
        assertEquals(Boolean.TRUE, view.getOnPINComplete().getValue());
    }

    /** A screen that shows the PIN's validation error sees the message. */
    @Test
    public void validationErrorIsShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ObnetixPinView view = new ObnetixPinView(activity);
        activity.setContentView(view);

        // The assertion follows with no idle, so the error must be visible at once.
        view.showValidationError();

        assertTrue("the validation error is not shown", view.isValidationVisible());
    }
}
