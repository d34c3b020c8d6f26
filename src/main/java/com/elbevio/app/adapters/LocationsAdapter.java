/*
 * Shows locations as a table in a list, where position 0 is drawn as a header with fixed labels
 * and every other position shows the location, city and id of the list item at that index. Rows
 * are reused through convertView, so each branch sets the background, the text colours and the
 * text in full.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.app.R;
import com.elbevio.app.objects.LocationDO;

import java.util.List;

public class LocationsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the location items; getCount treats null as empty and counts the header slot among
     * them.
     */
    private List<LocationDO> lsInstallments;


    public LocationsAdapter(Context context, List<LocationDO> lsInstallments) {
        this.context= context;
        this.lsInstallments= lsInstallments;
    }

    @Override
    public int getCount() {
        return lsInstallments == null ? 0 : lsInstallments.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; later calls rewrite every field.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_location_list_cell, null);
        }

        LinearLayout llBlockLayout = (LinearLayout) convertView.findViewById(R.id.llBlockLayout);
        TextView tvLocation= convertView.findViewById(R.id.tvLocation);
        TextView tvCity= convertView.findViewById(R.id.tvCity);
        TextView tvCode= convertView.findViewById(R.id.tvCode);



        // the first row is the table header
        if (position == 0) {
            llBlockLayout.setBackgroundColor(context.getResources().getColor(R.color.gray_color));
            tvLocation.setTextColor(context.getResources().getColor(R.color.white_color));
            tvCity.setTextColor(context.getResources().getColor(R.color.white_color));
            tvCode.setTextColor(context.getResources().getColor(R.color.white_color));
            tvLocation.setText("Location");
            tvCity.setText("City");
            tvCode.setText("Code");
        } else {
            // Colours are reset here because a reused view may last have been drawn as the header
            // row.
            llBlockLayout.setBackgroundColor(context.getResources().getColor(R.color.white_color));
            tvLocation.setTextColor(context.getResources().getColor(R.color.black54));
            tvCity.setTextColor(context.getResources().getColor(R.color.black54));
            tvCode.setTextColor(context.getResources().getColor(R.color.black54));
            // The item at index 0 is never displayed because that row shows the header; data rows
            // read the item at the same position, so position 3 shows the item at index 3.
            // Concatenating with "" turns each value, including the numeric id, into text.
            tvLocation.setText("" + lsInstallments.get(position).getLocation());
            tvCity.setText("" + lsInstallments.get(position).getCity());
            tvCode.setText(""+ lsInstallments.get(position).getId());
        }

        return convertView;
    }

}
