/*
 * Builds one metering rectangle covering the whole active sensor area when enabled, or null when
 * disabled, and hands it to the subclass's applyMetering as the action starts. onStart is final,
 * so every subclass gets this same order.
 */
package app.camera.metering;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;

import com.otaliastudios.cameraview.engine.action.BaseAction;

import com.otaliastudios.cameraview.engine.action.ActionHolder;

public abstract class MeteringAction extends BaseAction {

    private boolean enabled;

    protected MeteringAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    protected final void onStart(ActionHolder engine) {
        super.onStart(engine);
        MeteringRectangle rectangle = null;
        if (enabled) {
            // Cover the whole active sensor area
            Rect area = readCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect());
            rectangle = new MeteringRectangle(area, MeteringRectangle.METERING_WEIGHT_DONT_CARE);
        }
        // Runs even when disabled, with a null rectangle, so implementations have to accept null.
        applyMetering(engine, rectangle);
    }

    protected abstract void applyMetering(ActionHolder engine, MeteringRectangle in_rectangle);
}
