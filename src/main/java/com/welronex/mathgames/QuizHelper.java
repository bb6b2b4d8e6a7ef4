/*
 * Creates and seeds a local SQLite database with three question sets, in the tables choice, pad
 * and color, and reads a whole table back as a list of Question objects. When the database file is
 * first opened, SQLiteOpenHelper calls onCreate. That method creates each table and fills it right
 * away through its add...GameQuestion method, and all of those insert through addQuestion.
 * addQuestion and getAllQuestions share the dbase field: onCreate points it at the database being
 * created, and getAllQuestions replaces it with getReadableDatabase before querying. getInstance
 * hands out a shared helper, and onUpgrade discards every stored row and reseeds from the
 * hard-coded lists.
 */
package com.welronex.mathgames;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The three tables share the same seven columns, so one Question type, one insert path and one
 * positional reader serve all of them; only the table name passed in differs.
 */
public class QuizHelper extends SQLiteOpenHelper {
    // Database Name
    private static final String DATABASE_NAME = "mathGamDB";
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Table Name
    private static final String TABLE_CHOICE = "choice";
    /**
     * Pad rows put empty strings in all four option slots, so only the question text and the
     * answer carry content.
     */
    private static final String TABLE_PAD = "pad";
    /**
     * Color rows pass the strings True and False, two '#RRGGBB' strings and a final True or False
     * for each entry.
     */
    private static final String TABLE_COLOR = "color";
    // Table columns
    private static final String KEY_ID = "qid";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    /**
     * Handle that addQuestion inserts through. It stays null until onCreate or getAllQuestions
     * assigns it, so addQuestion can only run after one of those has run on this same instance.
     */
    private SQLiteDatabase dbase;
    /**
     * qid INTEGER PRIMARY KEY AUTOINCREMENT aliases the rowid and lets SQLite choose increasing
     * ids, which is why addQuestion never puts KEY_ID. IF NOT EXISTS makes the CREATE a no-op when
     * the table already exists, and the seed inserts that follow would then add to the rows
     * already there.
     */
    private static final String sqlChoice = "CREATE TABLE IF NOT EXISTS " + TABLE_CHOICE + " ( "
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_QUES + " TEXT, "
            + KEY_ANSWER + " TEXT, "
            + KEY_OPTA + " TEXT, "
            + KEY_OPTB + " TEXT, "
            + KEY_OPTC + " TEXT, "
            + KEY_OPTD + " TEXT)";
    /**
     * Same columns in the same order as sqlChoice; getAllQuestions reads by position 0 to 6, so
     * all three statements must keep this order.
     */
    private static final String sqlPad = "CREATE TABLE IF NOT EXISTS " + TABLE_PAD + " ( "
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_QUES + " TEXT, "
            + KEY_ANSWER + " TEXT, "
            + KEY_OPTA + " TEXT, "
            + KEY_OPTB + " TEXT, "
            + KEY_OPTC + " TEXT, "
            + KEY_OPTD + " TEXT)";
    /**
     * Must stay column-for-column identical to sqlChoice and sqlPad for the positional reads in
     * getAllQuestions to line up.
     */
    private static final String sqlColor = "CREATE TABLE IF NOT EXISTS " + TABLE_COLOR + " ( "
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_QUES + " TEXT, "
            + KEY_ANSWER + " TEXT, "
            + KEY_OPTA + " TEXT, "
            + KEY_OPTB + " TEXT, "
            + KEY_OPTC + " TEXT, "
            + KEY_OPTD + " TEXT)";
    // Creating a single instance
    private static QuizHelper quizHelperInst;

    /**
     * Synchronized, so two threads calling at once cannot both see null and build two helpers.
     * Only the first caller's context is used, reduced to the application context so the stored
     * helper does not hold on to an activity. Later calls return the stored instance and ignore
     * their argument.
     */
    public static synchronized QuizHelper getInstance(final Context context) {
        if (quizHelperInst == null) {
            quizHelperInst = new QuizHelper(context.getApplicationContext());
        }
        return quizHelperInst;
    }

    /**
     * Public, so separate helpers can also be built directly. They open the same file name and
     * version, but each has its own dbase field.
     */
    public QuizHelper(Context context) {
        // A null CursorFactory selects the default cursor. SQLiteOpenHelper compares
        // DATABASE_VERSION with the version stored in the file: a missing file leads to onCreate,
        // and a lower stored version leads to onUpgrade. Nothing is opened here; that happens on
        // the first getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before the seed calls below, because they reach the database only through
        // addQuestion, which inserts via dbase. SQLiteOpenHelper runs onCreate inside a
        // transaction, so these inserts commit together with the CREATE statements.
        dbase = db;
        // Create Choice table
        db.execSQL(sqlChoice);
        // Each table is created just before its seed method runs. SQLiteDatabase.insert returns -1
        // rather than throwing when the table is missing, so putting a seed call above its CREATE
        // would silently leave that table empty.
        this.addChoiceGameQuestion();
        // Create Pad table
        db.execSQL(sqlPad);
        // Same create-then-seed order as the choice table; the pad inserts need the pad table to
        // exist first.
        this.addPadGameQuestion();
        //Create color table
        db.execSQL(sqlColor);
        // Color is seeded last, so by the end of onCreate all three tables hold their rows inside
        // the one onCreate transaction.
        this.addColorGameQuestion();
    }

    /**
     * Seeds 61 multiple-choice rows. Each Question receives the question text, four option strings
     * and then a last string that matches one of those four character for character. For example,
     * q3 lists 72, 63, 81 and 94 and ends with 81. Question text embeds HTML tags such as sup,
     * sub, br and i, so '<sup>1</sup>/<sub>2</sub>' is stored as fraction markup rather than as
     * plain 1/2.
     */
    private void addChoiceGameQuestion() {
        Question q1 = new Question("<sup>1</sup>/<sub>2</sub> is equivalent to ?"
                , "1/3", "2/1", "2/4", "1/4", "2/4");
        this.addQuestion(q1,TABLE_CHOICE);
        Question q2 = new Question("<sup>12</sup>/<sub>3</sub> = <sup>8</sup>/<sub>?</sub>"
                , "4", "3", "8", "2", "2");
        this.addQuestion(q2,TABLE_CHOICE);
        Question q3 = new Question("9 x 9 = ?"
                , "72", "63", "81", "94", "81");
        this.addQuestion(q3,TABLE_CHOICE);
        Question q4 = new Question("5 + 8 = ?"
                , "12", "16", "18", "13", "13");
        this.addQuestion(q4,TABLE_CHOICE);
        Question q5 = new Question("4<sup>3</sup> = ?"
                , "16", "12", "64", "8", "64");
        this.addQuestion(q5,TABLE_CHOICE);
        Question q6 = new Question("3 - 9 = ?"
                , "3", "-2", "-7", "-6", "-6");
        this.addQuestion(q6,TABLE_CHOICE);
        Question q7 = new Question("0 x 7 = ?"
                , "1", "6", "0", "7", "0");
        this.addQuestion(q7,TABLE_CHOICE);
        Question q8 = new Question("? x 9 = 63"
                , "6", "7", "8", "9", "7");
        this.addQuestion(q8,TABLE_CHOICE);
        // The answer is the text "12,15,18" with no spaces, equal to the third option exactly; a
        // spacing change in only one of the two would make them differ as strings.
        Question q9 = new Question("3, 6, 9, ?, ?, ?"
                , "11,15,17", "12,15,18", "12,16,20", "11,13,15", "12,15,18");
        this.addQuestion(q9,TABLE_CHOICE);
        Question q10 = new Question("(2+3) x 5 = ?"
                , "25", "30", "15", "20", "25");
        this.addQuestion(q10,TABLE_CHOICE);
        Question q11 = new Question("5 x 9 = ?"
                , "35", "40", "45", "50", "45");
        this.addQuestion(q11,TABLE_CHOICE);
        Question q12 = new Question("13 - 14 = ?"
                , "-3", "1", "0", "-1", "-1");
        this.addQuestion(q12,TABLE_CHOICE);
        Question q13 = new Question("<sup>1</sup>/<sub>4</sub> x 40 = ?"
                , "4", "10", "8", "1", "10");
        this.addQuestion(q13,TABLE_CHOICE);
        Question q14 = new Question("1 + 13 = ?"
                , "13", "14", "20", "15", "14");
        this.addQuestion(q14,TABLE_CHOICE);
        Question q15 = new Question("8 x 7 = ?"
                , "63", "52", "56", "72", "56");
        this.addQuestion(q15,TABLE_CHOICE);
        Question q16 = new Question("8 - 5 = ?"
                , "3", "2", "0", "1", "3");
        this.addQuestion(q16,TABLE_CHOICE);
        Question q17 = new Question("4 + 3 = ?"
                , "3", "11", "8", "7", "7");
        this.addQuestion(q17,TABLE_CHOICE);
        Question q18 = new Question("2 x 6 = ?"
                , "16", "22", "12", "18", "12");
        this.addQuestion(q18,TABLE_CHOICE);
        Question q19 = new Question("3 - 8 = ?"
                , "-4", "4", "0", "-5", "-5");
        this.addQuestion(q19,TABLE_CHOICE);
        Question q20 = new Question("9 - 1 = ?"
                , "8", "9", "10", "7", "8");
        this.addQuestion(q20,TABLE_CHOICE);
        // Here the options and answer are expressions stored as text, "9 x 5", and not a computed
        // number.
        Question q21 = new Question("? x ? = 45"
                , "4 x 4", "5 x 7", "9 x 5", "7 x 6", "9 x 5");
        this.addQuestion(q21,TABLE_CHOICE);
        Question q22 = new Question("(3 + 1) x 9  = ?"
                , "42", "36", "48", "54", "36");
        this.addQuestion(q22,TABLE_CHOICE);
        // Multiplication binds first: 1 x 0 = 0, so 1 + 0 + 1 = 2, which is the stored answer
        // rather than 3 from a left-to-right reading.
        Question q23 = new Question("1 + 1 x 0 + 1 = ?"
                , "3", "2", "0", "1", "2");
        this.addQuestion(q23,TABLE_CHOICE);
        // Evaluated left to right: 9 - 5 = 4, then 4 + 3 = 7.
        Question q24 = new Question("9 - 5 + 3 = ?"
                , "7", "8", "14", "11", "7");
        this.addQuestion(q24,TABLE_CHOICE);
        Question q25 = new Question("3 - 2 x 0 = ?"
                , "3", "2", "0", "1", "3");
        this.addQuestion(q25,TABLE_CHOICE);
        Question q26 = new Question("12 - 22 = ?"
                , "13", "12", "-10", "-11", "-10");
        this.addQuestion(q26,TABLE_CHOICE);
        Question q27 = new Question("<sup>4</sup>/<sub>4</sub>  = ?"
                , "3", "2", "0", "1", "1");
        this.addQuestion(q27,TABLE_CHOICE);
        Question q28 = new Question("5 x 0 + 1 = ?"
                , "3", "5", "0", "1", "1");
        this.addQuestion(q28,TABLE_CHOICE);
        Question q29 = new Question("<sup>24</sup>/<sub>4</sub> = ?"
                , "6", "4", "0", "5", "6");
        this.addQuestion(q29,TABLE_CHOICE);
        Question q30 = new Question("8 - 9 + 3 = ?"
                , "1", "2", "0", "-2", "2");
        this.addQuestion(q30,TABLE_CHOICE);
        Question q31 = new Question("23 - 12 = ?"
                , "9", "12", "13", "11", "11");
        this.addQuestion(q31,TABLE_CHOICE);
        Question q32 = new Question("34 - 30  = ?"
                , "3", "2", "-2", "4", "4");
        this.addQuestion(q32,TABLE_CHOICE);
        Question q33 = new Question("3 + 5 - 1 - 1 = ?"
                , "3", "5", "6", "1", "6");
        this.addQuestion(q33,TABLE_CHOICE);
        Question q34 = new Question("6 + 6 - 0 = ?"
                , "6", "12", "0", "-12", "12");
        this.addQuestion(q34,TABLE_CHOICE);
        Question q35 = new Question("2 + 9 - 14 = ?"
                , "1", "-2", "0", "-3", "-3");
        this.addQuestion(q35,TABLE_CHOICE);
        Question q36 = new Question("34 + 45 - 23 = ?"
                , "52", "48", "56", "68", "56");
        this.addQuestion(q36,TABLE_CHOICE);
        Question q37 = new Question("78 - 50  = ?"
                , "32", "28", "19", "40", "28");
        this.addQuestion(q37,TABLE_CHOICE);
        Question q38 = new Question("3 + 3 + 3 - 1 = ?"
                , "8", "3", "9", "10", "8");
        this.addQuestion(q38,TABLE_CHOICE);
        Question q39 = new Question("56 x 1 + 5 = ?"
                , "60", "42", "61", "56", "61");
        this.addQuestion(q39,TABLE_CHOICE);
        Question q40 = new Question("3 + 4 + 4 = ?"
                , "13", "22", "10", "11", "11");
        this.addQuestion(q40,TABLE_CHOICE);
        Question q41 = new Question("<sup>60</sup>/<sub>6</sub> = ?"
                , "11", "6", "10", "9", "10");
        this.addQuestion(q41,TABLE_CHOICE);
        Question q42 = new Question("70 x 0 + 40  = ?"
                , "30", "0", "110", "40", "40");
        this.addQuestion(q42,TABLE_CHOICE);
        Question q43 = new Question("<sup>40</sup>/<sub>10</sub> = ?"
                , "0", "2", "4", "5", "4");
        this.addQuestion(q43,TABLE_CHOICE);
        Question q44 = new Question("32 + 32 = ?"
                , "48", "64", "44", "54", "64");
        this.addQuestion(q44,TABLE_CHOICE);
        Question q45 = new Question("9 x 10 + 15 = ?"
                , "25", "90", "105", "115", "105");
        this.addQuestion(q45,TABLE_CHOICE);
        // Decimal answers are stored as TEXT, so "0.22" and "0.20" are distinct strings with no
        // numeric rounding applied.
        Question q46 = new Question("0.55 - 0.33 = ?"
                , "0.20", "0.23", "0.33", "0.22", "0.22");
        this.addQuestion(q46,TABLE_CHOICE);
        Question q47 = new Question("<sup>48</sup>/<sub>?</sub> = 6"
                , "9", "4", "8", "6", "8");
        this.addQuestion(q47,TABLE_CHOICE);
        Question q48 = new Question("18 + ? = 23"
                , "7", "4", "5", "6", "5");
        this.addQuestion(q48,TABLE_CHOICE);
        Question q49 = new Question("<sup>3</sup>/<sub>4</sub> + ? = 1"
                , "1/3", "1/2", "3/2", "1/4", "1/4");
        this.addQuestion(q49,TABLE_CHOICE);
        // 10 + 20 = 30 = 3n gives n = 10, the stored answer.
        Question q50 = new Question("If 10 + 20 = 3n<br>n = ?"
                , "15", "20", "5", "10", "10");
        this.addQuestion(q50,TABLE_CHOICE);
        Question q51 = new Question("1, 3, 5, ?, ?, ?, 13"
                , "6,7,8", "7,8,9", "7,9,11", "7,9,10", "7,9,11");
        this.addQuestion(q51,TABLE_CHOICE);
        // A + 2 = 3 gives A = 1, so 25 - A = 24.
        Question q52 = new Question("<i>If</i> A+2 = 3,<br><i>Find</i> 25-A ?"
                , "22", "24", "32", "44", "24");
        this.addQuestion(q52,TABLE_CHOICE);
        // A = 3 in A + B = 4 gives B = 1; then B + C = 8 gives C = 7.
        Question q53 = new Question("A+B = 4 and B+C = 8<br><i>If</i> A=3, <i>What is</i> C ?"
                , "8", "7", "9", "10", "7");
        this.addQuestion(q53,TABLE_CHOICE);
        Question q54 = new Question("<i>If</i> 33+50+11+A = 100,<br><i>Find</i> A ?"
                , "6", "10", "9", "11", "6");
        this.addQuestion(q54,TABLE_CHOICE);
        // 46 + 3A = 82 gives 3A = 36, so A = 12.
        Question q55 = new Question("<i>If</i> 46+3A = 82,<br><i>Find</i> A ?"
                , "12", "36", "18", "32", "12");
        this.addQuestion(q55,TABLE_CHOICE);
        // 132 + 469 = 601, and 999 - 601 = 398.
        Question q56 = new Question("<i>If</i> 132+469+A = 999,<br><i>Find</i> A ?"
                , "322", "121", "398", "484", "398");
        this.addQuestion(q56,TABLE_CHOICE);
        // The minus sign in this text is an en dash character, not an ASCII hyphen, and is stored
        // as written. 17 + 12 = 29 = ? - 7 gives 36.
        Question q57 = new Question("17+12 = ? – 7"
                , "36", "41", "33", "54", "36");
        this.addQuestion(q57,TABLE_CHOICE);
        // 15 + A = 21 gives A = 6, so 15 – A = 9; this row also uses an en dash in its text.
        Question q58 = new Question("<i>If</i> 15+A = 21,<br><i>What is</i> 15 – A ?"
                , "10", "9", "13", "14", "9");
        this.addQuestion(q58,TABLE_CHOICE);

        Question q59 = new Question("<i>If</i> a+2 = 3,<br><i>What is</i> 20 - a ?"
                , "17", "19", "16", "22", "19");
        this.addQuestion(q59,TABLE_CHOICE);
        Question q60 = new Question("<i>If</i> a-2 = 5,<br><i>What is</i> a+a ?"
                , "10", "7", "13", "14", "14");
        this.addQuestion(q60,TABLE_CHOICE);
        Question q61 = new Question("<i>If</i> 31 – 17 = K,<br><i>What is</i> 31-K ?"
                , "11", "7", "17", "14", "17");
        this.addQuestion(q61,TABLE_CHOICE);
    }

    /**
     * Seeds 50 free-entry rows. In each one the four option strings are empty and the final string
     * holds a numeric answer as text, from single digits up to "12345".
     */
    private void addPadGameQuestion() {
        Question q1 = new Question("How many 4’s are in 12?"
                , "", "", "", "", "3");
        this.addQuestion(q1,TABLE_PAD);
        // 12 = 2 x 5 + 2, so the stored remainder is 2.
        Question q2 = new Question("What is the reminder when you divide 12 by 5?"
                , "", "", "", "", "2");
        this.addQuestion(q2,TABLE_PAD);
        Question q3 = new Question("What's next 1, 3, 5, 7...?"
                , "", "", "", "", "9");
        this.addQuestion(q3,TABLE_PAD);
        Question q4 = new Question("What's next 30, 34, 38, 42, 46...", "", "", "", "", "50");
        this.addQuestion(q4,TABLE_PAD);
        // The gaps shrink by 1, 2, 3 and 4, so the next gap is 5 and 12 - 5 = 7.
        Question q5 = new Question("What's next 22, 21, 19, 16, 12...?", "", "", "", "", "7");
        this.addQuestion(q5,TABLE_PAD);
        // The gaps are 3, 5, 7, 9 and 11, so the next is 13 and 37 + 13 = 50.
        Question q6 = new Question("What's next 2, 5, 10, 17, 26, 37...?", "", "", "", "", "50");
        this.addQuestion(q6,TABLE_PAD);
        // The steps alternate +5 and -1, so after 10 comes 10 + 5 = 15.
        Question q7 = new Question("What's next 2, 7, 6, 11, 10...?", "", "", "", "", "15");
        this.addQuestion(q7,TABLE_PAD);
        Question q8 = new Question("Complete the pattern 71, 66, ?, 56 ", "", "", "", "", "61");
        this.addQuestion(q8,TABLE_PAD);
        Question q9 = new Question("Complete the pattern 12, 15, ?, 21, 24", "", "", "", "", "18");
        this.addQuestion(q9,TABLE_PAD);
        Question q10 = new Question("Complete the pattern 60, 51, 42, ?, 24", "", "", "", "", "33");
        this.addQuestion(q10,TABLE_PAD);
        Question q11 = new Question("Complete the pattern 28, 39, ?, 61", "", "", "", "", "50");
        this.addQuestion(q11,TABLE_PAD);
        // The values follow n x (n + 1): 2 x 3 = 6, 3 x 4 = 12, 4 x 5 = 20, so 6 x 7 = 42.
        Question q12 = new Question("<i>If</i> 2 = 6,<br>3 = 12,<br>4 = 20,<br><i>Then</i> 6 = ?"
                , "", "", "", "", "42");
        this.addQuestion(q12,TABLE_PAD);
        // The values follow 2 x n x n: 2 x 4 = 8, 2 x 9 = 18, 2 x 16 = 32, so 2 x 25 = 50.
        Question q13 = new Question("<i>If</i> 2 = 8,<br>3 = 18,<br>4 = 32,<br><i>Then</i> 5 = ?"
                , "", "", "", "", "50");
        this.addQuestion(q13,TABLE_PAD);
        Question q14 = new Question("What is <sup>12</sup>/<sub>6</sub> ?"
                , "", "", "", "", "2");
        this.addQuestion(q14,TABLE_PAD);
        Question q15 = new Question("<sup>1</sup>/<sub>1</sub> - <sup>6</sup>/<sub>6</sub> = ?"
                , "", "", "", "", "0");
        this.addQuestion(q15,TABLE_PAD);
        Question q16 = new Question("What's next 5, 11, 17, 23, 29, 35 ...?"
                , "", "", "", "", "41");
        this.addQuestion(q16,TABLE_PAD);
        Question q17 = new Question("<sup>1</sup>/<sub>2</sub> + <sup>1</sup>/<sub>2</sub> = ?"
                , "", "", "", "", "1");
        this.addQuestion(q17,TABLE_PAD);
        Question q18 = new Question("<sup>1</sup>/<sub>3</sub> + <sup>2</sup>/<sub>3</sub> = ?"
                , "", "", "", "", "1");
        this.addQuestion(q18,TABLE_PAD);
        Question q19 = new Question("If 35 + 3 = n + 5<br>What is n?"
                , "", "", "", "", "33");
        this.addQuestion(q19,TABLE_PAD);
        Question q20 = new Question("If 30 - 2 = n + 20<br>What is n?"
                , "", "", "", "", "8");
        this.addQuestion(q20,TABLE_PAD);
        Question q21 = new Question("If 10 + 10 = 2n<br>What is n?"
                , "", "", "", "", "10");
        this.addQuestion(q21,TABLE_PAD);
        Question q22 = new Question("If 14 + n = 2 + 23<br>What is n?"
                , "", "", "", "", "11");
        this.addQuestion(q22,TABLE_PAD);
        Question q23 = new Question("What's next 48, 42, 36, 30, 24,...?"
                , "", "", "", "", "18");
        this.addQuestion(q23,TABLE_PAD);
        Question q24 = new Question("18 x 0 = ?", "", "", "", "", "0");
        this.addQuestion(q24,TABLE_PAD);
        Question q25 = new Question("<sup>36</sup>/<sub>3</sub> = <sup>24</sup>/<sub>?</sub>"
                , "", "", "", "", "2");
        this.addQuestion(q25,TABLE_PAD);
        Question q26 = new Question("How many 8's are in 40?", "", "", "", "", "5");
        this.addQuestion(q26,TABLE_PAD);
        Question q27 = new Question("<sup>1</sup>/<sub>2</sub> + <sup>2</sup>/<sub>4</sub> = ?"
                , "", "", "", "", "1");
        this.addQuestion(q27,TABLE_PAD);
        Question q28 = new Question("What is a third of 18?", "", "", "", "", "6");
        this.addQuestion(q28,TABLE_PAD);
        Question q29 = new Question("What is a quarter of 32?", "", "", "", "", "8");
        this.addQuestion(q29,TABLE_PAD);
        // (4 + 5 + 7 + 12) / 4 = 28 / 4 = 7, a whole number, so the answer text is "7".
        Question q30 = new Question("Find average of 4, 5, 7 and 12", "", "", "", "", "7");
        this.addQuestion(q30,TABLE_PAD);
        // (10 + 15 + 65) / 3 = 90 / 3 = 30.
        Question q31 = new Question("Find average of 10, 15, and 65", "", "", "", "", "30");
        this.addQuestion(q31,TABLE_PAD);
        Question q32 = new Question("What is <sup>1</sup>/<sub>5</sub> th of 50?"
                , "", "", "", "", "10");
        this.addQuestion(q32,TABLE_PAD);
        Question q33 = new Question("How much more is 150 than 96?", "", "", "", "", "54");
        this.addQuestion(q33,TABLE_PAD);
        Question q34 = new Question("How much more is 9 times 10 than 9 times 9?"
                , "", "", "", "", "9");
        this.addQuestion(q34,TABLE_PAD);
        // Each term appends the next digit, so after 1234 comes 12345, stored as a five-character
        // string.
        Question q35 = new Question("Next in sequence:12,123,1234,..?", "", "", "", "", "12345");
        this.addQuestion(q35,TABLE_PAD);
        Question q36 = new Question("What's missing: 100, 81, 64, ?, 36", "", "", "", "", "49");
        this.addQuestion(q36,TABLE_PAD);
        Question q37 = new Question("How much less is 47 than 96?", "", "", "", "", "49");
        this.addQuestion(q37,TABLE_PAD);
        Question q38 = new Question("How many fives are in 40?", "", "", "", "", "8");
        this.addQuestion(q38,TABLE_PAD);
        Question q39 = new Question("What is 3<sup>4</sup> ?", "", "", "", "", "81");
        this.addQuestion(q39,TABLE_PAD);
        // The HTML numeric character reference is stored undecoded inside the question text; half
        // of 88 gives the answer 44.
        Question q40 = new Question("What is 50&#x0025; of 88?", "", "", "", "", "44");
        this.addQuestion(q40,TABLE_PAD);
        Question q41 = new Question("What is 5<sup>3</sup> ?", "", "", "", "", "125");
        this.addQuestion(q41,TABLE_PAD);
        Question q42 = new Question("What is <sup>1</sup>/<sub>2</sub> x 8 ?"
                , "", "", "", "", "4");
        this.addQuestion(q42,TABLE_PAD);
        Question q43 = new Question("What is <sup>1</sup>/<sub>4</sub> x 20 ?"
                , "", "", "", "", "5");
        this.addQuestion(q43,TABLE_PAD);
        Question q44 = new Question("What is 0.55 + 0.45?", "", "", "", "", "1");
        this.addQuestion(q44,TABLE_PAD);
        Question q45 = new Question("9<i>x</i> = 72. What is <i>x</i>?", "", "", "", "", "8");
        this.addQuestion(q45,TABLE_PAD);
        // 100000 has five zeros, so x = 5.
        Question q46 = new Question("10<sup>x</sup> = 100000. What is x?", "", "", "", "", "5");
        this.addQuestion(q46,TABLE_PAD);
        // Each term is 4 times the previous one: 1 x 4 = 4, then 4 x 4 = 16.
        Question q47 = new Question("Complete the sequence 1, ?, 16, 64, 256, 1024"
                , "", "", "", "", "4");
        this.addQuestion(q47,TABLE_PAD);
        Question q48 = new Question("<sup>3</sup>/<sub>4</sub> x 4 = ?"
                , "", "", "", "", "3");
        this.addQuestion(q48,TABLE_PAD);
        Question q49 = new Question("2 thousands = ? ones", "", "", "", "", "2000");
        this.addQuestion(q49,TABLE_PAD);
        Question q50 = new Question("1 thousand = ? hundreds", "", "", "", "", "10");
        this.addQuestion(q50,TABLE_PAD);
    }
    /**
     * Seeds 50 rows for the color table. Each question is two colour names joined by a comma,
     * followed by True, False, two '#RRGGBB' strings and a final True or False. That final value
     * is written literally for each row, and nothing here derives it from the names or codes, so
     * editing a name or code leaves it unchanged.
     */
    private void addColorGameQuestion() {
        Question q1 = new Question("Green,Red",
                "True", "False", "#008000", "#FF0000", "False");
        this.addQuestion(q1,TABLE_COLOR);
        Question q2 = new Question("Yellow,White",
                "True", "False", "#FFFFFF", "#FFFF00", "True");
        this.addQuestion(q2,TABLE_COLOR);
        Question q3 = new Question("Green,Blue",
                "True", "False", "#0000FF", "#008000", "True");
        this.addQuestion(q3,TABLE_COLOR);
        Question q4 = new Question("Green,Red",
                "True", "False", "#FFFF00", "#008000", "True");
        this.addQuestion(q4,TABLE_COLOR);
        Question q5 = new Question("Yellow,Green",
                "True", "False", "#FFFF00", "#008000", "False");
        this.addQuestion(q5,TABLE_COLOR);
        Question q6 = new Question("Blue,Blue",
                "True", "False", "#0000FF", "#008000", "False");
        this.addQuestion(q6,TABLE_COLOR);
        Question q7 = new Question("Red,Yellow",
                "True", "False", "#FF0000", "#FF0000", "True");
        this.addQuestion(q7,TABLE_COLOR);
        Question q8 = new Question("Blue,Yellow",
                "True", "False", "#008000", "#0000FF", "True");
        this.addQuestion(q8,TABLE_COLOR);
        Question q9 = new Question("Green,Green",
                "True", "False", "#FFFF00", "#0000FF", "False");
        this.addQuestion(q9,TABLE_COLOR);
        Question q10 = new Question("Red,Red",
                "True", "False", "#0000FF", "#FF0000", "True");
        this.addQuestion(q10,TABLE_COLOR);
        Question q11 = new Question("Blue,Blue",
                "True", "False", "#0000FF", "#FF0000", "False");
        this.addQuestion(q11,TABLE_COLOR);
        Question q12 = new Question("Green,Yellow",
                "True", "False", "#FFFF00", "#FFFF00", "False");
        this.addQuestion(q12,TABLE_COLOR);
        Question q13 = new Question("White,White",
                "True", "False", "#FFFFFF", "#FFFFFF", "True");
        this.addQuestion(q13,TABLE_COLOR);
        Question q14 = new Question("White,Blue",
                "True", "False", "#008000", "#FFFFFF", "True");
        this.addQuestion(q14,TABLE_COLOR);
        Question q15 = new Question("Red,Blue",
                "True", "False", "#0000FF", "#0000FF", "False");
        this.addQuestion(q15,TABLE_COLOR);
        Question q16 = new Question("Yellow,Red",
                "True", "False", "#FFFF00", "#FFFF00", "True");
        this.addQuestion(q16,TABLE_COLOR);
        Question q17 = new Question("Green,White",
                "True", "False", "#FFFFFF", "#008000", "True");
        this.addQuestion(q17,TABLE_COLOR);
        Question q18 = new Question("Blue,Blue",
                "True", "False", "#FFFFFF", "#FFFFFF", "False");
        this.addQuestion(q18,TABLE_COLOR);
        Question q19 = new Question("Red,White",
                "True", "False", "#FF0000", "#FFFFFF", "False");
        this.addQuestion(q19,TABLE_COLOR);
        Question q20 = new Question("Blue,White",
                "True", "False", "#0000FF", "#0000FF", "True");
        this.addQuestion(q20,TABLE_COLOR);
        Question q21 = new Question("Green,Blue",
                "True", "False", "#008000", "#008000", "True");
        this.addQuestion(q21,TABLE_COLOR);
        Question q22 = new Question("White,Red",
                "True", "False", "#FF0000", "#FF0000", "False");
        this.addQuestion(q22,TABLE_COLOR);
        Question q23 = new Question("Red,Yellow",
                "True", "False", "#FFFF00", "#FFFF00", "False");
        this.addQuestion(q23,TABLE_COLOR);
        Question q24 = new Question("Blue,Green",
                "True", "False", "#008000", "#0000FF", "True");
        this.addQuestion(q24,TABLE_COLOR);
        Question q25 = new Question("Red,Green",
                "True", "False", "#FF0000", "#FF0000", "True");
        this.addQuestion(q25,TABLE_COLOR);
        Question q26 = new Question("White,Blue",
                "True", "False", "#0000FF", "#FFFFFF", "True");
        this.addQuestion(q26,TABLE_COLOR);
        Question q27 = new Question("Blue,Blue",
                "True", "False", "#FF0000", "#0000FF", "True");
        this.addQuestion(q27,TABLE_COLOR);
        Question q28 = new Question("Yellow,White",
                "True", "False", "#FFFFFF", "#FFFFFF", "False");
        this.addQuestion(q28,TABLE_COLOR);
        Question q29 = new Question("Green,Yellow",
                "True", "False", "#008000", "#FFFF00", "False");
        this.addQuestion(q29,TABLE_COLOR);
        Question q30 = new Question("Green,Green",
                "True", "False", "#008000", "#FFFFFF", "False");
        this.addQuestion(q30,TABLE_COLOR);
        Question q31 = new Question("Blue,Green",
                "True", "False", "#0000FF", "#0000FF", "True");
        this.addQuestion(q31,TABLE_COLOR);
        Question q32 = new Question("White,Red",
                "True", "False", "#FF0000", "#FF0000", "False");
        this.addQuestion(q32,TABLE_COLOR);
        Question q33 = new Question("Red,Red",
                "True", "False", "#FFFFFF", "#FF0000", "True");
        this.addQuestion(q33,TABLE_COLOR);
        Question q34 = new Question("Red,Blue",
                "True", "False", "#0000FF", "#0000FF", "False");
        this.addQuestion(q34,TABLE_COLOR);
        Question q35 = new Question("Green,White",
                "True", "False", "#FFFFFF", "#FFFFFF", "False");
        this.addQuestion(q35,TABLE_COLOR);
        Question q36 = new Question("Yellow,Red",
                "True", "False", "#FF0000", "#FF0000", "False");
        this.addQuestion(q36,TABLE_COLOR);
        Question q37 = new Question("Blue,Blue",
                "True", "False", "#FF0000", "#0000FF", "True");
        this.addQuestion(q37,TABLE_COLOR);
        Question q38 = new Question("White,Yellow",
                "True", "False", "#FFFF00", "#FFFFFF", "True");
        this.addQuestion(q38,TABLE_COLOR);
        Question q39 = new Question("Red,White",
                "True", "False", "#0000FF", "#FF0000", "True");
        this.addQuestion(q39,TABLE_COLOR);
        Question q40 = new Question("Yellow,White",
                "True", "False", "#FFFFFF", "#FFFF00", "True");
        this.addQuestion(q40,TABLE_COLOR);
        Question q41 = new Question("Green,Red",
                "True", "False", "#FFFFFF", "#008000", "True");
        this.addQuestion(q41,TABLE_COLOR);
        Question q42 = new Question("Yellow,Green",
                "True", "False", "#008000", "#FFFFFF", "False");
        this.addQuestion(q42,TABLE_COLOR);
        Question q43 = new Question("Green,Blue",
                "True", "False", "#FFFF00", "#0000FF", "False");
        this.addQuestion(q43,TABLE_COLOR);
        Question q44 = new Question("Blue,White",
                "True", "False", "#FFFFFF", "#FFFFFF", "False");
        this.addQuestion(q44,TABLE_COLOR);
        Question q45 = new Question("Green,Yellow",
                "True", "False", "#FFFF00", "#008000", "True");
        this.addQuestion(q45, TABLE_COLOR);
        Question q46 = new Question("White,Red",
                "True", "False", "#FFFFFF", "#FFFFFF", "True");
        this.addQuestion(q46,TABLE_COLOR);
        Question q47 = new Question("Red,Red",
                "True", "False", "#FF0000", "#FFFFFF", "False");
        this.addQuestion(q47,TABLE_COLOR);
        Question q48 = new Question("Green,Green",
                "True", "False", "#FFFFFF", "#008000", "True");
        this.addQuestion(q48,TABLE_COLOR);
        Question q49 = new Question("Yellow,White",
                "True", "False", "#FFFF00", "#FFFFFF", "False");
        this.addQuestion(q49,TABLE_COLOR);
        Question q50 = new Question("Red,Red",
                "True", "False", "#FF0000", "#008000", "False");
        this.addQuestion(q50,TABLE_COLOR);
    }
    /**
     * Runs when DATABASE_VERSION is raised above the version stored in the file. All three tables
     * are dropped, so every row in them is lost, and then onCreate rebuilds and reseeds them from
     * the hard-coded lists. IF EXISTS keeps a DROP from failing when a table is already absent.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHOICE);
        // All three tables must be gone before onCreate runs. Otherwise its CREATE ... IF NOT
        // EXISTS would keep the old table and the seed rows would be added on top of the existing
        // ones.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COLOR);
        // Create tables again
        onCreate(db);

    }

    // Adding new question
    public void addQuestion(Question quest,String table) {

        // The six text fields are copied into ContentValues keyed by column name, and qid is left
        // out so SQLite assigns it. The table argument is used exactly as given, so it has to name
        // one of the three created tables.
        ContentValues values = new ContentValues();
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());

        // Depends on dbase being non-null. The row id returned by insert, which is -1 on failure,
        // is not checked, so a failed row does not stop the remaining seed calls.
        dbase.insert(table, null, values);
    }
    /**
     * Returns a new list with one Question per row of the named table; an empty table gives an
     * empty list, not null. The table name is concatenated straight into the SQL, so it must be an
     * existing table name.
     */
    public List<Question> getAllQuestions(String table) {

        List<Question> quesList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + table;

        // Reassigning dbase also changes the handle addQuestion uses later. If the file does not
        // exist yet, this call is what triggers onCreate and the seeding before the query runs.
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst returns false when there are no rows, which skips the do-while; without
            // this guard the loop body would read from an empty cursor.
            do {
                Question quest = new Question();
                // The indices 0 to 6 follow the column order declared in sqlChoice, sqlPad and
                // sqlColor: qid, question, answer, opta, optb, optc, optd. SELECT * returns columns
                // in declared order, so reordering a CREATE statement would shift every field read
                // here.
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));
                quest.setOPTD(cursor.getString(6));
                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // The cursor is closed once every row has been copied into Question objects, since the
        // returned list keeps no reference to it. The database handle in dbase is left open for
        // later calls.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        // return quest list
        return quesList;
    }

}
