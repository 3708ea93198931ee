/*
 * setup splits the notes, opens a streaming audio track and calls restart, which sets the columns
 * from the key and resets the game state. score is both the number of taps and the index of the
 * tile to hit next, and offset is how far all tiles have fallen. The first correct tap starts a
 * loop that posts the frame runnable every 16 ms. A wrong tap, a tile that scrolls past, or the
 * last note leads to finish, which stops the loop and reports to the listener.
 */
package com.jallenix.maitregimspiano.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

// Piano tiles: one tile per note of a song, in four columns, four rows on screen. The first tap on the lowest
// tile starts the scroll; each tile must be tapped in turn before it leaves the bottom.
public class TileView extends View {
    private static final int COLUMNS = 4;
    private static final int ROWS = 4;
    private static final int FRAME_MS = 16;
    private static final float START_SPEED = 2f; // rows per second
    private static final int SAMPLE_RATE = 22050;

    public interface TileListener {
        void onGameReady();

        void onGameStarted();

        void onScoreChanged(int score, int progress);

        void onGameFinished(int score, int percent, boolean lost);
    }

    private final Runnable frame = this::scroll;
    private TileListener listener;
    private Drawable tile;
    private AudioTrack audioTrack;
    private String[] notes;
    private int[] columns;
    private int key;
    private int score;
    private float speed;
    private float offset;
    private boolean started;
    private boolean finished;
    private boolean running;

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int key, String notes, int tileRes, TileListener listener) {
        this.key = key;
        this.notes = notes.trim().split("\\s+");
        // mutate stops the per-tile setAlpha in onDraw from changing other users of this drawable.
        this.tile = getContext().getDrawable(tileRes).mutate();
        this.listener = listener;
        // A buffer of 22050 bytes holds half a second of 16-bit mono sound.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, SAMPLE_RATE, AudioTrack.MODE_STREAM);
        audioTrack.play();
        restart();
    }

    // Lays the song out again: the same key always gives the same columns
    public void restart() {
        pause();
        // Seeding with key gives each song the same column pattern on every retry.
        Random random = new Random(key);
        columns = new int[notes.length];
        for (int i = 0; i < columns.length; i++) columns[i] = random.nextInt(COLUMNS);
        score = 0;
        offset = 0;
        speed = START_SPEED;
        started = false;
        finished = false;
        invalidate();
        // Before the first layout the height is 0, and onSizeChanged sends onGameReady instead.
        if (getHeight() > 0) listener.onGameReady();
    }

    public void increaseSpeed(float step, int every) {
        // every must not be 0, because the modulo would throw. With every set to 10, speed rises
        // at scores 10, 20 and so on.
        if (score % every == 0) speed += step;
    }

    public void pause() {
        running = false;
        removeCallbacks(frame);
    }

    public void resume() {
        // The running check stops repeated resume calls from starting two frame loops.
        if (started && !finished && !running) {
            running = true;
            postDelayed(frame, FRAME_MS);
        }
    }

    public void release() {
        pause();
        audioTrack.release();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0 && listener != null) listener.onGameReady();
    }

    private float tileHeight() {
        return getHeight() / (float) ROWS;
    }

    private float bottomOf(int tileIndex) {
        // With a height of 800, each tile is 200 tall, so tile 2's bottom is 800 - 2 * 200 +
        // offset.
        return getHeight() - tileIndex * tileHeight() + offset;
    }

    private void scroll() {
        // At 2 rows per second with 200 px tiles, each frame moves the tiles 6.4 px.
        offset += speed * tileHeight() * FRAME_MS / 1000f;
        invalidate();
        // The game is lost once the top of the next tile reaches the bottom edge, which means that
        // tile is fully off screen.
        if (bottomOf(score) - tileHeight() >= getHeight()) {
            finish(true);
        } else {
            postDelayed(frame, FRAME_MS);
        }
    }

    private int percent() {
        return score * 100 / notes.length;
    }

    private void finish(boolean lost) {
        pause();
        finished = true;
        listener.onGameFinished(score, percent(), lost);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || finished || getHeight() == 0) return true;
        float bottom = bottomOf(score);
        // A hit needs the column from x to match and y to lie between the tile's top (included)
        // and its bottom (excluded). Any other tap loses, even one on empty space.
        if ((int) (event.getX() * COLUMNS / getWidth()) != columns[score]
                || event.getY() >= bottom || event.getY() < bottom - tileHeight()) {
            finish(true);
            return true;
        }
        play(notes[score]);
        score++;
        if (!started) {
            started = true;
            listener.onGameStarted();
            resume();
        }
        listener.onScoreChanged(score, percent());
        // This is the only way to win, and percent is then 100.
        if (score == notes.length) finish(false);
        invalidate();
        return true;
    }

    // A short fading tone at the note's pitch, such as C4 or D#5 (A4 is 440 Hz)
    private void play(String note) {
        // The position in the spaced string counts semitones above C, so D#5 gives 2 + 1 = 3.
        int semitone = "C D EF G A B".indexOf(note.charAt(0)) + (note.charAt(1) == '#' ? 1 : 0);
        int octave = note.charAt(note.length() - 1) - '0';
        // Pitch is counted from A4: C5 is 0 - 9 + 12 = 3 semitones up, about 523 Hz.
        double frequency = 440 * Math.pow(2, (semitone - 9 + 12 * (octave - 4)) / 12.0);
        byte[] samples = new byte[SAMPLE_RATE / 5 * 2]; // 16-bit little-endian
        for (int i = 0; i < samples.length / 2; i++) {
            // i covers only half the byte length, so the fade drops from 1 to 0 over the 0.2 s
            // tone.
            double fade = 1 - 2 * i / (double) samples.length;
            short sample = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * fade * Short.MAX_VALUE / 2);
            samples[2 * i] = (byte) sample;
            samples[2 * i + 1] = (byte) (sample >> 8);
        }
        // A non-blocking write may take fewer bytes when the buffer is full, which cuts the tone
        // short.
        audioTrack.write(samples, 0, samples.length, AudioTrack.WRITE_NON_BLOCKING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int columnWidth = getWidth() / COLUMNS;
        for (int i = 0; i < notes.length; i++) {
            float bottom = bottomOf(i);
            tile.setBounds(columns[i] * columnWidth, (int) (bottom - tileHeight()), (columns[i] + 1) * columnWidth, (int) bottom);
            // Tiles already tapped stay drawn at an alpha of 64 out of 255.
            tile.setAlpha(i < score ? 64 : 255);
            tile.draw(canvas);
        }
    }
}
