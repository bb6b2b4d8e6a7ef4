/*
 * Checks QuizHelper's tables from their first open: the seeded row counts, which choice answers
 * are valid, and how an added row behaves until onUpgrade reseeds the tables.
 */
package com.welronex.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizHelperTest {

    private final QuizHelper db = QuizHelper.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void theFirstOpenSeedsEachTable() {
        List<Question> choice = db.getAllQuestions("choice");
        // The first reads find 61 choice rows, 50 pad rows and 50 color rows seeded.
        assertEquals(61, choice.size());
        assertEquals(50, db.getAllQuestions("pad").size());
        assertEquals(50, db.getAllQuestions("color").size());
        for (Question q : choice) {
            // Each choice answer must equal one of the four options, or ChoiceActivity could never
            // score that row.
            assertTrue(Arrays.asList(q.getOPTA(), q.getOPTB(), q.getOPTC(), q.getOPTD()).contains(q.getANSWER()));
        }
    }

    @Test
    public void anAddedQuestionIsReadBackUntilAnUpgradeReseeds() {
        // Reading first ensures the table is seeded, so the added row is expected at index 50,
        // after the 50 seeded pad rows.
        db.getAllQuestions("pad");
        db.addQuestion(new Question("1 + 1 = ?", "", "", "", "", "2"), "pad");
        List<Question> pad = db.getAllQuestions("pad");
        assertEquals(51, pad.size());
        assertEquals("2", pad.get(50).getANSWER());

        // Calling onUpgrade directly drops the added row: pad is back to 50 and choice is again
        // 61.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(50, db.getAllQuestions("pad").size());
        assertEquals(61, db.getAllQuestions("choice").size());
    }
}
