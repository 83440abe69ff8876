/*
 * Shows a detail screen for one entry chosen by the launching intent. It puts two native ads into
 * fixed frames and renders a bundled HTML page from the asset folder named by the "data_id" extra.
 * It offers a copy button for the "data_url" extra. The copy works only after the rating button
 * has opened the app's store page, because both click handlers share the rating field.
 */
package tricks.dash.geometry.anew.newgeometrydashtricks;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import tricks.dash.geometry.anew.newgeometrydashtricks.other.Ads;

public class Java_TrafficRiderII extends AppCompatActivity {

    /**
     * Starts at 0 and becomes 1 once the rating button is tapped. It is never reset within this
     * activity instance.
     */
    int rating = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Requires extras holding "data_id" and "data_url". A missing "data_url" makes the equals
        // check below throw.
        Bundle extras               = getIntent().getExtras();
        final String data_id        = extras.getString("data_id");
        AdRequest adRequest         = Ads.requestAds();
        // Both ad views share this full-width, 250dp-high size and the same request.
        AdSize adssize              = new AdSize(AdSize.FULL_WIDTH, 250);
        FrameLayout nativeAds1      = findViewById(R.id.ad_card_view1);
        FrameLayout nativeAds2      = findViewById(R.id.ad_card_view2);

        NativeExpressAdView nativeAdView1 = new NativeExpressAdView(getApplication());
        nativeAdView1.setAdSize(adssize);
        nativeAdView1.setAdUnitId(Ads.ADMOB_NATIVE);
        nativeAds1.addView(nativeAdView1);
        nativeAdView1.loadAd(adRequest);

        NativeExpressAdView nativeAdView2 = new NativeExpressAdView(getApplication());
        nativeAdView2.setAdSize(adssize);
        nativeAdView2.setAdUnitId(Ads.ADMOB_NATIVE);
        nativeAds2.addView(nativeAdView2);
        nativeAdView2.loadAd(adRequest);

        WebView webview = findViewById(R.id.webview);
        webview.setBackgroundColor(Color.TRANSPARENT);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setLoadsImagesAutomatically(true);
        // For a data_id of "x", the page loads from assets/x/data.html.
        webview.loadUrl("file:///android_asset/" + data_id +"/data.html");

        Button cp  = findViewById(R.id.btn_copy_url);
        Button rt  = findViewById(R.id.btn_rating);
        TextView tp = findViewById(R.id.txt_msg);

        // An empty URL hides the copy button and its message, leaving only the page and the rating
        // button.
        if(extras.getString("data_url").equals("")) {
            cp.setVisibility(View.GONE);
            tp.setVisibility(View.GONE);
        }

        cp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(rating == 1) {
                    copyTxt(extras.getString("data_url"));
                } else {
                    Toast.makeText(Java_TrafficRiderII.this, "Please give rating (5 stars) to enable download button.", Toast.LENGTH_LONG).show();
                }
            }
        });

        rt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market URI opens the store listing for this app's own package.
                intent.setData(Uri.parse("market://details?id="+ getApplicationContext().getPackageName()));
                startActivity(intent);
                // Set after startActivity returns, so closing the store without rating still
                // unlocks copying. If no app handles the URI, startActivity throws first and the
                // flag stays 0.
                rating=1;
            }
        });

    }

    public void copyTxt(String txt) {

        // Below API 11 the text-only clipboard is used. Otherwise a plain-text clip labelled
        // "Message" becomes the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager  clipboard = (ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txt);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Message", txt));
        }
        Toast.makeText(this, "URL copied now paste in your browser to download the mod.", Toast.LENGTH_LONG).show();
    }
}
