package com.welronex.mathgames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Multiple-choice quiz of 20 shuffled questions against a 60-second countdown. A tap on the
 * option whose text equals the answer scores one. ColorActivity plays the same rules with its own
 * table, layout and question view.
 */
public class ChoiceActivity extends Activity implements View.OnClickListener {

    final int totalQue = 20;
    final long totalMillis = 60000;
    /**
     * Index of the next question to load. It moves on as each question becomes currentQ.
     */
    int qid = 0;
    int score = 0;
    QuizHelper db;
    Question currentQ;
    TextView textQue;
    TextView textTime;
    Button[] btn = new Button[4];
    final int[] btnIds = {R.id.btnA, R.id.btnB, R.id.btnC, R.id.btnD};
    List<Question> quesList;
    CountDownTimer countDown;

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

        gameType = getIntent().getExtras().getString("GameType", getDefaultGameType());
        setContentView(getLayout());

        AdManager.createAd(this);

        // Set the hardware buttons to control the music
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        getUserAudioControls();

        soundPool = SoundPlayer.getInstance().getSoundPool();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
            }
        });

        // soundIds[0] plays for a right answer, soundIds[1] for a wrong one.
        soundIds[0] = soundPool.load(this, R.raw.correct, 1);
        soundIds[1] = soundPool.load(this, R.raw.wrong, 1);

        db = QuizHelper.getInstance(getApplicationContext());
        quesList = db.getAllQuestions(gameType);
        Collections.shuffle(quesList);
        currentQ = quesList.get(qid++);

        textQue = findViewById(R.id.textQue);
        textTime = findViewById(R.id.textTime);
        for (int i = 0; i < btn.length; i++) {
            btn[i] = findViewById(btnIds[i]);
            btn[i].setOnClickListener(this);
        }

        setQuestionView();

        // Shows the seconds left; at zero the game ends with the score so far.
        countDown = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textTime.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                showResult(true);
            }
        }.start();
    }

    String getDefaultGameType() {
        return "choice";
    }

    int getLayout() {
        return R.layout.activity_choice;
    }

    @Override
    public void onClick(View v) {
        checkAnswer(((Button) v).getText().toString());
    }

    void setQuestionView() {
        textQue.setText(Html.fromHtml(currentQ.getQUESTION()));
        btn[0].setText(currentQ.getOPTA());
        btn[1].setText(currentQ.getOPTB());
        btn[2].setText(currentQ.getOPTC());
        btn[3].setText(currentQ.getOPTD());
    }

    public void checkAnswer(String AnswerString) {
        if (currentQ.getANSWER().equals(AnswerString)) {
            score++;
            if (loaded)
                soundPool.play(soundIds[0], volume, volume, 1, 0, 1f);
        } else if (loaded)
            soundPool.play(soundIds[1], volume, volume, 1, 0, 1f);

        // qid counts the questions shown; the 20th answer ends the game.
        if (qid < totalQue) {
            currentQ = quesList.get(qid++);
            setQuestionView();
        } else
            showResult(false);
    }

    /**
     * isTime tells ResultActivity that the countdown ended the game.
     */
    void showResult(boolean isTime) {
        Intent intent = new Intent(this, ResultActivity.class);
        Bundle b = new Bundle();
        b.putInt("score", score);
        b.putBoolean("isTime", isTime);
        b.putString("GameType", gameType);
        intent.putExtras(b);
        startActivity(intent);
        finish();
    }

    /**
     * However the game is left, the countdown stops with it, and its samples and load listener
     * leave the shared pool.
     */
    @Override
    protected void onDestroy() {
        countDown.cancel();
        soundPool.setOnLoadCompleteListener(null);
        soundPool.unload(soundIds[0]);
        soundPool.unload(soundIds[1]);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder abuilder = new AlertDialog.Builder(this);
        abuilder.setMessage("Return to Main Menu?");

        abuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(ChoiceActivity.this, MainActivity.class));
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

    public void getUserAudioControls() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        actVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volume = actVolume / maxVolume;
    }
}
