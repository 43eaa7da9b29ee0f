package app.obrotix;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the uni-app runtime's part and no more. It hosts MapModule in a page, calls the
 * @UniJSMethod named by -Dcall with the JSON arguments of -Dargs, and launches each screen that is
 * started, as Android would. A -Dcall that names an activity class starts it, as WeChat does.
 * Events, callback data, screens, the latest toast and log lines are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        String call = System.getProperty("call", "reback");
        JSONArray args = JSON.parseArray(System.getProperty("args", "[]"));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MapModule module = new MapModule();
        module.mUniSDKInstance = new UniSDKInstance(page);
        if (call.contains(".")) {
            page.startActivity(new Intent().setClassName(page, call));
        } else {
            Method method = jsMethod(call);
            method.invoke(module, arguments(method, args));
        }
        shadowOf(getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(page).getNextStartedActivity()) != null) {
            System.out.println("started: " + intent.getComponent().getClassName() + " " + intent.getExtras());
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            shadowOf(getMainLooper()).idle();
            if (controller.get().isFinishing()) {
                System.out.println("finished: " + screen.getName() + ", result " + shadowOf(controller.get()).getResultCode());
            }
        }
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static Method jsMethod(String name) {
        for (Method method : MapModule.class.getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(UniJSMethod.class)) {
                return method;
            }
        }
        throw new IllegalArgumentException("no @UniJSMethod " + name);
    }

    /** Each JSON argument as its parameter's type, and a callback that prints what it is given. */
    private static Object[] arguments(Method method, JSONArray args) {
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0, arg = 0; i < types.length; i++) {
            values[i] = types[i] == UniJSCallback.class
                    ? (UniJSCallback) data -> System.out.println("callback: " + JSON.toJSONString(data))
                    : args.getObject(arg++, types[i]);
        }
        return values;
    }
}
