/*
 * Frames are read one at a time: openCamera arms a one-shot preview callback, onPreviewFrame
 * decodes that single frame, and a failed frame schedules requestFrame to arm the next one after
 * RETRY_DELAY. The camera opens on resume once the CAMERA permission is held, and the preview
 * starts when both the camera and the surface exist, in whichever order they arrive. onPause
 * cancels any pending request and releases the camera, so each resume opens it again. The done
 * flag, set by the first successful decode, stops further frames and reopening.
 */
package com.caldevan.cup.QRCodeScan.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a QR code (or a filter's bar code) with the back camera. Preview frames are decoded one at
 * a time; the first text found is returned as RESULT_OK with the extra "result", and leaving the
 * screen returns RESULT_CANCELED without data.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureActivity";
    public static final String RESULT = "result";
    /**
     * onRequestPermissionsResult acts only on this code; any other code returns right after the
     * super call.
     */
    private static final int CAMERA_PERMISSION_REQ = 0x31;
    /** Pause between two decode attempts when a frame held no code. */
    private static final long RETRY_DELAY = 200L;

    /**
     * Bound to the main looper so that onPause can remove a pending requestFrame before the camera
     * is released.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One reader serves every frame; its hints are set once in onCreate and it is reset after each
     * attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    private SurfaceView previewView;
    private SurfaceHolder surfaceHolder;
    /**
     * Set and cleared by the surface callbacks; openCamera checks it to decide whether it may
     * start the preview at once.
     */
    private boolean hasSurface = false;
    /**
     * Stops startPreview from starting twice and tells closeCamera whether stopPreview is needed.
     */
    private boolean previewing = false;
    /**
     * Set only by onDecoded and never cleared; from then on no frame is decoded and the camera is
     * not reopened.
     */
    private boolean done = false;
    private Camera camera;

    /**
     * Re-arms the one-shot callback for the next frame; the check covers a run after closeCamera
     * or after a result.
     */
    private final Runnable requestFrame = new Runnable() {
        @Override
        public void run() {
            if (camera != null && !done) {
                camera.setOneShotPreviewCallback(CaptureActivity.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        initToolBar();
        previewView = (SurfaceView) findViewById(R.id.preview_view);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only these four formats are tried, which keeps each attempt shorter than trying every
        // format ZXing supports.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) findViewById(R.id.title);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.scan1);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The callback is added on every resume and removed in onPause, so surface events only
        // change state while the screen is resumed.
        surfaceHolder = previewView.getHolder();
        surfaceHolder.addCallback(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            // The camera stays closed until the answer reaches onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQ);
        }
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(requestFrame);
        closeCamera();
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQ) {
            return;
        }
        // An empty grantResults, as with an interrupted request, counts as a denial and closes the
        // screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            showToastCenter(R.string.open_camera_permission);
            finish();
        }
    }

    /**
     * Opens the back camera and asks for a frame; the preview itself starts once the surface
     * exists.
     */
    private void openCamera() {
        if (camera != null || done) {
            return;
        }
        try {
            // Camera.open returns null when there is no back-facing camera and throws when the
            // camera is busy or unavailable; both cases end in the same toast and finish.
            camera = Camera.open();
        } catch (RuntimeException ex) {
            LCLogUtils.E(TAG, "openCamera: " + ex.getMessage());
            camera = null;
        }
        if (camera == null) {
            showToastCenter(R.string.open_camera_permission);
            finish();
            return;
        }
        // Rotates only the displayed preview; the bytes passed to onPreviewFrame keep the sensor's
        // orientation.
        camera.setDisplayOrientation(90);
        // The first frame request; it fires with the first preview frame, so nothing arrives
        // before startPreview runs.
        camera.setOneShotPreviewCallback(this);
        if (hasSurface) {
            startPreview();
        }
    }

    private void startPreview() {
        if (camera == null || previewing) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException ex) {
            LCLogUtils.E(TAG, "startPreview: " + ex.getMessage());
        }
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        // Cleared first so that no callback reaches a camera that is being released.
        camera.setPreviewCallback(null);
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
        camera.release();
        // Nulling it lets the next openCamera pass its guard and open the camera again.
        camera = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (done || data == null || cam == null) {
            return;
        }
        String text = decode(data, cam);
        if (text != null) {
            onDecoded(text);
        } else {
            // With no code in view this gives one attempt per 200 ms plus decode time, at most
            // five per second.
            mHandler.postDelayed(requestFrame, RETRY_DELAY);
        }
    }

    /**
     * Decodes one NV21 preview frame, or returns null when it holds no readable code.
     */
    private String decode(byte[] data, Camera cam) {
        Camera.Size size;
        try {
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException ex) {
            return null;
        }
        // Only the luminance plane is read: a 640x480 preview needs 307200 bytes, while a full
        // NV21 frame has 460800.
        if (size == null || data.length < size.width * size.height) {
            return null;
        }
        try {
            // The crop is the whole frame, not just the overlay's square, so a code anywhere in
            // the picture can be read.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException | IllegalArgumentException ex) {
            return null;
        } finally {
            // Clears the state that decodeWithState keeps between calls, so each frame is decoded
            // on its own.
            reader.reset();
        }
    }

    /**
     * Called once with the first code read; returns it to the caller and closes the screen.
     */
    protected void onDecoded(String text) {
        // Set before finish so that requestFrame and any frame already delivered stop at their
        // done check.
        done = true;
        LCLogUtils.E(TAG, "onDecoded: " + text);
        Bundle bundle = new Bundle();
        bundle.putString(RESULT, text);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes; the camera itself is stopped in onPause.
        hasSurface = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item counts as handled, not only the toolbar's back arrow.
        return true;
    }
}
