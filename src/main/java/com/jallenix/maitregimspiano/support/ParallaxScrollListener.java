package com.jallenix.maitregimspiano.support;

import android.support.v7.widget.RecyclerView;
import android.view.View;

// Adds up the list's scroll and hands it on; with parallax the header moves up at half the speed
public class ParallaxScrollListener extends RecyclerView.OnScrollListener {
    private final View header;
    private final boolean parallax;
    private float offset;

    public ParallaxScrollListener(View header, boolean parallax) {
        this.header = header;
        this.parallax = parallax;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        offset += dy;
        onScrollOffsetChanged(offset);
    }

    public void onScrollOffsetChanged(float y) {
        if (parallax) header.setTranslationY(-y / 2);
    }
}
