/*
 * Lists floor-plan types from DataFlatTypeDO records and lets the user pick one through
 * StepFiveFlatFragment. For each row, onBindViewHolder compares the applied and total applicant
 * counts to show a fully-booked message or an availability label. It also reflects the record's
 * checked flag and forwards taps to setSelection with that flag inverted. The adapter keeps the
 * caller's list itself, and getList returns it.
 */
package com.elbevio.app.adapters.flat_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.fragments.flat_details.StepFiveFlatFragment;
import com.elbevio.app.objects.get_flat_type.DataFlatTypeDO;

import java.util.List;

public class FlatTypeAdapter extends RecyclerView.Adapter<FlatTypeAdapter.MyHolder> {

    /**
     * Stored by reference, not copied, so the fragment and getList see the same objects whose
     * check flags the rows display.
     */
    private List<DataFlatTypeDO> userBoardsList;
    private Context context;
    /**
     * Receives every tap on a row or its checkbox through setSelection.
     */
    private StepFiveFlatFragment stepSixFlatFragment;
    private String error = "This plot/slot size have already booked. Please try another plot/slot size.";
    public FlatTypeAdapter(List<DataFlatTypeDO> userBoardsList, Context context,StepFiveFlatFragment stepSixFlatFragment)
    {
        this.context = context;
        this.userBoardsList = userBoardsList;
        this.stepSixFlatFragment = stepSixFlatFragment;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flat_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        final DataFlatTypeDO dataFlatTypeDO = userBoardsList.get(position);

        // Both counts are strings that must parse as decimal integers; Integer.parseInt throws
        // NumberFormatException otherwise.
        int applied_applicants = Integer.parseInt(dataFlatTypeDO.getFloorplanApplicantsApplied());
        int numberof_applicants = Integer.parseInt(dataFlatTypeDO.getFloorplanApplicantsNo());

        // Applied equal to or above the total counts as fully booked. Otherwise the row
        // falls through to the percentage path.
        if(applied_applicants>=numberof_applicants)
        {

            // Booked rows hide the checkbox; the row click listener set below is still installed
            // for them.
            holder.cbCheck.setVisibility(View.GONE);

            holder.tvFeeling.setVisibility(View.VISIBLE);
            holder.tvFeeling.setText("All slots for this floor range have been booked. Kindly try other floor range.");
        }
        else
            {

                    holder.cbCheck.setVisibility(View.VISIBLE);

                    holder.tvFeeling.setVisibility(View.GONE);

                    // Reached only when applied is below the total, so for non-negative counts the
                    // total is at least 1 when it becomes the divisor.
                    int result = getAllocationPercentage(dataFlatTypeDO);

                    // At most 25 percent shows nothing, 26 to 74 shows "Filling Fast" and 75 or
                    // more shows "Only Few Left"; for example 3 of 10 gives 30 and "Filling Fast",
                    // and 8 of 10 gives 80 and "Only Few Left".
                    if(result <= 25)
                    {
                        holder.tvFeeling.setVisibility(View.GONE);
                    }
                    else
                        {
                            holder.tvFeeling.setVisibility(View.VISIBLE);
                            if (result > 25 && result < 75)
                            {
                                holder.tvFeeling.setText("Filling Fast");
                            } else if (result >= 75) {
                                holder.tvFeeling.setText("Only Few Left");
                            }
                        }

            }

        // Setting the check from the model on every bind keeps a recycled holder from showing
        // another row's state.
        holder.cbCheck.setChecked(dataFlatTypeDO.isIscheck());
        // A tap passes the opposite of the model flag; whatever the checkbox toggled to on its own
        // is replaced by setChecked at the next bind.
        holder.cbCheck.setOnClickListener(view -> {

            if (dataFlatTypeDO.isIscheck())
            {
                stepSixFlatFragment.setSelection(position,false);
            } else {
                stepSixFlatFragment.setSelection(position,true);

            }
        });

        // The whole row acts like the checkbox and sends the same inverted flag.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                if (dataFlatTypeDO.isIscheck())
                {
                    stepSixFlatFragment.setSelection(position,false);
                } else {
                    stepSixFlatFragment.setSelection(position,true);

                }
            }
        });

        // The floor-plan title goes into tvPlotSize and the description into tvPlotCost; each view
        // is hidden when its text is null or empty.
        String plotSize = dataFlatTypeDO.getFloorplanTitle();

        if (plotSize != null && !plotSize.isEmpty())
        {
            holder.tvPlotSize.setVisibility(View.VISIBLE);
            holder.tvPlotSize.setText(plotSize);
        }else{
            holder.tvPlotSize.setVisibility(View.GONE);

        }

        String tvPlotCost = dataFlatTypeDO.getDescription();

        if (tvPlotCost != null && !tvPlotCost.isEmpty())
        {
            holder.tvPlotCost.setVisibility(View.VISIBLE);
            holder.tvPlotCost.setText(tvPlotCost);
        }else{
            holder.tvPlotCost.setVisibility(View.GONE);

        }

        String FloorplanPrice = dataFlatTypeDO.getFloorplanPrice();

        if (FloorplanPrice != null && !FloorplanPrice.isEmpty())
        {
            holder.description_TV.setVisibility(View.VISIBLE);
            // The text always carries the fixed prefix "Price Start From Rs.", so FloorplanPrice
            // supplies only the amount.
            holder.description_TV.setText("Price Start From "+"Rs."+FloorplanPrice);
        }else{
            holder.description_TV.setVisibility(View.GONE);

        }


    }



    /**
     * Returns applied divided by total as a whole percentage; the cast truncates, so 1 of 3 gives
     * 33 and 299 of 300 gives 99.
     */
    private int getAllocationPercentage(DataFlatTypeDO dftdo) {

        int applied_applicants = Integer.parseInt(dftdo.getFloorplanApplicantsApplied());
        int numberof_applicants = Integer.parseInt(dftdo.getFloorplanApplicantsNo());

        int result = (int) (((double) applied_applicants/(double) numberof_applicants)*100.00);


        return result;
    }

    /**
     * A callback with one method that takes the row index and the new checked state.
     */
    public interface Click{
        void setSelection(int position, boolean selection);
    }

    /**
     * Returns the same list the adapter was built with, including any check flags changed on its
     * elements.
     */
    public List<DataFlatTypeDO> getList()
    {
        return userBoardsList;
    }

    @Override
    public int getItemCount() {
        if (userBoardsList != null){
            return userBoardsList.size();
        }else{
            return 0;
        }

    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder made for one
     * position at another.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }


    /**
     * Fields are filled by ButterKnife.bind through FlatTypeAdapter$MyHolder_ViewBinding, so they
     * are package-private and usable only after the constructor's bind call.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.cbCheck)
        CheckBox cbCheck;
        @BindView(R.id.llSelect)
        LinearLayout llSelect;
        @BindView(R.id.tvPlotSize)
        TextView tvPlotSize;
        @BindView(R.id.tvPlotCost)
        TextView tvPlotCost;
        @BindView(R.id.description_TV)
        TextView description_TV;
        @BindView(R.id.tvFeeling)
        TextView tvFeeling;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
