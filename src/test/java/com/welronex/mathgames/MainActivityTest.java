package com.welronex.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLauncherIsTheMainMenuWithTheSharedSoundPool() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(app instanceof SoundPlayer);
        assertNotNull(SoundPlayer.getInstance().getSoundPool());
    }

    @Test
    public void eachButtonStartsItsGameWithItsGameType() {
        int[] buttons = {R.id.btnChoice, R.id.btnPad, R.id.btnColor, R.id.btnGuess};
        Class<?>[] games = {ChoiceActivity.class, PadActivity.class, ColorActivity.class, GuessActivity.class};
        String[] types = {"choice", "pad", "color", "guess"};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            main.findViewById(buttons[i]).performClick();
            Intent game = Menu.started(main);
            assertEquals(games[i].getName(), game.getComponent().getClassName());
            assertEquals(types[i], game.getExtras().getString("GameType"));
            assertTrue(main.isFinishing());
        }
    }
}
