/*
 * Robolectric tests drive the app's screens in order: launcher splash, home, topic menu, detail,
 * the exit dialog, and the interstitial helper's completion callback. Ad loads and show results
 * are posted to the main looper, which Robolectric keeps paused. So each test decides, by when it
 * calls idle, whether an ad is ready or its result has been delivered yet. The helpers share one
 * queue of started intents, and each read from it consumes an entry.
 */
package com.rensaren.leonardoaiexplanation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.rensaren.leonardoaiexplanation.Ads.AdmobAds;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Runs every task queued on the paused main looper, including tasks posted while it runs, so
     * an ad load and the callback that follows it both land in one call.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Pops the next started intent rather than peeking at it. A second call returns null unless
     * another start happened.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Clicks the first view whose text matches. If nothing matches, get(0) throws.
     */
    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void launcherShowsSplashThenHomeAfterFiveSeconds() throws Exception {
        // Resolves the launcher activity from the manifest, so the test checks whatever screen is
        // declared as the entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(((AppCompatActivity) splash).getSupportActionBar());
        // Idles until 1 ms short of five seconds after start. Subtracting the uptime setup already
        // used keeps the target fixed: if setup took 10 ms, this idles 4989 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(start + 4999 - SystemClock.uptimeMillis()));
        assertNull(started(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the post may come a frame after start
        assertEquals(HomeActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        // Left (back ends in destroy) during the delay: home stays closed. Rotated: it opens once.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        // recreate rebuilds the activity as a rotation does, so the delay must survive the new
        // instance without firing twice.
        ActivityController<SplashActivity> rotated = Robolectric.buildActivity(SplashActivity.class).setup();
        rotated.recreate();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5100));
        // The started-intent queue is shared by the app, so reading it through splash also sees
        // starts from the other splash instances.
        assertEquals(HomeActivity.class.getName(), started(splash));
        // A null here shows that exactly one home start came from both instances together, none
        // from the destroyed one and one from the rotated one.
        assertNull(started(splash));
    }

    @Test
    public void startOpensMenuAtOnceWithoutAdAndAfterTheAdOtherwise() {
        // Tapped before the ad load is answered: create() alone leaves the main looper unidled.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        home.findViewById(R.id.button).performClick();
        assertEquals(MainActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());

        // setup plus idle delivers the load result, so an interstitial is ready before the tap.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.findViewById(R.id.button).performClick();
        // The ad's dismissal is posted, so the menu only opens after the next idle.
        assertNull(started(home));
        idle();
        assertEquals(MainActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuShowsBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup adLayout = main.findViewById(R.id.adLayout);
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachTopicOpensItsDetailAdTopicsAfterTheInterstitial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row holds title resource, text resource, and 1 when that topic waits for the
        // interstitial before opening its detail.
        int[][] topics = {{R.string.whatisTitle, R.string.whatis, 1}, {R.string.PromptTitle, R.string.Prompt, 0},
                {R.string.GenerateTitle, R.string.Generate, 1}, {R.string.HowtouseTitle, R.string.Howtouse, 0},
                {R.string.workTitle, R.string.work, 1}, {R.string.pricingTitle, R.string.pricing, 0}};
        for (int[] topic : topics) {
            click(main, main.getString(topic[0]));
            if (topic[2] == 1) {
                // peek leaves the queue intact, so the later get still sees the detail start.
                assertNull(shadowOf(main).peekNextStartedActivity());
                idle();
            }
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(DetailleActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(main.getString(topic[0]), detail.getStringExtra("TextTitle"));
            assertEquals(main.getString(topic[1]), detail.getStringExtra("information_key"));
        }
    }

    @Test
    public void detailShowsGivenTitleAndTextAndEmptyWhenMissing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailleActivity.class)
                .putExtra("TextTitle", "Title").putExtra("information_key", "Text");
        DetailleActivity detail = Robolectric.buildActivity(DetailleActivity.class, intent).setup().get();
        assertEquals("Title", ((TextView) detail.findViewById(R.id.TextTitle)).getText().toString());
        assertEquals("Text", ((TextView) detail.findViewById(R.id.textViewNextActivity)).getText().toString());
        detail = Robolectric.buildActivity(DetailleActivity.class).setup().get();
        // With no extras the title view is empty rather than failing.
        assertEquals("", ((TextView) detail.findViewById(R.id.TextTitle)).getText().toString());
    }

    @Test
    public void backAsksFirstNoStaysYesFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so only the two buttons can close the dialog.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.noButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adFinishedRunsOnceOnEachPathAndTheNextAdIsPreloaded() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AdmobAds ads = new AdmobAds(home);
        // A one-element array lets the lambda count calls despite capturing only effectively final
        // locals.
        int[] calls = {0};
        AdmobAds.AdFinished count = () -> calls[0]++;
        ads.loadInter();
        // With no ad loaded yet, the callback runs at once, without idling.
        ads.showInter(count); // no ad loaded yet
        assertEquals(1, calls[0]);
        idle();
        ads.showInter(count); // shown, then dismissed
        assertEquals(1, calls[0]);
        // This idle delivers the dismissal and also runs the reload that follows it, so the next
        // show has an ad.
        idle();
        assertEquals(2, calls[0]);
        // Finishing the activity makes the next show fail, so it covers the failure path, which
        // must also count once.
        home.finish();
        ads.showInter(count); // the preloaded ad fails to show over a finishing activity
        assertEquals(2, calls[0]);
        idle();
        assertEquals(3, calls[0]);
    }
}
