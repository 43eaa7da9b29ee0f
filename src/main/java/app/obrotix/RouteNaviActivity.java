package app.obrotix;

import android.os.Bundle;

import com.amap.api.navi.enums.NaviType;

/**
 * Navigation on the route that MapModule selected: by GPS when the "gps" extra is true, else
 * emulated.
 */
public class RouteNaviActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNaviView(savedInstanceState);
        mAMapNavi.startNavi(getIntent().getBooleanExtra("gps", false) ? NaviType.GPS : NaviType.EMULATOR);
    }
}
