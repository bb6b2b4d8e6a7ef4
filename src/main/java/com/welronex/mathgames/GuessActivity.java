/*
 * A guess-the-number game that picks a secret number from 1 to 25 and gives the player five tries
 * to find it. Digits entered on an on-screen keypad build the guess, and GO compares it with the
 * secret number. Each comparison plays a sound from the app-wide pool and shows a HIGH, LOW or
 * Bingo toast. After a hit or the fifth guess the game hands over to ResultActivity with its
 * GameType. Its two samples are loaded into the shared pool in onCreate and unloaded in onDestroy.
 */
package com.welronex.mathgames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;
import java.util.Random;

public class GuessActivity extends Activity implements View.OnClickListener {

    TextView textQue;
    EditText textAns;
    /**
     * Number of guesses checked so far; a GO press on an empty field does not add to it.
     */
    int count = 0;
    final int greenColor = Color.parseColor("#009688");
    final int redColor = Color.parseColor("#D50000");
    Button[] btn = new Button[12];
    /**
     * Secret number for the current round. It is static, so each new game's onCreate overwrites
     * the value any earlier instance set.
     */
    public static int N;

    AudioManager audioManager;
    float volume;
    // Maximum volume
    float maxVolume;
    SoundPool soundPool;
    private int[] soundIds = new int[2];
    boolean loaded = false;
    float actVolume;
    String gameType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras() must not be null here, because ResultActivity and the menu always pass a
        // Bundle; "guess" is used only when the GameType key is absent.
        gameType = getIntent().getExtras().getString("GameType","guess");

        // Screens whose smallest width is 320 dp or less get the compact layout; both layouts must
        // define every view id looked up below.
        if(getResources().getConfiguration().smallestScreenWidthDp <= 320)
            setContentView(R.layout.activity_guess_small);
        else
            setContentView(R.layout.activity_guess);

        AdManager.createAd(GuessActivity.this);

        int Low = 1;
        int High = 25;
        // nextInt(25) returns 0..24, so adding Low gives 1..25: 0 maps to 1 and 24 maps to 25.
        N = new Random().nextInt(High-Low+1) + Low;

        // Set the hardware buttons to control the music
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        getUserAudioControls();

        soundPool = SoundPlayer.getInstance().getSoundPool();
        // The pool is shared and keeps one listener, so this replaces whatever listener another
        // game set. The first completed load marks all sounds playable.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
            }
        });

        // Index 0 is the correct sound and index 1 the wrong one; checkAnswer and onDestroy use
        // these slots.
        soundIds[0] = soundPool.load(this, R.raw.correct, 1);
        soundIds[1] = soundPool.load(this, R.raw.wrong, 1);

        textQue = findViewById(R.id.textQue);
        textAns = findViewById(R.id.textAns);

        btn[0] = findViewById(R.id.btn1);
        btn[1] = findViewById(R.id.btn2);
        btn[2] = findViewById(R.id.btn3);
        btn[3] = findViewById(R.id.btn4);
        btn[4] = findViewById(R.id.btn5);
        btn[5] = findViewById(R.id.btn6);
        btn[6] = findViewById(R.id.btn7);
        btn[7] = findViewById(R.id.btn8);
        btn[8] = findViewById(R.id.btn9);
        btn[9] = findViewById(R.id.btn0);
        btn[10] = findViewById(R.id.btnDel);
        btn[11] = findViewById(R.id.btnGo);

        setQuestionView();

        // All twelve slots are filled above, so every keypad key, Delete and GO route to onClick.
        for (int i=0; i<12; i++)    {
            btn[i].setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                addDigit("1");
                break;
            case R.id.btn2:
                addDigit("2");
                break;
            case R.id.btn3:
                addDigit("3");
                break;
            case R.id.btn4:
                addDigit("4");
                break;
            case R.id.btn5:
                addDigit("5");
                break;
            case R.id.btn6:
                addDigit("6");
                break;
            case R.id.btn7:
                addDigit("7");
                break;
            case R.id.btn8:
                addDigit("8");
                break;
            case R.id.btn9:
                addDigit("9");
                break;
            case R.id.btn0:
                addDigit("0");
                break;
            case R.id.btnDel: {
                // Delete drops the last character and moves the cursor back to the end; on an
                // empty field it does nothing.
                int ansLength = textAns.length();
                if (ansLength > 0) {
                    textAns.setText(textAns.getText().toString().substring(0, ansLength - 1));
                    textAns.setSelection(textAns.getText().length());
                }
                break;
            }
            case R.id.btnGo:
                checkAnswer(textAns.getText().toString());
                break;
        }
    }

    public void addDigit(String digit)  {
        textAns.append(digit);
    }

    private void setQuestionView() {
        textQue.setText("I am thinking of a number between 1 and 25. You have 5 attempts to predict it. Enter your guess and hit GO.");
    }

    public void checkAnswer(String AnswerString) {
        // An empty GO press returns before count++, so it does not use up an attempt.
        if (AnswerString.isEmpty())
            return;
        count++;
        // A guess too long for an int is clamped, so it counts as HIGH instead of failing to parse.
        int compareNum = new BigInteger(AnswerString).min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue();
        // Exactly one branch runs. The sound plays only once a sample has loaded; the toast shows
        // either way.
        if (compareNum == N)   {
            if (loaded)
                soundPool.play(soundIds[0], volume, volume, 1, 0, 1f);
            makeToast("Bingo! Great Guess!");
        }
        else if (compareNum > N)   {
            if (loaded)
                soundPool.play(soundIds[1], volume, volume, 1, 0, 1f);
            makeToast(AnswerString + " is HIGH!");
        }
        else if (compareNum < N)   {
            if (loaded)
                soundPool.play(soundIds[1], volume, volume, 1, 0, 1f);
            makeToast(AnswerString + " is LOW!");
        }

        // A wrong fifth guess ends the round just as a hit does; for example, guesses 3, 20, 10,
        // 15, 12 against 13 end after 12.
        if (count == 5 || compareNum == N) {
            Intent intent = new Intent(GuessActivity.this, ResultActivity.class);

            Bundle b = new Bundle();
            b.putString("GameType", gameType);
            intent.putExtras(b);
            startActivity(intent);
            // finish() takes this round off the back stack, so Back from the result screen cannot
            // return to a finished game.
            finish();
        }

    }

    /**
     * Frees this game's samples in the shared pool and drops its load listener, which holds the
     * activity.
     */
    @Override
    protected void onDestroy() {
        soundPool.setOnLoadCompleteListener(null);
        soundPool.unload(soundIds[0]);
        soundPool.unload(soundIds[1]);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation. Yes opens MainActivity and closes this game, while No only
        // dismisses the dialog and the round continues unchanged.
        AlertDialog.Builder abuilder = new AlertDialog.Builder(GuessActivity.this);
        abuilder.setMessage("Return to Main Menu?");

        abuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(GuessActivity.this, MainActivity.class));
                finish();
            }
        });
        abuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        abuilder.create().show();

    }

    /**
     * Every message, HIGH and LOW included, uses the same full-width, 30 sp, green-text toast on
     * the seeThrough background.
     */
    private void makeToast(String msg)    {
        Toast toast = Toast.makeText(GuessActivity.this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
        View view = toast.getView();
        view.setBackgroundResource(R.color.seeThrough);
        TextView text = view.findViewById(android.R.id.message);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        text.setTextColor(greenColor);
        toast.show();
    }

    public void getUserAudioControls() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        actVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The music stream level is read once, as a fraction of its maximum, so 7 of 15 gives
        // about 0.47. Later changes to the volume keys do not update it.
        volume = actVolume / maxVolume;
    }
}
