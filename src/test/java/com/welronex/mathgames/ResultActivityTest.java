/*
 * Builds ResultActivity straight from hand-made extras, with no game before it, and checks three
 * things: the message chosen by GameType and the other extras, that play again restarts the same
 * game, and that home, back and up each open the main menu and finish the screen.
 */
package com.welronex.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Before
    public void aGameLoadedItsAd() {
        // Each test first creates an interstitial through AdManager, as a game's onCreate would,
        // so the result screen has an ad to use.
        AdManager.createAd(Robolectric.setupActivity(MainActivity.class));
    }

    private static ResultActivity result(Bundle extras) {
        Intent intent = new Intent().putExtras(extras);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static Bundle extras(String gameType) {
        Bundle b = new Bundle();
        b.putString("GameType", gameType);
        return b;
    }

    private static String message(Bundle extras) {
        return ((TextView) result(extras).findViewById(R.id.textResult)).getText().toString();
    }

    @Test
    public void theMessageFollowsTheExtras() {
        // Guess reads only isTime: true gives "Game Over!".
        Bundle guess = extras("guess");
        guess.putBoolean("isTime", true);
        assertEquals("Game Over!", message(guess));

        Bundle timedOut = extras("choice");
        timedOut.putInt("score", 7);
        timedOut.putBoolean("isTime", true);
        // A timed-out choice game reports the score out of 20: score 7 gives "Time's up. Your
        // score is 7/20.".
        assertEquals("Time's up. Your score is 7/20.", message(timedOut));

        Bundle pad = extras("pad");
        pad.putString("totalTime", "45.3 seconds.");
        // Pad shows the totalTime text after "You took ".
        assertEquals("You took 45.3 seconds.", message(pad));

        Bundle color = extras("color");
        color.putInt("score", 12);
        color.putBoolean("isTime", false);
        // With isTime false, color shows the plain "Score: 12/20".
        assertEquals("Score: 12/20", message(color));
    }

    @Test
    public void playAgainStartsTheSameGame() {
        // For each GameType, the play-again button must start the matching game class with the
        // same GameType and finish the result screen.
        for (int i = 0; i < Menu.TYPES.length; i++) {
            ResultActivity screen = result(extras(Menu.TYPES[i]));
            screen.findViewById(R.id.btnPlay).performClick();
            Intent again = Menu.started(screen);
            assertEquals(Menu.GAMES[i].getName(), again.getComponent().getClassName());
            assertEquals(Menu.TYPES[i], again.getStringExtra("GameType"));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void homeBackAndUpOpenTheMainMenu() {
        // Three separate screens cover the home button, the back key and the action bar's up item,
        // and each one must start MainActivity and finish.
        ResultActivity home = result(extras("pad"));
        home.findViewById(R.id.btnHome).performClick();
        ResultActivity back = result(extras("pad"));
        back.onBackPressed();
        ResultActivity up = result(extras("pad"));
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        for (ResultActivity screen : new ResultActivity[] {home, back, up}) {
            assertEquals(MainActivity.class.getName(), Menu.started(screen).getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
