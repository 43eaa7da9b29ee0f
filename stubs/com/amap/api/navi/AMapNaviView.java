package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the AMap navigation SDK's map view, a renderer: a plain, empty FrameLayout that
 * takes the activity's lifecycle and a listener.
 */
public class AMapNaviView extends FrameLayout {
    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {}
}
