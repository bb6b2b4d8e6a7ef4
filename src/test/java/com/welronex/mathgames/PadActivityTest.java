/*
 * Tests PadActivity, where the answer is typed on a digit keypad. The tests cover the progress
 * bar, the red or green colour of the entry, the delete key, the right sound, which waits until
 * the sample has loaded, the elapsed-time text and the keypad size on small screens. Each run ends
 * with the ResultActivity intent that carries totalTime.
 */
package com.welronex.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PadActivityTest {

    /**
     * Keypad button ids indexed by the digit they type; GuessActivityTest shares this table.
     */
    static final int[] DIGITS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};

    /**
     * Only types the digits: the test presses no Go key, and the game is expected to react to the
     * keys alone.
     */
    static void type(PadActivity game, String answer) {
        for (char digit : answer.toCharArray()) {
            game.findViewById(DIGITS[digit - '0']).performClick();
        }
    }

    @Test
    public void twentyRightAnswersReportTheTimeTaken() {
        PadActivity game = Menu.open(PadActivity.class, R.id.btnPad).get();
        for (int i = 0; i < 20; i++) {
            // Progress rises 5 for each answered question, so before the twentieth answer it reads
            // 5 × 19 = 95.
            assertEquals(5 * i, game.progressBar.getProgress());
            type(game, game.currentQ.getANSWER());
            // The 600 ms idle gives the game time to show the next question after a right entry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        Intent result = Menu.started(game);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // Twenty quick entries stay under a minute, so totalTime must read as decimal seconds,
        // such as "45.3 seconds.".
        assertTrue(result.getStringExtra("totalTime").matches("\\d+\\.\\d+ seconds\\."));
        assertEquals("pad", result.getStringExtra("GameType"));
    }

    @Test
    public void aWrongEntryTurnsRedAndDeleteTakesBackADigit() {
        PadActivity game = Menu.open(PadActivity.class, R.id.btnPad).get();
        String answer = game.currentQ.getANSWER();
        // A first digit the answer does not start with makes the entry wrong at once: 9, or 8 when
        // the answer starts with 9.
        String wrong = answer.startsWith("9") ? "8" : "9";
        type(game, wrong);
        assertEquals(game.redColor, game.textAns.getCurrentTextColor());
        // Delete removes the one typed digit and leaves the entry empty.
        game.findViewById(R.id.btnDel).performClick();
        assertEquals("", game.textAns.getText().toString());
        type(game, answer);
        assertEquals(game.greenColor, game.textAns.getCurrentTextColor());
    }

    @Test
    public void theRightSoundPlaysOnlyOnceLoaded() {
        PadActivity game = Menu.open(PadActivity.class, R.id.btnPad).get();
        ShadowSoundPool sounds = shadowOf(game.soundPool);
        type(game, game.currentQ.getANSWER());
        // Until the sample is marked loaded, a right answer plays nothing.
        assertFalse(sounds.wasResourcePlayed(R.raw.correct));
        // Lets the game move to the next question before the second answer is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        sounds.notifyResourceLoaded(R.raw.correct, true);
        type(game, game.currentQ.getANSWER());
        assertTrue(sounds.wasResourcePlayed(R.raw.correct));
    }

    @Test
    public void theElapsedTimeIsInSecondsUnderAMinuteAndInMinutesAfter() {
        PadActivity game = Menu.open(PadActivity.class, R.id.btnPad).get();
        // Moving startTime back 45300 ms gives 45.3 seconds. Moving it back 95000 ms gives 95 / 60
        // ≈ 1.583 minutes, which shows as "1.58 minutes.".
        game.startTime = SystemClock.elapsedRealtime() - 45300;
        assertEquals("45.3 seconds.", game.getElapsedTime());
        game.startTime = SystemClock.elapsedRealtime() - 95000;
        assertEquals("1.58 minutes.", game.getElapsedTime());
    }

    @Test
    public void smallScreensGetTheCompactKeypads() {
        // Robolectric's default screen is 320dp wide.
        float small = keySize(Menu.open(PadActivity.class, R.id.btnPad).get());
        float smallGuess = keySize(Menu.open(GuessActivity.class, R.id.btnGuess).get());
        // The new qualifiers apply to activities built after this call, so the second pair of
        // games gets the wider screen's keypads.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        assertTrue(small < keySize(Menu.open(PadActivity.class, R.id.btnPad).get()));
        assertTrue(smallGuess < keySize(Menu.open(GuessActivity.class, R.id.btnGuess).get()));
    }

    private static float keySize(Activity game) {
        return ((Button) game.findViewById(R.id.btn1)).getTextSize();
    }
}
