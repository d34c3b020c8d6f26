/*
 * Renders a project's list of Detail blocks, each laid out according to its type string. Type "1"
 * loads a URL in a WebView, "2" shows either a coloured summary card or a subtitle, description
 * and image, "3" shows a PDF download button, "4" a title with read-more text, and "5" inline
 * HTML. Every bind first hides all optional views so that a recycled row does not keep the
 * previous item's content, then reveals only what the type and the present fields need. Click
 * handlers read the item at the bound position and cast the hosting Activity to
 * ProjectFlatDetails, BaseActivity or FragmentActivity. Those paths therefore need a host that is
 * each of these types.
 */
package com.elbevio.app.adapters.flat_details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.ProjectFlatDetails;
import com.elbevio.app.R;
import com.elbevio.app.WebViewVideoPlayerActivity;
import com.elbevio.app.dialogfragments.ImagesDialogFragment;
import com.elbevio.app.objects.flat_project_details.Detail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class SubFlatDetailsAdapter extends RecyclerView.Adapter<SubFlatDetailsAdapter.MyHolder> {
    /**
     * The adapter keeps its own ArrayList of the caller's items, so later edits to the caller's
     * list are not seen. The field is never reassigned, so it is never null.
     */
    private List<Detail> DetailDO = new ArrayList<>();
    private Activity mContext;

    public SubFlatDetailsAdapter(Activity activity, List<Detail> arrayList) {
        this.mContext = activity;
        // A null list gives an adapter with no rows.
        if (arrayList != null) {
            this.DetailDO.addAll(arrayList);
        }
    }

    @Override
    public SubFlatDetailsAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubFlatDetailsAdapter.MyHolder(LayoutInflater.from(mContext).inflate(R.layout.row_subflat_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SubFlatDetailsAdapter.MyHolder myHolder, final int i) {
        // With exactly one item, the row is stretched to full width and the web and image views
        // get 10 pixels of side padding. These params are set only in this case.
        if (DetailDO.size() == 1) {
            myHolder.row_main_LL.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            myHolder.RL_WebView.setPadding(10, 0, 10, 0);
            myHolder.IMG_DescpContent.setPadding(10, 0, 10, 0);
        }

        // The switch below throws NullPointerException on a null type. Any value other than "1" to
        // "5" leaves every optional view hidden.
        String type = DetailDO.get(i).getType();
        String imageFeatures = DetailDO.get(i).getImageThumb();
        String description = DetailDO.get(i).getDescription();
        DetailDO.get(i).getImageFeature();
        DetailDO.get(i).getSuperArea();
        String titleStr = DetailDO.get(i).getTitle();
        String url = DetailDO.get(i).getUrl();
        boolean issummery = DetailDO.get(i).getIssummery();

        // These views are hidden on every bind because recycled holders keep the visibility set
        // for an earlier item.
        myHolder.RL_WebView.setVisibility(View.GONE);
        myHolder.LL_Summary.setVisibility(View.GONE);
        myHolder.Sub_title_LL.setVisibility(View.GONE);
        myHolder.Sub_title_TV.setVisibility(View.GONE);
        myHolder.Sub_desc_TV.setVisibility(View.GONE);
        myHolder.IMG_DescpContent.setVisibility(View.GONE);
        myHolder.BTN_DownloadPDF.setVisibility(View.GONE);
        myHolder.TV_Title.setVisibility(View.GONE);
        myHolder.description_ReadMore.setVisibility(View.GONE);
        myHolder.webview_html.setVisibility(View.GONE);

        switch (type) {
            case "1":

                if (url != null && !url.isEmpty()) {

                    myHolder.RL_WebView.setVisibility(View.VISIBLE);

                    // JavaScript, pop-up windows and autoplay without a user gesture are enabled.
                    // Since loadUrl runs on every bind, scrolling a row back into view reloads the
                    // page.
                    myHolder.WV_Description.setWebViewClient(new WebViewClient());
                    myHolder.WV_Description.getSettings().setJavaScriptEnabled(true);
                    myHolder.WV_Description.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    myHolder.WV_Description.getSettings().setPluginState(WebSettings.PluginState.ON);
                    myHolder.WV_Description.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    myHolder.WV_Description.setWebChromeClient(new WebChromeClient());
                    myHolder.WV_Description.loadUrl(url);
                }

                break;

            case "2":

                // The issummery flag selects the coloured summary card over the plain subtitle
                // layout.
                if (issummery) {
                    myHolder.LL_Summary.setVisibility(View.VISIBLE);
                    // The item's colour code goes straight to Color.parseColor, which throws on a
                    // string it cannot parse, such as one without a leading '#'.
                    myHolder.LL_Summary.setBackgroundColor(Color.parseColor(DetailDO.get(i).getColorCode()));
                    if ((titleStr != null) && (!titleStr.isEmpty())) {
                        myHolder.summary_title_TV.setText(titleStr);

                    }
                    if ((description != null) && (!description.isEmpty())) {
                        myHolder.summary_Subtitle_TV.setText(description);
                    }
                    if ((imageFeatures != null) && (!imageFeatures.isEmpty())) {

                        // The thumbnail URL is used here, with the same drawable as placeholder
                        // while loading and as fallback on error.
                        Glide.with(mContext)
                                .load(imageFeatures)
                                .placeholder(R.drawable.default_project_dummy)
                                .error(R.drawable.default_project_dummy)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(myHolder.summary_IMG);
                    }
                } else {

                    // The subtitle container is shown if either a title or a description is
                    // present. Each text view inside it appears only for its own field.
                    if ((titleStr != null) && (!titleStr.isEmpty())) {
                        myHolder.Sub_title_LL.setVisibility(View.VISIBLE);
                        myHolder.Sub_title_TV.setVisibility(View.VISIBLE);
                        myHolder.Sub_title_TV.setText(titleStr);
                    }
                    if ((description != null) && (!description.isEmpty())) {
                        myHolder.Sub_title_LL.setVisibility(View.VISIBLE);
                        myHolder.Sub_desc_TV.setVisibility(View.VISIBLE);
                        myHolder.Sub_desc_TV.setText(description);
                    }
                    if ((imageFeatures != null) && (!imageFeatures.isEmpty())) {
                        myHolder.IMG_DescpContent.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(imageFeatures)
                                .placeholder(R.drawable.default_project_dummy)
                                .error(R.drawable.default_project_dummy)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(myHolder.IMG_DescpContent);
                    }
                }
                break;

            case "3":

                // Only the button is revealed here. The PDF URL is read again when the button is
                // clicked.
                if (url != null && !url.isEmpty()) {
                    myHolder.BTN_DownloadPDF.setVisibility(View.VISIBLE);
                }

                break;

            case "4":

                if (titleStr != null && !titleStr.isEmpty()) {
                    myHolder.TV_Title.setVisibility(View.VISIBLE);
                    myHolder.TV_Title.setText(titleStr);
                }

                if ((description != null) && (!description.isEmpty())) {
                    myHolder.description_ReadMore.setVisibility(View.VISIBLE);
                    myHolder.description_ReadMore.setText(description);

                }
                break;

            case "5":


                if (description != null && !description.isEmpty()) {
                    myHolder.webview_html.setVisibility(View.VISIBLE);
                    // The description itself is the HTML markup, loaded with an empty base URL as
                    // UTF-8.
                    myHolder.webview_html.loadDataWithBaseURL("", description, "text/html", "UTF-8", "");

                }
                break;

        }


        // Listeners are set again on every bind and capture position i, so each click acts on the
        // item at that index in the adapter's list.
        myHolder.BTN_DownloadPDF.setOnClickListener(view -> {
            String pdfUrl = DetailDO.get(i).getUrl();
            ((ProjectFlatDetails) mContext).DownloadPDF(pdfUrl);
        });


        // The whole URL is passed in the "youtubeID" extra. An empty or missing URL makes the tap
        // do nothing.
        myHolder.IMG_ZoomVideo.setOnClickListener(view -> {
            if ((DetailDO.get(i).getUrl() != null) && (!DetailDO.get(i).getUrl().isEmpty())) {
                String videoUrl = DetailDO.get(i).getUrl();
                videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.length());
                Intent intent = new Intent(mContext, WebViewVideoPlayerActivity.class);
                intent.putExtra("youtubeID", videoUrl);
                mContext.startActivity(intent);
                ((BaseActivity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
            }


        });

        // The dialog gets the full feature image, not the thumbnail drawn in the row, and opens
        // only when that value is present.
        myHolder.IMG_DescpContent.setOnClickListener(view -> {

            if ((DetailDO.get(i).getImageFeature() != null) && (!DetailDO.get(i).getImageFeature().isEmpty())) {
                ImagesDialogFragment.newInstance(DetailDO.get(i).getImageFeature()).show(((FragmentActivity) mContext).getSupportFragmentManager(), "Image");
            }
        });


    }

    @Override
    public int getItemCount() {
        return DetailDO != null ? DetailDO.size() : 0;
    }


    /**
     * Each view is looked up once by id when the holder is created. The binding code then only
     * sets content and visibility on these references.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public ImageView IMG_ZoomVideo, summary_IMG;
        private LinearLayout row_main_LL, LL_Summary, Sub_title_LL;
        private RelativeLayout RL_WebView;
        private WebView WV_Description, webview_html;
        public ImageView IMG_DescpContent;
        private TextView Sub_desc_TV, Sub_title_TV, description_ReadMore, TV_Title, summary_title_TV, summary_Subtitle_TV;
        private Button BTN_DownloadPDF;
        private VideoView VV_DescpContent;

        public MyHolder(View view) {
            super(view);
            this.LL_Summary = (LinearLayout) view.findViewById(R.id.LL_Summary);
            this.Sub_title_LL = (LinearLayout) view.findViewById(R.id.Sub_title_LL);
            this.TV_Title = (TextView) view.findViewById(R.id.project_title_TV);
            this.Sub_title_TV = (TextView) view.findViewById(R.id.Sub_title_TV);
            this.Sub_desc_TV = (TextView) view.findViewById(R.id.Sub_desc_TV);
            this.summary_title_TV = (TextView) view.findViewById(R.id.summary_title_TV);
            this.summary_Subtitle_TV = (TextView) view.findViewById(R.id.summary_Subtitle_TV);
            this.WV_Description = (WebView) view.findViewById(R.id.description_WV);
            this.webview_html = (WebView) view.findViewById(R.id.webview_html);
            this.description_ReadMore = (TextView) view.findViewById(R.id.description_ReadMore);
            this.IMG_DescpContent = (ImageView) view.findViewById(R.id.descp_contect_IMG);
            this.BTN_DownloadPDF = (Button) view.findViewById(R.id.download_PDF_BTN);
            this.RL_WebView = (RelativeLayout) view.findViewById(R.id.recycler_WV);
            this.IMG_ZoomVideo = (ImageView) view.findViewById(R.id.video_zoom_IMG);
            this.summary_IMG = (ImageView) view.findViewById(R.id.summary_IMG);
            this.row_main_LL = (LinearLayout) view.findViewById(R.id.row_main_LL);
        }
    }
}
