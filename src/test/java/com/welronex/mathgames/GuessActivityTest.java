/*
 * Tests GuessActivity's number entry and its feedback toasts by typing digits on the keypad and
 * pressing Go. After opening the game, the tests overwrite the static target N so that every guess
 * has a known outcome. Two things end the game: a right guess, or the fifth counted guess.
 */
package com.welronex.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuessActivityTest {

    /**
     * Clears textAns directly, then clicks one key per character. Subtracting the character '0'
     * gives the index into DIGITS, so '7' - '0' = 7.
     */
    private static void guess(GuessActivity game, String number) {
        game.textAns.setText("");
        for (char digit : number.toCharArray()) {
            game.findViewById(PadActivityTest.DIGITS[digit - '0']).performClick();
        }
        game.findViewById(R.id.btnGo).performClick();
    }

    @Test
    public void aGuessIsToldHighLowOrBingoAndBingoEndsTheGame() {
        GuessActivity game = Menu.open(GuessActivity.class, R.id.btnGuess).get();
        ShadowSoundPool sounds = shadowOf(game.soundPool);
        sounds.notifyResourceLoaded(R.raw.wrong, true);
        // Setting N after the game has opened fixes the target at 12. Then 20 is expected to be
        // HIGH, 3 LOW and 12 Bingo.
        GuessActivity.N = 12;

        guess(game, "20");
        assertEquals("20 is HIGH!", ShadowToast.getTextOfLatestToast());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The toast's text is read from its standard message view, which the game colours green.
        assertEquals(game.greenColor, message.getCurrentTextColor());
        assertTrue(sounds.wasResourcePlayed(R.raw.wrong));
        guess(game, "3");
        assertEquals("3 is LOW!", ShadowToast.getTextOfLatestToast());
        // Ten nines exceed int's range of 2147483647, yet the test expects a HIGH toast rather
        // than a crash.
        guess(game, "9999999999");
        assertEquals("9999999999 is HIGH!", ShadowToast.getTextOfLatestToast());
        // Three misses must not end the game.
        assertNull(Menu.started(game));

        guess(game, "12");
        assertEquals("Bingo! Great Guess!", ShadowToast.getTextOfLatestToast());
        Intent result = Menu.started(game);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("guess", result.getStringExtra("GameType"));
    }

    @Test
    public void anEmptyGoIsIgnoredAndTheFifthGuessEndsTheGame() {
        GuessActivity game = Menu.open(GuessActivity.class, R.id.btnGuess).get();
        GuessActivity.N = 12;
        // A Go with no digits typed must neither count as a guess nor show a toast.
        guess(game, "");
        assertEquals(0, game.count);
        assertEquals(0, ShadowToast.shownToastCount());
        for (int i = 1; i <= 4; i++) {
            guess(game, "1");
        }
        assertFalse(game.isFinishing());
        // After four misses the game stays open; the fifth miss ends it without a Bingo.
        guess(game, "1");
        assertEquals(ResultActivity.class.getName(), Menu.started(game).getComponent().getClassName());
        assertTrue(game.isFinishing());
    }
}
