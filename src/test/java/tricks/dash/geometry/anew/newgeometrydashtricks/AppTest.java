/*
 * Robolectric tests that drive the real activities against the ad classes under stubs. launch
 * builds the launcher from the package's launch intent and takes the ListView that setContentView
 * put under android.R.id.content. tap clicks a row and returns the intent the launcher started,
 * and open builds the detail activity from that intent. Ads and StartAppAd keep static state, so
 * tests compare StartAppAd.shown with a value read at their own start instead of with zero.
 */
package tricks.dash.geometry.anew.newgeometrydashtricks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tricks.dash.geometry.anew.newgeometrydashtricks.other.Ads;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    Java_TrafficRiderI launcher;

    ListView launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launcher = Robolectric.buildActivity(Java_TrafficRiderI.class, start).setup().get();
        return (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
    }

    Intent tap(int position) {
        // With a null view, performItemClick calls the listener with this value as both position
        // and id, and only position is used.
        launch().performItemClick(null, position, position);
        // Robolectric records startActivity instead of launching, so this returns the intent built
        // in onItemClick, or null if none was started.
        return shadowOf(launcher).getNextStartedActivity();
    }

    Java_TrafficRiderII open(int position) {
        return Robolectric.buildActivity(Java_TrafficRiderII.class, tap(position)).setup().get();
    }

    @Test
    public void startListsEveryEntryAndLoadsAnInterstitial() {
        ListView list = launch();
        assertEquals(2, list.getCount());
        assertEquals("Level basics", list.getItemAtPosition(1));
        // setup ran onCreate, so initAds posted a load to the main looper. Robolectric has run
        // that load by the time setup returns, so the ad reads as loaded.
        assertTrue(Ads.interstitial.isLoaded());
    }

    @Test
    public void tapShowsAnAdAndOpensTheEntry() {
        Intent intent = tap(1);
        // A first tap reads the unset flag as 1 and stores 0, taking the AdMob branch.
        assertEquals(0, Ads.getIsAd(launcher));
        assertEquals(Java_TrafficRiderII.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void interAdsTakesTurns() {
        launch();
        int startApp = StartAppAd.shown;
        // Unset: 1, AdMob's loaded ad shows.
        Ads.interAds(launcher);
        // show clears loaded and calls onAdClosed at once. The reload that adlisten starts is
        // posted but has not run yet, so isLoaded is false.
        assertFalse(Ads.interstitial.isLoaded());
        assertEquals(startApp, StartAppAd.shown);
        assertEquals(0, launcher.getSharedPreferences("_is_ads", Context.MODE_PRIVATE).getInt("_oke_ads", 1));
        // 0, kept across launches: StartApp.
        launch();
        // launch runs initAds again with a new interstitial, but the stored 0 remains, so the
        // StartApp branch runs.
        Ads.interAds(launcher);
        assertEquals(startApp + 1, StartAppAd.shown);
        // 1, none loaded: a new load, and StartApp.
        Ads.interstitial = new InterstitialAd(launcher);
        Ads.interAds(launcher);
        assertTrue(Ads.interstitial.isLoading());
        assertEquals(startApp + 2, StartAppAd.shown);
    }

    @Test
    public void closingTheInterstitialRequestsTheNext() {
        launch();
        Ads.interstitial.show();
        // show calls onAdClosed straight away, so adlisten has already called loadAd. The ad stays
        // loading until the looper runs.
        assertTrue(Ads.interstitial.isLoading());
    }

    @Test
    public void detailShowsThePageBetweenTwoAds() throws Exception {
        Java_TrafficRiderII detail = open(0);
        Java_TrafficRiderIIIIII page = detail.findViewById(R.id.webview);
        assertEquals("file:///android_asset/jumping/data.html", shadowOf(page).getLastLoadedUrl());
        // Opening the asset proves the file the WebView was pointed at exists, because open throws
        // an IOException otherwise.
        detail.getAssets().open("jumping/data.html").close();
        for (int frame : new int[] {R.id.ad_card_view1, R.id.ad_card_view2}) {
            ViewGroup ads = detail.findViewById(frame);
            assertEquals(1, ads.getChildCount());
            NativeExpressAdView ad = (NativeExpressAdView) ads.getChildAt(0);
            assertEquals(Ads.ADMOB_NATIVE, ad.getAdUnitId());
            assertNotNull(ad.getRequest());
        }
    }

    @Test
    public void copyBeforeRatingAsksForARating() {
        Java_TrafficRiderII detail = open(0);
        detail.findViewById(R.id.btn_copy_url).performClick();
        assertEquals("Please give rating (5 stars) to enable download button.", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    @Test
    public void ratingOpensTheStoreThenCopyWorks() {
        Java_TrafficRiderII detail = open(0);
        detail.findViewById(R.id.btn_rating).performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + detail.getPackageName(), store.getDataString());
        detail.findViewById(R.id.btn_copy_url).performClick();
        ClipboardManager clipboard = detail.getSystemService(ClipboardManager.class);
        assertEquals("https://example.com/jumping.zip", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("URL copied now paste in your browser to download the mod.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entryWithoutUrlHasNoCopyButton() {
        Java_TrafficRiderII detail = open(1);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_copy_url).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.txt_msg).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_rating).getVisibility());
    }
}
