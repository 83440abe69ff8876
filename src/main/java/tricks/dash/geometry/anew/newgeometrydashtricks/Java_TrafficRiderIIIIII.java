/*
 * A WebView subclass that adds no behaviour. Its three constructors pass straight through for
 * creation from code or layout XML.
 */
package tricks.dash.geometry.anew.newgeometrydashtricks;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class Java_TrafficRiderIIIIII extends WebView {

    public Java_TrafficRiderIIIIII(Context context) {
        super(context);
    }

    public Java_TrafficRiderIIIIII(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public Java_TrafficRiderIIIIII(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
