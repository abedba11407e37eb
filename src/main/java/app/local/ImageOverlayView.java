/*
 * Overlay view that inflates its own layout into itself and forwards taps on its close button to a
 * registered CloseListener.
 */
package app.local;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatalia.farmcloud.R;

public class ImageOverlayView extends ConstraintLayout {

    private CloseListener closeListener;

    public ImageOverlayView(Context context) {
        this(context, null, 0);
    }

    public ImageOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.image_overlay, this);
        ImageView btnClose = view.findViewById(R.id.btnCloseOverlay);
        // The close button is wired only if the inflated layout contains it.
        if (btnClose != null) {
            btnClose.setOnClickListener(this::onCloseClicked);
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns close taps into no-ops.
     */
    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private void onCloseClicked(View view) {
        // With no listener set, a close tap does nothing.
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    public interface CloseListener {
        void onClose();
    }

}
