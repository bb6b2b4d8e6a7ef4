package com.welronex.mathgames;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

/**
 * Colour-match game: ChoiceActivity's rules, timing and ending with the "color" table. A row's
 * question is "Top,Bottom": the top word shows in colour OPTC and the bottom word in colour OPTD,
 * and the two buttons carry OPTA ("True") and OPTB ("False").
 */
public class ColorActivity extends ChoiceActivity {

    public ColorActivity() {
        btn = new Button[2];
    }

    @Override
    String getDefaultGameType() {
        return "color";
    }

    @Override
    int getLayout() {
        return R.layout.activity_color;
    }

    @Override
    void setQuestionView() {
        String[] words = currentQ.getQUESTION().split(",");
        showWord(R.id.textTop, words[0], currentQ.getOPTC());
        showWord(R.id.textBottom, words[1], currentQ.getOPTD());
        btn[0].setText(currentQ.getOPTA());
        btn[1].setText(currentQ.getOPTB());
    }

    private void showWord(int id, String word, String colour) {
        TextView text = findViewById(id);
        text.setText(word);
        text.setTextColor(Color.parseColor(colour));
    }
}
