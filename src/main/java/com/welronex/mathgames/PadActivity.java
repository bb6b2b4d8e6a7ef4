/*
 * A quiz game that draws the questions for its GameType from QuizHelper, shuffles them and asks
 * them one at a time. There is no submit key: each digit typed re-checks the whole answer, so a
 * correct string is accepted at once. The text turns red while the entry does not match and green
 * when it does. After a 600 ms pause the next question appears and the progress bar grows. When
 * the twentieth answer is correct, the elapsed time goes to ResultActivity. Its one sample lives
 * in the pool that SoundPlayer shares with the other games.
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
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public class PadActivity extends Activity  implements View.OnClickListener{

    /**
     * Number of questions in a game; the shuffled list must hold at least this many, or
     * quesList.get fails.
     */
    final int totalQue = 20;
    final int delaySeconds = 1;
    /**
     * Index of the next question to load. It moves on as each question becomes currentQ.
     */
    int qid=0;
    final int greenColor = Color.parseColor("#009688");
    final int redColor = Color.parseColor("#D50000");
    QuizHelper db;
    Question currentQ;
    TextView textQue;
    EditText textAns;
    ProgressBar progressBar;
    Button[] btn = new Button[11];
    /**
     * Taken from elapsedRealtime, which only counts upward, so changing the wall clock does not
     * alter the measured time.
     */
    long startTime;
    List<Question> quesList;

    AudioManager audioManager;
    float volume;
    // Maximum volume
    float maxVolume;
    SoundPool soundPool;
    private int soundId;
    boolean loaded = false;
    float actVolume;

    String gameType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gameType = getIntent().getExtras().getString("GameType","pad");

        if(getResources().getConfiguration().smallestScreenWidthDp <= 320)
            setContentView(R.layout.activity_pad_small);
        else
            setContentView(R.layout.activity_pad);

        AdManager.createAd(PadActivity.this);

        // A banner ad is requested here in addition to the AdManager setup above.
        AdView mAdView = findViewById(R.id.adSmartPadView);
        mAdView.loadAd(new AdRequest.Builder().build());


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

        soundId = soundPool.load(this, R.raw.correct, 1);

        db=QuizHelper.getInstance(getApplicationContext());
        quesList = db.getAllQuestions(gameType);
        // Shuffling the returned list in place gives a different question order each game.
        Collections.shuffle(quesList);
        // Loads question 0 and leaves qid at 1.
        currentQ=quesList.get(qid++);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);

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

        setQuestionView();
        // Timing starts only after the first question is on screen.
        startTime = SystemClock.elapsedRealtime();

        for (int i=0; i<11; i++)    {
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
            case R.id.btnDel:
                int ansLength = textAns.length();
                if (ansLength > 0)  {
                    // Delete does not call checkAnswer, so trimming the field back to the right
                    // answer counts only after another digit is typed.
                    textAns.setText(textAns.getText().toString().substring(0, ansLength-1));
                    textAns.setSelection(textAns.getText().length());
                }
                break;
        }
    }

    public void addDigit(String digit)  {
        textAns.append(digit);
        // Checking on every digit means that, for answer "12", typing "1" shows red and then "12"
        // is accepted.
        checkAnswer(textAns.getText().toString());
    }

    private void setQuestionView() {
        // Question text may carry HTML markup, which fromHtml renders as styled text.
        textQue.setText(Html.fromHtml(currentQ.getQUESTION()));
    }

    public void checkAnswer(String AnswerString) {
        // This is an exact string comparison, so "012" does not match an answer of "12".
        if(currentQ.getANSWER().equals(AnswerString))   {
            if (loaded)
                soundPool.play(soundId, volume, volume, 1, 0, 1f);
            // qid counts the questions given. After the 20th correct answer qid is 20 and the game
            // ends.
            if(qid<totalQue)    {
                // currentQ moves on at once, but the view changes only after the delay, so digits
                // typed in those 600 ms are checked against the new question.
                currentQ=quesList.get(qid++);
                textAns.setTextColor(greenColor);
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        setQuestionView();
                        textAns.setText("");
                        // Each advance adds 5 points, and the bar is never pushed past 100.
                        if(progressBar.getProgress()<100)
                            progressBar.setProgress(progressBar.getProgress() + 5);
                    }
                }, 600);
            }
            else {
                Intent intent = new Intent(PadActivity.this, ResultActivity.class);
                Bundle b = new Bundle();
                // ResultActivity shows this string as "You took ..." because no isTime flag is
                // sent.
                b.putString("totalTime",getElapsedTime());
                b.putString("GameType", gameType);
                intent.putExtras(b);
                startActivity(intent);
                finish();
            }
        }
        else
            textAns.setTextColor(redColor);
    }

    /**
     * Under a minute, 42123 ms gives "42.12 seconds."; otherwise 75500 ms becomes 75.5 s, then
     * 1.2583 min, and finally "1.26 minutes.".
     */
    public String getElapsedTime()  {
        String timeString = "seconds.";
        long elapsedMilliSeconds = SystemClock.elapsedRealtime() - startTime;
        double timeElapsed = elapsedMilliSeconds / 1000.0;
        if(timeElapsed >= 60)   {
            timeElapsed = timeElapsed / 60;
            timeString = "minutes.";
        }
        // BigDecimal rounds half-up to two places, starting from the exact binary value of the
        // double.
        timeElapsed = new BigDecimal(timeElapsed).setScale(2, RoundingMode.HALF_UP).doubleValue();

        return Double.toString(timeElapsed) +" "+timeString;

    }

    /**
     * Frees this game's sample in the shared pool and drops its load listener, which holds the
     * activity.
     */
    @Override
    protected void onDestroy() {
        soundPool.setOnLoadCompleteListener(null);
        soundPool.unload(soundId);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder abuilder = new AlertDialog.Builder(PadActivity.this);
        abuilder.setMessage("Return to Main Menu?");

        abuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(PadActivity.this, MainActivity.class));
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
        // Volume is computed once as current level over maximum, in the range 0 to 1, and every
        // play call uses it.
        volume = actVolume / maxVolume;
    }


}
