/*
 * Shows a grid or list of GalleryDO images loaded by Glide. Tapping an image opens one of two
 * screens, chosen by the isLocationNews flag given at construction. Taps are debounced through the
 * static Constants.mLastClickTime, which any other code using that field also shares. The context
 * must be a BaseActivity, because it starts the next screen and sets its slide transition.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.GalleriesListActivity;
import com.elbevio.app.ProjectStatusGalleryActivity;
import com.elbevio.app.R;
import com.elbevio.app.fcm.Constants;
import com.elbevio.app.objects.GalleryDO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ProjectStatusAdapter extends RecyclerView.Adapter<ProjectStatusAdapter.ClipViewHolder>{
	
	private Context context;
	private List<GalleryDO> userBoardsList;
	private boolean isLocationNews;


	public ProjectStatusAdapter(List<GalleryDO> userBoardsList, boolean isLocationNews, Context context) {
		this.context = context;
		this.userBoardsList = userBoardsList;
		this.isLocationNews = isLocationNews;
	}

	public List<GalleryDO> getadapterDataList()
	{
		return this.userBoardsList;
	}
	
	public void refreshList(List<GalleryDO> list)
	{
		this.userBoardsList = list;
		notifyDataSetChanged();
	}

	@Override
	public ClipViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i)
	{
		View views = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_project_status_cell, viewGroup, false);
		ClipViewHolder clippingviewholder = new ClipViewHolder(views);
		return clippingviewholder;
	}


	@Override
	public void onBindViewHolder(final ClipViewHolder viewHolder, final int position)
	{

		GalleryDO gdo = userBoardsList.get(position);
		// The splash logo is shown while loading and on failure. DiskCacheStrategy.ALL caches both
		// the source and the resized image.
		Glide.with(context).load(gdo.getImage())
				.placeholder(R.drawable.splash_logo)
				.error(R.drawable.splash_logo)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(viewHolder.ivLogo);

		viewHolder.ivLogo.setOnClickListener(view -> {

			// ignore repeated taps within one second
			if (SystemClock.elapsedRealtime() - Constants.mLastClickTime < 1000) {
				return;
			}
			// The time is stored only when a tap passes, so the one-second window is measured from
			// the last accepted tap.
			Constants.mLastClickTime = SystemClock.elapsedRealtime();
			GalleryDO gdo1 = userBoardsList.get(position);
			Intent intent = null;
			// With location news, the project status gallery opens. Otherwise the galleries list
			// opens, with the project's status details attached.
			if (isLocationNews) {
				intent = new Intent(context, ProjectStatusGalleryActivity.class);
				intent.putExtra("project_id", gdo1.getProject_id());
				intent.putExtra("project_name", gdo1.getProject_name());
				intent.putExtra("CategoryName", gdo1.getProject_name());
				// Inside this branch isLocationNews is true, so the extra is always
				// "location_news".
				intent.putExtra("from", isLocationNews ? "location_news" : "project_status");
			} else {
				intent = new Intent(context, GalleriesListActivity.class);
				intent.putExtra("project_id", gdo1.getProject_id());
				intent.putExtra("project_name", gdo1.getProject_name());
				intent.putExtra("project_status_details", gdo1.getProject_status_details());
			}
			// The transition is applied right after startActivity, and it relies on the context
			// being a BaseActivity.
			context.startActivity(intent);
			((BaseActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);

		});
	}

	@Override
	public int getItemViewType(int position) {
		// Returning the position gives every row its own view type, so no holder moves between
		// positions.
		return position;
	}

	@Override
	public int getItemCount()
	{
		return userBoardsList != null ? userBoardsList.size() : 0;
	}

	public class ClipViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.ivLogo)
		ImageView ivLogo;

		public ClipViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
