/*
 * Venue screen whose layout holds a menu panel (fra1) and a web panel (fra2). A buttonB click
 * swaps fra1 for fra2 and loads the day page for tableName "seshadripuram" into webView2. Each
 * link followed there stays in that view, and a ProgressDialog tracks the load. clear swaps the
 * panels back, alldays sends the full program page to NewDisplayActivity, and onDestroy detaches
 * the progress callback and dismisses the last dialog.
 */
package guru.packagecom.musicseason;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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



public class SeshadripuramActivity extends Activity {

    /**
     * Key under which alldays sends the URL; NewDisplayActivity must read the extra with this same
     * key.
     */
    static final String EXTRA_MESSAGE = "";

    /**
     * The dialog that the last load showed. onDestroy dismisses it, so its window does not leak.
     */
    private ProgressDialog progressDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seshadripuram);

        final WebView webview = (WebView) findViewById(R.id.webView2);
        Button button = (Button) findViewById(R.id.buttonA);

        final Button button1 = (Button) findViewById(R.id.buttonB);

        Button button2 = (Button) findViewById(R.id.buttonC);
        final RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.fra1);
        final RelativeLayout layout2 = (RelativeLayout) findViewById(R.id.fra2);


        // Pages may run JavaScript, and the transparent background lets the layout behind webView2
        // show through.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setBackgroundColor(Color.TRANSPARENT);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

               RelativeLayout fra1 = (RelativeLayout)findViewById(R.id.fra1);
                // This hides the menu panel and shows the web panel.
                fra1.setVisibility(View.GONE);
              RelativeLayout fra2= (RelativeLayout)findViewById(R.id.fra2);
                fra2.setVisibility(View.VISIBLE);

                final WebView webview = (WebView) findViewById(R.id.webView2);
                final String tableName="seshadripuram";
                // tableName is the only part of this URL that differs between the venue screens.
                String furl = "http://www.concert-schedule.example/demo/today.php?tableName="+tableName;
                webview.loadUrl(furl);
                // Loading the link here and returning true keeps each followed link loading in
                // webView2.
                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String furl) {
                        view.loadUrl(furl);
                        return true;
                    }
                });

                // Every click builds a new dialog into the field; the callback below reads the
                // field at call time, so it drives the latest dialog.
                progressDialog = new ProgressDialog(SeshadripuramActivity.this);
                progressDialog.setTitle("Please Wait!!");
                progressDialog.setMessage("Loading...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // WebView calls this repeatedly while a page loads, with progress from 0 to 100.
                webview.setWebChromeClient(new WebChromeClient() {
                    public void onProgressChanged(WebView view, final int progress) {

                        Window window = progressDialog.getWindow();
                        WindowManager.LayoutParams wmlp = progressDialog.getWindow().getAttributes();
                        wmlp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        wmlp.x = 100;   //x position
                        wmlp.y =100 ;   //y position
                        // This second gravity assignment replaces the first, so the dialog sits at
                        // the bottom, moved by the x and y offsets.
                        wmlp.gravity = Gravity.BOTTOM;
                        // Clears the dim flag so the page is not darkened behind the dialog.
                        wmlp. flags = wmlp. flags & (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        window.setAttributes(wmlp);

                        // Below 100 the bar is reset to 0, so the increment after it sets the bar
                        // to the reported value, e.g. 40 gives 0 + 40 = 40.
                        if (progress < 100) {
                            progressDialog.show();
                            progressDialog.setProgress(0);
                        }
                        SeshadripuramActivity.this.setProgress(progress * 1000);
                        progressDialog.incrementProgressBy(progress);

                        // At 100 there is no reset, and the dialog is closed if it is showing.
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
        // Still null if buttonB was never clicked, since only that click creates a dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Undoes the panel swap from buttonB by hiding fra2 and showing fra1; whatever page webView2
     * holds stays loaded.
     */
    public void clear(View v){

       final Button button2 = (Button) findViewById(R.id.buttonC);
        RelativeLayout fra2= (RelativeLayout)findViewById(R.id.fra2);
        fra2.setVisibility(View.GONE);
        RelativeLayout fra1= (RelativeLayout)findViewById(R.id.fra1);
        fra1.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the full program page for this venue to NewDisplayActivity under EXTRA_MESSAGE.
     */
    public void alldays(View v){

        String furl="http://www.concert-schedule.example/demo/program3.php#";
        Intent intent = new Intent(getApplicationContext(), NewDisplayActivity.class);
        intent.putExtra(EXTRA_MESSAGE, furl);
        startActivity(intent);
    }


    /**
     * A null input returns null; otherwise the result holds the same millisecond instant as
     * javaDate.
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
