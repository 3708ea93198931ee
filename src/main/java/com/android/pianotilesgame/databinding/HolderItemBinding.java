/*
 * Binds one row of the song list by finding its views once, so the row can be filled again without
 * more lookups.
 */
package com.android.pianotilesgame.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenix.maitregimspiano.R;

// Binding of layout/holder_item
public class HolderItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView bestScore;
    /**
     * These star ids also appear in the finish dialog, but each lookup is limited to this row's
     * root.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final Button play;

    public HolderItemBinding(View root) {
        super(root);
        title = root.findViewById(R.id.title);
        bestScore = root.findViewById(R.id.bestScore);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
        play = root.findViewById(R.id.play);
    }
}
