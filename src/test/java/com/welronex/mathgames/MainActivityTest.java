/*
 * Checks the app's entry points: the launcher intent, the application class and the shared sound
 * pool, and the main-menu button that starts each game together with the GameType extra it passes.
 */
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
        // The package's launch intent must name MainActivity, and the application object must be
        // the SoundPlayer whose pool every game takes.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(app instanceof SoundPlayer);
        assertNotNull(SoundPlayer.getInstance().getSoundPool());
    }

    @Test
    public void eachButtonStartsItsGameWithItsGameType() {
        for (int i = 0; i < Menu.BUTTONS.length; i++) {
            // A fresh menu is set up for each button, because each click finishes the menu.
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            main.findViewById(Menu.BUTTONS[i]).performClick();
            Intent game = Menu.started(main);
            assertEquals(Menu.GAMES[i].getName(), game.getComponent().getClassName());
            assertEquals(Menu.TYPES[i], game.getExtras().getString("GameType"));
            // The menu must finish after starting a game, so that the game's way back opens a new
            // menu.
            assertTrue(main.isFinishing());
        }
    }
}
