package com.caldevan.host;

import android.Manifest;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.Collections;

/**
 * Host stand-in for the phone's back camera (the old android.hardware.Camera API that
 * CaptureActivity uses): a Robolectric shadow, named in robolectric.properties, that keeps hold
 * of the Camera the app opened. {@link #show(String)} points that camera at a printed QR code of
 * the given text: the app's preview callback receives one NV21 preview frame (white paper, black
 * modules) drawn from the code zxing encodes, and the app decodes it with its own reader.
 */
@Implements(Camera.class)
public class PeerCamera extends ShadowCamera {
    private static Camera lastOpened;

    @Implementation
    protected static Camera open() {
        // ShadowCamera.open() would call its own open(int), not this one
        return open(0);
    }

    @Implementation
    protected static Camera open(int cameraId) {
        lastOpened = ShadowCamera.open(cameraId);
        return lastOpened;
    }

    /** Gives the app the camera permission, as the user does on the system's prompt. */
    public static void allow() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The camera the app opened last, or null when it opened none. */
    public static Camera opened() {
        return lastOpened;
    }

    /**
     * Shows the camera the app has open a QR code of text: its preview callback gets one frame at
     * the camera's preview size.
     */
    public static void show(String text) {
        Camera camera = lastOpened;
        if (camera == null) {
            throw new IllegalStateException("the app has opened no camera");
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        ShadowCamera shadow = Shadow.extract(camera);
        shadow.invokePreviewCallback(qrFrame(text, size.width, size.height));
    }

    /** An NV21 frame of width x height with the QR code of text in its middle. */
    static byte[] qrFrame(String text, int width, int height) {
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                    Collections.singletonMap(EncodeHintType.MARGIN, 2));
        } catch (WriterException e) {
            throw new IllegalArgumentException("no QR code for " + text, e);
        }
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 235);              // Y: white paper
        Arrays.fill(frame, width * height, frame.length, (byte) 128);    // VU: no colour
        int left = (width - m.getWidth()) / 2;
        int top = (height - m.getHeight()) / 2;
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) {
                    frame[(top + y) * width + left + x] = (byte) 16;     // Y: black module
                }
            }
        }
        return frame;
    }
}
