/*
 * Keeps one AdMob interstitial in a static field and alternates interstitial calls between AdMob
 * and StartApp. The turn is an int flag in shared preferences, so it survives restarts. initAds
 * builds the interstitial, starts a load and attaches adlisten, which reloads after every close.
 * interAds reads the flag, writes its opposite, then shows AdMob if an ad is loaded and falls back
 * to StartApp otherwise. StartApp is initialized again on every use.
 */
package tricks.dash.geometry.anew.newgeometrydashtricks.other;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Static holder for ad unit ids and the one shared interstitial.
 */
public class Ads  {


    public static final String ADMOB_INTERSTITIAL       ="ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_NATIVE             ="ca-app-pub-0000000000000000/1111111111";
    public static final String STARTAPP_ID              ="000000000";
    public static final int    DEBUG_MODE               =1;

    public static InterstitialAd interstitial;

    /**
     * Requests a fresh ad once the interstitial closes, so the next interAds call has one to show.
     */
    public static AdListener adlisten = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            interstitial.loadAd(Ads.requestAds());
        }
    };

    public static AdRequest requestAds(){
        return new AdRequest.Builder().build();
    }

    /**
     * Must run before interAds or adlisten, which use interstitial without a null check.
     */
    public static void initAds(Context act){
        interstitial = new InterstitialAd(act);
        interstitial.setAdUnitId(ADMOB_INTERSTITIAL);
        // A newly built InterstitialAd has nothing loaded, so this check always passes here and
        // every initAds call starts a load.
        if (!interstitial.isLoaded()) {
            interstitial.loadAd(requestAds());
        }
        // adlisten reloads through the static field rather than the instance that closed. After a
        // later initAds replaces interstitial, a close on the old ad therefore loads into the new
        // one.
        interstitial.setAdListener(adlisten);
    }

    /**
     * Each call flips the stored flag. A flag of 1 tries AdMob and falls back to StartApp if
     * nothing is loaded. A flag of 0 goes straight to StartApp.
     */
    public static void interAds(Context act){
        int isAd = getIsAd(act);

        if(isAd==1) {
            // The flag is flipped before anything is shown, so the next call takes the other
            // branch even if neither network displays an ad. Trace: an unset flag reads 1 and
            // writes 0 (AdMob); the next call reads 0 and writes 1 (StartApp).
            setIsAd(act,0);
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                // Starting a load here lets a later flag-1 call find an AdMob ad ready.
                interstitial.loadAd(requestAds());
                // part of startapp
                StartAppSDK.init(act, STARTAPP_ID, true);
                StartAppAd.showAd(act);
            }

        } else {
            setIsAd(act, 1);
            // part of startapp
            StartAppSDK.init(act, STARTAPP_ID, true);
            StartAppAd.showAd(act);
        }
    }

    // Save which ad network is tried next (1 = AdMob first, 0 = StartApp)
    public static void setIsAd(Context ctx, int val){
        // A failed write is ignored, so the flag keeps its old value and the same branch repeats.
        try {
            SharedPreferences pref = ctx.getSharedPreferences("_is_ads", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("_oke_ads", val);
            editor.commit();
        }catch (Exception e){
        }
    }

    // Load the saved ad flag, defaulting to 1
    public static int getIsAd(Context ctx){
        SharedPreferences pref = ctx.getSharedPreferences("_is_ads", Context.MODE_PRIVATE);
        return pref.getInt("_oke_ads", 1);
    }
}
