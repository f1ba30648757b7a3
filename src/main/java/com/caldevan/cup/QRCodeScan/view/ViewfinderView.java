/*
 * The overlay is drawn entirely in onDraw: it computes the square, paints four translucent bands
 * around it, eight corner bars and the scan line, then asks for the square alone to be redrawn
 * after ANIMATION_DELAY. Each redraw moves laserTop down one step, which is what animates the
 * line.
 */
package com.caldevan.cup.QRCodeScan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the scan screen: darkens the camera picture around a centred square, marks the
 * square's corners and runs a scan line up and down inside it.
 */
public class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF3DA2F5;
    private static final int LASER_COLOR = 0xC03DA2F5;
    /**
     * A 30 ms delay between redraws gives about 33 frames per second.
     */
    private static final long ANIMATION_DELAY = 30L;
    /** Scan line travel per frame, in dp. */
    private static final float LASER_STEP_DP = 3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float density;
    /**
     * Starts at -1, above any square, so the first draw resets it to the square's top.
     */
    private int laserTop = -1;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * The square the code should be held in: 5/8 of the shorter side, centred.
     */
    public Rect getFramingRect() {
        int width = getWidth();
        int height = getHeight();
        // For a 1080x1920 view, side = 675, left = 405/2 = 202 and top = 1245/2 = 622, giving the
        // square (202, 622, 877, 1297).
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        // The same Rect is reused and overwritten on each call, so a caller that keeps the result
        // sees it change.
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout both sizes are 0; nothing is drawn and no redraw is scheduled.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Rect rect = getFramingRect();
        int width = getWidth();
        int height = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, rect.top, paint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, paint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, paint);
        canvas.drawRect(0, rect.bottom, width, height, paint);

        // Corner marks.
        int len = (int) (20 * density);
        // At density 3 the corner arms are 60 px long and 12 px thick.
        int thick = (int) (4 * density);
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(rect.left, rect.top, rect.left + len, rect.top + thick, paint);
        canvas.drawRect(rect.left, rect.top, rect.left + thick, rect.top + len, paint);
        canvas.drawRect(rect.right - len, rect.top, rect.right, rect.top + thick, paint);
        canvas.drawRect(rect.right - thick, rect.top, rect.right, rect.top + len, paint);
        canvas.drawRect(rect.left, rect.bottom - thick, rect.left + len, rect.bottom, paint);
        canvas.drawRect(rect.left, rect.bottom - len, rect.left + thick, rect.bottom, paint);
        canvas.drawRect(rect.right - len, rect.bottom - thick, rect.right, rect.bottom, paint);
        canvas.drawRect(rect.right - thick, rect.bottom - len, rect.right, rect.bottom, paint);

        // Scan line, restarting at the top when it reaches the bottom.
        if (laserTop < rect.top || laserTop >= rect.bottom - thick) {
            // Also catches a line left outside the square after a resize.
            laserTop = rect.top;
        }
        paint.setColor(LASER_COLOR);
        // Inset by the corner thickness and at least 1 px tall; at density 3 the line is 6 px
        // tall.
        canvas.drawRect(rect.left + thick, laserTop, rect.right - thick, laserTop + Math.max(1, thick / 2), paint);
        // At density 3 the line moves 9 px per frame; the minimum of 1 px keeps it moving on
        // low-density screens.
        laserTop += (int) Math.max(1, LASER_STEP_DP * density);

        // Only the square is invalidated, because the bands and corners do not change between
        // frames.
        postInvalidateDelayed(ANIMATION_DELAY, rect.left, rect.top, rect.right, rect.bottom);
    }
}
