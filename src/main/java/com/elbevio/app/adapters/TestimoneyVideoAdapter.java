/*
 * Lists testimony video groups, one row per project. Each row holds a horizontal nested
 * RecyclerView of that project's videos and a "view all" link. A holder creates its gallery
 * adapter once, and onBindViewHolder feeds it the bound item's videos. The link opens
 * ViewAllVideosActivity with those videos and the row's title, behind a one-second click guard
 * shared through Constants.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.ViewAllVideosActivity;
import com.elbevio.app.fcm.Constants;
import com.elbevio.app.objects.TestimoneyVideosDO;

import java.io.Serializable;
import java.util.List;

public class TestimoneyVideoAdapter extends RecyclerView.Adapter<TestimoneyVideoAdapter.ClipViewHolder> {

    private Context context;
    private List<TestimoneyVideosDO> userBoardsList;

    public TestimoneyVideoAdapter(Context context, List<TestimoneyVideosDO> userBoardsList) {
        this.context = context;
        this.userBoardsList = userBoardsList;
    }

    /**
     * Swaps the list without notifying the view, so the screen changes only after a later notify.
     * refreshList does both steps.
     */
    public void setUserBoardsList(List<TestimoneyVideosDO> userBoardsList) {
        this.userBoardsList = userBoardsList;
    }

    /**
     * Returns the list reference the rows are currently drawn from.
     */
    public List<TestimoneyVideosDO> getadapterDataList() {
        return userBoardsList;
    }

    public void refreshList(List<TestimoneyVideosDO> userBoardsList) {
        this.userBoardsList = userBoardsList;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ClipViewHolder holder = new ClipViewHolder(inflater.inflate(R.layout.testimoney_videos_child_cell, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ClipViewHolder holder, int position) {
        TestimoneyVideosDO tvdo = userBoardsList.get(position);
        // The title joins name and hn with " - ", so "A" and "B" become "A - B". The view-all
        // click reuses this exact text as the activity title.
        holder.tvProjectName.setText(tvdo.getProject_name() + " - " + tvdo.getProject_hn());
        holder.adap.refreshList(tvdo.getVideos());

        holder.view_all_tv.setOnClickListener(v -> {
            // Constants.mLastClickTime is static, so every click checked against it shares one
            // window. Example: with the last accepted click at 5000 ms elapsed, a tap at 5600
            // gives 600 < 1000 and is ignored, while a tap at 6100 gives 1100 and proceeds.
            if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
                return;
            }
            Constants.mLastClickTime = SystemClock.elapsedRealtime();
            Intent i = new Intent(context, ViewAllVideosActivity.class);
            // The list is cast to Serializable for the extra, so its runtime class must implement
            // Serializable or the cast throws.
            i.putExtra("data", (Serializable) tvdo.getVideos());
            i.putExtra("title", holder.tvProjectName.getText().toString());
            context.startActivity(i);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (userBoardsList != null)
            return userBoardsList.size();
        else
            return 0;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProjectName)
        TextView tvProjectName;
        @BindView(R.id.view_all_tv)
        TextView view_all_tv;
        @BindView(R.id.rcv_testimony_videos)
        RecyclerView rcv_testimony_videos;
        /**
         * Built once per holder and refilled on each bind through refreshList, so binding does not
         * recreate the nested adapter.
         */
        private TestimonyGalleryAdapter adap;

        public ClipViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // ClipViewHolder is an inner class, so context here is the enclosing adapter's
            // context.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rcv_testimony_videos.setLayoutManager(manager);

            adap = new TestimonyGalleryAdapter(context, null, 0);
            rcv_testimony_videos.setAdapter(adap);
        }
    }
}
