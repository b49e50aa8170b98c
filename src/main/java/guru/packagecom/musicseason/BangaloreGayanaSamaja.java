/*
 * Opens concert pages in DisplayActivity or returns to MainActivity. onCreate wires buttonB to
 * today, which opens the day's table once the device date has reached the opening day and shows a
 * toast before that, and wires buttonC to goback. Each page opener puts its URL under the extra
 * key "url", which DisplayActivity reads. A back key press ends the activity.
 */
package guru.packagecom.musicseason;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BangaloreGayanaSamaja extends ActionBarActivity {
    public final static String EXTRA_MESSAGE = "guru.packagecom.musicseason.message";
    public final static String EXTRA_MESSAGE2 = "guru.packagecom.musicseason.message";
 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vani_kala_kendra);
        Button button = (Button) findViewById(R.id.buttonA);

        Button button1 = (Button) findViewById(R.id.buttonB);

        Button button2 = (Button) findViewById(R.id.buttonC);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                today(v);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goback(v);
            }
        });
    }


    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ramasevamandali, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; any other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens the full program page; the URL travels under the "url" extra like the one in today.
     */
    public void alldays(View v){
        String furl="http://www.concert-schedule.example/demo/program1.php#";
        Intent intent = new Intent(getApplicationContext(), DisplayActivity.class);
        intent.putExtra("url", furl);
        startActivity(intent);
    }
    /**
     * Compares today's date with the opening day as text in year/month/day form and picks one of
     * two outcomes.
     */
    public void today(View v){
        String startDate = "05/01/2017";
        String formattedDate;
        Calendar c = Calendar.getInstance();
        // The pattern puts the year first, so that comparing the text follows the calendar:
        // startDate, 5 January 2017, formats as startDay.
        String startDay = "2017/01/05";
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        formattedDate = df.format(c.getTime());
        // Any earlier day compares negative as text, so only the toast shows and no page opens.
        if(formattedDate.compareTo(startDay) < 0) {
            Toast.makeText(getApplicationContext(),"Programs start only on"+startDate,Toast.LENGTH_LONG).show();
        }
        else if(formattedDate.compareTo(startDay) >= 0){
            Intent intent = new Intent(getApplicationContext(), DisplayActivity.class);
            String furl="http://www.concert-schedule.example/demo/tabular.php#";
            intent.putExtra("url", furl);
            startActivity(intent);
        }
    }
    public void goback(View v)
    {
        // MainActivity is started first; onBackPressed then finishes this activity so it does not
        // stay under the new screen.
        Intent i = new Intent(getBaseContext(), MainActivity.class);
        startActivity(i);
        super.onBackPressed();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // mWebView is not assigned anywhere in this method, so the back key always takes the
        // finish() branch.
        WebView mWebView = null;

        // Only key-down events are handled; a back press returns true, which consumes it, and
        // every other key falls through to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (mWebView != null && mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }

                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
