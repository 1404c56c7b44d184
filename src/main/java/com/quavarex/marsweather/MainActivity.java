/*
 * Hosts the app's single screen: a WebView showing a page bundled in the app's assets, an orange
 * action bar with an options menu, and a banner ad. onCreate builds these in order: theme and bar,
 * then the WebView with its asset loader, then ads SDK start-up, and last the ad view with its
 * click listener. The adView field set there is read again by onPause, onResume and onDestroy,
 * which pass each lifecycle step on to the ad. Menu items open rating and about dialogs, send a
 * share intent, or open external links.
 */
package com.quavarex.marsweather;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.webkit.WebViewAssetLoader;

import c.c.b.a.e.a.b0;
import c.c.b.a.e.a.cb;
import c.c.b.a.e.a.co2;
import c.c.b.a.e.a.do2;
import c.c.b.a.e.a.eo2;
import c.c.b.a.e.a.fo2;
import c.c.b.a.e.a.gl;
import c.c.b.a.e.a.gm2;
import c.c.b.a.e.a.l0;
import c.c.b.a.e.a.ol2;
import c.c.b.a.e.a.wa;
import c.c.b.a.e.a.wm2;
import c.c.b.a.e.a.yn2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate and read by the lifecycle overrides and by HideAdTask, which hides it; it
     * stays null until onCreate has assigned it.
     */
    public AdView adView;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Replaced each time the rating dialog opens, so it always holds the bar from the most recent
     * dialog.
     */
    public RatingBar ratingBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so that the inflated layout and the support
        // action bar are built with it.
        setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
        setContentView(R.layout.activity_main);

       // getSupportActionBar() is null when the theme has no action bar. With this theme it is the
       // WindowDecorActionBar implementation.
       ActionBar actionBar = getSupportActionBar();
       ColorDrawable colorDrawable
            = new ColorDrawable(Color.parseColor("#FF5722"));
        actionBar.setBackgroundDrawable(colorDrawable);

        // This returns the same bar as above; the title goes through HTML so the font tag makes
        // the text white on the orange background.
        ActionBar actionBar1 = getSupportActionBar();
        actionBar1.setTitle(Html.fromHtml("<font color='#FFFFFF'>Mars Weather</font>"));

        WebView webView = findViewById(R.id.web);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages arrive over https from the asset loader below, so file URLs get no access to other
        // file or cross-origin content.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        final WebViewAssetLoader.AssetsPathHandler assetsPathHandler = new WebViewAssetLoader.AssetsPathHandler(this);
        final WebViewAssetLoader main = new WebViewAssetLoader.Builder()
                .setDomain("appassets.androidplatform.net").setHttpAllowed(false)
                .addPathHandler("/assets/", assetsPathHandler).build();

        webView.setWebViewClient(new WebViewClient() {

            // Runs after every finished page load, not only the first, so each navigation inside
            // the WebView shows another intro dialog.
            @Override
            public void onPageFinished(WebView view, String url) {
                MainActivity activity = MainActivity.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(activity.getLayoutInflater().inflate(R.layout.intro, null));
                builder.setTitle("Hello");
                builder.setPositiveButton("OK", new IntroOkListener(activity));
                builder.create().show();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The loader returns null for URLs outside its domain and path, which lets the
                // WebView fetch them from the network as usual.
                return main.shouldInterceptRequest(request.getUrl());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return main.shouldInterceptRequest(Uri.parse(url));
            }
        });
        webView.loadUrl("https://appassets.androidplatform.net/assets/www/index.html");

        OnInitializationCompleteListener init = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus installation) {
                // No action needed once the SDK has initialised.
            }
        };

        // Initialise the Mobile Ads SDK, registering the listener above.
        do2 mobileAds = do2.e();
        // There are three paths under one lock: if the first flag is already set, the listener is
        // only queued; if the second is set, a separate call runs instead; otherwise the flag is
        // set before any work, so later calls, such as one from a recreated activity, take the
        // first path and never repeat start-up.
        synchronized (mobileAds.b_4) {
            if (mobileAds.d_3) {
                do2.e().a.add(init);
            } else if (mobileAds.e) {
                mobileAds.a();
            } else {
                mobileAds.d_3 = true;
                do2.e().a.add(init);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Created lazily on first use and kept in a static field, so later start-ups
                    // reuse the same instance.
                    if (wa.b == null) {
                        wa.b = new wa();
                    }
                    wa.b.a(this, null);
                    mobileAds.d(this);
                    mobileAds.c_4.m1(mobileAds.new a_2(null));
                    mobileAds.c_4.B2(new cb());
                    mobileAds.c_4.v0();
                    wm2 settingManager = mobileAds.c_4;
                    co2 callback = new co2(mobileAds, this);
                    settingManager.y6(null, new c.c.b.a.c.b_2<>(callback));
                    l0.a(this);
                    b0<Boolean> initFlag = l0.a3;
                    if (!ol2.j.f.a(initFlag).booleanValue() && !mobileAds.b().endsWith("0")) {
                        c.c.b.a.b.k.d.t1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.h = new eo2(mobileAds);
                        gl.b.post(new fo2(mobileAds, init));
                    }
                } catch (RemoteException e) {
                    c.c.b.a.b.k.d.j1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Assigned only here; onPause, onResume and onDestroy dereference it, so they depend on
        // onCreate having reached this point.
        adView = findViewById(R.id.adview);
        AdRequest.Builder loadBuilder = new AdRequest.Builder();
        AdRequest loadConfig = loadBuilder.build();
        adView.loadAd(loadConfig);
        // The listener is attached just after the default-settings request is sent, so clicks on
        // this ad reach AdHideListener.
        adView.setAdListener(new AdHideListener(this));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        // Overflow menus hide item icons by default; MenuBuilder is a restricted AppCompat class,
        // hence the lint suppression, and the instanceof check skips menus of any other type.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The ad is torn down before super.onDestroy while the activity is still alive, and the
        // call is skipped when the reference is null; a RemoteException is logged and does not
        // stop destruction.
        yn2 adViewManager = adView.b_4;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            gm2 adManager = adViewManager.h;
            if (adManager != null) {
                adManager.destroy();
            }
        } catch (RemoteException e) {
            c.c.b.a.b.k.d.o1("#007 Could not call remote method.", e);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch, and any item id not listed, ends by returning true, so each selection is
        // reported as handled.
        switch (item.getItemId()) {

            case R.id.rate:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final View view = getLayoutInflater().inflate(R.layout.rating,null);
                // Kept in a field so it stays reachable after this method returns.
                ratingBar = view.findViewById(R.id.rating_bar);

                builder.setView(view);
                builder.setTitle("Rate me");
                builder.setPositiveButton("OK", new RateOkListener(this));
                builder.create().show();

                break;
            case R.id.about:
                AlertDialog.Builder aboutBuilder = new AlertDialog.Builder(this);
                aboutBuilder.setView(getLayoutInflater().inflate(R.layout.about,null));
                aboutBuilder.setTitle("About");
                aboutBuilder.setPositiveButton("OK", new AboutOkListener(this));
                aboutBuilder.create().show();
                break;

            case R.id.share:
                Intent intent = new Intent();
                // ACTION_SEND with text/plain lets the user pick any app that accepts plain text,
                // and the message travels as EXTRA_TEXT.
                intent.setAction(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "Dear Martians,\nDo try out this awesome app to know the weather conditions prevailing in what could be your future home.\n\nGet it from the playstore here: https://play.google.com/store/apps/details?id=com.example.marsweather");
                startActivity(intent);

                break;

            case R.id.more_apps:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                } catch (Exception e) {
                    Toast.makeText(this, "Ooops ! Some Error Occured.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.feedback:
                openFeedbackForm();
                break;
        }
        return true;
    }

    /**
     * Opens the feedback form in whichever app handles the link, and falls back to a toast on any
     * exception.
     */
    public final void openFeedbackForm() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/feedback")));
        } catch (Exception e) {
            Toast.makeText(this, "Ooops ! Some Error Occured.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        // Pause reaches the ad before super.onPause, while onResume does the reverse and calls
        // super first, so the ad is active only while the activity is.
        yn2 adViewManager = adView.b_4;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            gm2 adManager = adViewManager.h;
            if (adManager != null) {
                adManager.pause();
            }
        } catch (RemoteException e) {
            c.c.b.a.b.k.d.o1("#007 Could not call remote method.", e);
        }
        super.onPause();

    }

    @Override
    public void onResume() {

        super.onResume();
        yn2 adViewManager = adView.b_4;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            gm2 adManager = adViewManager.h;
            if (adManager != null) {
                adManager.resume();
            }
        } catch (RemoteException e) {
            c.c.b.a.b.k.d.o1("#007 Could not call remote method.", e);
        }

    }
}
