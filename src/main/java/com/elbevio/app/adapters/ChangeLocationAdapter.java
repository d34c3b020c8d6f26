/*
 * Lists projects and locations in a RecyclerView where project rows carry a radio button and one
 * project is kept selected. A row's checked state comes from the item's selected flag or, until
 * the user picks something, from the default project id read from preferences at construction.
 * Checking a row clears every item's flag and the stored id, marks the new item, saves its offers
 * under PROJECT_OFFERS and redraws the whole list. Items without a project type show as plain
 * state and city text rows.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.ProjectDO;
import com.elbevio.app.utils.PreferenceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ChangeLocationAdapter extends RecyclerView.Adapter<ChangeLocationAdapter.ClipViewHolder> {

    private List<ProjectDO> userLocationList;
    private Context context;
    private PreferenceUtils preferenceUtils;
    /**
     * Default project id captured once in the constructor; emptied after the first user selection
     * so the item flags alone decide which row is checked.
     */
    private String projID = "";

    public ChangeLocationAdapter(List<ProjectDO> userLocationList, Context context) {
        this.context = context;
        this.userLocationList = userLocationList;
        preferenceUtils = new PreferenceUtils(context);
        projID = preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "");

    }

    public List<ProjectDO> getadapterDataList() {
        return userLocationList;
    }

    public void refreshList(List<ProjectDO> userLocationList) {
        this.userLocationList = userLocationList;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.change_location_list_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(ClipViewHolder holder, final int position) {
        final ProjectDO projectDO = userLocationList.get(position);

        // The image is shown and loaded only for a non-empty URL; the placeholder drawable also
        // serves as the error image.
        String imgUrl = projectDO.getProject_image();
        if (imgUrl != null && !imgUrl.isEmpty()) {
            holder.project_IMG.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(imgUrl)
                    .placeholder(R.drawable.default_project_dummy)
                    .error(R.drawable.default_project_dummy)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.project_IMG);
        } else {
            holder.project_IMG.setVisibility(View.GONE);
        }

        // A null project type marks a location entry: the radio container is hidden and the text
        // reads "state - city", or just the state when the city is empty.
        if (projectDO.getProject_type() == null) {
            holder.llCb.setVisibility(View.GONE);
            holder.tvLocationName.setVisibility(View.VISIBLE);

            if (!projectDO.getCity().equalsIgnoreCase("")) {
                holder.tvLocationName.setText(projectDO.getState() + " - " + projectDO.getCity());
            } else {
                holder.tvLocationName.setText(projectDO.getState());
            }

        } else {
            holder.llCb.setVisibility(View.VISIBLE);
            holder.tvLocationName.setVisibility(View.GONE);
            // An empty area leaves just the project name; otherwise the button reads "name -
            // area".
            if (!projectDO.getArea().equalsIgnoreCase("")) {
                holder.rbProjectName.setText(projectDO.getName() + " - " + projectDO.getArea());
            } else {
                holder.rbProjectName.setText(projectDO.getName());
            }

            // The item's own flag wins; otherwise the row is checked only when a default id is
            // saved and matches the item id, ignoring case.
            if (projectDO.isSelected()) {
                holder.rbProjectName.setChecked(true);
            } else if (!projID.equalsIgnoreCase("")) {
                if (projID.equalsIgnoreCase(projectDO.getId())) {
                    holder.rbProjectName.setChecked(true);
                } else {
                    holder.rbProjectName.setChecked(false);
                }
            } else {
                holder.rbProjectName.setChecked(false);
            }
            holder.rbProjectName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Only a check acts; unchecking is ignored. Clearing all flags and then
                    // redrawing is what unchecks the previously chosen row.
                    if (isChecked) {
                        for (int i = 0; i < userLocationList.size(); i++) {
                            userLocationList.get(i).setSelected(false);
                        }
                        projID = "";
                        userLocationList.get(position).setSelected(isChecked);
                        preferenceUtils.saveString(PreferenceUtils.PROJECT_OFFERS, projectDO.getOffers());
                        notifyDataSetChanged();
                    }

                }
            });
            // Tapping the project image checks the radio button, which runs the same selection
            // path as tapping the button.
            holder.project_IMG.setOnClickListener(view -> {
                holder.rbProjectName.setChecked(true);

            });
        }
    }

    @Override
    public int getItemCount() {
        if (userLocationList != null) {
            return userLocationList.size();
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder across
        // positions.
        return position;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rbProjectName)
        RadioButton rbProjectName;
        @BindView(R.id.tvLocationName)
        TextView tvLocationName;

        @BindView(R.id.llCb)
        LinearLayout llCb;

        @BindView(R.id.project_IMG)
        ImageView project_IMG;

        @BindView(R.id.webview_location)
        WebView webview;

        public ClipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
