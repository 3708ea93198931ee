/*
 * Finds the song-list screen's header and list once by id when the binding is built over the
 * inflated activity_main view.
 */
package com.android.pianotilesgame.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jallenix.maitregimspiano.R;

// Binding of layout/activity_main
public class ActivityMainBinding extends ViewDataBinding {
    public final TextView header;
    public final RecyclerView recyclerView;

    public ActivityMainBinding(View root) {
        super(root);
        header = root.findViewById(R.id.header);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
