/* Stand-in for the Baidu map SDK (com.baidu.lbsyun:BaiduMapSDK_Map), which no registry serves:
 * a plain frame with an empty map area (child 0) and the logo (child 1), holding the BaiduMap. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View area = new View(context);
        area.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
        addView(area, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView logo = new ImageView(context);
        logo.setBackgroundColor(Color.rgb(0x2F, 0x6F, 0xD0));
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(logo, new LayoutParams(size * 2, size / 2, Gravity.BOTTOM | Gravity.START));
    }

    public BaiduMap getMap() {
        return map;
    }

    /** There is no scale bar on this plain map. */
    public void showScaleControl(boolean show) {
    }

    /** There are no zoom buttons on this plain map. */
    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
