/*
 * Checks the behaviour all four games share, walking Menu.GAMES and Menu.BUTTONS by one index.
 * Each game is opened through the main menu and then checked in two ways: the back-key dialog's
 * two answers, and whether a new interstitial was loaded.
 */
package com.welronex.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the four games share: the back dialog and the interstitial each one loads. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @SuppressWarnings("unchecked")
    private static Activity open(int i) {
        // The unchecked cast lets one index pick both a game class and its menu button, which
        // relies on Menu's arrays keeping the same order.
        return Menu.open((Class<Activity>) Menu.GAMES[i], Menu.BUTTONS[i]).get();
    }

    @Test
    public void backAsksBeforeReturningToTheMainMenu() {
        for (int i = 0; i < Menu.GAMES.length; i++) {
            Activity game = open(i);
            game.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Return to Main Menu?", shadowOf(dialog).getMessage().toString());
            // No only cancels the dialog: the game keeps running and starts no activity.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling runs the work the click posted, so the dialog has closed before it is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(game.isFinishing());
            assertNull(Menu.started(game));

            game.onBackPressed();
            // Yes must open MainActivity and finish the game.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainActivity.class.getName(), Menu.started(game).getComponent().getClassName());
            assertTrue(game.isFinishing());
        }
    }

    @Test
    public void eachGameLoadsANewInterstitialForTheResultScreen() {
        // before holds whatever ad an earlier open left, possibly null. Each open must replace it,
        // since AdManager keeps one static ad and each game's onCreate calls createAd.
        InterstitialAd before = AdManager.getAd();
        for (int i = 0; i < Menu.GAMES.length; i++) {
            open(i);
            assertNotSame(before, AdManager.getAd());
            before = AdManager.getAd();
        }
    }
}
