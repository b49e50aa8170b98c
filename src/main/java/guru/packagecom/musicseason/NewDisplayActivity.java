package guru.packagecom.musicseason;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a schedule page: the URL it gets under MainActivity.EXTRA_MESSAGE.
 */
public class NewDisplayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);

        final WebView webview = (WebView) findViewById(R.id.webView);
        webview.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView instead of leaving the app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String furl) {
                view.loadUrl(furl);
                return true;
            }
        });
        webview.loadUrl(getIntent().getStringExtra(urlKey()));
    }

    /**
     * The extra that holds the URL to show.
     */
    protected String urlKey() {
        return MainActivity.EXTRA_MESSAGE;
    }
}
