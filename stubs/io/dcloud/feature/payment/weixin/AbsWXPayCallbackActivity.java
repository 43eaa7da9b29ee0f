package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the uni-app runtime's WeChat payment hand-over, a billing service: it always answers
 * unpaid, RESULT_CANCELED.
 */
public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("WXPayCallback", "WeChat payment unpaid: no billing service here");
        setResult(RESULT_CANCELED);
        finish();
    }
}
