/*
 * Exercises the Ranghavaibhavam venue screen, which shows an action bar and three buttons. Two
 * buttons open DisplayActivity with a page under the "url" extra, and the third returns home and
 * finishes the screen. A second test covers the Settings menu item and the back key.
 */
package guru.packagecom.musicseason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RanghavaibhavamActivityTest {
    private static final String SITE = "http://www.concert-schedule.example/demo/";

    /**
     * JUnit makes a new test instance for each test method, so this initializer gives every test
     * its own freshly resumed activity.
     */
    private final RanghavaibhavamActivity activity =
            Robolectric.buildActivity(RanghavaibhavamActivity.class).setup().get();

    private Intent tap(int buttonId) {
        // performClick runs the button's click listener at once, so the started intent is already
        // recorded when it returns.
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenAllDaysTodayAndHome() {
        assertTrue(activity.getSupportActionBar().isShowing());
        Intent allDays = tap(R.id.buttonA);
        assertEquals(DisplayActivity.class.getName(), allDays.getComponent().getClassName());
        // This screen puts the URL under the plain "url" key, which DisplayActivity reads, not
        // under MainActivity.EXTRA_MESSAGE.
        assertEquals(SITE + "program1.php#", allDays.getStringExtra("url"));
        // Any day from 05/01/2017 on opens the listing.
        Intent today = tap(R.id.buttonB);
        assertEquals(DisplayActivity.class.getName(), today.getComponent().getClassName());
        assertEquals(SITE + "tabular.php#", today.getStringExtra("url"));
        assertEquals(MainActivity.class.getName(), tap(R.id.buttonC).getComponent().getClassName());
        // Besides starting MainActivity, the home button finishes this screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuAndBackKey() {
        // AppCompat puts the options menu on the action bar's toolbar.
        Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        MenuItem settings = bar.getMenu().findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        // Both handlers return true to mark the event as handled, and the back key also finishes
        // the activity.
        assertTrue(activity.onOptionsItemSelected(settings));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }
}
