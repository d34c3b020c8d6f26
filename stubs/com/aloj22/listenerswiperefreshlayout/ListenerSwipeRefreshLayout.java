// Stand-in for the ListenerSwipeRefreshLayout library: a plain SwipeRefreshLayout.
package com.aloj22.listenerswiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout subclass that adds no behaviour of its own.
 */
public class ListenerSwipeRefreshLayout extends SwipeRefreshLayout {

    public ListenerSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ListenerSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
