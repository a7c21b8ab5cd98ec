package gmbh.aera.aeraonline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensWebAppInBridge() {
        // Gives the WebView shadow a current package, so code that asks for one while the activity
        // builds its WebView gets a non-null value.
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
        var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("gmbh.aera.aeraonline");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the bridge has loaded its start page before
        // the check below.
        var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The shadow records the last URL handed to the WebView, so this checks which start page
        // the bridge loaded.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
