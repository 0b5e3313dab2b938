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
 * Single-mode game screen with a 3x3 board. Each row is held twice, as TextView text and as a
 * String field. The loop reads the fields, and checkwon() reads the views, so both must be kept
 * equal. The button label doubles as the game state.
 */
public class debugger extends ActionBarActivity implements TutorialDialog.NoticeDialogListener {
    private MediaPlayer mp;
    //initializes all the variables needed for gamelogic et cetera
    private boolean lvlone;
    private boolean lvltwo;
    private boolean lvlthree;
    private boolean lvlfour;
    private boolean lvlshort;
    private SharedPreferences preferences;
    private long starttime;
    /**
     * Top row backing fields (tv1_1..tv1_3). The zeilezwei* fields mirror tv2_*, and the
     * zeiledrei* fields mirror tv3_*. They start as " ", so the first loss check never matches
     * "2".
     */
    private String eins = " ";
    private String zwei = " ";
    private String drei = " ";
    private String zeilezweieins = " ";
    private String zeilezweizwei = " ";
    private String zeilezweidrei = " ";
    private String zeiledreieins = " ";
    private String zeiledreizwei = " ";
    private String zeiledreidrei = " ";
    int f = 0;
    private int highscore = 0;
    /**
     * True once a round has ended. mainRunnable posts itself again only while this is false.
     */
    private boolean end = false;
    private boolean musicplays = false;
    private boolean wantmusic = true;
    /**
     * Tick interval in ms. won() shortens it as the score grows, and click() resets it to 900 at
     * each start.
     */
    private int delay = 900;
    private int score = 0;
    private Handler handler = new Handler();

    //the Runnable mainRunnable calls the algorithm, waits and calls itself until the user lost
    private Runnable mainRunnable = new Runnable() {
        // Rows shift bottom-up: row 3 copies row 2, then row 2 copies row 1, then row 1 gets fresh
        // values. In any other order a row's values would be overwritten before being copied, and
        // one row would appear twice.
        @Override
        public void run() {

            // Loss check runs before the shift. A "2" that reached the bottom row on the previous
            // tick without being claimed ends the round. Claimed cells are "X" here, not "2".
            if ("2".equals(zeiledreidrei) || "2".equals(zeiledreizwei) || "2".equals(zeiledreieins)) {
                //when the user lost, the round time is stored
                //all textviews are reset
                //the music called
                //the parent-activity is changed to gameoverscreen
                roundlast();
                // Clearing the fields here is what keeps the next round's first check from seeing
                // this round's "2". twoToGameOver() only changes the views.
                tvtonull();
                twoToGameOver();
                music();
                // With end set, the repost below is skipped and the loop stops.
                end = true;
                ((Button) findViewById(R.id.button)).setText(R.string.start);
                //set the visible score back to zero
                score = 0;
            } else {
                //otherwise calls the textview change method, waits for the time delay and calls itself after time delay
                drittezeile();
                zweitezeile();
                erstezeile();
            }
            if (!end) {
                // The delay is read only when reposting, so a change made by won() applies from
                // the next tick onward.
                handler.postDelayed(this, delay);
            }
        }
    };

    //onCreate Event of the Activity
    //initializes some stuff needed by the activity after creating it
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //associates this Activity to its xml-layout resource
        setContentView(R.layout.activity_debugger);
        //gets and manages music-settings
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Music defaults to on until the "musicon" preference is stored.
        wantmusic = sharedPrefs.getBoolean("musicon", true);
        //initializes the sharedPreferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        //loads the highscore stored in the sharedPreferences
        highscore = preferences.getInt("highscore", 0);
        Log.d("Want music? ", wantmusic + "");
        TextView highscoretv = (TextView) findViewById(R.id.tvhighscore);
        //makes sure that the highscore gets displayed
        highscoretv.setText("" + highscore);
        //makes sure that AdMob gets initialized
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The tutorial is shown on every onCreate until "readtut" has been stored.
        boolean tutread = preferences.getBoolean("readtut", false);
        if (!tutread) {
            showTutDialog();
        }


    }

    //ends the round loop and the music with the activity
    @Override
    protected void onDestroy() {
        // Drops the pending tick so mainRunnable never touches views of a destroyed activity.
        handler.removeCallbacks(mainRunnable);
        // music() toggles, so calling it while nothing plays would start playback instead of
        // stopping it.
        if (musicplays) {
            music();
        }
        super.onDestroy();
    }

    public void showTutDialog() {
        // Create an instance of the tutdialog
        DialogFragment dialog = new TutorialDialog();
        dialog.show(getFragmentManager(), "TutorialDialog");
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        // User touched the dialog's negative button
        Log.d("msg", "reached");
        // commit() writes synchronously, so the flag is on disk before the next onCreate reads it.
        preferences.edit().putBoolean("readtut", true).commit();

    }

    //the button press Event: onClick Event
    public void click(View v) {

        // The label decides the action. "start" begins a round, and any other label means the
        // press is a claim on the current board.
        Button b = (Button) findViewById(R.id.button);
        //gets the text of the button
        String savetext = (String) b.getText();
        //starts the game given the starter-text is pressed
        if (savetext.equals(getString(R.string.start))) {
            // Restores the start look and arms every level flag, so each level change in won()
            // fires once per round.
            zuruck();
            lvlone = true;
            lvltwo = true;
            lvlthree = true;
            lvlfour = true;
            lvlshort = true;
            // Round start time, used by roundlast() to store the longest round.
            starttime = System.currentTimeMillis();
            int timesplayed = preferences.getInt("timesplayed", 0);
            timesplayed++;
            preferences.edit().putInt("timesplayed", timesplayed).commit();
            //starts the music given the user set in the settings to play music
            if (wantmusic) {
                music();
            }
            //sets the buttontext to indicate the possible answer size
            b.setText(R.string.twodetected);
            //resets time
            delay = 900;
            // Must be false before posting, or mainRunnable would run once and never repost.
            end = false;
            //calls the Runnable mainRunnable which executes the game
            handler.postDelayed(mainRunnable, delay);
            //sets the flavour-text to empty
            TextView message = (TextView) findViewById(R.id.message);
            message.setText("");
            //manages score
            TextView score1 = (TextView) findViewById(R.id.tvscore);
            // score is 0 here, because both loss paths reset it.
            String scoreanzeige = Integer.toString(score);
            score1.setText(scoreanzeige);

            // Reloaded because won() may have replaced the highscore view with the new-highscore
            // text.
            highscore = preferences.getInt("highscore", 0);
            TextView highscoretv = (TextView) findViewById(R.id.tvhighscore);
            highscoretv.setText("" + highscore);
            //otherwise checks whether a 2 was on the field when the user pressed the button
        } else {
            // Number of "2" cells claimed by this press. Zero means the press came with no "2" on
            // the board, which loses the round.
            int a = checkwon();
            //if not, the user lost and the parent-activity gets changed to gameover
            if (a == 0) {
                roundlast();
                // Removes the already scheduled tick, so the loop stops now rather than on its
                // next run.
                handler.removeCallbacks(mainRunnable);
                music();
                end = true;
                //resets all textviews
                tvtonull();
                twoToGameOver();
                ((Button) findViewById(R.id.button)).setText(R.string.start);
                score = 0;

            }

        }
    }

    //this method checks for winstates by getting the text of all "fields" and checking if they are equal to two, if so, a method is called and the respective field replaced by x
    public int checkwon() {
        int b = 0;
        TextView tv1 = (TextView) findViewById(R.id.tv1_1);
        String vert = (String) tv1.getText();
        // Each claimed cell becomes "X" in both the view and its field, so it shifts down as "X"
        // and can neither be claimed again nor trigger a loss.
        if ("2".equals(vert)) {
            // won() runs once per "2", so two "2"s claimed in one press score twice.
            won();
            tv1.setText("X");
            eins = "X";
            b = b + 1;
        }
        TextView tv2 = (TextView) findViewById(R.id.tv1_2);
        String vert2 = (String) tv2.getText();
        if ("2".equals(vert2)) {
            won();
            tv2.setText("X");
            zwei = "X";
            b = b + 1;
        }
        TextView tv3 = (TextView) findViewById(R.id.tv1_3);
        String vert3 = (String) tv3.getText();
        if ("2".equals(vert3)) {
            won();
            tv3.setText("X");
            drei = "X";
            b = b + 1;
        }
        TextView tv4 = (TextView) findViewById(R.id.tv2_1);
        String vert4 = (String) tv4.getText();
        if ("2".equals(vert4)) {
            won();
            tv4.setText("X");
            zeilezweieins = "X";
            b = b + 1;
        }

        TextView tv5 = (TextView) findViewById(R.id.tv2_2);
        String vert5 = (String) tv5.getText();
        if ("2".equals(vert5)) {
            won();
            tv5.setText("X");
            zeilezweizwei = "X";
            b = b + 1;
        }
        TextView tv6 = (TextView) findViewById(R.id.tv2_3);
        String vert6 = (String) tv6.getText();
        if ("2".equals(vert6)) {
            won();
            tv6.setText("X");
            zeilezweidrei = "X";
            b = b + 1;
        }
        TextView tv7 = (TextView) findViewById(R.id.tv3_1);
        String vert7 = (String) tv7.getText();
        if ("2".equals(vert7)) {
            won();
            tv7.setText("X");
            zeiledreieins = "X";
            b = b + 1;
        }
        TextView tv8 = (TextView) findViewById(R.id.tv3_2);
        String vert8 = (String) tv8.getText();
        if ("2".equals(vert8)) {
            won();
            tv8.setText("X");
            zeiledreizwei = "X";
            b = b + 1;
        }
        TextView tv9 = (TextView) findViewById(R.id.tv3_3);
        String vert9 = (String) tv9.getText();
        if ("2".equals(vert9)) {
            won();
            tv9.setText("X");
            zeiledreidrei = "X";
            b = b + 1;
        }
        //returns how often one won
        return b;
    }

    /**
     * method to set all textviews to empty text
     */
    public void tvtonull() {
        // Clears both views and backing fields to "". The fields drive the loss check.
        TextView a = (TextView) findViewById(R.id.tv3_1);
        a.setText("");
        zeiledreieins = "";
        TextView c = (TextView) findViewById(R.id.tv3_2);
        c.setText("");
        zeiledreizwei = "";
        TextView d = (TextView) findViewById(R.id.tv3_3);
        d.setText("");
        zeiledreidrei = "";
        TextView g = (TextView) findViewById(R.id.tv2_1);
        g.setText("");
        zeilezweieins = "";
        TextView h = (TextView) findViewById(R.id.tv2_2);
        h.setText("");
        zeilezweizwei = "";
        TextView i = (TextView) findViewById(R.id.tv2_3);
        i.setText("");
        zeilezweidrei = "";
        TextView j = (TextView) findViewById(R.id.tv1_1);
        j.setText("");
        eins = "";
        TextView k = (TextView) findViewById(R.id.tv1_2);
        k.setText("");
        zwei = "";
        TextView l = (TextView) findViewById(R.id.tv1_3);
        l.setText("");
        drei = "";

    }

    /**
     * the user lost the game, so this methods tints all styles correspondingly
     */
    public void twoToGameOver() {
        //stylemanagment
        TextView tvscore = (TextView) findViewById(R.id.tvscore);
        tvscore.setTextColor(Color.parseColor("#ffffff"));
        TextView tvhscore = (TextView) findViewById(R.id.tvhighscore);
        tvhscore.setTextColor(Color.parseColor("#ffffff"));
        TextView tvscore2 = (TextView) findViewById(R.id.score);
        tvscore2.setTextColor(Color.parseColor("#ffffff"));
        TextView tvhscore2 = (TextView) findViewById(R.id.highscore);
        tvhscore2.setTextColor(Color.parseColor("#ffffff"));
        //sets the Background-Drawable
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rellay);
        rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.gameover));
        //resets all textviews
        TextView a = (TextView) findViewById(R.id.tv3_1);
        // Grid views get " " here, while their fields stay as tvtonull() left them.
        a.setText(" ");

        TextView c = (TextView) findViewById(R.id.tv3_2);
        c.setText(" ");

        TextView d = (TextView) findViewById(R.id.tv3_3);
        d.setText(" ");

        TextView g = (TextView) findViewById(R.id.tv2_1);
        g.setText(" ");

        TextView h = (TextView) findViewById(R.id.tv2_2);
        h.setText(" ");

        TextView i = (TextView) findViewById(R.id.tv2_3);
        i.setText(" ");

        TextView j = (TextView) findViewById(R.id.tv1_1);
        j.setText(" ");

        TextView k = (TextView) findViewById(R.id.tv1_2);
        k.setText(" ");

        TextView l = (TextView) findViewById(R.id.tv1_3);
        l.setText(" ");
    }

    /**
     * method to change the score, speed and the style of all elements correspondingly to the score
     */
    public void won() {
        // Points per claim depend on the score. Example: 0 becomes 30, then 50, and delay becomes
        // 900 - 50 = 850 ms.
        score = score + 30;
        //manages difficulty and styles by different levels of score
        if (score < 400) {
            score = score + 20;
            delay = 900 - score;
        }
        // The branches are not exclusive. A score pushed to 400 by the branch above also gets this
        // branch: 350 becomes 380, then 400, then 410, and delay becomes 520 - 410/8 = 469 ms.
        if (score >= 400 && score < 1000) {
            score = score + 10;
            delay = 520 - (score / 8);
        }
        // Each level block fires at most once per round, because its flag is cleared here and set
        // again only in click().
        if (score >= 8000 && lvlthree) {
            lvlthree = false;
            //stylemanagment
            TextView tvscore = (TextView) findViewById(R.id.tvscore);
            tvscore.setTextColor(Color.parseColor("#efefef"));
            TextView tvhscore = (TextView) findViewById(R.id.tvhighscore);
            tvhscore.setTextColor(Color.parseColor("#efefef"));
            TextView tvscore2 = (TextView) findViewById(R.id.score);
            tvscore2.setTextColor(Color.parseColor("#efefef"));
            TextView tvhscore2 = (TextView) findViewById(R.id.highscore);
            tvhscore2.setTextColor(Color.parseColor("#efefef"));

            RelativeLayout rl = (RelativeLayout) findViewById(R.id.rellay);
            rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3));
            int color = Color.parseColor("#dddddd");
            hin(color);
            //win-level reached- so this music gets started
            MediaPlayer mpn;
            mpn = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            mpn.setVolume(100, 100);
            mpn.start();
        }
        //sets a new background
        if (score >= 10000 && lvlfour) {
            lvlfour = false;
            Button button = (Button) findViewById(R.id.button);
            button.setBackground(getResources().getDrawable(R.drawable.bgbb));
            RelativeLayout rl = (RelativeLayout) findViewById(R.id.rellay);
            rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.k6));
            int color = Color.parseColor("#ffffff");
            hin(color);
            MediaPlayer mpnn;
            mpnn = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            mpnn.setVolume(100, 100);
            mpnn.start();
        }
        if (score >= 1500 && lvlone) {
            lvlone = false;
            RelativeLayout rl = (RelativeLayout) findViewById(R.id.rellay);
            rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg));
            int color = Color.parseColor("#3d2400");
            hin(color);
            MediaPlayer mpnn;
            mpnn = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            mpnn.setVolume(100, 100);
            mpnn.start();
        }
        if (score >= 3000 && lvlshort) {
            lvlshort = false;
            RelativeLayout rl = (RelativeLayout) findViewById(R.id.rellay);
            rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.hot));
            int color = Color.parseColor("#3d0011");
            hin(color);
            MediaPlayer mpnn;
            mpnn = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            mpnn.setVolume(100, 100);
            mpnn.start();
        }
        if (score >= 5000 && lvltwo) {
            lvltwo = false;
            RelativeLayout rl = (RelativeLayout) findViewById(R.id.rellay);
            rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.darkgrey));
            int color = Color.parseColor("#3d2400");
            hin(color);
            MediaPlayer mpnn;
            mpnn = MediaPlayer.create(getApplicationContext(), R.raw.winn);
            mpnn.setVolume(100, 100);
            mpnn.start();
        }
        // From 1000 to 2999 a claim adds 40 in total.
        if (score >= 1000 && score < 3000) {
            score = score + 10;
        }
        //calculation of the timeintervall delay with decreasing outcome- needed only for score above 1000 points
        if (score >= 1000) {
            // From 1000 points the delay decays exponentially. Example: 1000 gives 430 * e^-0.099,
            // about 389 ms, and 10000 gives about 159 ms. At 999 the linear formula gave 520 - 124
            // = 396 ms, so the step down is small.
            double y = 430 * (Math.pow(Math.E, -0.000099 * score));
            delay = (int) y;
        }
        TextView score1 = (TextView) findViewById(R.id.tvscore);
        String scoreanzeige = Integer.toString(score);
        score1.setText(scoreanzeige);
        //manages visualisation of the highscore
        if (score > highscore) {
            ((TextView) findViewById(R.id.tvhighscore)).setText(R.string.newhighscore);
            // highscore keeps the value read at round start, so once it is passed, every further
            // claim in the round stores the score again.
            preferences.edit().putInt("highscore", score).commit();
        }
    }

    //if the user loses the round, this method is called and calls different other methods
    public void endround() {
        // Same teardown as the loss paths, but end and score are left as they are.
        music();
        roundlast();
        handler.removeCallbacks(mainRunnable);
        tvtonull();
        twoToGameOver();

        ((Button) findViewById(R.id.button)).setText(R.string.start);

    }

    public void roundlast() {
        long endtime = System.currentTimeMillis();
        // Round length in ms. It is stored under "time" only when it beats the stored value.
        long timediff = endtime - starttime;
        //only stores the playtime if the new time is above the highscore
        long hightime = preferences.getLong("time", 0);
        if (hightime < timediff) {
            preferences.edit().putLong("time", timediff).commit();
        }
    }

    /**
     * @param b getting the textview to change
     * @return the new text of the textview
     */
    public String create(TextView b) {
        // Called once per new top-row cell, so each tick adds 3 points.
        score = score + 1;
        TextView b1 = (TextView) findViewById(R.id.tvscore);
        b1.setText("" + score);
        String a = "a";
        Random r = new Random();
        int zahl;
        // the next lines of code manage the ratio of 0s and 1s (and 2s) (and the speed)-->it changes the ratio by increasing(getting harder) point score.
        if (score == 0) {
            zahl = r.nextInt(10);
            if (zahl < 5) {
                a = "0";
            }
            if (zahl > 5) {
                a = "1";
            }
            if (zahl == 5) {
                a = "2";
            }
        }
        // Chances below use the score after the +1. Up to 1000: "0" for 0-8, "1" for 10-17, "2"
        // only for 9, so 1 in 18.
        if (score <= 1000 && score != 0) {
            zahl = r.nextInt(18);
            if (zahl < 9) {
                a = "0";
            }
            if (zahl > 9) {
                a = "1";
            }
            if (zahl == 9) {
                a = "2";
            }
        }
        //next score level
        if (score > 1000 || score >= 3000) {
            // Above 1000: "2" only for 8 of 0-15, so 1 in 16.
            zahl = r.nextInt(16);
            if (zahl <= 7) {
                a = "0";
            }
            if (zahl >= 9) {
                a = "1";
            }
            if (zahl == 8) {
                a = "2";
            }
        }
        //next score level
        if (score > 3000) {
            // Above 3000 this replaces the value just picked above: "2" only for 6 of 0-11, so 1
            // in 12.
            zahl = r.nextInt(12);
            if (zahl < 6) {
                a = "0";
            }
            if (zahl > 6) {
                a = "1";
            }
            if (zahl == 6) {
                a = "2";
            }
        }
        b.setText(a);
        return a;
    }

    //manages music
    public synchronized void music() {
        // Toggle: it starts playback when none plays and music is wanted. Otherwise it stops any
        // player and clears musicplays.
        if (!musicplays && wantmusic) {
            musicplays = true;
            //starts the new thread to execute the code and let the main-thread run smooth
            Thread t = new Thread() {
                public void run() {
                    try {
                        // Locks the same monitor as music(), so a stop cannot run between the
                        // check and start().
                        synchronized (debugger.this) {
                            //no music if the round ended before this thread ran
                            if (!musicplays) {
                                // A stop that ran before this thread got the lock has already
                                // cleared musicplays. Starting now would leave music playing with
                                // nothing left to stop it.
                                return;
                            }
                            mp = MediaPlayer.create(getApplicationContext(), R.raw.tkp);
                            mp.setVolume(100, 100);
                            mp.setLooping(true);
                            mp.start();
                        }
                        handler.sendMessage(handler.obtainMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            t.start();
        } else {
            //stops and releases the music if wanted
            try {
                // mp is null if no player was ever created, and already released after an earlier
                // stop. Either case throws, and the exception is ignored.
                mp.stop();
                mp.release();
            } catch (Exception e) {
            }
            musicplays = false;
        }
    }

    /**
     * Fills the top row last in each tick. It must run after zweitezeile(), which copies the old
     * top row down.
     */
    public void erstezeile() {
        TextView tvone = (TextView) findViewById(R.id.tv1_1);
        eins = create(tvone);

        TextView tvtwo = (TextView) findViewById(R.id.tv1_2);
        zwei = create(tvtwo);

        TextView tvthree = (TextView) findViewById(R.id.tv1_3);
        drei = create(tvthree);

    }

    //moves the text of the line above
    public void zweitezeile() {
        TextView tvone = (TextView) findViewById(R.id.tv2_1);
        tvone.setText("" + eins);
        zeilezweieins = eins;
        TextView tvtwo = (TextView) findViewById(R.id.tv2_2);
        tvtwo.setText("" + zwei);
        zeilezweizwei = zwei;
        TextView tvthree = (TextView) findViewById(R.id.tv2_3);
        tvthree.setText("" + drei);
        zeilezweidrei = drei;
    }

    /**
     * Must run before zweitezeile(), so that row 3 gets row 2's values from the previous tick.
     */
    public void drittezeile() {
        TextView tvone = (TextView) findViewById(R.id.tv3_1);
        tvone.setText("" + zeilezweieins);
        zeiledreieins = zeilezweieins;
        TextView tvtwo = (TextView) findViewById(R.id.tv3_2);
        tvtwo.setText("" + zeilezweizwei);
        zeiledreizwei = zeilezweizwei;
        TextView tvthree = (TextView) findViewById(R.id.tv3_3);
        tvthree.setText("" + zeilezweidrei);
        zeiledreidrei = zeilezweidrei;
    }

    public void zuruck() {
        // Start look of a round: bg2 background, dark score labels and black grid text.
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rellay);
        rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg2));

        TextView t = (TextView) findViewById(R.id.tvscore);
        t.setTextColor(Color.parseColor("#111111"));

        TextView t2 = (TextView) findViewById(R.id.tvhighscore);
        t2.setTextColor(Color.parseColor("#111111"));

        TextView t3 = (TextView) findViewById(R.id.score);
        t3.setTextColor(Color.parseColor("#111111"));

        TextView t4 = (TextView) findViewById(R.id.highscore);
        t4.setTextColor(Color.parseColor("#111111"));
        int q = Color.parseColor("#000000");
        hin(q);
    }


    /**
     * Sets the text colour of all nine grid cells.
     */
    public void hin(int c) {
        TextView tv3_1 = (TextView) findViewById(R.id.tv3_1);
        tv3_1.setTextColor(c);

        TextView tv3_2 = (TextView) findViewById(R.id.tv3_2);
        tv3_2.setTextColor(c);

        TextView tv3_3 = (TextView) findViewById(R.id.tv3_3);
        tv3_3.setTextColor(c);

        TextView tv2_1 = (TextView) findViewById(R.id.tv2_1);
        tv2_1.setTextColor(c);

        TextView tv2_2 = (TextView) findViewById(R.id.tv2_2);
        tv2_2.setTextColor(c);

        TextView tv2_3 = (TextView) findViewById(R.id.tv2_3);
        tv2_3.setTextColor(c);

        TextView tv1_1 = (TextView) findViewById(R.id.tv1_1);
        tv1_1.setTextColor(c);

        TextView tv1_2 = (TextView) findViewById(R.id.tv1_2);
        tv1_2.setTextColor(c);
        TextView tv1_3 = (TextView) findViewById(R.id.tv1_3);
        tv1_3.setTextColor(c);
    }


}
