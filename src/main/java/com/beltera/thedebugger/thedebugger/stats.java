/*
 * Reads the stored calm and storm statistics from the default shared preferences and shows them as
 * text, after loading a banner ad. For each highscore it derives a per-line delay in milliseconds,
 * using step formulas chosen by score range. It then prints the best scores, play counts and
 * longest round times in whole seconds. Missing keys read as zero.
 */
package com.beltera.thedebugger.thedebugger;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class stats extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);
        //calculates the score-based additional stats (time per row) and creates a new prefs-instance for stats
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        int highscore = preferences.getInt("highscore", 0);
        int highscorehardcore = preferences.getInt("highscorehardcore", 0);
        int eh = highscore;
        int x = 0;
        // Ranges are tested in order on the bumped value eh. For example, a highscore of 200
        // becomes 230, giving 900 - 230 = 670 ms; a stored 0 gives 870 ms.
        if (eh < 400) {
            eh = eh + 30;
            x = 900 - eh;
        }
        if (eh >= 400 && eh < 1000) {
            eh = eh + 20;
            x = 520 - (eh / 8);
        }
        // The strict comparison leaves exactly 1000 unbumped, but it still falls into the
        // exponential branch below.
        if (eh > 1000 && eh < 3000) {
            eh = eh + 10;
        }
        // Decaying delay: a highscore of 2000 becomes 2010, and 430 * e^(-0.19899) ≈ 352 ms after
        // truncation.
        if (eh >= 1000) {
            double y = 430 * (Math.pow(Math.E, -0.000099 * eh));
            x = (int) y;
        }
        int ehh = highscorehardcore;
        int xhh = 0;
        // Storm always adds 40 before the range checks, so a zero storm highscore becomes 120 and
        // shows 780 ms.
        ehh = ehh + 40;
        if (ehh < 400) {
            ehh = ehh + 80;
            xhh = 900 - ehh;
        }
        if (ehh >= 400 && ehh < 1000) {
            ehh = ehh + 70;
            // Storm divides by 9 here where calm divides by 8.
            xhh = 520 - (ehh / 9);
        }
        if (ehh >= 1000 && ehh < 3000) {
            ehh = ehh + 60;
        }
        if (ehh >= 3000 && ehh < 5000) {
            ehh = ehh + 10;
        }
        if (ehh >= 1000) {
            double yh = 430 * (Math.pow(Math.E, -0.000099 * ehh));
            xhh = (int) yh;
        }

        //prints the previously calculated stats-score to the gui
        TextView tvh = (TextView) findViewById(R.id.tvstatshighsore);
        tvh.setText("Highscore (Calm):  " + highscore + " (" + x + "ms/Line)");
        TextView tvh1 = (TextView) findViewById(R.id.tvstatshighsorehard);
        tvh1.setText("Highscore (Storm):  " + highscorehardcore + " (" + xhh + "ms/Line)");
        int timesplayed = preferences.getInt("timesplayed", 0);
        int timesplayedhardcore = preferences.getInt("timesplayedhardcore", 0);
        //prints the number of games played to the gui
        TextView tvh2 = (TextView) findViewById(R.id.timesplayed);
        tvh2.setText("You played the calm mode " + timesplayed + " times.");
        TextView tvh3 = (TextView) findViewById(R.id.timesplayedhard);
        tvh3.setText("You played the storm mode " + timesplayedhardcore + " times.");
        long time = preferences.getLong("time", 0);
        long timehardcore = preferences.getLong("timehardcore", 0);
        // Integer division truncates, so 65999 ms shows as 65 seconds.
        int seconds = (int) time / 1000;
        TextView timetv = (TextView) findViewById(R.id.time);
        //prints the time stats to the gui
        timetv.setText("Your longest calm round was: " + seconds + " seconds.");
        int secondsh = (int) timehardcore / 1000;
        TextView ti2 = (TextView) findViewById(R.id.timehard);

        ti2.setText("Your longest round in storm mode was: " + secondsh + " seconds.");

    }


}
