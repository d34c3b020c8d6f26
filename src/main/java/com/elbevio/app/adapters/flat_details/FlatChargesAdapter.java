/*
 * Fills each charge row with a heading, a title and a rate. onBindViewHolder reads the row's head,
 * charge type, title, rate and rate unit from the list, and isFirstOfType scans earlier rows, so
 * the heading decision depends on list order. refreshList swaps in a whole new list reference and
 * redraws every row. getadapterDataList hands back that same reference, so the caller and the
 * adapter share one list.
 */
package com.elbevio.app.adapters.flat_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.get_flat_charges.ChargesDataDO;

import java.util.List;

/**
 * Lists flat charges. Only the first row of each charge type in the list shows its heading.
 */
public class FlatChargesAdapter extends RecyclerView.Adapter<FlatChargesAdapter.MyHolder> {
    private String error = "This plot/slot size have already booked. Please try another plot/slot size.";
    private Context context;
    /**
     * Held by reference and may be null, which getItemCount treats as zero rows.
     */
    private List<ChargesDataDO> userBoardsList;

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_TV)
        TextView title_TV;

        @BindView(R.id.desc_1_TV)
        TextView desc_1_TV;

        @BindView(R.id.desc_1_TV_unit)
        TextView desc_1_TV_unit;



        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }


    public FlatChargesAdapter(List<ChargesDataDO> userBoardsList, Context context) {
        this.context = context;
        this.userBoardsList = userBoardsList;


    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ChargesDataDO> getadapterDataList() {
        return userBoardsList;
    }

    public void refreshList(List<ChargesDataDO> userBoardsList) {
        this.userBoardsList = userBoardsList;

        // notifyDataSetChanged rebinds all rows, so headings are worked out again for the new
        // order.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_flat_charges, parent, false);

        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        String title = userBoardsList.get(position).getHead();

        // Sets the heading text when head is non-empty; the charge-type block below then decides
        // the heading's visibility and overrides the one set here.
        if (title != null && !title.isEmpty()) {
            holder.title_TV.setVisibility(View.VISIBLE);
            holder.title_TV.setText(title);
        } else {
            holder.title_TV.setVisibility(View.GONE);
        }

        String charge_type= userBoardsList.get(position).getChargeType();

        // charge_type must be non-null. Every row of a type after its first row in the list
        // hides the title, even when the head is non-empty. Unknown types always hide it.
        if (charge_type.equalsIgnoreCase("Additional_Charges")&&isFirstOfType(position, charge_type)) {
            holder.title_TV.setVisibility(View.VISIBLE);
        }else if (charge_type.equalsIgnoreCase("Possesion_Charges")&&isFirstOfType(position, charge_type)) {
            holder.title_TV.setVisibility(View.VISIBLE);
        }else if (charge_type.equalsIgnoreCase("Description")&&isFirstOfType(position, charge_type)) {
            holder.title_TV.setVisibility(View.VISIBLE);
        }
        else {
            holder.title_TV.setVisibility(View.GONE);
        }

        // The charge title goes into desc_1_TV, which is hidden when the title is null or empty.
        String desc_1_TV = userBoardsList.get(position).getTitle();


        if (desc_1_TV != null && !desc_1_TV.isEmpty()) {
            holder.desc_1_TV.setVisibility(View.VISIBLE);
            holder.desc_1_TV.setText(desc_1_TV);
        } else {
            holder.desc_1_TV.setVisibility(View.GONE);
        }



        String desc_1_TV_unit = userBoardsList.get(position).getRate();


        // A null or empty rate counts as zero. Otherwise the rate must be a numeric string, because
        // Float.parseFloat throws on non-numeric input. Zero or negative hides the unit text. For
        // example, rate "250" with unit "sqft" shows "250 / -sqft".
        float rate = (desc_1_TV_unit == null || desc_1_TV_unit.trim().isEmpty())
                ? 0 : Float.parseFloat(desc_1_TV_unit);
        if (rate > 0) {
            holder.desc_1_TV_unit.setVisibility(View.VISIBLE);
            holder.desc_1_TV_unit.setText(desc_1_TV_unit + " / "+"-" + userBoardsList.get(position).getRateUnit());
        } else {
            holder.desc_1_TV_unit.setVisibility(View.GONE);
        }


    }


    /**
     * Returns true when no row before position has the same charge type, ignoring case. For types
     * [Additional_Charges, Additional_Charges, Description] it gives true, false, true at
     * positions 0, 1, 2. Each call scans up to position rows, so binding near the end of a long
     * list costs more.
     */
    private boolean isFirstOfType(int position, String charge_type) {
        for (int i = 0; i < position; i++) {
            // A null type on an earlier row never matches, since equalsIgnoreCase returns false
            // for null.
            if (charge_type.equalsIgnoreCase(userBoardsList.get(i).getChargeType())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        if (userBoardsList != null) {
            return userBoardsList.size();
        } else {
            return 0;
        }
    }

}
