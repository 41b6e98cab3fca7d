/* Stand-in for play-services-oss-licenses (not served to this build): a plain screen whose title is
 * the one set before it starts. */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public final class OssLicensesMenuActivity extends Activity {
    private static String activityTitle = "Open source licenses";

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(activityTitle);
        TextView text = new TextView(this);
        text.setText(activityTitle);
        setContentView(text);
    }
}
