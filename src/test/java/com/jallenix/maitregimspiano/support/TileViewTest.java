/*
 * Tests TileView alone inside a bare activity. start() sets up a view with a note string and a
 * listener that logs each callback into events and calls increaseSpeed(speedStep, 2) on every
 * score change. The tests check that nothing scrolls before the first tap, that hits score and
 * play the right pitch, that an untapped tile loses while pause holds the board, and that a speed
 * step makes the loss come sooner.
 */
package com.jallenix.maitregimspiano.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jallenix.maitregimspiano.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TileViewTest {
    private final List<String> events = new ArrayList<>();
    private TileView view;
    /**
     * Zero unless a test sets it.
     */
    private float speedStep;

    private void start(String notes) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new TileView(activity, null);
        view.setup(7, notes, R.drawable.img_tile, new TileView.TileListener() {
            @Override
            public void onGameReady() {
                events.add("ready");
            }

            @Override
            public void onGameStarted() {
                events.add("started");
            }

            @Override
            public void onScoreChanged(int score, int progress) {
                events.add("score " + score + " " + progress);
                view.increaseSpeed(speedStep, 2);
            }

            @Override
            public void onGameFinished(int score, int percent, boolean lost) {
                events.add((lost ? "lost " : "won ") + score + " " + percent);
            }
        });
        activity.setContentView(view);
        // Runs the tasks queued by setContentView before the test looks at the board.
        idle(0);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String last() {
        return events.get(events.size() - 1);
    }

    @Before
    public void resetAudio() {
        // Clears ShadowAudioTrack listeners left over from an earlier test.
        ShadowAudioTrack.resetTest();
    }

    @Test
    public void firstTapStartsTheScrollAndEachHitScoresAndSounds() {
        List<Double> tones = new ArrayList<>();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            int crossings = 0;
            // Estimates pitch from zero crossings of 16-bit samples, comparing the sign of each
            // sample's high byte at the odd index. Frequency is half the crossings divided by the
            // duration, which is samples over 22050. For example, a 440 Hz tone lasting 0.1 s
            // (2205 samples) crosses about 88 times, and 88 / 2 / 0.1 gives 440.
            for (int i = 2; i < data.length; i += 2) {
                if ((data[i + 1] < 0) != (data[i - 1] < 0)) crossings++;
            }
            tones.add(crossings / 2 / (data.length / 2 / 22050.0));
        });
        start("A4 D#5 C4 C4 C4 C4 C4 C4 C4 C4");
        float[] first = Taps.lowestTile(view);
        idle(3000);
        assertArrayEquals("nothing moves before the first tap", first, Taps.lowestTile(view), 0);
        assertEquals(List.of("ready"), events);

        Taps.tapLowestTile(view);
        Taps.tapLowestTile(view);
        // Progress is the percentage of notes played, so 1 of 10 gives 10 and 2 of 10 gives 20.
        assertEquals(List.of("ready", "started", "score 1 10", "score 2 20"), events);
        // A4 is 440 Hz and D#5 is about 622.25 Hz, the first two notes, each checked to within 10
        // Hz.
        assertEquals(440, tones.get(0), 10);
        assertEquals(622.25, tones.get(1), 10);
        float[] next = Taps.lowestTile(view);
        idle(100);
        assertTrue("the board scrolls", Taps.lowestTile(view)[1] > next[1]);
    }

    @Test
    public void anUntappedTileLeavingTheBottomLosesAndPauseHoldsTheScroll() {
        start("C4 D4 E4 F4");
        Taps.tapLowestTile(view);
        view.pause();
        // Five seconds pass while paused and no loss is logged, so the untapped second tile has
        // not left the board.
        idle(5000);
        assertEquals("score 1 25", last());
        view.resume();
        idle(500);
        assertEquals("score 1 25", last());
        // After resume, the tile takes between 0.5 and 1.5 seconds to leave the bottom.
        idle(1000);
        assertEquals("lost 1 25", last());
    }

    // Time from two hits until the next tile, left untapped, ends the game
    private long millisToLoss() {
        Taps.tapLowestTile(view);
        Taps.tapLowestTile(view);
        long millis = 0;
        // Idles in 16 ms frames and gives up after 10 seconds if no loss is logged.
        while (!last().startsWith("lost") && millis < 10000) {
            idle(16);
            millis += 16;
        }
        return millis;
    }

    @Test
    public void theSpeedRisesEachTimeTheScoreReachesAMultipleOfTheStep() {
        start("C4 D4 E4 F4 G4 A4 B4 C5");
        long normal = millisToLoss();
        speedStep = 4f;
        view.restart();
        assertTrue(millisToLoss() < normal / 2);
    }
}
