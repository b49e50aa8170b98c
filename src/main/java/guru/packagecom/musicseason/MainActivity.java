/*
 * Home screen that shows a grid of six labelled pictures, each of which opens another screen of
 * the app. onCreate builds GridViewAdapter from the web and imageId arrays and shows the display
 * density and height in a toast. It then routes each tap by the label at the tapped position.
 * Venue labels start their own activities, "Artists" starts ArtistsViewActivity, and "Date" hands
 * a page URL to NewDisplayActivity.
 */
package guru.packagecom.musicseason;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

public class MainActivity extends Activity {
  GridView grid;
  private ArrayList<ImageItem> data;
  /**
   * Labels in grid order; onItemClick switches on these exact strings, so a label changed here
   * needs its case changed as well.
   */
  String[] web = {
        "Artists",
        "Date",
        "Ramaseva Mandali",
        "Ramaseva Samithi(R)",
        "Vani Kala Kendra",
        "Ranghavaibhavam"
      } ;
  /**
   * Picture for each label, matched to web by index.
   */
  int[] imageId = {
      R.drawable.mss,
      R.drawable.calendar,
      R.drawable.srsm_2017,
        R.drawable.seshadri,
        R.drawable.vani,
      R.drawable.rangavaibhavam
      };
/**
 * Key for the URL extra sent with "Date"; NewDisplayActivity must read with the same key.
 */
static final String EXTRA_MESSAGE = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
       grid = (GridView) findViewById(R.id.grid);

    GridViewAdapter adapter = new GridViewAdapter(MainActivity.this, web, imageId);
        // Shown once at start as a toast, e.g. density 3.0 and a height of 1920 pixels show
        // "{3.0,1920}".
        String dsize = getScreenResolution(MainActivity.this);
        Toast.makeText(getBaseContext(),dsize,Toast.LENGTH_LONG).show();
      grid.setAdapter(adapter);
      grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
        int position, long id) {
                // position indexes web, so the label alone decides the target; each of the six
                // labels has one case.
                String msg = web[position];
                switch (msg) {
                    case "Ramaseva Mandali":
                    {
                        Intent i = new Intent(getApplicationContext(), ramasevamandaliActivity.class);
                        startActivity(i);
                        break;
                    }
                    case "Ramaseva Samithi(R)":
                    {
                        Intent i = new Intent(getApplicationContext(), SeshadripuramActivity.class);
                        startActivity(i);
                        break;
                    }


                    case "Vani Kala Kendra":
                    {
                        Intent i = new Intent(getApplicationContext(), VaniKalaKendraActivity.class);
                        startActivity(i);
                        break;
                    }
                    case "Ranghavaibhavam": {
                        Intent i = new Intent(getApplicationContext(), RanghavaibhavamActivity.class);
                        startActivity(i);
                        break;
                    }
                    case "Date": {
                        String furl="http://www.concert-schedule.example/demo/menu4.html#";
                        Intent intent = new Intent(getApplicationContext(), NewDisplayActivity.class);
                        intent.putExtra(EXTRA_MESSAGE, furl);
                        startActivity(intent);
                        break;
                    }
                    case "Artists":
                    {
                        Intent intent = new Intent(getApplicationContext(), ArtistsViewActivity.class);
                        startActivity(intent);
                        break;
                    }

            }



    }
    });
  }
    /**
     * Reads the default display's metrics and returns the density and the height in pixels, in
     * braces and separated by a comma; width is left out.
     */
    private static String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float density = metrics.density;

        int heightPixels = metrics.heightPixels ;
        return "{" + density + "," + heightPixels + "}";
    }

}
