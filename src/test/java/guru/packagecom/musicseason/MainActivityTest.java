/*
 * Drives the home screen and the artists screen under Robolectric. For each grid it checks every
 * tile's label and image, and which screen and URL extra a tap on a tile starts. Three static
 * helpers launch the activity, compare tiles and simulate taps. Each test builds its own activity,
 * so no screen state carries over from one test to the next.
 */
package guru.packagecom.musicseason;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does, from the manifest's launch intent. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, not from building MainActivity directly, so
        // the next line also checks that the manifest makes MainActivity the launch entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup drives create, start and resume, so the grid and its adapter exist when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Checks each tile's label and image, in order. */
    static void assertTiles(GridView grid, String[] labels, int[] images) {
        assertEquals(labels.length, grid.getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            // A null convertView makes the adapter inflate a new tile on each call, apart from any
            // view shown on screen.
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(labels[i], ((TextView) tile.findViewById(R.id.grid_text)).getText().toString());
            ImageView image = (ImageView) tile.findViewById(R.id.grid_image);
            // Robolectric's drawable shadow records the resource id the drawable was created from,
            // so ids are compared instead of pixels.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    /** Taps tile position of the grid and returns the intent it started. */
    static Intent tap(Activity activity, GridView grid, int position) {
        // performItemClick calls the grid's item click listener with the tile view and the
        // position, and passes the position as the id too.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // getNextStartedActivity removes the intent it returns, so calling it once after each tap
        // returns that tap's intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTheHomeGridAndToastsTheScreen() {
        MainActivity activity = launch();
        assertTiles((GridView) activity.findViewById(R.id.grid),
                new String[] {"Artists", "Date", "Ramaseva Mandali", "Ramaseva Samithi(R)", "Vani Kala Kendra", "Ranghavaibhavam"},
                new int[] {R.drawable.mss, R.drawable.calendar, R.drawable.srsm_2017, R.drawable.seshadri, R.drawable.vani, R.drawable.rangavaibhavam});
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The launch toast must read the screen density and the height in pixels inside braces,
        // with a comma between them. A density of 1.5 and a height of 800 give {1.5,800}.
        assertEquals("{" + metrics.density + "," + metrics.heightPixels + "}", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachHomeTileOpensItsScreen() {
        MainActivity activity = launch();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // The screens are listed in the same order as the home labels, and the second tile opens
        // the plain schedule page.
        Class<?>[] screens = {ArtistsViewActivity.class, NewDisplayActivity.class, ramasevamandaliActivity.class,
                SeshadripuramActivity.class, VaniKalaKendraActivity.class, RanghavaibhavamActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tap(activity, grid, i).getComponent().getClassName());
        }
        // Tile 1 is tapped again to get a new intent, because the loop already used up the first
        // one.
        assertEquals("http://www.concert-schedule.example/demo/menu4.html#",
                tap(activity, grid, 1).getStringExtra(MainActivity.EXTRA_MESSAGE));
    }

    @Test
    public void artistTilesOpenTheirSchedules() {
        // The artists screen is built without an intent, and its own web and imageId fields serve
        // as the expected tile data.
        ArtistsViewActivity activity = Robolectric.buildActivity(ArtistsViewActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        assertTiles(grid, activity.web, activity.imageId);
        assertEquals(12, activity.web.length);
        String url = "http://www.concert-schedule.example/demo/dobyname.php?scode=";
        Intent first = tap(activity, grid, 0);
        assertEquals(NewDisplayActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(url + "81", first.getStringExtra(MainActivity.EXTRA_MESSAGE));
        // The codes do not follow the tile position: tile 0 gives 81, while tiles 9 and 11 give 82
        // and 84.
        assertEquals(url + "82", tap(activity, grid, 9).getStringExtra(MainActivity.EXTRA_MESSAGE));
        assertEquals(url + "84", tap(activity, grid, 11).getStringExtra(MainActivity.EXTRA_MESSAGE));
    }
}
