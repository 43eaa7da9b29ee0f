package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the uni-app runtime's WeChat sign-in hand-over, a sign-in service: it always refuses,
 * answering RESULT_CANCELED.
 */
public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("WXCallback", "WeChat sign-in refused: no sign-in service here");
        setResult(RESULT_CANCELED);
        finish();
    }
}
