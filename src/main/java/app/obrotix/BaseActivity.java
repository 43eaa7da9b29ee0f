package app.obrotix;

import android.app.Activity;
import android.os.Bundle;

import app.obrotix.utils.Cache;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;

/**
 * Base of the navigation screens. It listens to the navigation instance from onCreate to onDestroy
 * and forwards the activity's lifecycle to the navi view.
 */
public class BaseActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {
    protected AMapNaviView mAMapNaviView;
    protected AMapNavi mAMapNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.removeAMapNaviListener(this);
    }

    /**
     * Arrival is kept as "status" = "1", which reback reports to JS.
     */
    @Override
    public void onArriveDestination() {
        Cache.put("status", "1");
    }

    /**
     * Shows activity_basic_navi. The navi view needs the lifecycle forwarded to it, starting with onCreate.
     */
    protected void showNaviView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_basic_navi);
        mAMapNaviView = findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
    }
}
