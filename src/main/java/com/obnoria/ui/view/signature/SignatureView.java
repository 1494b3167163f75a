/*
 * Signature pad that records finger strokes into one Path and paints it over a white fill on each
 * draw. onTouchEvent adds to the path, clear resets the path and the flag, and getSignBitMap
 * renders the same onDraw output into a new bitmap.
 */
package com.obnoria.ui.view.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad for a handwritten signature: the finger draws black strokes on white. getTouched tells
 * whether anything was drawn since the last clear, and getSignBitMap returns the signature as a
 * bitmap of the view's size.
 */
public class SignatureView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mTouched;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 4 dp wide in pixels: 12 px at density 3.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch-down starts a new subpath, so separate strokes are not joined.
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                // Set only on a move, so a single tap leaves getTouched false.
                mTouched = true;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for the down is what makes the view receive the moves that follow.
        return true;
    }

    public boolean getTouched() {
        return mTouched;
    }

    public void clear() {
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    public Bitmap getSignBitMap() {
        // A width and height of at least 1 keep createBitmap from failing before layout. draw runs
        // onDraw, so the bitmap gets the white background.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
