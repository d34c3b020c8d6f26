/*
 * Adapts a list of date strings for a Spinner, using the platform's simple item layout for the
 * closed view and its dropdown layout for the open list.
 */
package com.elbevio.app.spinner;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class FlatAptDateSpinner extends ArrayAdapter<String> {

    public FlatAptDateSpinner(Context context, List<String> dates) {
        super(context, android.R.layout.simple_spinner_item, dates);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
