package com.welronex.mathgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens a game the way the main menu does, and reads what a screen started. */
final class Menu {

    /** The four games, their main-menu buttons and their GameTypes, in the same order. */
    static final Class<?>[] GAMES = {ChoiceActivity.class, PadActivity.class, ColorActivity.class, GuessActivity.class};
    static final int[] BUTTONS = {R.id.btnChoice, R.id.btnPad, R.id.btnColor, R.id.btnGuess};
    static final String[] TYPES = {"choice", "pad", "color", "guess"};

    static <T extends Activity> ActivityController<T> open(Class<T> game, int menuButton) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(menuButton).performClick();
        return Robolectric.buildActivity(game, started(main)).setup();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
