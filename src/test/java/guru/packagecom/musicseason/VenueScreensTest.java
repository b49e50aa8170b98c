/*
 * Checks three venue screens that share one layout of two frames, and checks the plain schedule
 * pages. checkVenue takes one venue through its buttons in a fixed order. buttonB hides the first
 * frame and loads that venue's listing for today into a WebView, which shows a progress dialog
 * while it loads. buttonC swaps the frames back, and buttonA opens NewDisplayActivity with the
 * venue's all-days page. A last test covers how the date conversion helper treats null and
 * milliseconds.
 */
package guru.packagecom.musicseason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class VenueScreensTest {
    private static final String SITE = "http://www.concert-schedule.example/demo/";

    /** Runs buttonB, buttonC and buttonA of one venue screen and checks what each does. */
    private void checkVenue(Class<? extends Activity> screen, String tableName, String allDays) {
        // Each call builds a new activity, so the three venues checked in one test share no view
        // state.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View fra1 = activity.findViewById(R.id.fra1);
        View fra2 = activity.findViewById(R.id.fra2);
        WebView webView = (WebView) activity.findViewById(R.id.webView2);
        // At first only the first frame shows, and the second stays hidden until buttonB is
        // pressed.
        assertEquals(View.GONE, fra2.getVisibility());

        activity.findViewById(R.id.buttonB).performClick();
        assertEquals(View.GONE, fra1.getVisibility());
        assertEquals(View.VISIBLE, fra2.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonC).getVisibility());
        ShadowWebView web = shadowOf(webView);
        // The venue's table name goes into the tableName query parameter. For ramasevamandali the
        // URL ends in today.php?tableName=ramasevamandali.
        assertEquals(SITE + "today.php?tableName=" + tableName, web.getLastLoadedUrl());
        // The WebView client loads a followed link itself and returns true, so the new page opens
        // inside the same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, SITE + "next.php"));
        assertEquals(SITE + "next.php", web.getLastLoadedUrl());

        // At progress 40 a ProgressDialog shows with its progress set to 40, and at 100 the dialog
        // is closed.
        web.getWebChromeClient().onProgressChanged(webView, 40);
        // getLatestDialog returns the dialog shown most recently, which is the one the chrome
        // client has just opened.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please Wait!!", shadowOf(dialog).getTitle().toString());
        assertEquals(40, dialog.getProgress());
        web.getWebChromeClient().onProgressChanged(webView, 100);
        assertFalse(dialog.isShowing());

        // buttonC undoes what buttonB changed, so these checks hold only when B is pressed before
        // C.
        activity.findViewById(R.id.buttonC).performClick();
        assertEquals(View.VISIBLE, fra1.getVisibility());
        assertEquals(View.GONE, fra2.getVisibility());

        activity.findViewById(R.id.buttonA).performClick();
        // buttonA is the only button in this sequence that starts an activity, so the next started
        // intent is its own.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewDisplayActivity.class.getName(), intent.getComponent().getClassName());
        // allDays is the page name after the site root, such as program2.php#.
        assertEquals(SITE + allDays, intent.getStringExtra(MainActivity.EXTRA_MESSAGE));
    }

    @Test
    public void venueScreensShowTodayGoBackAndOpenAllDays() {
        checkVenue(ramasevamandaliActivity.class, "ramasevamandali", "program2.php#");
        checkVenue(SeshadripuramActivity.class, "seshadripuram", "program3.php#");
        checkVenue(VaniKalaKendraActivity.class, "vanikalakendra", "program4.php#");
    }

    @Test
    public void schedulePagesLoadTheUrlTheyAreGiven() {
        // The schedule page reads its URL from the EXTRA_MESSAGE extra and loads it when it is
        // created.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_MESSAGE, SITE + "menu4.html#");
        NewDisplayActivity page = Robolectric.buildActivity(NewDisplayActivity.class, intent).setup().get();
        WebView webView = (WebView) page.findViewById(R.id.webView);
        assertEquals(SITE + "menu4.html#", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, SITE + "next.php"));
        assertEquals(SITE + "next.php", shadowOf(webView).getLastLoadedUrl());

        // DisplayActivity overrides urlKey to read the "url" key instead, so the same page code
        // serves both keys.
        intent = new Intent().putExtra("url", SITE + "program1.php#");
        page = Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
        assertEquals(SITE + "program1.php#", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void convertFromJAVADateToSQLDateKeepsTheMilliseconds() {
        // The time ends in 123 milliseconds, so matching getTime values show the conversion keeps
        // the part below a whole second.
        Date date = new Date(1483574400123L);
        // Each venue class has its own static copy of the helper, and each returns null for null
        // input.
        assertNull(ramasevamandaliActivity.convertFromJAVADateToSQLDate(null));
        assertNull(SeshadripuramActivity.convertFromJAVADateToSQLDate(null));
        assertNull(VaniKalaKendraActivity.convertFromJAVADateToSQLDate(null));
        assertEquals(date.getTime(), ramasevamandaliActivity.convertFromJAVADateToSQLDate(date).getTime());
        assertEquals(date.getTime(), SeshadripuramActivity.convertFromJAVADateToSQLDate(date).getTime());
        assertEquals(date.getTime(), VaniKalaKendraActivity.convertFromJAVADateToSQLDate(date).getTime());
    }
}
