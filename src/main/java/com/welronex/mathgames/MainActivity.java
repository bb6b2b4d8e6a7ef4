package com.welronex.mathgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main menu: one button a game. Each game gets its GameType, which is also the QuizHelper table
 * it reads. The menu finishes, since every way back from a game opens a new one.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btnChoice).setOnClickListener(this);
        findViewById(R.id.btnPad).setOnClickListener(this);
        findViewById(R.id.btnColor).setOnClickListener(this);
        findViewById(R.id.btnGuess).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnChoice:
                startGame(ChoiceActivity.class, "choice");
                break;
            case R.id.btnPad:
                startGame(PadActivity.class, "pad");
                break;
            case R.id.btnColor:
                startGame(ColorActivity.class, "color");
                break;
            case R.id.btnGuess:
                startGame(GuessActivity.class, "guess");
                break;
        }
    }

    private void startGame(Class<?> game, String gameType) {
        Intent intent = new Intent(MainActivity.this, game);
        Bundle b = new Bundle();
        b.putString("GameType", gameType);
        intent.putExtras(b);
        startActivity(intent);
        finish();
    }
}
