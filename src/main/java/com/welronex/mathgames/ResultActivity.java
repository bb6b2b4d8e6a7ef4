/*
 * Shows the end-of-game screen that every game opens when it finishes, and offers Play again or
 * Home. It shows an interstitial ad only if one has already loaded, then builds a message from the
 * extras it was given. Play again starts the same game again, keyed by GameType, and Home, Back
 * and the Up arrow all return to MainActivity.
 */
package com.welronex.mathgames;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class ResultActivity extends AppCompatActivity{
    Button btnPlay, btnHome;
    InterstitialAd mInterstitialAd;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // No new ad is requested here; the ad is shown only if it has already finished loading.
        InterstitialAd ad = AdManager.getAd();
        if(ad.isLoaded())   {
            ad.show();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enable the Up navigation button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView textResult = findViewById(R.id.textResult);

        // Every caller must pass extras. A missing score reads as 0, and a missing GameType falls
        // back to "choice".
        Bundle b = getIntent().getExtras();
        int score = b.getInt("score");
        String totalTime = b.getString("totalTime");
        boolean isTime = b.getBoolean("isTime",false);
        final String gameType = b.getString("GameType","choice");

        // The order decides the message: the guess game first, then a timed-out game, then a game
        // that sent a total time (the pad game), and otherwise a plain score out of 20.
        if(gameType.equals("guess"))
            textResult.setText("Game Over!");
        else if(isTime)
            textResult.setText("Time's up. Your score is "+score+"/20.");
        else if(totalTime != null)
            textResult.setText("You took " +totalTime);
        else
            textResult.setText("Score: "+score+"/20");

        btnPlay = findViewById(R.id.btnPlay);
        btnHome = findViewById(R.id.btnHome);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Any GameType not listed, including the "choice" default, restarts
                // ChoiceActivity.
                switch (gameType)   {
                    case "color": intent = new Intent(ResultActivity.this, ColorActivity.class); break;
                    case "pad": intent = new Intent(ResultActivity.this, PadActivity.class); break;
                    case "guess": intent = new Intent(ResultActivity.this, GuessActivity.class); break;
                    default: intent = new Intent(ResultActivity.this, ChoiceActivity.class); break;
                }

                Bundle b = new Bundle();
                b.putString("GameType", gameType);
                intent.putExtras(b);
                startActivity(intent);
                finish();
            }
        });

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    /**
     * Starts the menu and closes this screen, so the finished game is not left on the back stack.
     */
    public final void goHome()   {
        startActivity(new Intent(ResultActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.goHome();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
