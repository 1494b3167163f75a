/*
 * Plays an add-to-cart effect. A small numbered badge is added to a RelativeLayout, flown along a
 * quadratic curve from above the tapped view toward the cart icon, and removed when the animation
 * ends. The path length from PathMeasure drives a ValueAnimator, and each frame maps the animated
 * distance back to a point on the curve.
 */
package com.selrivik.uvdialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnoria.R;

public class AnimUtils {
    /**
     * 点击增加商品动画
     */
    public static void AddToShopAnim(View view, View mCartImageView, Context mContext, RelativeLayout frameLayout) {
        int[] start_location = new int[2];
        int[] end_location = new int[2];
        view.getLocationInWindow(start_location);
        mCartImageView.getLocationInWindow(end_location);
        Path path = new Path();
        // Offsets are raw pixels: the start is 300px above the tapped view, the curve bends
        // through (cart x, start y), and it ends 100px right of and 300px above the cart.
        path.moveTo(start_location[0], start_location[1] - 300);
        path.quadTo(end_location[0], start_location[1], end_location[0] + 100, end_location[1] - 300);

        final TextView tv_num = new TextView(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dip2px(mContext, 30), dip2px(mContext, 30));
        tv_num.setBackgroundResource(R.mipmap.location);
        tv_num.setText("1");
        tv_num.setTextColor(Color.WHITE);
        tv_num.setGravity(Gravity.CENTER);
        frameLayout.addView(tv_num, params);
        final RelativeLayout parent = frameLayout;
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        final float[] pos = new float[2];
        ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pathMeasure.getPosTan((Float) animation.getAnimatedValue(), pos, null);
                // Window coordinates are used as translations from the badge's top-left slot in
                // frameLayout, so they line up only when frameLayout starts at the window origin.
                tv_num.setTranslationX(pos[0]);
                tv_num.setTranslationY(pos[1]);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(tv_num);
            }
        });
        animator.start();
    }

    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; at density
        // 3.0, 30dp gives 90.5, which returns 90.
        return (int) (dpValue * scale + 0.5f);
    }
}
