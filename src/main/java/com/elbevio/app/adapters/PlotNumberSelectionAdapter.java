/*
 * Shows a list of plots as selectable rows and reports the user's choice to a
 * PlotSelectionListener. Each bind reads a PlotDO's booking status to choose between a tappable
 * number layout and a status layout. It also compares the plot's user_id with the stored USER_ID
 * to recognise the current user's own held plot. Selection lives in the PlotDO objects' selected
 * flag, not in the views: refreshAll rewrites that flag across the list and isReservedPlot reads
 * it. Click handling casts the context to PlotBookingActivity and BaseActivity.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.listeners.PlotSelectionListener;
import com.elbevio.app.objects.PlotDO;
import com.elbevio.app.utils.PreferenceUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PlotNumberSelectionAdapter extends RecyclerView.Adapter<PlotNumberSelectionAdapter.ClipViewHolder> {

    /**
     * Shared with the caller; selected flags are written straight into these objects.
     */
    private List<PlotDO> userBoardsList;
    private Context context;
    private PlotSelectionListener plotSelectionListner;
    private PreferenceUtils preferenceUtils;

    public PlotNumberSelectionAdapter(List<PlotDO> userBoardsList, Context ctx, PlotSelectionListener plotSelectionListner) {
        context = ctx;
        this.userBoardsList = userBoardsList;
        this.plotSelectionListner = plotSelectionListner;
        // Reads the current user's id from preferences on each bind and click.
        preferenceUtils = new PreferenceUtils(ctx);
    }


    /**
     * Replaces the list reference and redraws every row; checkbox states then come from the new
     * objects' flags.
     */
    public void refreshList(List<PlotDO> userBoardsList) {
        this.userBoardsList = userBoardsList;
        notifyDataSetChanged();
    }


    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_plot_number_cell, parent, false);
        return new ClipViewHolder(listItem);
    }

    /**
     * Returning the position makes every row its own view type, so a holder is reused only for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final ClipViewHolder holder, final int position) {
        final PlotDO pdo = userBoardsList.get(position);
        // Detached first so the setChecked calls below do not fire the listener left from an
        // earlier bind of this holder.
        holder.cbCheck.setOnCheckedChangeListener(null);

        holder.tvPlotNo.setText("Plot No " + pdo.getPlotno());
        holder.tvPlotNumber.setText("" + pdo.getPlotno());


        // Statuses 2 to 5 hide the number layout and show the status layout; any other value shows
        // the number layout with its checkbox.
        if (pdo.getBooking_status() == 2 || pdo.getBooking_status() == 3 || pdo.getBooking_status() == 4 || pdo.getBooking_status() == 5) {
            holder.llStatus.setVisibility(View.VISIBLE);
            holder.llNumber.setVisibility(View.GONE);
            // A status-2 plot held by the current user is shown as an ordinary selected row and
            // reported to the listener on every bind, so the screen learns of the existing hold
            // without a tap.
            if (pdo.getBooking_status() == 2) {
                if (pdo.getUser_id().equalsIgnoreCase(preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""))) {
                    holder.llNumber.setVisibility(View.VISIBLE);
                    holder.llStatus.setVisibility(View.GONE);
                    // userBoardsList.get(position) and pdo are the same object, so both
                    // setSelected calls set one flag.
                    userBoardsList.get(position).setSelected(true);
                    pdo.setSelected(true);
                    holder.cbCheck.setChecked(true);
                    plotSelectionListner.onSelectedPlot(pdo.getPlotno(), pdo.getId());
                } else {
                    holder.tvPlotNo.setTextColor(context.getResources().getColor(R.color.md_orange_A200));
                    holder.tvStatus.setTextColor(context.getResources().getColor(R.color.md_orange_A200));
                    holder.tvStatus.setText("Plot on Hold");
                }

            } else {
                // Statuses 3, 4 and 5 all read as booked, in red.
                holder.tvStatus.setText("Booked Already");
                holder.tvPlotNo.setTextColor(context.getResources().getColor(R.color.red));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.red));
            }
        } else {
            holder.llNumber.setVisibility(View.VISIBLE);
            holder.llStatus.setVisibility(View.GONE);
        }


        // The checkbox ends up mirroring the selected flag, whatever the status branch above did.
        if (pdo.isSelected()) {
            holder.cbCheck.setChecked(true);
        } else {
            holder.cbCheck.setChecked(false);
        }

        // The tag lets both listeners read the PlotDO bound in this pass.
        holder.cbCheck.setTag(pdo);


        // Checking another user's plot: if the current user already holds a selected plot, the
        // choice is reported and PlotBookingActivity shows its alert without moving the selection.
        // Otherwise the choice is reported and refreshAll makes this plot the only selected one.
        // Checking the user's own plot shows a toast. Unchecking clears the flag and reports a
        // null plot number and id.
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PlotDO tdo = (PlotDO) holder.cbCheck.getTag();
                if (isChecked) {
                    if (!tdo.getUser_id().equalsIgnoreCase(preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""))) {
                        if (isReservedPlot()) {
                            plotSelectionListner.onSelectedPlot(tdo.getPlotno(), tdo.getId());
                            ((PlotBookingActivity) context).showAlert(true);
                        } else {

                            plotSelectionListner.onSelectedPlot(tdo.getPlotno(), tdo.getId());
                            refreshAll(tdo);
                        }
                    } else {
                        ((BaseActivity) context).showToast("You are allready selected a plot " + tdo.getPlotno() + " !");
                    }

                } else {
                    tdo.setSelected(false);
                    plotSelectionListner.onSelectedPlot(null, null);

                }


            }
        });

        // Tapping the number area applies the same ownership and reservation checks. In the free
        // case performClick toggles the checkbox, so the checked listener above does the selection
        // work.
        holder.llNumber.setOnClickListener(view -> {
            PlotDO tdo = (PlotDO) holder.cbCheck.getTag();
            if (!tdo.getUser_id().equalsIgnoreCase(preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""))) {
                if (isReservedPlot()) {
                    plotSelectionListner.onSelectedPlot(tdo.getPlotno(), tdo.getId());
                    ((PlotBookingActivity) context).showAlert(true);
                } else {
                    holder.cbCheck.performClick();
                }
            } else {
                ((BaseActivity) context).showToast("You are allready selected a plot " + tdo.getPlotno() + " !");
            }
        });


    }

    /**
     * Sets the flag on every entry whose id matches tdo's id, ignoring case, and clears it on the
     * rest. With ids a, b, c and tdo b, the flags become false, true, false.
     */
    private void refreshAll(PlotDO tdo) {

        for (PlotDO pdo : userBoardsList) {
            if (StringUtils.equalsIgnoreCase(pdo.getId(), tdo.getId())) {
                pdo.setSelected(true);
            } else {
                pdo.setSelected(false);
            }
        }

        try {
            // The redraw is posted 100 ms later on the current thread's Handler instead of running
            // inside the checkbox callback that called this method.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            }, 100L);
        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * True when any row is both selected and owned by the current user, as happens for a status-2
     * plot bound above; the loop stops at the first such row.
     */
    private boolean isReservedPlot() {

        boolean flag = false;
        for (int i = 0; i < userBoardsList.size(); i++) {
            if (userBoardsList.get(i).isSelected() && userBoardsList.get(i).getUser_id().equalsIgnoreCase(preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""))) {
                flag = true;
                break;
            }
        }


        return flag;

    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        if (userBoardsList != null) {
            return userBoardsList.size();
        }
        return 0;

    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through
     * PlotNumberSelectionAdapter$ClipViewHolder_ViewBinding.
     */
    public class ClipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbCheck)
        CheckBox cbCheck;
        @BindView(R.id.tvPlotNumber)
        TextView tvPlotNumber;
        @BindView(R.id.tvPlotNo)
        TextView tvPlotNo;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.llStatus)
        LinearLayout llStatus;
        @BindView(R.id.llNumber)
        LinearLayout llNumber;

        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
