// Stand-in for StartApp's StartAppSDK: it keeps the app id it is given.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static String appId;

    /**
     * Initializes nothing here, unlike StartApp.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
