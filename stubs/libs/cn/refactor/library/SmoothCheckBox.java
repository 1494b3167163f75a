/* Stand-in for SmoothCheckBox (cn.refactor.library:SmoothCheckBox), which no registry serves: a round
 * check box that a tap toggles, drawn as a ring that fills with a tick over the anim duration; every
 * setChecked tells the OnCheckedChangeListener. */
package cn.refactor.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SmoothCheckBox extends View implements Checkable {
    private static final int CHECKED_COLOR = 0xFF25A5F7, UNCHECKED_COLOR = 0xFFDFDFDF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;
    private int mAnimDuration = 300;
    private float mProgress;
    private OnCheckedChangeListener mListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    /**
     * Here the attributes go only to View. The library reads its colors, stroke width and duration
     * from them, but this stub always draws with its fixed colors and a 300 ms duration.
     */
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(mAnimDuration);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = (float) animation.getAnimatedValue();
                        mProgress = mChecked ? fraction : 1f - fraction;
                        invalidate();
                    }
                });
                animator.start();
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public void setDefAnimDuration(int duration) {
        mAnimDuration = duration;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mProgress = checked ? 1f : 0f;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (25 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 6);
        paint.setColor(UNCHECKED_COLOR);
        canvas.drawCircle(cx, cy, radius, paint);
        if (mProgress > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(CHECKED_COLOR);
            canvas.drawCircle(cx, cy, radius * mProgress, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            Path tick = new Path();
            tick.moveTo(cx - radius * 0.5f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.4f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            canvas.drawPath(tick, paint);
        }
    }
}
