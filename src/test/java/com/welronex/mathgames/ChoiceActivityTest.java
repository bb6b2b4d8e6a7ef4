/*
 * Drives ChoiceActivity as a player would, opening it through the main menu and clicking option
 * buttons. The tests advance the main looper's clock to run the countdown, then read the
 * ResultActivity intent the game started to check the score, the isTime flag and the GameType.
 */
package com.welronex.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChoiceActivityTest {

    /**
     * Clicks the first button whose text equals the current answer when right is true, or differs
     * from it when false. The test fails when no button qualifies, for example when a question's
     * options all equal its answer and so no wrong one is left. ColorActivityTest reuses this with
     * its two buttons.
     */
    static void tap(ChoiceActivity game, boolean right) {
        for (Button option : game.btn) {
            if (option.getText().toString().equals(game.currentQ.getANSWER()) == right) {
                option.performClick();
                return;
            }
        }
        fail("no " + (right ? "right" : "wrong") + " option shown");
    }

    @Test
    public void twentyRightAnswersScoreTwentyAndStopTheCountdown() {
        ActivityController<ChoiceActivity> controller = Menu.open(ChoiceActivity.class, R.id.btnChoice);
        ChoiceActivity game = controller.get();
        for (int i = 0; i < 20; i++) {
            assertEquals(Html.fromHtml(game.currentQ.getQUESTION()).toString(), game.textQue.getText().toString());
            tap(game, true);
        }
        Intent result = Menu.started(game);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(20, result.getIntExtra("score", -1));
        assertFalse(result.getBooleanExtra("isTime", false));
        assertEquals("choice", result.getStringExtra("GameType"));

        // Destroying the game cancels its countdown in onDestroy. Idling a full 60 seconds
        // afterwards must then start nothing; without the cancel, onFinish would start a second
        // ResultActivity.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertNull(Menu.started(game));
    }

    @Test
    public void aWrongTapPlaysTheWrongSoundAndDoesNotScore() {
        ChoiceActivity game = Menu.open(ChoiceActivity.class, R.id.btnChoice).get();
        ShadowSoundPool sounds = shadowOf(game.soundPool);
        // The shadow pool counts a sample as loaded only once notified, which fires the game's
        // load listener and sets loaded, so checkAnswer plays the wrong sound.
        sounds.notifyResourceLoaded(R.raw.wrong, true);
        tap(game, false);
        assertEquals(0, game.score);
        // onCreate has already taken the first question, leaving qid at 1, so one answer, right or
        // wrong, moves it to 2.
        assertEquals(2, game.qid);
        assertTrue(sounds.wasResourcePlayed(R.raw.wrong));
        tap(game, true);
        assertEquals(1, game.score);
    }

    @Test
    public void theCountdownShowsTheSecondsLeftAndEndsTheGameWithTheScoreSoFar() {
        ChoiceActivity game = Menu.open(ChoiceActivity.class, R.id.btnChoice).get();
        tap(game, true);
        tap(game, true);
        // After 30 s the tick shows the seconds left rounded up: 30000 ms gives (30000 + 999) /
        // 1000 = 30, and 29990 ms gives 30989 / 1000 = 30 as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30", game.textTime.getText().toString());
        assertNull(Menu.started(game));

        // The other 30 s reach onFinish, which calls showResult(true) with the two points scored
        // so far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Intent result = Menu.started(game);
        assertEquals(2, result.getIntExtra("score", -1));
        assertTrue(result.getBooleanExtra("isTime", false));
        assertEquals("choice", result.getStringExtra("GameType"));
        assertTrue(game.isFinishing());
    }
}
