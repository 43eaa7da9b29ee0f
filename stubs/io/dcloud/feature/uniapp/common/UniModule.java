package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

/** Stand-in for the uni-app runtime's base of native modules. */
public abstract class UniModule {
    /** The page that hosts the module; the runtime sets it. */
    public UniSDKInstance mUniSDKInstance;
}
