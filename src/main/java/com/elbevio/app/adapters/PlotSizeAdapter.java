/*
 * Shows a list of SlotDO plot/slot sizes as rows with a name, a single price or a price range,
 * optional notes, a fill-level label and a checkbox. The selected state lives on the SlotDO
 * objects themselves, so callers read the choice back through getadapterDataList. The static
 * AppConstants.PLOT_SIZE preselects a row whose id matches it, and any checkbox change clears it.
 * Checking a box marks only slots with that id as selected and redraws the list shortly after.
 * Rows that are full cannot be checked, and tapping one hands off to the hosting
 * PlotBookingActivity, so the context must be that activity.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.objects.SlotDO;
import com.elbevio.app.utils.StringToPrimitives;
import com.elbevio.app.utils.Utils;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PlotSizeAdapter extends RecyclerView.Adapter<PlotSizeAdapter.ClipViewHolder> {
    private Context context;
    private List<SlotDO> userBoardsList;
    /**
     * Shown on full rows in place of the fill label, and reused as the start of the enquiry dialog
     * text.
     */
    private String error = "This plot/slot size have already booked. Please try another plot/slot size.";

    public PlotSizeAdapter(List<SlotDO> userBoardsList, Context context) {
        this.context = context;
        this.userBoardsList = userBoardsList;
    }

    /**
     * Returns the list the adapter holds, not a copy, so its selected flags reflect the checkbox
     * state.
     */
    public List<SlotDO> getadapterDataList() {
        return this.userBoardsList;
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void refreshList(List<SlotDO> list) {
        this.userBoardsList = list;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View views = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_plot_size_cell, viewGroup, false);
        ClipViewHolder clippingviewholder = new ClipViewHolder(views);
        return clippingviewholder;
    }

    @Override
    public void onBindViewHolder(final ClipViewHolder viewHolder, final int position) {

        SlotDO s = userBoardsList.get(position);

        String start_price = s.getStart_price();
        String end_price = s.getEnd_price();
        // Concatenation turns a null note into the text "null", which the check below treats the
        // same as an empty note.
        String notes = s.getNotes() + "";
        if (notes == null || notes.isEmpty() || notes.equalsIgnoreCase("null")) {
            viewHolder.txtNotes.setVisibility(View.GONE);
        } else {
            viewHolder.txtNotes.setVisibility(View.VISIBLE);
            viewHolder.txtNotes.setText(notes);
        }
        // Both prices are shown unless both are present and equal ignoring case. For example,
        // "400000" and "500000" show two prices, while "500000" twice shows one.
        if (start_price == null || start_price.isEmpty() || end_price == null || end_price.isEmpty() || !start_price.equalsIgnoreCase(end_price)) {
            viewHolder.tvPlotCostEnd.setVisibility(View.VISIBLE);
            viewHolder.tvPlotCost.setText(Utils.getIndianFormat(start_price) + "/-");
            viewHolder.tvPlotCostEnd.setText(Utils.getIndianFormat(end_price) + "/-");
        } else {
            viewHolder.tvPlotCostEnd.setVisibility(View.GONE);
            viewHolder.tvPlotCost.setText(Utils.getIndianFormat(start_price) + "/-");
        }
        viewHolder.tvPlotSize.setText(s.getName() + "");
        // Under the thresholds below, 2 of 8 (25) hides the label, 3 of 8 (37) shows "Filling
        // Fast", and 7 of 8 (87) shows "Only Few Left".
        int percentage = getAllocationPercentage(s);
        if (percentage <= 25) {
            viewHolder.tvFeeling.setVisibility(View.GONE);
        } else {
            viewHolder.tvFeeling.setVisibility(View.VISIBLE);
            if (percentage > 25 && percentage <= 75) {
                viewHolder.tvFeeling.setText("Filling Fast");
            } else if (percentage > 75) {
                viewHolder.tvFeeling.setText("Only Few Left");
            }
        }
        int applied = StringToPrimitives.getInt(s.getApplicants_applied());
        int needed = StringToPrimitives.getInt(s.getApplicants_no());
        // A row stays selectable only while fewer have applied than are needed. At 8 of 8, the
        // "Only Few Left" text set above is replaced by the error message.
        if (applied < needed) {
            viewHolder.cbCheck.setVisibility(View.VISIBLE);
            viewHolder.llSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cbCheck.setVisibility(View.GONE);
            viewHolder.llSelect.setVisibility(View.GONE);
            viewHolder.tvFeeling.setText(error + "");
            viewHolder.tvFeeling.setVisibility(View.VISIBLE);
        }


        // A match on the global PLOT_SIZE id is written back to the slot, so the list data agrees
        // with the checked box.
        if (s.isSelected() || AppConstants.PLOT_SIZE.equalsIgnoreCase(s.getId())) {
            viewHolder.cbCheck.setChecked(true);
            s.setSelected(true);
        } else {
            viewHolder.cbCheck.setChecked(false);
        }

        // The lambda captures the bound position and reads the slot again from the current list
        // when the box changes.
        viewHolder.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SlotDO sss = userBoardsList.get(position);
            // The global preselect is cleared on any change, so later binds follow only the slots'
            // own flags.
            AppConstants.PLOT_SIZE = "";
            if (isChecked) {
                refreshAll(sss, false);
            } else {
                userBoardsList.get(position).setSelected(false);
            }
        });

        // A tap on a free row goes through performClick, so it runs the checkbox listener above. A
        // tap on a full row records its id on the hosting PlotBookingActivity and offers an enquiry.
        viewHolder.llContent.setOnClickListener(view -> {
            // The applied and needed counts are read again at tap time rather than taken from the
            // bind.
            SlotDO slot = userBoardsList.get(position);
            int applied1 = StringToPrimitives.getInt(slot.getApplicants_applied());
            int needed1 = StringToPrimitives.getInt(slot.getApplicants_no());
            if (applied1 < needed1) {
                viewHolder.cbCheck.performClick();
            } else {
                ((PlotBookingActivity) context).selSlotId = slot.getId();
                ((PlotBookingActivity) context).showAlertDialog("Alert!", error + "\nDo you want to enquire about it?", "Yes", "No", "Plot");
            }
        });

    }

    /**
     * Counts are read with StringToPrimitives.getInt, as in the bind above. The value is
     * truncated: 3 of 8 gives 37.5, returned as 37. With 0 offered, the double division yields
     * Infinity, which casts to Integer.MAX_VALUE, or NaN for 0 of 0, which casts to 0.
     */
    private int getAllocationPercentage(SlotDO slotDO) {
        int allocationAchieved = StringToPrimitives.getInt(slotDO.getApplicants_applied());
        int allocationOffered = StringToPrimitives.getInt(slotDO.getApplicants_no());
        double res = ((double) allocationAchieved / allocationOffered) * 100;
        int percentage = (int) res;
        return percentage;
    }

    /**
     * With isAll true, every flag is cleared. Otherwise, slots whose id equals the given one,
     * ignoring case, are marked and all others are cleared. The only call shown passes false.
     */
    private void refreshAll(SlotDO slotDO, boolean isAll) {
        for (SlotDO s : userBoardsList) {
            if (isAll) {
                s.setSelected(false);
            } else {
                if (StringUtils.equalsIgnoreCase(s.getId(), slotDO.getId())) {
                    s.setSelected(true);
                } else {
                    s.setSelected(false);
                }
            }
        }
        try {
            // The redraw is posted with a 100 ms delay on the current thread's Looper, so it runs
            // after the checkbox callback has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            }, 100);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is recycled only into the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return userBoardsList != null ? userBoardsList.size() : 0;
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class for this
     * holder.
     */
    public class ClipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPlotSize)
        TextView tvPlotSize;
        @BindView(R.id.tvPlotCost)
        TextView tvPlotCost;
        @BindView(R.id.tvPlotCostEnd)
        TextView tvPlotCostEnd;
        @BindView(R.id.tvFeeling)
        TextView tvFeeling;
        @BindView(R.id.txtNotes)
        TextView txtNotes;
        @BindView(R.id.llSelect)
        LinearLayout llSelect;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.cbCheck)
        CheckBox cbCheck;

        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
