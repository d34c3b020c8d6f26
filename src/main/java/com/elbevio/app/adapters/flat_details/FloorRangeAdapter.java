/*
 * Shows one checkable row per floor range, taking availability from the applied and total
 * applicant counts, which arrive as numeric strings, and showing a price in rupee and Hindi forms.
 * A full range hides its check box and shows a sold-out notice. Otherwise a percentage decides
 * between no label, "Filling Fast" and "Only Few Left". Taps on the row or the box do not change
 * the item. They call setSelection on the StepSixFlatFragment with the position and the opposite
 * of the item's current isIscheck value, and the box shows that flag again at the next bind.
 */
package com.elbevio.app.adapters.flat_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.fragments.flat_details.StepSixFlatFragment;
import com.elbevio.app.objects.get_floor_range.DataDO;

import java.util.List;

public class FloorRangeAdapter extends RecyclerView.Adapter<FloorRangeAdapter.MyHolder> {
    private List<DataDO> userBoardsList;
    private Context context;
    private String error;
    private StepSixFlatFragment stepSevenFlatFragment;

    public FloorRangeAdapter(List<DataDO> userBoardsList, Context context, StepSixFlatFragment stepSevenFlatFragment) {
        this.error = "This plot/slot size have already booked. Please try another plot/slot size.";
        this.context = context;
        this.userBoardsList = userBoardsList;
        this.stepSevenFlatFragment = stepSevenFlatFragment;
    }

    public List<DataDO> getList() {
        return this.userBoardsList;
    }

    /**
     * Swaps in the caller's list as it is and redraws every row. Later changes to that list show
     * up only after another notify.
     */
    public void refreshList(List<DataDO> arrayList) {
        this.userBoardsList = arrayList;
        notifyDataSetChanged();
    }

    public FloorRangeAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FloorRangeAdapter.MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_flat_type, viewGroup, false));
    }

    public void onBindViewHolder(final FloorRangeAdapter.MyHolder myHolder, final int i) {

        final DataDO dataDO = userBoardsList.get(i);

        myHolder.cbCheck.setChecked(dataDO.isIscheck());

        // Both counts are parsed as ints, so a null or non-numeric value throws
        // NumberFormatException while binding.
        int noOfFlat = Integer.parseInt(userBoardsList.get(i).getFloorApplicantsApplied());
        int totalFlat = Integer.parseInt(userBoardsList.get(i).getFloorApplicantsNo());

        // The range counts as full only when applied equals total exactly. If both are 0, this
        // branch is taken and the percentage is never computed.
        if (totalFlat == noOfFlat) {
            myHolder.cbCheck.setVisibility(View.GONE);

            myHolder.tvFeeling.setVisibility(View.VISIBLE);
            myHolder.tvFeeling.setText("All slots for this floor range have been booked. Kindly try other floor range.");

        } else {
            myHolder.cbCheck.setVisibility(View.VISIBLE);
            myHolder.tvFeeling.setVisibility(View.GONE);

            // Worked values: 2 of 10 gives 20, so no label. 3 of 10 gives 30, "Filling Fast". 8 of
            // 10 gives 80, "Only Few Left". Exactly 25 hides the label, and exactly 75 falls into
            // "Only Few Left".
            int percentage = getAllocationPercentage(dataDO);

            if (percentage <= 25) {
                myHolder.tvFeeling.setVisibility(View.GONE);
            } else {
                myHolder.tvFeeling.setVisibility(View.VISIBLE);
                if (percentage > 25 && percentage < 75) {
                    myHolder.tvFeeling.setText("Filling Fast");
                } else if (percentage >= 75) {
                    myHolder.tvFeeling.setText("Only Few Left");
                }
            }


        }

        // The box and the whole row use the same rule. They pass the inverse of the flag captured
        // at bind time for position i.
        myHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataDO.isIscheck()) {
                    stepSevenFlatFragment.setSelection(i, false);
                } else {
                    stepSevenFlatFragment.setSelection(i, true);
                }
            }
        });

        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataDO.isIscheck()) {
                    stepSevenFlatFragment.setSelection(i, false);
                } else {
                    stepSevenFlatFragment.setSelection(i, true);
                }
            }
        });


        // A null or empty floor name hides the size view instead of showing blank text.
        if ((dataDO.getFloorName() == null) || (dataDO.getFloorName().isEmpty())) {
            myHolder.tvPlotSize.setVisibility(View.GONE);
        } else {
            myHolder.tvPlotSize.setVisibility(View.VISIBLE);
            myHolder.tvPlotSize.setText(dataDO.getFloorName());
        }


        String strStartPrice = dataDO.getFloorStartPrice();
        String strEndPrice = dataDO.getFloorEndPrice();

        // Both prices are parsed here, before the checks below; a null or empty price counts as 0,
        // any other value must be a numeric string.
        float floatStartPrice = ((strStartPrice == null) || strStartPrice.isEmpty()) ? 0f : Float.parseFloat(strStartPrice);
        float floatEndPrice = ((strEndPrice == null) || strEndPrice.isEmpty()) ? 0f : Float.parseFloat(strEndPrice);

        // Only the start price decides whether both price views show. The end price only chooses
        // between a single price and a range.
        if ((dataDO.getFloorStartPrice() == null) || (dataDO.getFloorStartPrice().isEmpty())) {
            myHolder.tvPlotCost.setVisibility(View.GONE);
            myHolder.description_TV.setVisibility(View.GONE);
        } else {
            myHolder.tvPlotCost.setVisibility(View.VISIBLE);
            myHolder.description_TV.setVisibility(View.VISIBLE);
            // Equality is tested on the parsed floats but the raw strings are printed. For
            // example, "1500" and "1500.0" show as "Rs. 1500". An empty end price parses to 0, so
            // start "0" with no end also lands here.
            if (floatStartPrice == floatEndPrice) {
                myHolder.tvPlotCost.setText("Rs. " + strStartPrice);
                myHolder.description_TV.setText("कीमत: " + strStartPrice);
            } else {
                if ((strEndPrice == null) || (strEndPrice.isEmpty())) {
                    myHolder.tvPlotCost.setText("Rs. " + strStartPrice);
                    myHolder.description_TV.setText("कीमत: " + strStartPrice);
                } else {
                    // With start "100" and end "200" this reads "Rs. 100/- to 200".
                    myHolder.tvPlotCost.setText("Rs. " + strStartPrice + "/- to " + strEndPrice);
                    myHolder.description_TV.setText("कीमत: " + strStartPrice + "/- to " + strEndPrice);
                }
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list, for example one passed to refreshList, gives an empty list rather than a
        // crash.
        return userBoardsList != null ? userBoardsList.size() : 0;
    }

    /**
     * The result is truncated, so 2 of 3 gives 66, not 67. With total 0 and applied above 0 the
     * division gives Infinity, which the cast turns into Integer.MAX_VALUE, so the label reads
     * "Only Few Left".
     */
    private int getAllocationPercentage(DataDO item) {
        int noOfVariants = Integer.parseInt(item.getFloorApplicantsApplied());
        int total = Integer.parseInt(item.getFloorApplicantsNo());
        return (int) (((double) noOfVariants / (double) total) * 100);
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated binding class, so each must
     * stay non-private and match an id in row_flat_type.
     */
    public class MyHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvPlotSize)
        TextView tvPlotSize;
        @BindView(R.id.tvPlotCost)
        TextView tvPlotCost;
        @BindView(R.id.description_TV)
        TextView description_TV;
        @BindView(R.id.tvFeeling)
        TextView tvFeeling;
        @BindView(R.id.llSelect)
        LinearLayout llSelect;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.cbCheck)
        CheckBox cbCheck;


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback shape matching the setSelection(position, select) call made on row clicks.
     */
    public interface Click {
        void setSelection(int i, boolean isSelect);
    }
}
