/*
 * Replacement for the barcodescanner library (me.dm7.barcodescanner), written for this project from
 * the project's own calls (the farmer-card scanner screen):
 * a camera preview with the view finder on top. startCamera() opens the back camera and shows
 * its preview (upright in portrait); every preview frame goes to onPreviewFrame until
 * stopCamera() releases the camera.
 */
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;

@SuppressWarnings("deprecation")
public abstract class BarcodeScannerView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private final SurfaceView surfaceView;
    private final IViewFinder viewFinder;
    private Camera camera;
    private boolean surfaceReady;

    public BarcodeScannerView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewFinder = createViewFinderView(context);
        if (viewFinder instanceof View) {
            addView((View) viewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    protected IViewFinder createViewFinderView(Context context) {
        return new ViewFinderView(context);
    }

    protected IViewFinder getViewFinder() {
        return viewFinder;
    }

    protected boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            // The camera is opened on the calling thread, while the library opens it on a
            // background handler thread.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // Only 90 or 0 is used, taken from the configuration's portrait flag. The library computes
        // the angle from the display rotation and the camera's sensor orientation, so reverse
        // orientations come out differently here.
        camera.setDisplayOrientation(isPortrait() ? 90 : 0);
        if (surfaceReady) {
            startPreview();
        }
    }

    public void stopCamera() {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Asks the camera for one more preview frame. */
    protected void requestNextFrame() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            requestNextFrame();
        } catch (IOException e) {
            stopCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
