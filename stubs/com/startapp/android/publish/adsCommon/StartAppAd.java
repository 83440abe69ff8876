// Stand-in for StartApp's StartAppAd: it counts the ads it shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static int shown;

    /**
     * Displays nothing here; StartApp's showAd shows an ad.
     */
    public static void showAd(Context context) {
        shown++;
    }
}
