/*
 * Robolectric test that seeds six keys in the default shared preferences, starts the stats
 * activity and compares six text views with exact strings. Because the match is exact, the test
 * fixes the wording, the double space after the colons and how numbers are rounded.
 */
package com.beltera.thedebugger.thedebugger;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class statsTest {

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    //the stored highscores, round counts and round times turn into the lines of the stats screen
    @Test
    public void showsStoredStats() {
        // commit() writes synchronously, so the values are stored before the activity reads them
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("highscore", 2000).putInt("highscorehardcore", 100)
                .putInt("timesplayed", 7).putInt("timesplayedhardcore", 3)
                .putLong("time", 61500).putLong("timehardcore", 9000).commit();
        // setup() runs create, start and resume, so the views already hold their text when get()
        // returns.
        stats activity = Robolectric.buildActivity(stats.class).setup().get();
        //2000 + 10 points give 430 * e^(-0.000099 * 2010) ms per line
        assertEquals("Highscore (Calm):  2000 (352ms/Line)", text(activity, R.id.tvstatshighsore));
        //100 + 40 + 80 points give 900 - 220 ms per line
        assertEquals("Highscore (Storm):  100 (680ms/Line)", text(activity, R.id.tvstatshighsorehard));
        assertEquals("You played the calm mode 7 times.", text(activity, R.id.timesplayed));
        assertEquals("You played the storm mode 3 times.", text(activity, R.id.timesplayedhard));
        // 61500 ms shows as 61 rather than 62, so the milliseconds are cut off rather than rounded
        // to whole seconds.
        assertEquals("Your longest calm round was: 61 seconds.", text(activity, R.id.time));
        // 9000 ms gives 9. The storm line reads its own key and uses different wording from the
        // calm line.
        assertEquals("Your longest round in storm mode was: 9 seconds.", text(activity, R.id.timehard));
    }
}
