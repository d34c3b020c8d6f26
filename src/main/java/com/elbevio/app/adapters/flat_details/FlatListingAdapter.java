/*
 * Binds a list of Detail records to rows of row_flat_list, and each row's Type string picks what
 * the row shows. Type "1" shows a tappable video container when a URL is present. Type "2" shows
 * either a colored summary block or a subtitle block with text and a thumbnail. The constructor
 * copies the given list, and onBindViewHolder reads one record per position and toggles views on
 * the MyHolder. The click listeners it installs open WebViewVideoPlayerActivity with the record's
 * URL, or ImagesDialogFragment with its feature image, so the host Activity must be both a
 * BaseActivity and a FragmentActivity for those taps to work.
 */
package com.elbevio.app.adapters.flat_details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.R;
import com.elbevio.app.WebViewVideoPlayerActivity;
import com.elbevio.app.dialogfragments.ImagesDialogFragment;
import com.elbevio.app.objects.flat_project_details.Detail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class FlatListingAdapter extends RecyclerView.Adapter<FlatListingAdapter.MyHolder> {

    /**
     * Used to inflate rows, load images with Glide and start activities or dialogs; the click
     * handlers cast it to BaseActivity and FragmentActivity.
     */
    private Activity mContext;
    /**
     * The adapter's own copy of the records, so it is never null and later changes to the caller's
     * list do not reach it.
     */
    private List<Detail> DetailDO = new ArrayList<>();
    public FlatListingAdapter(Activity context, List<Detail> DetailDO) {
        this.mContext = context;
        // A null list leaves the adapter empty, so getItemCount returns 0.
        if (DetailDO != null)
        {
            this.DetailDO.addAll(DetailDO);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_flat_list, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position)
    {
        // A switch on a String compares with equals, so the type must be exactly "1" or "2"; any
        // other value leaves the row's visibility as the previous binding of this recycled holder
        // set it.
        String Type = DetailDO.get(position).getType();

        String Image_Thumb = DetailDO.get(position).getImageThumb();
        String Description = DetailDO.get(position).getDescription();

        String ID_str = DetailDO.get(position).getId();
        String ImageFeature = DetailDO.get(position).getImageFeature();
        String superArea_str = DetailDO.get(position).getSuperArea();
        String Title = DetailDO.get(position).getTitle();
        String url = DetailDO.get(position).getUrl();

        boolean Isummery = DetailDO.get(position).getIssummery();


        switch (Type)
        {

            case "1":

                // Holders are reused, so every view that belongs to the other type or mode is
                // hidden before deciding what to show.
                holder.LL_Summary.setVisibility(View.GONE);
                holder.Sub_title_LL.setVisibility(View.GONE);
                holder.Sub_title_TV.setVisibility(View.GONE);
                holder.Sub_desc_TV.setVisibility(View.GONE);
                holder.IMG_DescpContent.setVisibility(View.GONE);

                // The container is shown only for a non-empty URL; its click handler repeats the
                // same check before launching the player.
                if (url != null && !url.isEmpty())
                {
                    holder.RL_WebView.setVisibility(View.VISIBLE);

                }
                else
                    {
                        holder.RL_WebView.setVisibility(View.GONE);
                    }

            break;

            case "2":

                // All optional parts start hidden; the summary or subtitle branch below then turns
                // on only those whose data is present.
                holder.RL_WebView.setVisibility(View.GONE);
                holder.LL_Summary.setVisibility(View.GONE);
                holder.Sub_title_LL.setVisibility(View.GONE);
                holder.Sub_title_TV.setVisibility(View.GONE);
                holder.Sub_desc_TV.setVisibility(View.GONE);
                holder.IMG_DescpContent.setVisibility(View.GONE);

                // Isummery chooses between two layouts: true fills the summary block (colored
                // background, title, subtitle, summary_IMG), and false uses the subtitle block and
                // descp_contect_IMG.
                if( Isummery )
                {
                    holder.LL_Summary.setVisibility(View.VISIBLE);
                    // getColorCode must be a string Color.parseColor accepts, such as "#RRGGBB" or
                    // "#AARRGGBB"; otherwise parseColor throws IllegalArgumentException.
                    holder.LL_Summary.setBackgroundColor(Color.parseColor(DetailDO.get(position).getColorCode()));


                    // An empty title or description leaves the summary TextView's current text as
                    // it is rather than clearing it.
                    if (Title != null && !Title.isEmpty())
                    {
                        holder.summary_title_TV.setText(Title);

                    }

                    if (Description != null && !Description.isEmpty())
                    {
                        holder.summary_Subtitle_TV.setText(Description);

                    }


                    if (Image_Thumb != null && !Image_Thumb.isEmpty())
                    {
                        // Glide shows default_project_dummy while loading and on failure, and
                        // caches both the source and the transformed image on disk.
                        Glide.with(mContext).load(Image_Thumb)
                                .placeholder(R.drawable.default_project_dummy)
                                .error(R.drawable.default_project_dummy)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.summary_IMG);
                    }

                }
                else
                    {

                        // The subtitle container becomes visible if either the title or the
                        // description is present; each TextView is shown only for its own field.
                        if (Title != null && !Title.isEmpty())
                        {

                            holder.Sub_title_LL.setVisibility(View.VISIBLE);
                            holder.Sub_title_TV.setVisibility(View.VISIBLE);
                            holder.Sub_title_TV.setText(Title);

                        }

                        if (Description != null && !Description.isEmpty())
                        {

                            holder.Sub_title_LL.setVisibility(View.VISIBLE);
                            holder.Sub_desc_TV.setVisibility(View.VISIBLE);
                            holder.Sub_desc_TV.setText(Description);

                        }

                        // The thumbnail is displayed here, but tapping it opens the larger feature
                        // image from getImageFeature.
                        if (Image_Thumb != null && !Image_Thumb.isEmpty())
                        {

                            holder.IMG_DescpContent.setVisibility(View.VISIBLE);

                            Glide.with(mContext).load(Image_Thumb)
                                    .placeholder(R.drawable.default_project_dummy)
                                    .error(R.drawable.default_project_dummy)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(holder.IMG_DescpContent);
                        }

                    }
                break;
        }

        // Installed on every bind whatever the type; it re-reads the record at the bound position
        // when tapped, and only a visible container can receive the tap.
        holder.RL_WebView.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                    if (DetailDO.get(position).getUrl()  != null && !DetailDO.get(position).getUrl() .isEmpty())
                    {
                        String url = DetailDO.get(position).getUrl();
                        String youtubeID = url.substring(url.lastIndexOf("/") + 1, url.length());

                        // The full URL is passed on, not the extracted id
                        Intent intent = new Intent(mContext, WebViewVideoPlayerActivity.class);
                        intent.putExtra("youtubeID", url);
                        // The slide animations are applied right after startActivity so they
                        // govern this transition; the cast requires the host Activity to be a
                        // BaseActivity.
                        mContext.startActivity(intent);
                        ((BaseActivity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                    }

                }

            });


        holder.IMG_DescpContent.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The dialog opens only when a feature image URL exists; showing it needs the host
                // to be a FragmentActivity, and "Image" is the tag it is added under.
                if (DetailDO.get(position).getImageFeature() != null && !DetailDO.get(position).getImageFeature().isEmpty())
                {
                    ImagesDialogFragment.newInstance(DetailDO.get(position).getImageFeature())
                            .show(((FragmentActivity) mContext).getSupportFragmentManager(), "Image");
                }

                }

            });
    }


    @Override
    public int getItemCount() {
        // DetailDO is set at declaration and never reassigned, so this returns the number of
        // copied records.
        if (DetailDO != null) {
            return DetailDO.size();
        } else {
            return 0;
        }
    }


    /**
     * Looks up each row view once per inflated row, so onBindViewHolder can reach them without
     * searching the hierarchy on every bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private LinearLayout row_main_LL ,LL_Summary , Sub_title_LL;

        private RelativeLayout RL_WebView;

        private TextView description_ReadMore, summary_title_TV , summary_Subtitle_TV , TV_Title , Sub_title_TV , Sub_desc_TV;

        private Button BTN_DownloadPDF;
        private VideoView VV_DescpContent;
        /**
         * IMG_DescpContent and summary_IMG are the targets of the Glide loads; IMG_DescpContent
         * also opens the image dialog.
         */
        public ImageView IMG_DescpContent,summary_IMG,IMG_ZoomVideo ,play_video_IMG;
        private WebView WV_Description,webview_html;


        /**
         * findViewById returns null for any id missing from row_flat_list, so the layout must
         * contain each id that onBindViewHolder uses.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);

            LL_Summary = itemView.findViewById(R.id.LL_Summary);

            Sub_title_LL = itemView.findViewById(R.id.Sub_title_LL);

            TV_Title = itemView.findViewById(R.id.project_title_TV);

            Sub_title_TV = itemView.findViewById(R.id.Sub_title_TV);
            Sub_desc_TV = itemView.findViewById(R.id.Sub_desc_TV);


            summary_title_TV = itemView.findViewById(R.id.summary_title_TV);
            summary_Subtitle_TV = itemView.findViewById(R.id.summary_Subtitle_TV);

            webview_html = itemView.findViewById(R.id.webview_html);
            description_ReadMore = itemView.findViewById(R.id.description_ReadMore);
            IMG_DescpContent = itemView.findViewById(R.id.descp_contect_IMG);
            play_video_IMG = itemView.findViewById(R.id.play_video_IMG);

            BTN_DownloadPDF = itemView.findViewById(R.id.download_PDF_BTN);

            // The tappable container that launches the video player is found under the id
            // recycler_WV.
            RL_WebView = itemView.findViewById(R.id.recycler_WV);

            summary_IMG = itemView.findViewById(R.id.summary_IMG);

            row_main_LL = itemView.findViewById(R.id.row_main_LL);


        }
    }



}
