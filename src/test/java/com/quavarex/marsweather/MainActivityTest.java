/*
 * Tests MainActivity under Robolectric by launching a fresh activity before each test and then
 * acting as the user or the system would. The tests click menu items through the shadow, press
 * dialog buttons, call WebView client methods by hand and advance the main looper for posted work.
 * Results are read back from Robolectric's records of dialogs, toasts, logs and started intents,
 * and the helpers at the end share the dialog and intent checks. The ad tests reach into the
 * shared do2 instance and the banner's ad manager holder, resetting or replacing them so that
 * calls can be observed.
 */
package com.quavarex.marsweather;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import c.c.b.a.e.a.do2;
import c.c.b.a.e.a.gm2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * This is the page the activity loads, and the client answers this URL with the bytes of the
     * bundled asset www/index.html.
     */
    private static final String PAGE = "https://appassets.androidplatform.net/assets/www/index.html";
    /**
     * Both a rating below four stars and the feedback menu item must open this form.
     */
    private static final String FEEDBACK = "https://forms.example/feedback";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView web;

    @Before
    public void launch() {
        // setup() runs create, start, resume and makes the window visible, so views are laid out
        // and dialogs can show; the controller is kept for the lifecycle test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        web = activity.findViewById(R.id.web);
    }

    @Test
    public void launchShowsOrangeActionBarWithWhiteTitle() {
        Spanned title = (Spanned) activity.getSupportActionBar().getTitle();
        assertEquals("Mars Weather", title.toString());
        // The title must carry a ForegroundColorSpan over its first character; if there is none,
        // the empty array makes the index fail.
        assertEquals(Color.WHITE, title.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        View bar = activity.findViewById(androidx.appcompat.R.id.action_bar_container);
        Bitmap shot = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(shot));
        // The colour is read from the drawn bitmap, so the test checks what actually renders
        // rather than a property.
        assertEquals(0xFFFF5722, shot.getPixel(bar.getWidth() / 2, 1));
    }

    @Test
    public void webViewClientServesTheBundledPageOnly() throws Exception {
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        WebResourceResponse page = client.shouldInterceptRequest(web, PAGE);
        assertEquals("text/html", page.getMimeType());
        assertArrayEquals(activity.getAssets().open("www/index.html").readAllBytes(), page.getData().readAllBytes());
        // Any other URL gets null, which leaves the WebView to fetch it itself.
        assertNull(client.shouldInterceptRequest(web, "https://mars.nasa.gov/"));
    }

    @Test
    public void everyFinishedLoadShowsTheIntroDialogWhichClosesOnOk() {
        // Two loads prove that the dialog comes back on every onPageFinished, not only the first.
        for (int load = 0; load < 2; load++) {
            shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
            pressOkOn(shownDialog("Hello", "Welcome"));
        }
    }

    @Test
    public void optionsMenuHoldsTheFiveItemsWithIconsVisible() {
        List<Object> iconsVisible = new ArrayList<>();
        // This subclass records each setOptionalIconsVisible call, so the last assertion proves
        // the activity asks for icons once, with true.
        MenuBuilder menu = new MenuBuilder(activity) {
            @Override
            public void setOptionalIconsVisible(boolean visible) {
                iconsVisible.add(visible);
            }
        };
        assertTrue(activity.onCreateOptionsMenu(menu));
        int[] ids = {R.id.rate, R.id.about, R.id.share, R.id.more_apps, R.id.feedback};
        // The count is checked first, so an extra or missing item fails even when the leading ids
        // match, and the loop then fixes their order.
        assertEquals(ids.length, menu.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
        assertEquals(List.of(true), iconsVisible);
    }

    @Test
    public void rateThanksForFourStarsAndOpensFeedbackBelow() {
        shadowOf(activity).clickMenuItem(R.id.rate);
        AlertDialog dialog = shownDialog("Rate me", null);
        // The dialog must host the very RatingBar the activity keeps, because RateOkListener reads
        // that field on OK.
        assertSame(activity.ratingBar, dialog.findViewById(R.id.rating_bar));
        // 4 is the boundary: getRating() >= 4 gives the thanks toast and starts nothing, while 3
        // further down opens the feedback form.
        activity.ratingBar.setRating(4);
        pressOkOn(dialog);
        assertEquals("Thank you for the rating!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Object firstBar = activity.ratingBar;
        shadowOf(activity).clickMenuItem(R.id.rate);
        // Each rate click builds a new bar, so the earlier rating cannot carry into the second
        // dialog.
        assertNotSame(firstBar, activity.ratingBar);
        activity.ratingBar.setRating(3);
        pressOkOn(shownDialog("Rate me", null));
        assertStartedView(FEEDBACK);
    }

    @Test
    public void aboutShowsTheAboutViewAndClosesOnOk() {
        shadowOf(activity).clickMenuItem(R.id.about);
        pressOkOn(shownDialog("About", "Mars Weather shows"));
    }

    @Test
    public void shareSendsTheShareMessage() {
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dear Martians,\n"));
    }

    @Test
    public void moreAppsOpensTheStoreOrToastsWhenNothingCan() {
        shadowOf(activity).clickMenuItem(R.id.more_apps);
        assertStartedView("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which is the case where the activity must toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.more_apps);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Ooops ! Some Error Occured.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackOpensTheForm() {
        shadowOf(activity).clickMenuItem(R.id.feedback);
        assertStartedView(FEEDBACK);
    }

    @Test
    public void adsInitialiseOnceThenLaterActivitiesOnlyQueue() {
        // do2.e() hands out one shared instance that the launch() activity has already used, so
        // d_3, the status h and the list a are reset and the log is cleared before counting.
        do2 ads = do2.e();
        ads.d_3 = false;
        ads.h = null;
        ads.a.clear();
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(ads.h);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Two activities leave two listeners in a, yet only one line is logged under the Ads tag,
        // so the initialisation ran once.
        assertEquals(2, ads.a.size());
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }

    @Test
    public void secondAdVisitHidesTheBannerTwoSecondsLater() {
        // The first visit leaves the banner up even after two seconds; only the second visit
        // schedules hiding.
        activity.adView.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        activity.adView.performClick();
        // Waiting 1999 ms and then 1 ms pins the delay to exactly two seconds: the banner is still
        // visible just before and gone at that moment.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, activity.adView.getVisibility());
    }

    @Test
    public void lifecycleReachesTheAdManagerAndPassesOverNone() {
        // With no ad manager held, pause and resume must pass without a NullPointerException.
        activity.adView.b_4.h = null;
        controller.pause().resume();
        List<String> calls = new ArrayList<>();
        activity.adView.b_4.h = new gm2() {
            @Override
            public void pause() {
                calls.add("pause");
            }

            @Override
            public void resume() {
                calls.add("resume");
            }

            @Override
            public void destroy() {
                calls.add("destroy");
            }
        };
        // stop() must forward nothing, so these five transitions yield four recorded calls.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(List.of("pause", "resume", "pause", "destroy"), calls);
    }

    // Checks the showing dialog's title, OK button and, unless null, the start of its view's text.
    private static AlertDialog shownDialog(String title, String text) {
        // Only the latest dialog Robolectric saw is checked, and it must still be showing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("OK", dialog.getButton(BUTTON_POSITIVE).getText().toString());
        if (text != null) {
            // The custom view is the first child of the custom frame, and it must be a TextView or
            // the cast fails.
            View shown = ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
            assertTrue(((TextView) shown).getText().toString().startsWith(text));
        }
        return dialog;
    }

    private static void pressOkOn(AlertDialog dialog) {
        dialog.getButton(BUTTON_POSITIVE).performClick();
        // The button's click reaches the listener and the dismissal through a handler message, so
        // the looper is idled before isShowing is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private void assertStartedView(String url) {
        // This takes and consumes the next recorded intent; if nothing was started it is null and
        // the next line throws.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }
}
