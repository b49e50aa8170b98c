/*
 * Venue screen that switches between a menu panel (fra1) and a web panel (fra2). Clicking buttonB
 * hides fra1, shows fra2 and loads the day page for tableName "vanikalakendra" into webView2.
 * Followed links stay in that view while a ProgressDialog follows the load. clear restores the
 * menu, alldays passes the full program page to NewDisplayActivity, and onDestroy removes the
 * progress callback and dismisses the last dialog.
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



public class VaniKalaKendraActivity extends Activity {
    /**
     * Key for the URL extra that alldays sends; NewDisplayActivity has to read the extra with the
     * same key.
     */
    static final String EXTRA_MESSAGE = "";

    /**
     * The dialog that the last load showed. onDestroy dismisses it, so its window does not leak.
     */
    private ProgressDialog progressDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vani_kala_kendra);

        final WebView webview = (WebView) findViewById(R.id.webView2);
        Button button = (Button) findViewById(R.id.buttonA);
        final Button button1 = (Button) findViewById(R.id.buttonB);

        final Button button2 = (Button) findViewById(R.id.buttonC);
        final RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.fra1);
        final RelativeLayout layout2 = (RelativeLayout) findViewById(R.id.fra2);
        // Pages may run JavaScript, and the clear background shows the layout behind the web view.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setBackgroundColor(Color.TRANSPARENT);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RelativeLayout fra1 = (RelativeLayout)findViewById(R.id.fra1);
                // This hides the menu and shows the web panel.
                fra1.setVisibility(View.GONE);
                RelativeLayout fra2= (RelativeLayout)findViewById(R.id.fra2);
                fra2.setVisibility(View.VISIBLE);
                final WebView webview = (WebView) findViewById(R.id.webView2);
                final String tableName="vanikalakendra";
                // Only tableName changes this URL from the one the other venue screens load.
                String furl = "http://www.concert-schedule.example/demo/today.php?tableName="+tableName;
                webview.loadUrl(furl);
                // Returning true after loading the link here means each followed link opens in
                // webView2 itself.
                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String furl) {
                        view.loadUrl(furl);
                        return true;
                    }
                });

                // Each click creates a fresh dialog in the field, and the progress callback reads
                // the field when called, so it works on the newest dialog.
                progressDialog = new ProgressDialog(VaniKalaKendraActivity.this);
                progressDialog.setTitle("Please Wait!!");
                progressDialog.setMessage("Loading...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // WebView reports load progress here as values from 0 to 100.
                webview.setWebChromeClient(new WebChromeClient() {
                    public void onProgressChanged(WebView view, final int progress) {

                        Window window = progressDialog.getWindow();
                        WindowManager.LayoutParams wmlp = progressDialog.getWindow().getAttributes();
                        wmlp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        wmlp.x = 100;   //x position
                        wmlp.y =100;    //y position
                        // This assignment overrides the BOTTOM | LEFT one above, leaving the
                        // dialog at the bottom with the x and y offsets.
                        wmlp.gravity = Gravity.BOTTOM;
                        // Removes the dim flag so the page behind the dialog keeps its normal
                        // brightness.
                        wmlp. flags = wmlp. flags & (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        window.setAttributes(wmlp);
                        // Resetting to 0 before the increment makes the bar equal the reported
                        // value, e.g. 70 gives 0 + 70 = 70.
                        if (progress < 100) {
                            progressDialog.show();
                            progressDialog.setProgress(0);
                        }
                        VaniKalaKendraActivity.this.setProgress(progress * 1000);
                        progressDialog.incrementProgressBy(progress);

                        // When loading reaches 100 the reset is skipped and a showing dialog is
                        // closed.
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
        // Null if buttonB was never clicked, because only that click creates a dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Reverses buttonB's swap by hiding fra2 and showing fra1 again; the loaded page is left in
     * webView2.
     */
    public void clear(View v){
        final Button button2 = (Button) findViewById(R.id.buttonC);
        RelativeLayout fra2= (RelativeLayout)findViewById(R.id.fra2);
        fra2.setVisibility(View.GONE);
        RelativeLayout fra1= (RelativeLayout)findViewById(R.id.fra1);
        fra1.setVisibility(View.VISIBLE);

    }

    /**
     * Opens the full program page for this venue in NewDisplayActivity, passing the URL under
     * EXTRA_MESSAGE.
     */
    public void alldays(View v){
        String furl="http://www.concert-schedule.example/demo/program4.php#";
        Intent intent = new Intent(getApplicationContext(), NewDisplayActivity.class);
        intent.putExtra(EXTRA_MESSAGE, furl);
        startActivity(intent);
    }
    /**
     * Returns null for null, and otherwise a value carrying the same millisecond time as the
     * input.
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
