/*
 * Plays one whole ColorActivity round from the menu. Before each answer it checks the two words,
 * their colours taken from OPTC and OPTD, and the True and False button labels.
 */
package com.welronex.mathgames;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {

    @Test
    public void theWordsTakeTheRowsColoursAndOnlyTheRightButtonScores() {
        ColorActivity game = Menu.open(ColorActivity.class, R.id.btnColor).get();
        for (int i = 0; i < 20; i++) {
            Question row = game.currentQ;
            String[] words = row.getQUESTION().split(",");
            TextView top = game.findViewById(R.id.textTop);
            TextView bottom = game.findViewById(R.id.textBottom);
            assertEquals(words[0], top.getText().toString());
            assertEquals(Color.parseColor(row.getOPTC()), top.getCurrentTextColor());
            assertEquals(words[1], bottom.getText().toString());
            assertEquals(Color.parseColor(row.getOPTD()), bottom.getCurrentTextColor());
            // Only two buttons exist because ColorActivity's constructor replaces btn with a
            // two-element array before onCreate's lookup loop runs.
            assertEquals("True", game.btn[0].getText().toString());
            assertEquals("False", game.btn[1].getText().toString());
            // The first answer is wrong, the other 19 right.
            ChoiceActivityTest.tap(game, i > 0);
        }
        Intent result = Menu.started(game);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // checkAnswer moves on after a wrong answer too, so one miss out of 20 leaves 19 points.
        assertEquals(19, result.getIntExtra("score", -1));
        assertEquals("color", result.getStringExtra("GameType"));
    }
}
