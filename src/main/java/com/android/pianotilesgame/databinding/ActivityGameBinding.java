/*
 * Looks up each view of the inflated game screen once, in the constructor, and keeps it in a final
 * field so later code reaches it without searching the view tree again.
 */
package com.android.pianotilesgame.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallenix.maitregimspiano.R;
import com.jallenix.maitregimspiano.support.TileView;

// Binding of layout/activity_game
public class ActivityGameBinding extends ViewDataBinding {
    public final TileView tileView;
    public final TextView scoreText;
    public final ProgressBar progressBar;
    public final LinearLayout bottomPanel;
    public final TextView titleText;
    public final TextView bestScoreText;
    public final TextView statusText;
    public final FrameLayout pauseLayout;
    public final Button resumeButton;

    /**
     * Root has to be the inflated activity_game view, because findViewById returns null for an id
     * it cannot find, and that null stays in the final field.
     */
    public ActivityGameBinding(View root) {
        super(root);
        tileView = root.findViewById(R.id.tileView);
        scoreText = root.findViewById(R.id.scoreText);
        progressBar = root.findViewById(R.id.progressBar);
        bottomPanel = root.findViewById(R.id.bottomPanel);
        titleText = root.findViewById(R.id.titleText);
        bestScoreText = root.findViewById(R.id.bestScoreText);
        statusText = root.findViewById(R.id.statusText);
        pauseLayout = root.findViewById(R.id.pauseLayout);
        resumeButton = root.findViewById(R.id.resumeButton);
    }
}
