/*
 * A ViewGroup that centres its first child and sizes itself to fit that child. When there is no
 * child, or the child is GONE, it uses the pixel size of the AdSize read through field a instead.
 * The ad listener, size and unit ID getters and setters all forward to the a0 held in a. onMeasure
 * fixes the child's measured size, and onLayout then centres that size within this view's bounds.
 */
package com.google.android.gms.ads.s;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ads.a0;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.yf;

@yf
public final class b_2 extends ViewGroup
{
    /**
     * Every getter and setter below forwards to this object.
     */
    private a0 a;
    
    protected b_2() {
        super(null);
    }
    
    public final AdListener getAdListener() {
        return this.a.b();
    }
    
    public final AdSize getAdSize() {
        return this.a.c();
    }
    
    public final String getAdUnitId() {
        return this.a.e();
    }
    
    @Override
    protected final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // Only the first child is placed, and a GONE child is left unplaced.
        final View child = this.getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            final int measuredWidth = child.getMeasuredWidth();
            final int measuredHeight = child.getMeasuredHeight();
            // Half the free space on each axis centres the child. For example, a parent width of
            // 320 and a child width of 300 give childLeft 10. If the child is larger than the
            // parent, the offset goes negative, and the division truncates toward zero: a free
            // space of -3 gives -1.
            final int childLeft = (right - left - measuredWidth) / 2;
            final int childTop = (bottom - top - measuredHeight) / 2;
            child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }
    
    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int measuredWidth = 0;
        final View child = this.getChildAt(0);
        int measuredHeight;
        // A visible child decides the size; measureChild applies this view's padding and the
        // child's layout params to the parent specs.
        if (child != null && child.getVisibility() != View.GONE) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            measuredWidth = child.getMeasuredWidth();
            measuredHeight = child.getMeasuredHeight();
        }
        else {
            // With no usable child, the size falls back to the configured AdSize. A
            // NullPointerException from that lookup is passed to vo.c and treated as no size.
            AdSize adSize = null;
            try {
                adSize = this.getAdSize();
            }
            catch (NullPointerException ex) {
                vo.c("Unable to retrieve ad size.", ex);
            }
            if (adSize != null) {
                final Context context = this.getContext();
                measuredWidth = adSize.getWidthInPixels(context);
                measuredHeight = adSize.getHeightInPixels(context);
            }
            else {
                // With no size, the width stays 0 from its initialiser and the height is set to 0
                // here.
                measuredHeight = 0;
            }
        }
        // The suggested minimum acts as a floor, then resolveSize applies the parent's spec. For
        // example, 320 wanted under AT_MOST 300 gives 300, under EXACTLY 400 gives 400, and under
        // UNSPECIFIED gives 320.
        final int width = Math.max(measuredWidth, this.getSuggestedMinimumWidth());
        final int height = Math.max(measuredHeight, this.getSuggestedMinimumHeight());
        this.setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }
    
    public final void setAdListener(final AdListener listener) {
        this.a.m(listener);
    }
    
    public final void setAdSize(final AdSize adSize) {
        this.a.n(adSize);
    }
    
    public final void setAdUnitId(final String adUnitId) {
        this.a.o(adUnitId);
    }
}
