/*
 * Extends ScrollView so that a single registered listener is told of every scroll change after the
 * platform has handled it. Setting a listener replaces the previous one, and with none set the
 * view scrolls as a plain ScrollView.
 */
package com.melsaria.child.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every scroll change to one listener (NoteProfileActivity fades its
 * title bar in with it).
 */
public class ObservableScrollView extends ScrollView {

    private OnObservableScrollViewListener mOnObservableScrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept: a second call replaces the first, and null stops the reports.
     */
    public void setOnObservableScrollViewListener(OnObservableScrollViewListener listener) {
        this.mOnObservableScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The platform's own handling runs first, so the listener hears of a change the view has
        // already applied.
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, the scroll change goes unreported.
        if (mOnObservableScrollViewListener != null) {
            mOnObservableScrollViewListener.onObservableScrollViewListener(l, t, oldl, oldt);
        }
    }

    /**
     * 滑动监听：l、t为当前水平、垂直滚动位置，oldl、oldt为之前的位置。
     */
    public interface OnObservableScrollViewListener {
        void onObservableScrollViewListener(int l, int t, int oldl, int oldt);
    }
}
