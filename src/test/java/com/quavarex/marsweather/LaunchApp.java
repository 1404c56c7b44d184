/*
 * Runs one Robolectric test that drives the app's start in a fixed order. The page is fetched
 * through the WebView client and onPageFinished is called before anything is drawn or read, so the
 * intro dialog that a finished load brings up already exists when the latest dialog is looked up.
 */
package com.quavarex.marsweather;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: launches MainActivity, plays the WebView's part for the page it loads, prints
 * what a person would see and saves the window as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Robolectric's WebView fetches nothing, so the page text comes from the client's own
        // answer for the last loaded URL; a null answer would throw here.
        String page = new String(client.shouldInterceptRequest(web, url).getData().readAllBytes(), UTF_8);
        client.onPageFinished(web, url);

        View window = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, which setup() has laid out; the NATIVE graphics
        // mode on the class is what makes drawing produce real pixels.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, and the target directory must already
        // exist or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        TextView dialogTitle = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        // With one title tag this leaves only its text, and if there is no match replaceAll
        // returns the whole page unchanged.
        System.out.println("Page: " + page.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
        System.out.println("Dialog: " + dialogTitle.getText());
    }
}
