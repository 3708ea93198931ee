package com.jallenix.maitregimspiano.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

// Plays TileView as a player does: looks at the drawn board and taps the lowest dark tile once it is fully on screen.
public final class Taps {
    // The point just inside the lowest dark tile's bottom edge
    public static float[] lowestTile(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Scans from the bottom up. y stops at 1, so y - 1 is never negative.
        for (int y = view.getHeight() - 1; y > 0; y--) {
            for (int column = 0; column < 4; column++) {
                // The centre of each of the 4 columns. A width of 400 gives 50, 150, 250 and 350.
                int x = view.getWidth() * (2 * column + 1) / 8;
                // Alpha above 128 counts as a tile. The point is one pixel above the edge, inside
                // the tile.
                if (Color.alpha(bitmap.getPixel(x, y)) > 128) return new float[]{x, y - 1};
            }
        }
        return null;
    }

    public static void tapLowestTile(View view) {
        float[] point = lowestTile(view);
        // Waits until the tile's bottom is at least a quarter of the way down. 1000 frames of 16
        // ms is about 16 seconds.
        for (int frames = 0; point == null || point[1] < view.getHeight() / 4f; frames++) {
            assertTrue("a tile comes into view", frames < 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            point = lowestTile(view);
        }
        tap(view, point[0], point[1]);
    }

    // A tap in the next column, level with the lowest tile
    public static void tapBesideLowestTile(View view) {
        float[] point = lowestTile(view);
        // Moves one quarter of the width into the next column. The modulo wraps the last column to
        // the first: 350 + 100 on a width of 400 gives 50. With no tile on screen, point is null
        // and this throws.
        tap(view, (point[0] + view.getWidth() / 4f) % view.getWidth(), point[1]);
    }

    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and place, which makes a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
