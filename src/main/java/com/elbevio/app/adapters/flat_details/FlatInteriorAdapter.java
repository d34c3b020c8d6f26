/*
 * Lists interior options as expandable rows. Each row gets a FlatSubInterionAdapter over its
 * detail items and a title tinted and filled from the option. Tapping the title shows or hides the
 * inner list and the select button. Tapping select hands flatId, floorId and the option's id to
 * PlotBookingActivity so it loads its next step. The two selection fields hold one expand state
 * shared by all rows.
 */
package com.elbevio.app.adapters.flat_details;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.objects.get_flat_interior.DetailFlatInterion;
import com.elbevio.app.objects.get_flat_interior.InteriorDetail;

import java.util.List;

public class FlatInteriorAdapter extends RecyclerView.Adapter<FlatInteriorAdapter.MyHolder> {
    /**
     * Passed unchanged into the select button's Bundle.
     */
    String flatId, floorId;
    private Context context;
    private List<InteriorDetail> userBoardsList;
    /**
     * Together with selected_possition, records which row was last expanded; -1 means none.
     */
    private boolean is_title_click = false;
    private int selected_possition = -1;
    private String error = "This plot/slot size have already booked. Please try another plot/slot size.";
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_TV)
        TextView title_TV;

        @BindView(R.id.select_BTN)
        Button select_BTN;
        @BindView(R.id.flat_detail_RV)
        RecyclerView flat_detail_RV;


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder, so every inner adapter attached at bind time uses this vertical
            // layout.
            flat_detail_RV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        }
    }


    public FlatInteriorAdapter(List<InteriorDetail> userBoardsList, Context context,String flatId, String floorId) {
        this.context = context;
        this.userBoardsList = userBoardsList;
        this.flatId = flatId;
        this.floorId = floorId;

    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_flat_interion, parent, false);

        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        List<DetailFlatInterion> detail = userBoardsList.get(position).getDetails();

        // A new inner adapter is created on every bind and replaces the one the reused holder had.
        FlatSubInterionAdapter subFlatDetailsAdapter = new FlatSubInterionAdapter(context, detail);
        holder.flat_detail_RV.setAdapter(subFlatDetailsAdapter);



        String price= userBoardsList.get(position).getInteriorPrice();
        String title = userBoardsList.get(position).getInteriorTitle();
        String color_code = userBoardsList.get(position).getInterior_color();


        if (color_code != null && !color_code.isEmpty()) {
            // color_code must be a form Color.parseColor accepts, such as "#RRGGBB"; any other
            // string throws.
            holder.title_TV.setBackgroundColor(Color.parseColor(color_code));
        }


        if (title != null && !title.isEmpty()) {
            holder.title_TV.setVisibility(View.VISIBLE);

            if (price != null && !price.isEmpty()) {
            // Title and price are joined with a space and parsed as HTML; for example, title
            // "Classic" and price "50000" show "Classic 50000".
            holder.title_TV.setText(Html.fromHtml(title+" "+price,Html.FROM_HTML_MODE_COMPACT));

            }else {
                holder.title_TV.setText(Html.fromHtml(title,Html.FROM_HTML_MODE_COMPACT));
            }
        } else {
            holder.title_TV.setVisibility(View.GONE);
        }

        holder.title_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses only when the tapped row is the one last expanded. A tap on any other
                // row expands it and moves the selection there, and the earlier row's views stay
                // as they are.
                if (is_title_click && selected_possition == position) {

                    holder.flat_detail_RV.setVisibility(View.GONE);
                    holder.select_BTN.setVisibility(View.GONE);
                    is_title_click = false;
                    selected_possition = -1;
                } else {
                    holder.flat_detail_RV.setVisibility(View.VISIBLE);
                    holder.select_BTN.setVisibility(View.VISIBLE);
                    is_title_click = true;
                    // position is the value captured at bind time, not read again at tap time.
                    selected_possition = position;
                }
            }
        });


        holder.select_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Bundle args = new Bundle();
                args.putString("flat_id", flatId);
                args.putString("floor_id", floorId);
                // The context must be a PlotBookingActivity, or the cast below throws; the
                // receiving step gets the three ids under these keys.
                args.putString("interior_id", userBoardsList.get(position).getInteriorId());
                ((PlotBookingActivity) context).loadFragment(PlotBookingActivity.STEP_NINE_FLAT, args);


            }
        });



    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (userBoardsList != null) {
            return userBoardsList.size();
        } else {
            return 0;
        }
    }

}
