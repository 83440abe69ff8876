/*
 * Shows a plain list of entry titles read from resources. Tapping a row first runs the shared
 * interstitial rotation in Ads, then starts Java_TrafficRiderII with that row's id and url as
 * extras. Ads.initAds runs in onCreate, before any tap can happen, so Ads.interstitial already
 * exists when interAds uses it.
 */
package tricks.dash.geometry.anew.newgeometrydashtricks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import tricks.dash.geometry.anew.newgeometrydashtricks.other.Ads;

/**
 * Launcher: lists the entries; a tap shows an interstitial ad and opens the entry.
 */
public class Java_TrafficRiderI extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ads.initAds(this);

        // The ids, urls and entry_titles arrays are matched only by position, so they must keep
        // the same order. If ids or urls is shorter than the title list, a tap on a later row
        // throws an index error.
        final String[] ids  = getResources().getStringArray(R.array.entry_ids);
        final String[] urls = getResources().getStringArray(R.array.entry_urls);
        ListView list       = new ListView(this);
        list.setAdapter(ArrayAdapter.createFromResource(this, R.array.entry_titles, android.R.layout.simple_list_item_1));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Ads.interAds(Java_TrafficRiderI.this);
                Intent intent = new Intent(Java_TrafficRiderI.this, Java_TrafficRiderII.class);
                intent.putExtra("data_id", ids[position]);
                intent.putExtra("data_url", urls[position]);
                startActivity(intent);
            }
        });
        setContentView(list);
    }
}
