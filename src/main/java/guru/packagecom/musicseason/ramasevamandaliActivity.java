/*
 * Venue screen with a menu panel (fra1) and a web panel (fra2) in one layout. A click on buttonB
 * shows fra2 in place of fra1 and loads the day page for tableName "ramasevamandali" into
 * webView2. Links then open in that same view, and a ProgressDialog shows the load. onCreate also
 * works out the screen size in density-independent units. clear returns to the menu, alldays sends
 * the full program page to NewDisplayActivity, and onDestroy detaches the progress callback and
 * dismisses the last dialog.
 */
package guru.packagecom.musicseason;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;



public class ramasevamandaliActivity extends Activity {

    /**
     * Key for the URL extra that alldays puts in its intent; NewDisplayActivity must read with
     * this same key.
     */
    static final String EXTRA_MESSAGE = "";

    /**
     * The dialog that the last load showed. onDestroy dismisses it, so its window does not leak.
     */
    private ProgressDialog progressDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramasevamandali);


        final WebView webview = (WebView) findViewById(R.id.webView2);
        Button button = (Button) findViewById(R.id.buttonA);
        final Button button1 = (Button) findViewById(R.id.buttonB);
        final RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.fra1);
        final RelativeLayout layout2 = (RelativeLayout) findViewById(R.id.fra2);

        DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics from the default display, giving the pixel counts and dpi used just below.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Pixels times DENSITY_DEFAULT (160) over dpi gives density-independent size. E.g. 1080 px
        // at 480 dpi gives 1080 * 160 / 480 = 360.
        float x = metrics.widthPixels * DisplayMetrics.DENSITY_DEFAULT / metrics.xdpi;
        // Height uses the same conversion with ydpi, e.g. 1920 px at 480 dpi gives 1920 * 160 /
        // 480 = 640.
        float y = metrics.heightPixels * DisplayMetrics.DENSITY_DEFAULT / metrics.ydpi;

        final TextView textView=(TextView) findViewById(R.id.tv_screen);
        // JavaScript is enabled for the loaded pages, and the transparent background lets the
        // layout show behind the web view.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setBackgroundColor(Color.TRANSPARENT);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RelativeLayout fra1 = (RelativeLayout)findViewById(R.id.fra1);
                // This swaps the menu panel for the web panel.
                fra1.setVisibility(View.GONE);
                RelativeLayout fra2= (RelativeLayout)findViewById(R.id.fra2);
                fra2.setVisibility(View.VISIBLE);
                final WebView webview = (WebView) findViewById(R.id.webView2);
                final String tableName="ramasevamandali";
                // tableName is the only part of the URL that differs from the other venue screens.
                String furl = "http://www.concert-schedule.example/demo/today.php?tableName="+tableName;
                webview.loadUrl(furl);
                // The link is loaded into the same view and true is returned, so each followed
                // link stays in webView2.
                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String furl) {
                        view.loadUrl(furl);
                        return true;
                    }
                });

                // A new dialog goes into the field on every click; the callback reads the field
                // each time it runs, so it controls the most recent one.
                progressDialog = new ProgressDialog(ramasevamandaliActivity.this);
                progressDialog.setTitle("Please Wait!!");
                progressDialog.setMessage("Loading...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Progress arrives here repeatedly during a load, from 0 up to 100.
                webview.setWebChromeClient(new WebChromeClient() {
                    public void onProgressChanged(WebView view, final int progress) {

                        Window window = progressDialog.getWindow();
                        WindowManager.LayoutParams wmlp = progressDialog.getWindow().getAttributes();
                        wmlp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        wmlp.x = 100;   //x position
                        wmlp.y =100 ;   //y position
                        // Replaces the earlier gravity, so the dialog is placed at the bottom and
                        // shifted by the x and y values.
                        wmlp.gravity = Gravity.BOTTOM;
                        // Clears the dim flag so the page behind the dialog is not darkened.
                        wmlp. flags = wmlp. flags & (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        window.setAttributes(wmlp);

                        // While under 100 the bar is set to 0 first, so adding progress leaves it
                        // at the reported value, e.g. 25 gives 0 + 25 = 25.
                        if (progress < 100) {
                            progressDialog.show();
                            progressDialog.setProgress(0);
                        }
                        ramasevamandaliActivity.this.setProgress(progress * 1000);
                        progressDialog.incrementProgressBy(progress);

                        // At 100 the bar is not reset, and the dialog is dismissed if it is
                        // showing.
                        if (progress == 100 && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });


            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Without the chrome client, no later progress report can show the dialog again.
        ((WebView) findViewById(R.id.webView2)).setWebChromeClient(null);
        // Null if buttonB was never clicked; only that click assigns a dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Undoes the panel swap of buttonB: fra2 is hidden and fra1 shown, while webView2 keeps its
     * current page.
     */
    public void clear(View v){
        final Button button2 = (Button) findViewById(R.id.buttonC);

        RelativeLayout fra2= (RelativeLayout)findViewById(R.id.fra2);
        fra2.setVisibility(View.GONE);
        RelativeLayout fra1= (RelativeLayout)findViewById(R.id.fra1);
        fra1.setVisibility(View.VISIBLE);

    }
    /**
     * Sends this venue's full program page to NewDisplayActivity under EXTRA_MESSAGE.
     */
    public void alldays(View v){
        String furl="http://www.concert-schedule.example/demo/program2.php#";
        Intent intent = new Intent(getApplicationContext(), NewDisplayActivity.class);
        intent.putExtra(EXTRA_MESSAGE, furl);
        startActivity(intent);
    }
    /**
     * Null in gives null out; any other date is rewrapped with its millisecond value unchanged.
     */
    public static java.sql.Date convertFromJAVADateToSQLDate(
            java.util.Date javaDate) {
        java.sql.Date sqlDate = null;
        if (javaDate != null) {
            sqlDate = new java.sql.Date(javaDate.getTime());
        }
        return sqlDate;
    }
}
