/*
 * Runs a timed tap game on a 3×3 grid of TextViews. A repeating Runnable on the main-thread
 * Handler moves each row's text down one row every `delay` milliseconds and fills the top row with
 * random symbols from create(), which adds one point per cell. The player taps the single button
 * while a "2" is on screen; checkwon() turns every visible "2" into "X" and awards points through
 * won(), which also shortens the delay and changes the background at score milestones. A "2"
 * reaching the bottom row, or a tap with no "2" showing, ends the round: roundlast, tvtonull,
 * twoToGameOver and music then record the round's length, clear the grid and stop the music. Cell
 * text is mirrored in nine String fields, and the row shifting and the game-over test read those
 * fields rather than the views.
 */
package com.beltera.thedebugger.thedebugger;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Implements the tutorial dialog's listener so that a negative click can record that the tutorial
 * was read.
 */
public class debugger_hardcore extends ActionBarActivity implements TutorialDialog.NoticeDialogListener {
    /**
     * Looping background track; it is created on the worker thread in music() and stopped by the
     * next music() call, both while holding the activity's monitor.
     */
    private MediaPlayer mp;
    private SharedPreferences preferences;

    /**
     * Wall-clock start of the current round, set in click(); roundlast() measures the round's
     * length from it.
     */
    private long starttime;

    /**
     * One flag per score milestone in won(). click() sets all of them true at round start and each
     * is cleared when its milestone fires, so every background change and win sound happens at
     * most once per round.
     */
    private boolean lvlone, lvltwo, lvlthree, lvlfour, lvlshort;

    /**
     * Mirror of the top row; create() results are kept here so the next tick can copy them down
     * without reading the views.
     */
    private String eins = " ";
    private String zwei = " ";
    private String drei = " ";
    /**
     * Mirror of the middle row, filled from the top-row fields on each tick.
     */
    private String zeilezweieins = " ";
    private String zeilezweizwei = " ";
    private String zeilezweidrei = " ";
    /**
     * Mirror of the bottom row; mainRunnable ends the round when any of these is "2".
     */
    private String zeiledreieins = " ";
    private String zeiledreizwei = " ";
    private String zeiledreidrei = " ";

    int f = 0;
    private int highscore = 0;
    /**
     * Set at game over so that mainRunnable stops reposting itself; click() resets it.
     */
    private boolean end = false;
    /**
     * Needed because music() is a toggle and decides whether to start or stop from this flag.
     */
    private boolean musicplays = false;
    private boolean wantmusic = true;
    /**
     * Milliseconds between grid ticks; click() sets it to 900 and won() recomputes it from the
     * score.
     */
    private int delay = 900;
    /**
     * Raised by one per generated cell in create() (three per tick) and by won() per tapped "2".
     * It is set to 0 at game over, not at round start.
     */
    private int score = 0;

    private Handler handler = new Handler();
    /**
     * One grid tick on the main thread. The bottom row is tested before shifting, so a "2" created
     * at tick n sits in rows 1, 2 and 3 and ends the round at tick n+3 unless it is tapped first.
     */
    private Runnable mainRunnable = new Runnable() {

        @Override
        public void run() {
            if ("2".equals(zeiledreidrei) || "2".equals(zeiledreizwei) || "2".equals(zeiledreieins)) {
                roundlast();
                tvtonull();
                twoToGameOver();
                music();
                end = true;
                Button button = (Button) findViewById(R.id.button);
                button.setText(R.string.start);
                score = 0;

            } else {
                // Rows are shifted bottom-first so that each row copies the previous tick's values
                // before the row above overwrites them; the reverse order would copy one new row
                // into all three.
                drittezeile();
                zweitezeile();
                erstezeile();


            }

            // Reposting with the current delay lets speed changes made by won() take effect from
            // the next tick.
            if (!end)
                handler.postDelayed(this, delay);


        }
    };

    /**
     * Reads the music preference and the stored hardcore high score, shows the score, requests a
     * banner ad, and opens the tutorial while readtut is still false.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debugger_hardcore);
        Context context = getApplicationContext();
        wantmusic = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("musicon", true);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        highscore = preferences.getInt("highscorehardcore", 0);
        Log.d("Want music? ", wantmusic + "");
        TextView textView = (TextView) findViewById(R.id.tvhighscore);
        textView.setText("" + highscore);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        boolean tutread = preferences.getBoolean("readtut", false);
        if (!tutread) {
            showTutDialog();
        }
    }

    //ends the round loop and the music with the activity
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(mainRunnable);
        // music() toggles, so it is called only while a track plays; otherwise it could start one
        // during teardown.
        if (musicplays) {
            music();
        }
        super.onDestroy();
    }

    public void showTutDialog() {
        // Create an instance of the dialog fragment and show it
        DialogFragment dialog = new TutorialDialog();
        dialog.show(getFragmentManager(), "TutorialDialog");
    }

    /**
     * This is the only place in this activity that stores readtut as true, which stops onCreate
     * from showing the tutorial again.
     */
    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        Log.d("msg", "reached");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("readtut", true).commit();
    }

    /**
     * The single button both starts a round and acts as the tap. Its label decides which: the
     * start string when idle, the twodetected string during a round.
     */
    public void click(View view) {
        final Button button = (Button) findViewById(R.id.button);
        String a = (String) button.getText();
        if (a.equals(getString(R.string.start))) {
            // Restores the first background and white text after a previous round that reached
            // milestones.
            zuruck();
            lvlone = true;
            lvltwo = true;
            lvlthree = true;
            lvlfour = true;
            lvlshort = true;
            starttime = System.currentTimeMillis();
            // Counts started hardcore rounds in preferences.
            int totaltimesplays = preferences.getInt("timesplayedhardcore", 0);
            totaltimesplays++;
            SharedPreferences.Editor editor1 = preferences.edit();
            editor1.putInt("timesplayedhardcore", totaltimesplays).commit();
            // Expects musicplays to be false here, as game over leaves it, so this toggle starts a
            // track.
            if (wantmusic) {
                music();
            }

            button.setText(R.string.twodetected);

            // Resetting delay and end undoes the last round's speed-up and stop flag before the
            // first tick is posted.
            delay = 900;
            end = false;
            handler.postDelayed(mainRunnable, delay);

            final TextView message = (TextView) findViewById(R.id.message);
            message.setText("");
            TextView tvscore = (TextView) findViewById(R.id.tvscore);
            // Game over zeroes score, so a new round shows 0 here.
            String b = Integer.toString(score);
            tvscore.setText(b);
            // Re-read because won() writes a new high score only to preferences, not to this
            // field.
            highscore = preferences.getInt("highscorehardcore", 0);
            TextView textView = (TextView) findViewById(R.id.tvhighscore);
            textView.setText("" + highscore);


        } else {
            // A tap with no "2" on the grid counts as a miss. It ends the round like a "2"
            // reaching the bottom row, and also cancels the tick already posted.
            int i = checkwon();
            if (i == 0) {
                roundlast();
                handler.removeCallbacks(mainRunnable);
                tvtonull();
                twoToGameOver();
                music();
                end = true;
                Button button1 = (Button) findViewById(R.id.button);
                button1.setText(R.string.start);
                score = 0;

            }


        }
    }

    /**
     * Scans the text of all nine cell views. For each "2" it awards points via won() and puts "X"
     * in both the view and its mirror field, so the same bug is not counted on a later tap and
     * does not end the round when it reaches the bottom row. Returns the number found; for
     * example, two "2"s give 2 and two won() calls.
     */
    public int checkwon() {
        int i = 0;

        final TextView l1_1 = (TextView) findViewById(R.id.tv1_1);
        String a = (String) l1_1.getText();
        if ("2".equals(a)) {
            won();
            l1_1.setText("X");
            eins = "X";
            i++;
        }
        final TextView l1_2 = (TextView) findViewById(R.id.tv1_2);
        String b = (String) l1_2.getText();
        if ("2".equals(b)) {
            won();
            l1_2.setText("X");
            zwei = "X";
            i++;
        }
        final TextView l1_3 = (TextView) findViewById(R.id.tv1_3);
        String c = (String) l1_3.getText();
        if ("2".equals(c)) {
            won();
            l1_3.setText("X");
            drei = "X";

            i++;
        }
        final TextView l2_1 = (TextView) findViewById(R.id.tv2_1);
        String d = (String) l2_1.getText();
        if ("2".equals(d)) {
            won();
            l2_1.setText("X");
            zeilezweieins = "X";
            i++;
        }
        final TextView l2_2 = (TextView) findViewById(R.id.tv2_2);
        String e = (String) l2_2.getText();
        if ("2".equals(e)) {
            won();
            l2_2.setText("X");
            zeilezweizwei = "X";
            i++;
        }
        final TextView l2_3 = (TextView) findViewById(R.id.tv2_3);
        String f = (String) l2_3.getText();
        if ("2".equals(f)) {
            won();
            l2_3.setText("X");
            zeilezweidrei = "X";
            i++;
        }
        final TextView l3_1 = (TextView) findViewById(R.id.tv3_1);
        String g = (String) l3_1.getText();
        if ("2".equals(g)) {
            won();
            l3_1.setText("X");
            zeiledreieins = "X";
            i++;
        }
        final TextView l3_2 = (TextView) findViewById(R.id.tv3_2);
        String h = (String) l3_2.getText();
        if ("2".equals(h)) {
            won();
            l3_2.setText("X");
            zeiledreizwei = "X";
            i++;
        }
        final TextView l3_3 = (TextView) findViewById(R.id.tv3_3);
        String j = (String) l3_3.getText();
        if ("2".equals(j)) {
            won();
            l3_3.setText("X");
            zeiledreidrei = "X";
            i++;
        }
        return i;
    }

    /**
     * Clears both the views and the mirror fields. The fields matter: the bottom-row fields would
     * otherwise still hold the "2" that ended the round, and the next round's first tick would end
     * it at once.
     */
    public void tvtonull() {
        final TextView l3_1 = (TextView) findViewById(R.id.tv3_1);
        l3_1.setText("");
        zeiledreieins = "";
        final TextView l3_2 = (TextView) findViewById(R.id.tv3_2);
        l3_2.setText("");
        zeiledreizwei = "";
        final TextView l3_3 = (TextView) findViewById(R.id.tv3_3);
        l3_3.setText("");
        zeiledreidrei = "";
        final TextView l2_1 = (TextView) findViewById(R.id.tv2_1);
        l2_1.setText("");
        zeilezweieins = "";
        final TextView l2_2 = (TextView) findViewById(R.id.tv2_2);
        l2_2.setText("");
        zeilezweizwei = "";
        final TextView l2_3 = (TextView) findViewById(R.id.tv2_3);
        l2_3.setText("");
        zeilezweidrei = "";
        final TextView l1_1 = (TextView) findViewById(R.id.tv1_1);
        l1_1.setText("");
        eins = "";
        final TextView l1_2 = (TextView) findViewById(R.id.tv1_2);
        l1_2.setText("");
        zwei = "";
        final TextView l1_3 = (TextView) findViewById(R.id.tv1_3);
        l1_3.setText("");
        drei = "";

    }

    /**
     * Shows the game-over background and blanks the cell views with a space; only the views
     * change, so the mirror fields keep what tvtonull stored.
     */
    public void twoToGameOver() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.rellayo);
        layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.gameoverh));
        final TextView l3_1 = (TextView) findViewById(R.id.tv3_1);
        l3_1.setText(" ");
        final TextView l3_2 = (TextView) findViewById(R.id.tv3_2);
        l3_2.setText(" ");
        final TextView l3_3 = (TextView) findViewById(R.id.tv3_3);
        l3_3.setText(" ");
        final TextView l2_1 = (TextView) findViewById(R.id.tv2_1);
        l2_1.setText(" ");
        final TextView l2_2 = (TextView) findViewById(R.id.tv2_2);
        l2_2.setText(" ");
        final TextView l2_3 = (TextView) findViewById(R.id.tv2_3);
        l2_3.setText(" ");
        final TextView l1_1 = (TextView) findViewById(R.id.tv1_1);
        l1_1.setText(" ");
        final TextView l1_2 = (TextView) findViewById(R.id.tv1_2);
        l1_2.setText(" ");
        final TextView l1_3 = (TextView) findViewById(R.id.tv1_3);
        l1_3.setText(" ");

    }

    /**
     * Adds points for one tapped "2" and recomputes the tick delay. Below 400 a call adds 55 and
     * sets delay = 900 − score (0 → 55, delay 845). From 400 to 999 it adds 40 and sets delay =
     * 520 − score/8. From 1000 on the delay follows an exponential curve.
     */
    public void won() {
        score = score + 30;
        // Each test uses the score as already raised, so one call can pass both of the first two
        // branches: 350 → 380 → 405 (delay 495) → 415, delay 520 − 51 = 469.
        if (score < 400) {
            score = score + 25;
            delay = 900 - score;
        }
        if (score >= 400 && score < 1000) {
            score = score + 10;
            delay = 520 - score / 8;
        }
        // Milestones at 1500, above 3000, above 5000, 8000 and 10000 each swap the background,
        // recolor the text via hin() and play a one-shot sound. They are tested in code order, not
        // score order, and only here, so points added by create() trigger one only at the next
        // tap.
        if (score >= 8000 && lvlthree) {
            lvlthree = false;
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.rellayo);
            layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.k2));
            int color = Color.parseColor("#f4edff");
            hin(color);
            MediaPlayer winmp = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            winmp.setVolume(100, 100);
            winmp.start();
        }
        if (score >= 10000 && lvlfour) {
            lvlfour = false;
            Button button = (Button) findViewById(R.id.button);
            // The 10000 milestone also restyles the button.
            button.setBackground(getResources().getDrawable(R.drawable.bgbb));
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.rellayo);
            layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.k5));
            int color = Color.parseColor("#eee9d9");
            hin(color);
            MediaPlayer winmp = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            winmp.setVolume(100, 100);
            winmp.start();
        }
        if (score >= 1500 && lvlone) {
            lvlone = false;
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.rellayo);
            layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.k4));
            int color = Color.parseColor("#ebe3f1");
            hin(color);
            MediaPlayer winmp = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            winmp.setVolume(100, 100);
            winmp.start();
        }
        if (score > 3000 && lvlshort) {
            lvlshort = false;
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.rellayo);
            layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.k3));
            int color = Color.parseColor("#deffef");
            hin(color);
            MediaPlayer winmp = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            winmp.setVolume(100, 100);
            winmp.start();
        }
        if (score > 5000 && lvltwo) {
            lvltwo = false;
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.rellayo);
            layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.k6));
            int color = Color.parseColor("#ffffff");
            hin(color);
            MediaPlayer winmp = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            winmp.setVolume(100, 100);
            winmp.start();
        }
        // Between 1000 and 3000 a tap adds 10 extra points, 40 in all.
        if (score > 1000 && score < 3000) {
            score = score + 10;
        }

        if (score >= 1000) {
            // Score 1000 gives 430·e^−0.099 ≈ 389 ms, 5000 gives ≈ 262 ms, and 10000 gives ≈ 159
            // ms after truncation to int.
            delay = (int) (430 * Math.pow(Math.E, score * (-0.000099)));
        }


        TextView tvscore = (TextView) findViewById(R.id.tvscore);
        String a = Integer.toString(score);
        tvscore.setText(a);
        // highscore holds the value read at round start and is not updated here. Once it is
        // passed, every later tap this round rewrites the stored score and leaves the
        // new-high-score text on the label.
        if (score > highscore) {
            TextView tvhighscore = (TextView) findViewById(R.id.tvhighscore);
            tvhighscore.setText(R.string.newhighscore);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("highscorehardcore", score).commit();

        }


    }

    /**
     * Same teardown as the game-over paths in mainRunnable and click(), but it toggles music first
     * and leaves end and score unchanged.
     */
    public void endround() {
        music();
        roundlast();
        handler.removeCallbacks(mainRunnable);
        tvtonull();
        twoToGameOver();
        Button button1 = (Button) findViewById(R.id.button);
        button1.setText(R.string.start);
    }

    /**
     * Stores the round's length in milliseconds under timehardcore when it beats the saved value;
     * a saved 60000 is replaced by a 75000 ms round. It depends on starttime set by click().
     */
    public void roundlast() {
        long ctime = System.currentTimeMillis();
        long dtime = ctime - starttime;
        long hstime = preferences.getLong("timehardcore", 0);
        if (hstime < dtime)
            preferences.edit().putLong("timehardcore", dtime).commit();
    }

    /**
     * Picks the next symbol for one cell, writes it to the given view and returns it for the
     * mirror field. Each call first adds a point, so one tick adds 3. Score bands select a random
     * table. Only "2" matters to play; the other symbols are decoys that grow more varied with
     * score.
     */
    public String create(TextView textView) {
        score++;
        TextView tvscore = (TextView) findViewById(R.id.tvscore);
        tvscore.setText("" + score);
        // Table slots that no branch matches keep this "a", as zahl 19 does in the band up to
        // 1000.
        String a = "a";
        Random random = new Random();
        int zahl;

        if (score == 0) {
            zahl = random.nextInt(20);
            if (zahl < 7) a = "0";
            if (zahl > 17) a = "1";
            if (zahl == 7 || zahl == 8) a = "2";
            if (zahl >= 9 && zahl < 14) a = "3";
            if (zahl >= 14 && zahl <= 16) a = "4";

        }
        // Up to 1000, "2" takes slots 7 and 8 of 26, so each cell has a 2/26 chance.
        if (score <= 1000 && score != 0) {
            zahl = random.nextInt(26);
            if (zahl < 7) a = "0";
            if (zahl > 19) a = "1";
            if (zahl == 7 || zahl == 8) a = "2";
            if (zahl >= 9 && zahl < 15) a = "3";
            if (zahl >= 15 && zahl <= 18) a = "4";
        }
        if (score > 1000 && score <= 2500) {
            zahl = random.nextInt(26);
            if (zahl < 5) a = "0";
            if (zahl > 21) a = "1";
            if (zahl == 7 || zahl == 8) a = "2";
            if (zahl >= 5 && zahl <= 6) a = "3";
            if (zahl >= 9 && zahl <= 11) a = "4";
            if (zahl == 12) a = "6";
            if (zahl == 13) a = "7";
            if (zahl == 14) a = "8";
            if (zahl == 15) a = "9";
            if (zahl == 16) a = "5";
            if (zahl == 17) a = "6";
            if (zahl == 18) a = "7";
            if (zahl == 19) a = "8";
            if (zahl == 20) a = "1";
            if (zahl == 21) a = "0";
        }
        // From here on the tables use nextInt(25); "2" takes 2 of 25 slots up to 3800, then 3 of
        // 25 up to 8000.
        if (score > 2500 && score <= 3800) {
            zahl = random.nextInt(25);
            if (zahl < 3) a = "0";
            if (zahl > 22) a = "1";
            if (zahl == 3 || zahl == 4) a = "2";
            if (zahl == 5) a = "0";
            if (zahl == 6) a = "1";
            if (zahl == 7) a = "0";
            if (zahl == 8) a = "1";
            if (zahl == 9) a = "3";
            if (zahl == 10) a = "4";
            if (zahl == 11) a = "5";
            if (zahl == 12) a = "6";
            if (zahl == 13) a = "7";
            if (zahl == 14) a = "8";
            if (zahl == 15) a = "9";
            if (zahl == 16) a = "0";
            if (zahl == 17) a = "Z";
            if (zahl == 18) a = "C";
            if (zahl == 19) a = "A";
            if (zahl == 20) a = "0";
            if (zahl == 21) a = "1";
            if (zahl == 22) a = "0";

        }
        if (score > 3800 && score <= 5700) {
            zahl = random.nextInt(25);
            if (zahl < 3) a = "0";
            if (zahl > 22) a = "1";
            if (zahl == 3 || zahl == 4) a = "2";
            if (zahl == 5) a = "2";
            if (zahl == 6) a = "?";
            if (zahl == 7) a = "T";
            if (zahl == 8) a = "A";
            if (zahl == 9) a = "C";
            if (zahl == 10) a = "Z";
            if (zahl == 11) a = "5";
            if (zahl == 12) a = "6";
            if (zahl == 13) a = "7";
            if (zahl == 14) a = "8";
            if (zahl == 15) a = "9";
            if (zahl == 16) a = "3";
            if (zahl == 17) a = "4";
            if (zahl == 18) a = "1";
            if (zahl == 19) a = "o";
            if (zahl == 20) a = "0";
            if (zahl == 21) a = "D";
            if (zahl == 22) a = "=";

        }
        if (score > 5700 && score <= 8000) {
            zahl = random.nextInt(25);
            if (zahl < 2) a = "0";
            if (zahl > 23) a = "1";
            if (zahl == 3 || zahl == 4 || zahl == 5) a = "2";
            if (zahl == 2) a = "S";
            if (zahl == 6) a = "?";
            if (zahl == 7) a = "T";
            if (zahl == 8) a = "R";
            if (zahl == 9) a = "3";
            if (zahl == 10) a = "4";
            if (zahl == 11) a = "5";
            if (zahl == 12) a = "6";
            if (zahl == 13) a = "7";
            if (zahl == 14) a = "8";
            if (zahl == 15) a = "9";
            if (zahl == 16) a = "P";
            if (zahl == 17) a = "a";
            if (zahl == 18) a = "C";
            if (zahl == 19) a = "i";
            if (zahl == 20) a = "y";
            if (zahl == 21) a = "F";
            if (zahl == 22) a = "Z";
            if (zahl == 23) a = "k";
        }
        // Above 8000 no "0" or "1" appears, and "2" takes slots 0–2 of 24.
        if (score > 8000) {
            zahl = random.nextInt(24);
            if (zahl == 0 || zahl == 1 || zahl == 2) a = "2";
            if (zahl == 3) a = "J";
            if (zahl == 4) a = "3";
            if (zahl == 5) a = "S";
            if (zahl == 6) a = "Z";
            if (zahl == 7) a = "$";
            if (zahl == 8) a = "C";
            if (zahl == 9) a = "E";
            if (zahl == 10) a = "4";
            if (zahl == 11) a = "5";
            if (zahl == 12) a = "6";
            if (zahl == 13) a = "7";
            if (zahl == 14) a = "8";
            if (zahl == 15) a = "9";
            if (zahl == 16) a = "5";
            if (zahl == 17) a = "a";
            if (zahl == 18) a = "C";
            if (zahl == 19) a = "i";
            if (zahl == 20) a = "h";
            if (zahl == 21) a = "5";
            if (zahl == 22) a = "H";
            if (zahl == 23) a = "G";
            if (zahl == 24) a = "B";

        }


        textView.setText(a);
        return a;
    }

    /**
     * Toggles background music. If a track is marked as playing, or music is disabled, it stops
     * and releases mp, swallowing failures such as mp never having been created. Otherwise it
     * marks music as on and creates the player on a new thread. The method and the thread both
     * lock the activity, so a stop and the player's creation never interleave.
     */
    public synchronized void music() {

        if (musicplays || !wantmusic) {

            try {
                mp.stop();
                mp.release();

            } catch (Exception e) {

            }
            musicplays = false;
        } else {
            // Setting the flag before the thread runs lets a following music() call take the stop
            // branch even before the player exists.
            musicplays = true;
            Thread t = new Thread() {
                @Override
                public void run() {

                    try {
                        synchronized (debugger_hardcore.this) {
                            //no music if the round ended before this thread ran
                            if (!musicplays) {
                                return;
                            }
                            Random r = new Random();
                            // Picks one of the two looping tracks at random with equal odds.
                            boolean zertyeinsoderzwei = r.nextBoolean();
                            if (zertyeinsoderzwei) {
                                mp = MediaPlayer.create(getApplicationContext(), R.raw.zerty2);
                            } else {
                                mp = MediaPlayer.create(getApplicationContext(), R.raw.zerty);
                            }
                            mp.setVolume(100, 100);
                            mp.setLooping(true);
                            mp.start();
                        }
                        handler.sendMessage(handler.obtainMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
            t.start();
        }
    }

    /**
     * Fills the top row with fresh symbols, adding one point per cell through create().
     */
    public void erstezeile() {

        final TextView l1_1 = (TextView) findViewById(R.id.tv1_1);
        eins = create(l1_1);
        final TextView l1_2 = (TextView) findViewById(R.id.tv1_2);
        zwei = create(l1_2);
        final TextView l1_3 = (TextView) findViewById(R.id.tv1_3);
        drei = create(l1_3);

    }

    /**
     * Copies the previous top row down; it must run before erstezeile overwrites eins, zwei and
     * drei.
     */
    public void zweitezeile() {
        final TextView l2_1 = (TextView) findViewById(R.id.tv2_1);
        l2_1.setText("" + eins);
        zeilezweieins = eins;
        final TextView l2_2 = (TextView) findViewById(R.id.tv2_2);
        l2_2.setText("" + zwei);
        zeilezweizwei = zwei;
        final TextView l2_3 = (TextView) findViewById(R.id.tv2_3);
        l2_3.setText("" + drei);
        zeilezweidrei = drei;

    }

    /**
     * Copies row 2 into row 3, the row that mainRunnable tests on its next tick.
     */
    public void drittezeile() {

        final TextView l3_1 = (TextView) findViewById(R.id.tv3_1);
        l3_1.setText("" + zeilezweieins);
        zeiledreieins = zeilezweieins;
        final TextView l3_2 = (TextView) findViewById(R.id.tv3_2);
        l3_2.setText("" + zeilezweizwei);
        zeiledreizwei = zeilezweizwei;
        final TextView l3_3 = (TextView) findViewById(R.id.tv3_3);
        l3_3.setText("" + zeilezweidrei);
        zeiledreidrei = zeilezweidrei;
    }

    /**
     * Resets the look to the first level: base background and white cell text.
     */
    public void zuruck() {

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.rellayo);
        layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.k1));
        int color = Color.parseColor("#ffffff");
        hin(color);

    }

    /**
     * Applies one text color to all nine cells, so that each background set by won() or zuruck()
     * gets its own matching color.
     */
    public void hin(int color) {


        final TextView l3_1 = (TextView) findViewById(R.id.tv3_1);
        l3_1.setTextColor(color);
        final TextView l3_2 = (TextView) findViewById(R.id.tv3_2);
        l3_2.setTextColor(color);
        final TextView l3_3 = (TextView) findViewById(R.id.tv3_3);
        l3_3.setTextColor(color);

        final TextView l2_1 = (TextView) findViewById(R.id.tv2_1);
        l2_1.setTextColor(color);
        final TextView l2_2 = (TextView) findViewById(R.id.tv2_2);
        l2_2.setTextColor(color);
        final TextView l2_3 = (TextView) findViewById(R.id.tv2_3);
        l2_3.setTextColor(color);

        final TextView l1_1 = (TextView) findViewById(R.id.tv1_1);
        l1_1.setTextColor(color);
        final TextView l1_2 = (TextView) findViewById(R.id.tv1_2);
        l1_2.setTextColor(color);
        final TextView l1_3 = (TextView) findViewById(R.id.tv1_3);
        l1_3.setTextColor(color);

    }

}
