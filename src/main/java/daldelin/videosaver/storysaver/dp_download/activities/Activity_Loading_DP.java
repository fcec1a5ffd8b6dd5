/*
 * Runs a profile search for the query passed in the "search" extra while a loading screen shows,
 * and lists the results in a RecyclerView through SearchResultAdapter. onCreate wires the views
 * and reads baseUrl from ApiHelper. It then sends fetchWithSessionCookie when the "pull"
 * preference holds a value, and fetchSearchResult otherwise. Each response and error listener gets
 * this activity, so it can reach the public fields resultItems, adapter, loadingAnimation and
 * statusText. ensureLoggedIn and showLoginDialog send the user to ActivityLoginAuth with request
 * code 10, and onActivityResult then resumes the search or closes the screen.
 */
package daldelin.videosaver.storysaver.dp_download.activities;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import adapters.SearchResultAdapter;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.dp_download.utils.LinearLayoutManagerWrapper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiHelper;

import c.SearchBackClickListener;
import c.SignedSearchResponseListener;
import c.StoryUserOrSearchErrorListener;
import c.SignedSearchErrorListener;
import c.CookieSearchErrorListener;
import c.SearchResultClickListener;
import c.CookieSearchResponseListener;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.ActionBar;

import f.ProfileSearchResponseListener;
import f.LoginPromptCancelListener;
import f.AltSignedSearchResponseListener;
import f.AltSignedSearchErrorListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

public class Activity_Loading_DP extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Created in onCreate over resultItems; its clickListener is set right after it is attached to
     * the RecyclerView.
     */
    public SearchResultAdapter adapter;

    // Views
    public RecyclerView recyclerView;
    public LottieAnimationView loadingAnimation;
    public TextView statusText;

    // Data
    public final ArrayList resultItems = new ArrayList<>();
    /**
     * Read from the "search" intent extra in onCreate, so it is null when the extra is absent; it
     * is appended to the GET URL and sent as "q" in the signed POST bodies.
     */
    public String searchQuery;
    /**
     * Set in onCreate from ApiHelper.getUrl(""); it stays null if that call throws, and both
     * signed search methods use it as their POST target.
     */
    public String baseUrl;

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    // Falls back to opening the login screen directly when the dialog cannot be shown
    public final void ensureLoggedIn() {
        try {
            showLoginDialog();
        } catch (Exception e) {
            // The fallback uses request code 10, the only code onActivityResult acts on, so the
            // search resumes after login as it does through the dialog.
            Toast.makeText(this, getString(R.string.strLoginMsg), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, ActivityLoginAuth.class);
            intent.putExtra("LogIn", true);
            this.startActivityForResult(intent, 10);
        }
    }

    /**
     * Sends a GET to ApiHelper.getUrl("") plus searchQuery, with the fixed headers of
     * HeaderRequest, and hands the body to ProfileSearchResponseListener.
     */
    public final void fetchSearchResult() {
        String url;
        try {
            url = ApiHelper.getUrl("") + searchQuery;
        } catch (Exception e) {
            e.printStackTrace();
            // If the URL cannot be built, the request is still created and queued, with an empty
            // URL.
            url = "";
        }

        Request request = new HeaderRequest(url,
                new ProfileSearchResponseListener( this ),
                new StoryUserOrSearchErrorListener( this ));
        // Initial timeout of 5000 ms, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy( new DefaultRetryPolicy( 5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT ) );
        // Each call creates a new request queue rather than sharing one.
        Volley.newRequestQueue( this ).add( request );
    }

    /**
     * POSTs a JSON body with keys q, v1, v2 and a to baseUrl, where a is
     * ApiHelper.sign(searchQuery); it allows 10000 ms before timing out.
     */
    public final void postSignedSearch() {
        String url;
        try {
            url = baseUrl;
        } catch (Exception e) {
            e.printStackTrace();
            url = "";
        }
        JSONObject params = new JSONObject();
        try {
            params.put("q", searchQuery);
            params.put("v1", ApiHelper.getV1(this));
            params.put("v2", ApiHelper.getV2(this));
            // The inner try lets a signing failure still send q, v1 and v2, just without "a".
            try {
                String vSig = ApiHelper.sign(searchQuery);
                params.put("a", vSig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException ignored) {
        }

        Request request = new JsonObjectRequest(url,
                params, new SignedSearchResponseListener( this ),
                new SignedSearchErrorListener( this ));

        request.setRetryPolicy( new DefaultRetryPolicy( 10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT ) );
        Volley.newRequestQueue( this ).add( request );
    }

    /**
     * Builds the same body as postSignedSearch, but routes results to the Alt listeners and times
     * out after 5000 ms.
     */
    public final void postSignedSearchAlt() {
        String url;
        try {
            url = baseUrl;
        } catch (Exception e) {
            e.printStackTrace();
            url = "";
        }
        JSONObject params = new JSONObject();
        try {
            params.put("q", searchQuery);
            params.put("v1", ApiHelper.getV1(this));
            params.put("v2", ApiHelper.getV2(this));
            try {
                String vSig = ApiHelper.sign(searchQuery);
                params.put("a", vSig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException ignored) {
        }
        Request request = new JsonObjectRequest(url,
                params, new AltSignedSearchResponseListener( this ),
                new AltSignedSearchErrorListener( this ));

        request.setRetryPolicy( new DefaultRetryPolicy( 5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT ) );
        Volley.newRequestQueue( this ).add( request );
    }

    /**
     * Uses the same GET URL as fetchSearchResult, but its headers carry a stored session cookie,
     * and the result goes to the Cookie listeners.
     */
    public final void fetchWithSessionCookie() {
        String url;
        try {
            url = ApiHelper.getUrl("") + this.searchQuery;
        } catch (Exception e) {
            e.printStackTrace();
            url = "";
        }
        Request request = new com.android.volley.toolbox.StringRequest(url,
                new CookieSearchResponseListener( this ),
                new CookieSearchErrorListener( this )) {
            // Request headers, including the stored session cookie if there is one
            @Override
            public final Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Activity_Loading_DP.this);
                String sessionCookie = prefs.getString("pull", "");
                String sessionCookie2 = prefs.getString("pull2", "");
                // "pull" takes precedence over "pull2"; when both are empty no cookie header is
                // sent.
                if (!sessionCookie.equals("")) {
                    headers.put("cookie", sessionCookie);
                } else if (!sessionCookie2.equals("")) {
                    headers.put("cookie", sessionCookie2);
                }
                // The last format argument, the device model, is an empty string here, while
                // HeaderRequest passes a model name.
                headers.put("User-Agent", String.format("Instagram 155.0.0.37.107 Android (%s/%s; 640dpi; 1440x2560; %s; %s; hero2lte; samsungexynos8890; en_US)",
                        "23", "6.0.1", "samsung", ""));
                headers.put("Charset", "UTF-8");
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        request.setRetryPolicy( new DefaultRetryPolicy( 5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT ) );
        Volley.newRequestQueue( this ).add( request );
    }

    /**
     * Builds a cancelable dialog whose buttons get this activity through LoginPromptCancelListener
     * and LoginPromptLoginListener.
     */
    public final void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.strLogin));
        builder.setMessage(getString(R.string.strLoginMsg));
        builder.setCancelable(true);
        builder.setNegativeButton(getString(R.string.strCancel), new LoginPromptCancelListener(this));
        builder.setPositiveButton(R.string.strLogin, new f.LoginPromptLoginListener(this));
        // If show() throws, ensureLoggedIn catches it and opens the login screen directly.
        builder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String sessionCookie = PreferenceManager.getDefaultSharedPreferences(this).getString("pull", "");
        if (requestCode == 10) {
            if (!sessionCookie.equals("")) {
                // Inside this branch "pull" is non-empty, so the cookie request is the one sent;
                // any exception is swallowed.
                try {
                    if (PreferenceManager.getDefaultSharedPreferences(this).getString("pull", "").equals("")) {
                        this.fetchSearchResult();
                    } else {
                        this.fetchWithSessionCookie();
                    }
                } catch (Exception e) {
                }
            } else {
                // Returning from login without a stored cookie closes this screen.
                this.finish();
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_screen);
        // Hides the action bar if it is showing.
        if (getSupportActionBar() != null) {
            ActionBar actionbar = getSupportActionBar();
            if (actionbar.isShowing()) {
                actionbar.hide();
            }
        }
        // If ApiHelper.getUrl throws, baseUrl stays null and onCreate carries on.
        try {
            String string = ApiHelper.getUrl("");
            this.baseUrl = string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        this.loadingAnimation = (LottieAnimationView) this.findViewById(R.id.LottieAnimationView1);
        this.statusText = (TextView) this.findViewById(R.id.TextView1);
        this.findViewById(R.id.back).setOnClickListener(new SearchBackClickListener(this, 2));
        // The layout manager must be set before the adapter is attached.
        this.recyclerView.setLayoutManager( new LinearLayoutManagerWrapper() );
        this.adapter = new SearchResultAdapter(this.resultItems);
        this.recyclerView.setAdapter(this.adapter);
        this.searchQuery = this.getIntent().getStringExtra("search");
        this.adapter.clickListener = new SearchResultClickListener(this);
        // Same choice as onActivityResult: send the cookie request when "pull" is stored,
        // otherwise the plain header request.
        try {
            if (PreferenceManager.getDefaultSharedPreferences(this).getString("pull", "").equals("")) {
                fetchSearchResult();
            } else {
                fetchWithSessionCookie();
            }
        } catch (Exception e) {
        }

    }

    public static final int DEFAULT_STATE = 0;

}
