/*
 * Lists ProjectDetailDO items, each with a title and an icon chosen by kind: video, PDF or image.
 * Tapping a row opens the matching viewer. A URL containing "youtube" starts the video player
 * activity, type "2" asks the hosting ProjectDetailActivity to download a PDF, and anything else
 * opens an image dialog. The click handler and the icon apply the same checks in the same order,
 * so they always agree. The context must be a ProjectDetailActivity for PDFs and a
 * FragmentActivity for images.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.ProjectDetailActivity;
import com.elbevio.app.R;
import com.elbevio.app.WebViewVideoPlayerActivity;
import com.elbevio.app.dialogfragments.ImagesDialogFragment;
import com.elbevio.app.objects.ProjectDetailDO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ProjectDetailsAdapter extends RecyclerView.Adapter<ProjectDetailsAdapter.ClipViewHolder>{
	
	private Context context;
	private List<ProjectDetailDO> userBoardsList;
	
	
	public ProjectDetailsAdapter(Context context, List<ProjectDetailDO> userBoardsList ) {
		this.context = context;
		this.userBoardsList = userBoardsList;
	}
	
	public List<ProjectDetailDO> getadapterDataList()
	{
		return this.userBoardsList;
	}
	
	public void refreshList(List<ProjectDetailDO> list)
	{
		this.userBoardsList = list;
		notifyDataSetChanged();
	}

	@Override
	public ClipViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i)
	{
		View views = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.project_details_cell, viewGroup, false);
		ClipViewHolder clippingviewholder = new ClipViewHolder(views);
		return clippingviewholder;
	}


	@Override
	public void onBindViewHolder(final ClipViewHolder viewHolder, final int position)
	{

		final ProjectDetailDO d = userBoardsList.get(position);
		viewHolder.tvTittle.setText(d.getTitle());
		viewHolder.llMain.setOnClickListener( v->{
			String url = d.getUrl();
			String type = d.getType();
			// The URL match ignores case and takes priority over type, so a YouTube URL with type
			// "2" still opens as a video.
			if (StringUtils.containsIgnoreCase(url, "youtube")) {
				url.substring(url.lastIndexOf("/") + 1, url.length());

				Intent intent  = new Intent(context, WebViewVideoPlayerActivity.class);
				// The extra holds the full URL string.
				intent.putExtra("youtubeID", url);
				context.startActivity(intent);
			} else if (type.equalsIgnoreCase("2")) {
				((ProjectDetailActivity) context).downloadPDF(url);
			} else {
				ImagesDialogFragment fragment = ImagesDialogFragment.newInstance(url);
				// The dialog is shown through the host's support fragment manager, with the tag
				// "Image".
				fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Image");
			}
		});
		// The icon follows the same precedence as the click handler: video first, then PDF for
		// type "2", then image.
		if (StringUtils.containsIgnoreCase(d.getUrl(),"youtube")) {
			viewHolder.IVIcon.setImageResource(R.drawable.ic_video);
		} else {
			if (d.getType().equalsIgnoreCase("2")) {
				viewHolder.IVIcon.setImageResource(R.drawable.ic_pdf);
			} else {
				viewHolder.IVIcon.setImageResource(R.drawable.ic_image);
			}
		}

	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getItemCount()
	{
		return userBoardsList != null ? userBoardsList.size() : 0;
	}

	public class ClipViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.tvTittle)
		TextView tvTittle;
		@BindView(R.id.llMain)
		LinearLayout llMain;
		@BindView(R.id.IVIcon)
		ImageView IVIcon;

		public ClipViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
