/*
 * Scans a barcode with the camera and passes the decoded text to the profile presenter as a name,
 * then closes the screen. onCreate injects and attaches the presenter, builds a ZXing scanner view
 * whose viewfinder is a square frame with brand text under it, lays it over the layout, and asks
 * for the camera permission if it is denied. onResume registers this activity as the result
 * handler and starts the camera, and onPause stops it, so scanning runs only while the screen is
 * in the foreground. Permission results for request code 112 lead to a toast and, where Android
 * says a rationale should be shown, a dialog that asks again.
 */
package com.quatalia.farmerapps.ui.barcode;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import javax.inject.Inject;

import app.profile.ProfilePresenter;
import app.profile.ProfileView;

import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.core.IViewFinder;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import com.google.zxing.Result;

public class BarcodeActivity extends BaseActivity implements ProfileView, ZXingScannerView.ResultHandler {

    @Inject
    ProfilePresenter presenter;
    /**
     * Created in onCreate, which runs before onResume and onPause, so both can use it without a
     * null check.
     */
    private ZXingScannerView scannerView;

    private final String tag = BarcodeActivity.class.getSimpleName();

    @Override
    public void handleResult(Result barcodeResult) {
        presenter.updateName(barcodeResult.getText());
        // The Handler uses the current thread's looper and posts the toast 2000 ms later, while
        // finish() runs at once, so the screen starts closing before the message is shown.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Toast.makeText(BarcodeActivity.this, "Farmer identified.", Toast.LENGTH_SHORT).show();
            }
        }, 2000);
        finish();
    }

    /**
     * OK runs yesListener; Cancel has a null listener, so it only dismisses the dialog.
     */
    protected void showConfirmDialog(String message, DialogInterface.OnClickListener yesListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", yesListener)
                .setNegativeButton("Cancel", null)
                .create().show();
    }

    /**
     * Viewfinder with a square framing rect that paints the brand text under that square on every
     * draw.
     */
    private static class BrandedScannerView extends ViewFinderView {
        /**
         * One Paint, set up once in initPaint and reused by every drawBrand call.
         */
        public final Paint paint = new Paint();


        public BrandedScannerView(Context context) {
            super(context);
            initPaint();
        }

        private void initPaint() {
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            // Converts 40 sp to pixels with the display metrics; with a scaled density of 2.0 this
            // gives 80 px.
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, getResources().getDisplayMetrics());
            paint.setTextSize(textSize);
            setSquareViewFinder(true);
        }

        private void drawBrand(Canvas canvas) {
            Rect framingRect = getFramingRect();
            float tx, ty;
            // With a framing rect, the text starts at its left edge and its baseline sits text
            // size plus 10 px below it: bottom 900 with 80 px text gives y = 990.
            if (framingRect != null) {
                tx = framingRect.left;
                ty = framingRect.bottom + paint.getTextSize() + 10;
            } else {
                // Without a framing rect, y is fixed at 10 and x comes from the canvas height
                // minus the text size minus 10.
                tx = canvas.getHeight() - paint.getTextSize() - 10;
                ty = 10;
            }
            canvas.drawText("Harvestline", tx, ty, paint);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The superclass draws the mask and frame first, so the brand text lands on top of
            // them.
            super.onDraw(canvas);
            drawBrand(canvas);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because presenter is an injected field and is
        // null until then.
        getActivityComponent().injectBarcodeActivity(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setContentView(R.layout.activity_barcode);

        // Overriding createViewFinderView is what makes the scanner use BrandedScannerView instead
        // of the default viewfinder.
        scannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context ctx) {
                return new BrandedScannerView(ctx);
            }
        };
        // Adds the scanner full screen on top of the views inflated from activity_barcode.
        addContentView(scannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Asks only when the permission is denied; the answer arrives in
        // onRequestPermissionsResult with code 112.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    112);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request codes 112 and 200 are handled here. Any other code is ignored.
        switch (requestCode) {
            case 112:
                // An empty grantResults array skips this branch. The dialog is shown only when
                // shouldShowRequestPermissionRationale is true, which is false once the user has
                // chosen not to be asked again.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission Denied, You cannot access camera", Toast.LENGTH_LONG).show();
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        showConfirmDialog("You need to allow access to the camera", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Asks again with the same code 112, so the answer comes back to
                                // this case.
                                ActivityCompat.requestPermissions(BarcodeActivity.this,
                                        new String[]{Manifest.permission.CAMERA}, 112);
                            }
                        });
                    }
                }
                break;
            case 200:
                if (grantResults.length > 0) {
                    // Reads the first two results as location and camera; both must be granted for
                    // the success toast.
                    boolean locationAccepted =
                            grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted =
                            grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (locationAccepted && cameraAccepted)
                        Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access location data and camera", Toast.LENGTH_LONG).show();
                    else {

                        Toast.makeText(getApplicationContext(), "Permission Denied, You cannot access location data and camera", Toast.LENGTH_LONG).show();

                        // On denial, the dialog depends on the rationale for
                        // WRITE_EXTERNAL_STORAGE, and its OK asks for write and read storage under
                        // code 200.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showConfirmDialog("You need to allow access to both the permissions", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached again on every resume, as well as in onCreate.
        presenter.attachView(this);
        // The handler must be set before startCamera so that decoded codes reach handleResult.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    /**
     * Plain explicit intent with no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BarcodeActivity.class);
        return intent;
    }
}
