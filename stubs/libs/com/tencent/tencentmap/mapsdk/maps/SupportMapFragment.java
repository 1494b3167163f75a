/* Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), whose served build has a
 * SupportMapFragment on the old support library: the map is not rebuilt;
 * an androidx fragment showing a plain map area and holding the TencentMap. */
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final TencentMap map = new TencentMap();

    public TencentMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout area = new FrameLayout(inflater.getContext());
        area.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
        return area;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.destroy();
    }
}
