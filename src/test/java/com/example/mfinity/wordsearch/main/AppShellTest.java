/*
 * Drives the app's entry screens under Robolectric: the launcher splash and its first-launch
 * language choice, then the home screen's play, language, rate and exit controls, and the banner
 * that follows the resumed screen. Each test builds its activities fresh and reads what they
 * launched from the shadow activity's queue of started intents. The saved language is read back
 * through Settings with a null default, so a value that was never saved shows as null. Timed steps
 * advance the main looper through GameSupport.idle rather than waiting in real time.
 */
package com.example.mfinity.wordsearch.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    /**
     * Robolectric gives each test a fresh application with empty preferences, so savedLanguage
     * returns null until a screen stores a code.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A null default lets a test tell a language that was never saved apart from one saved as
     * English.
     */
    private String savedLanguage() {
        return Settings.getStringValue(context, context.getString(R.string.pref_key_language), null);
    }

    @Test
    public void launcherSplashOpensHomeAfterTwoSeconds() {
        // Resolves the launcher intent from the manifest, so the first assertion checks that the
        // splash, not the home screen, is the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Nothing has started after 1.9 s of looper time, and the next 0.2 s crosses the 2 s mark,
        // so the delay is held between those two bounds.
        GameSupport.idle(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        GameSupport.idle(200);
        // getNextStartedActivity removes the intent from the queue, so it is read once here and
        // reused to build the home screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building MainActivity from the exact intent the splash sent checks that this intent is
        // enough to open home.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Prints the flow to the test log; the language label read here is not asserted.
        System.out.println("Launched " + splash.getLocalClassName() + ", which opened " + home.getLocalClassName()
                + " showing " + ((TextView) home.findViewById(R.id.tvLanguage)).getText());
    }

    @Test
    @Config(qualifiers = "de")
    public void firstLaunchSavesTheDeviceLanguageWhenListed() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("de", savedLanguage());
    }

    @Test
    @Config(qualifiers = "it")
    public void firstLaunchSavesEnglishForAnUnlistedLanguage() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("en", savedLanguage());
    }

    @Test
    public void adsActivityShowsItsLayout() {
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        ViewGroup content = ads.findViewById(android.R.id.content);
        // The binding's root must be the first child of the content frame, which shows that the
        // activity set the binding's layout as its content.
        assertSame(ads.binding.layout, content.getChildAt(0));
    }

    @Test
    public void playOpensCategories() {
        MainActivity main = GameSupport.home();
        main.findViewById(R.id.btnPlay).performClick();
        // Only the started intent is checked here; CategoryActivity itself is not built.
        assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private ListView openLanguageDialog(MainActivity main) {
        main.findViewById(R.id.btnLanguage).performClick();
        // The activity does not expose the dialog, so the latest dialog Robolectric recorded is
        // taken as the one the button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Assumes the list is the first child of the dialog's content frame.
        return (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void pickingAnotherLanguageSavesItAndRestartsHome() {
        MainActivity main = GameSupport.home();
        ListView list = openLanguageDialog(main);
        // Expected order in the picker; position 1 is Deutsch, which the click below relies on.
        String[] names = {"English", "Deutsch", "Español", "Français", "日本語", "한국어", "Română", "Русский"};
        assertEquals(names.length, list.getCount());
        for (int i = 0; i < names.length; i++)
            assertEquals(names[i], list.getItemAtPosition(i));
        // Clicking position 1 (Deutsch) while English is current should store de and restart the
        // home screen.
        list.performItemClick(null, 1, 1);
        assertEquals("de", savedLanguage());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Masks out any other flags, so only NEW_TASK and CLEAR_TASK are required, meaning home is
        // reopened in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The rebuilt home screen reads the saved code and shows that language's native name.
        assertEquals("Deutsch", ((TextView) restarted.findViewById(R.id.tvLanguage)).getText().toString());
    }

    @Test
    public void pickingTheCurrentLanguageChangesNothing() {
        MainActivity main = GameSupport.home();
        // Position 0 is English, which counts as current even though nothing is saved yet, so the
        // expected result is no save, no restart and a closed dialog.
        openLanguageDialog(main).performItemClick(null, 0, 0);
        assertNull(savedLanguage());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() {
        MainActivity main = GameSupport.home();
        main.findViewById(R.id.ivRate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link is the gplayurl string with the package name appended, and the two are
        // compared as parsed Uri values.
        assertEquals(Uri.parse(context.getString(R.string.gplayurl) + context.getPackageName()), rate.getData());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = GameSupport.home();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // keepplaying only dismisses the dialog; the second back press must show the same dialog
        // object again, which is why exit is not fetched a second time.
        exit.findViewById(R.id.keepplaying).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exitgame).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerMovesToTheResumedScreen() {
        MainActivity main = GameSupport.home();
        LinearLayout homeAds = main.findViewById(R.id.adLayout);
        AdView banner = (AdView) homeAds.getChildAt(0);
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        assertSame(banner, ((LinearLayout) category.findViewById(R.id.adLayout)).getChildAt(0));
        assertEquals(0, homeAds.getChildCount());
        // startGame also sets up an activity, so the same banner should then sit in the game
        // screen.
        GameActivity game = GameSupport.startGame("no_time_limit", false, "Food");
        assertSame(banner, ((LinearLayout) game.findViewById(R.id.adLayout)).getChildAt(0));
    }
}
