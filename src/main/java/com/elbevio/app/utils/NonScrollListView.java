/*
 * List view that measures all of its rows at once and pins its layout height to the result, so its
 * full content fits inside its own bounds.
 */
package com.elbevio.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

public class NonScrollListView extends ListView {
    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so every item is laid out
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The size is shifted right by 2 because MeasureSpec stores the mode in the top two bits,
        // leaving 30 bits for the size.
        super.onMeasure(widthMeasureSpec, expandSpec);

        ViewGroup.LayoutParams params  = getLayoutParams();
        // Storing the measured height as a fixed layout height keeps later layout passes at that
        // full size.
        params.height = this.getMeasuredHeight();
    }
}
