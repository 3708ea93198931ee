/*
 * Looks up each view of the inflated end-of-game dialog once and keeps it in a final field for the
 * caller to fill in and wire up.
 */
package com.android.pianotilesgame.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenix.maitregimspiano.R;

// Binding of layout/dialog_finish
public class DialogFinishBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView scoreText;
    public final TextView bestScoreText;
    /**
     * The stars are three separate fields, not a list, so a star rating has to be set on each one.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final Button retryButton;
    public final Button closeButton;
    public final Button shareButton;
    public final FrameLayout adContainer;

    /**
     * titleText, scoreText and bestScoreText are also ids in activity_game, so these lookups are
     * only right when root is this dialog's own view.
     */
    public DialogFinishBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        scoreText = root.findViewById(R.id.scoreText);
        bestScoreText = root.findViewById(R.id.bestScoreText);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
        retryButton = root.findViewById(R.id.retryButton);
        closeButton = root.findViewById(R.id.closeButton);
        shareButton = root.findViewById(R.id.shareButton);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
