/*
 * Draws the view's drawable with rounded corners by rendering it into an offscreen ARGB bitmap and
 * then compositing a rounded-rectangle mask over it with DST_IN. The constructors read the corner
 * radius. onDraw builds or reuses both the masked bitmap and the mask, and invalidate() drops them
 * so the next draw rebuilds them. The masked bitmap is held only weakly, so the garbage collector
 * may clear it between frames; onDraw then draws it again.
 */
package com.obnoria;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    protected Context mContext;
    // Used to draw mask
    private static final Xfermode sXfermode = new PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN);
    private static final String TAG = "RoundImageView";
    // Cached masked bitmap, reused between draws
    private WeakReference<Bitmap> mWeakBitmap;

    private Paint mPaint;
    /**
     * The corner radius in pixels, used as both the x and the y radius of the mask.
     */
    private float mDimension;

    // Mask bitmap
    private Bitmap mMaskBitmap;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sharedConstructor(context, attrs, defStyle);
    }

    /**
     * Reads the corner radius attribute and sets up the paint.
     */
    private void sharedConstructor(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Read as the corner radius, with 8 px when the attribute is absent.
        mDimension = ta.getDimensionPixelSize(R.styleable.RoundImageView_borderRadius, 8);
        ta.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /*
    Drop the cached bitmaps so they are rebuilt on the next draw.
     */
    @Override
    public void invalidate() {
        mWeakBitmap = null;
        // The mask is recycled but the field still points to it; onDraw's isRecycled check is what
        // causes a new mask to be built.
        if (mMaskBitmap != null) {
            mMaskBitmap.recycle();
        }
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layout editors get plain ImageView drawing with no bitmap allocation.
        if (isInEditMode()) {
            super.onDraw(canvas);
        } else {
            // Drawing goes into a layer the size of the view. The finally block restores it even
            // after the early return below.
            int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(),null, Canvas.ALL_SAVE_FLAG);
            try {
                Bitmap bitmap = mWeakBitmap != null ? mWeakBitmap.get() : null;
                // The bitmap is rebuilt when the reference was cleared, the bitmap was recycled or
                // the view changed size; for example, growing from 200x100 to 300x100 forces a new
                // 300x100 bitmap.
                if (bitmap == null || bitmap.isRecycled()
                        || bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                    Drawable drawable = getDrawable();
                    if (drawable != null) {
                        bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas bitmapCanvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, getWidth(), getHeight());
                        drawable.draw(bitmapCanvas);
                        // The mask is reused while it is not recycled and still matches the view
                        // size.
                        if (mMaskBitmap == null || mMaskBitmap.isRecycled()
                                || mMaskBitmap.getWidth() != getWidth()
                                || mMaskBitmap.getHeight() != getHeight()) {
                            mMaskBitmap = getBitmap(getWidth(), getHeight());
                        }

                        // reset clears the null xfermode left by the previous frame's final draw
                        // before the mask mode is applied.
                        mPaint.reset();
                        mPaint.setFilterBitmap(false);
                        mPaint.setXfermode(sXfermode);
                        bitmapCanvas.drawBitmap(mMaskBitmap, 0, 0, mPaint);
                        // Save the bitmap cache
                        mWeakBitmap = new WeakReference<Bitmap>(bitmap);
                    }
                }

                // With no drawable and no cached bitmap, bitmap stays null and the view draws
                // nothing this frame.
                if (bitmap != null) {
                    mPaint.setXfermode(null);
                    canvas.drawBitmap(bitmap, 0, 0, mPaint);
                    return;
                }
            } catch (Exception e) {
                // Any exception while building or drawing is swallowed: a GC is requested and the
                // frame is left empty.
                System.gc();
            } finally {
                canvas.restoreToCount(sc);
            }
        }
    }

    /**
     * Creates the rounded-rectangle mask for the given size.
     */
    public Bitmap getBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        RectF rect = new RectF(0, 0, width, height);
        // Black only supplies full alpha inside the rounded rectangle, and the area outside stays
        // transparent. For a 200x100 view with radius 8, DST_IN clears a quarter-circle region of
        // 8 pixels at each corner.
        canvas.drawRoundRect(rect, mDimension, mDimension, paint);
        return bitmap;
    }
}
