package com.beltera.thedebugger.thedebugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class roundsTest {

    private static final int[] CELLS = {R.id.tv1_1, R.id.tv1_2, R.id.tv1_3, R.id.tv2_1, R.id.tv2_2,
            R.id.tv2_3, R.id.tv3_1, R.id.tv3_2, R.id.tv3_3};
    /**
     * the create listener runs on whichever thread builds a player, the music thread included, so
     * the list must allow concurrent adds and reads
     */
    private final List<MediaPlayer> players = new CopyOnWriteArrayList<MediaPlayer>();
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        //Robolectric decodes no audio: the raw files open as prepared players, and each one is kept
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                // the shadow rejects a data source it has no MediaInfo for; an empty one lets
                // every raw file open
                return new ShadowMediaPlayer.MediaInfo();
            }
        });
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void press(Activity activity) {
        activity.findViewById(R.id.button).performClick();
    }

    //puts the same symbol on every cell of the field
    private void fill(Activity activity, String symbol) {
        for (int cell : CELLS) {
            ((TextView) activity.findViewById(cell)).setText(symbol);
        }
    }

    //presses while the only 2 on the field is on the given cell
    private void hit(Activity activity, int cell) {
        // clearing to 0 first leaves no 2 from the moving rows anywhere else on the field
        fill(activity, "0");
        ((TextView) activity.findViewById(cell)).setText("2");
        press(activity);
    }

    private void tick(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    //the music is started on its own thread
    private MediaPlayer music() throws InterruptedException {
        // waits up to 500 x 10 ms = 5 s; the first player created is taken to be the music
        for (int i = 0; i < 500 && (players.isEmpty()
                || shadowOf(players.get(0)).getState() != ShadowMediaPlayer.State.STARTED); i++) {
            Thread.sleep(10);
        }
        MediaPlayer music = players.get(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music).getState());
        assertTrue(music.isLooping());
        return music;
    }

    //a calm round: start, the rows move, a 2 is hit, a press with no 2 ends it
    @Test
    public void calmRound() throws InterruptedException {
        // 50 is low enough for the 53 points below to beat it, and 4 should become 5 on the start
        // press
        preferences.edit().putInt("highscore", 50).putInt("timesplayed", 4).commit();
        debugger activity = Robolectric.buildActivity(debugger.class).setup().get();
        assertEquals("50", text(activity, R.id.tvhighscore));

        //the round time is taken from the wall clock
        long before = System.currentTimeMillis();
        // timesplayed is counted on the start press, not when the round ends
        press(activity);
        assertEquals(5, preferences.getInt("timesplayed", 0));
        assertEquals(activity.getString(R.string.twodetected), text(activity, R.id.button));
        MediaPlayer music = music();
        // 900 ms of looper time is enough for the top row to fill once
        tick(900);
        //the top row got three new symbols, one point each
        assertEquals("3", text(activity, R.id.tvscore));
        assertTrue(text(activity, R.id.tv1_1).matches("[012]"));

        hit(activity, R.id.tv2_2);
        assertEquals("X", text(activity, R.id.tv2_2));
        //30 + 20 points for a hit below 400
        assertEquals("53", text(activity, R.id.tvscore));
        assertEquals(activity.getString(R.string.newhighscore), text(activity, R.id.tvhighscore));
        assertEquals(53, preferences.getInt("highscore", 0));

        fill(activity, "0");
        press(activity);
        assertEquals(activity.getString(R.string.start), text(activity, R.id.button));
        assertTrue(preferences.contains("time"));
        // "time" was absent, so this round's length is stored, and it cannot exceed the wall-clock
        // span measured here
        assertTrue(preferences.getLong("time", 0) <= System.currentTimeMillis() - before);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        // the field is blanked to spaces when a round ends
        assertEquals(" ", text(activity, R.id.tv3_3));
        //the next round counts from 0 again
        press(activity);
        assertEquals("0", text(activity, R.id.tvscore));
    }

    //a storm round keeps its own keys
    @Test
    public void stormRound() throws InterruptedException {
        debugger_hardcore activity = Robolectric.buildActivity(debugger_hardcore.class).setup().get();
        press(activity);
        // storm counts into its own key, so fresh preferences give 1
        assertEquals(1, preferences.getInt("timesplayedhardcore", 0));
        MediaPlayer music = music();
        tick(900);
        assertEquals("3", text(activity, R.id.tvscore));
        hit(activity, R.id.tv3_1);
        //30 + 25 points for a hit below 400
        assertEquals("58", text(activity, R.id.tvscore));
        assertEquals(58, preferences.getInt("highscorehardcore", 0));

        // 7 is not a 2, so this press is a miss and ends the round
        fill(activity, "7");
        press(activity);
        assertEquals(activity.getString(R.string.start), text(activity, R.id.button));
        assertTrue(preferences.contains("timehardcore"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        // the calm keys stay at their default 0, so storm writes nothing to them
        assertEquals(0, preferences.getInt("highscore", 0));
        assertEquals(0, preferences.getInt("timesplayed", 0));
    }

    //leaving a screen mid-round stops its rows and releases its music
    @Test
    public void leavingEndsRound() throws InterruptedException {
        for (Class<? extends Activity> mode : Arrays.asList(debugger.class, debugger_hardcore.class)) {
            // each mode starts with an empty list so music() takes this mode's player and not the
            // previous one
            players.clear();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(mode).setup();
            Activity activity = controller.get();
            press(activity);
            MediaPlayer music = music();
            // the score is read after destroy; an unchanged score after 5 s of looper time shows
            // no row step is still scheduled
            controller.pause().stop().destroy();
            String score = text(activity, R.id.tvscore);
            tick(5000);
            assertEquals(score, text(activity, R.id.tvscore));
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        }
    }

    //a 2 that is left to reach the bottom row ends the round by itself, and the longest round stays stored
    @Test
    public void twoAtBottomEndsRound() {
        // music off keeps players out of this test; the round time comes from the wall clock,
        // which barely moves while looper time is faked, so 600000 stays the longest
        preferences.edit().putBoolean("musicon", false).putLong("time", 600000).commit();
        debugger activity = Robolectric.buildActivity(debugger.class).setup().get();
        press(activity);
        // at most 1000 ticks of 900 ms, stopping as soon as the button reads start again
        for (int i = 0; i < 1000 && !text(activity, R.id.button).equals(activity.getString(R.string.start)); i++) {
            tick(900);
        }
        assertEquals(activity.getString(R.string.start), text(activity, R.id.button));
        assertEquals(" ", text(activity, R.id.tv3_1));
        assertEquals(R.drawable.gameover,
                shadowOf(activity.findViewById(R.id.rellay).getBackground()).getCreatedFromResId());
        //a shorter round leaves the longest one stored
        assertEquals(600000, preferences.getLong("time", 0));
        //nothing moves after the end
        String score = text(activity, R.id.tvscore);
        tick(5000);
        assertEquals(score, text(activity, R.id.tvscore));
    }

    //at 1500 points the background and colours change and the jingle plays; "musicon" false starts no music
    @Test
    public void levelOneAt1500WithoutMusic() throws InterruptedException {
        preferences.edit().putBoolean("musicon", false).commit();
        debugger activity = Robolectric.buildActivity(debugger.class).setup().get();
        press(activity);
        //one 2 a press: 1490 points, then 1520 reaches the level (and 10 more)
        while (Integer.parseInt(text(activity, R.id.tvscore)) < 1480) {
            hit(activity, R.id.tv1_1);
        }
        //music would have started on its own thread by now
        Thread.sleep(200);
        // with "musicon" false no player was created at all, not even a stopped one
        assertTrue(players.isEmpty());
        // this hit crosses 1500, so exactly one player, the jingle, is created and started
        hit(activity, R.id.tv1_1);
        assertEquals(R.drawable.bg,
                shadowOf(activity.findViewById(R.id.rellay).getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor("#3d2400"), ((TextView) activity.findViewById(R.id.tv1_1)).getCurrentTextColor());
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
    }
}
