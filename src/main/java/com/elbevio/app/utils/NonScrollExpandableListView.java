/*
 * Expandable list that measures itself tall enough for all of its group and child rows, then fixes
 * its layout height to that value, so the whole content fits inside its own bounds.
 */
package com.elbevio.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

public class NonScrollExpandableListView  extends ExpandableListView {
    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so every item is laid out
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to fit
        // the remaining 30. AT_MOST lets the rows take as much of that as they need.
        super.onMeasure(widthMeasureSpec, expandSpec);

        ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the measured height into the layout params gives the view that fixed height in
        // later layout passes.
        params.height = this.getMeasuredHeight();
    }
}
