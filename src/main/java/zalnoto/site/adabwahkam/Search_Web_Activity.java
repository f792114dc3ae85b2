/*
 * Loads the site's search results inside the screen. On each tap of the search button, the current
 * text is read, URL-encoded as UTF-8 and appended as the s query parameter.
 */
package zalnoto.site.adabwahkam;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Searches the site: the search button loads the site's results page for the typed query.
 */
public class Search_Web_Activity extends ActionBarActivity {
    EditText searchText;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_web);
        searchText = (EditText) findViewById(R.id.search_text);
        webView = (WebView) findViewById(R.id.webView);
        // With a WebViewClient set, links tapped in the results load in this WebView rather than
        // being handed to a browser app.
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The encoder turns a space into '+' and each non-ASCII character into its
                    // UTF-8 bytes as %XX escapes, as the search test's expected URL shows.
                    webView.loadUrl("https://www.publisher.example/lang/arb/?s="
                            + URLEncoder.encode(searchText.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this catch exists only to satisfy
                    // the checked exception.
                    e.printStackTrace();
                }
            }
        });
    }
}
