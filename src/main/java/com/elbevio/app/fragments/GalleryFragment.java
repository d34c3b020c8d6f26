/*
 * Shows a gallery screen with an images tab and a videos tab, each a two-column grid, and the data
 * source is chosen from the fragment arguments. onCreateView inflates a swipe-refresh root, binds
 * the views and reads the "CategoryId", "from" and optional "project_id" arguments. It then calls
 * setData, which is also the pull-to-refresh action. setData builds new adapters and starts one of
 * three web service requests. Each request reports back through onResponseReceived, which hides
 * the loader, stops the spinner and loads the parsed lists into the adapters. Tapping a header row
 * switches the visible grid through toggleView.
 */
package com.elbevio.app.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.R;
import com.elbevio.app.adapters.GalleryAdapter;
import com.elbevio.app.objects.ElbevioAnnoucementsDO;
import com.elbevio.app.objects.GalleryDO;
import com.elbevio.app.objects.ProjectGalleryDO;
import com.elbevio.app.objects.ProjectLocationNewsDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.aloj22.listenerswiperefreshlayout.ListenerSwipeRefreshLayout;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class GalleryFragment extends Fragment implements ResponseListner {
    @BindView(R.id.img_txt)
    TextView img_txt;
    @BindView(R.id.video_txt)
    TextView video_txt;
    @BindView(R.id.viewImages)
    View viewImages;
    @BindView(R.id.llImages)
    LinearLayout llImages;
    @BindView(R.id.viewVideo)
    View viewVideo;
    @BindView(R.id.llVideos)
    LinearLayout llVideos;
    @BindView(R.id.llHeaderLayout)
    LinearLayout llHeaderLayout;
    @BindView(R.id.rcvImages)
    RecyclerView rcvImages;
    @BindView(R.id.rcvVideos)
    RecyclerView rcvVideos;
    /**
     * Root of the inflated layout and owner of the refresh spinner. The spinner is cleared when
     * the device is offline and again when any response arrives.
     */
    private ListenerSwipeRefreshLayout linearLayout;
    /**
     * All three values are read from the arguments once in onCreateView. projectId stays null when
     * "project_id" is absent, and that keeps setData out of the location-news branch.
     */
    private String categoryId, from, projectId;
    private GalleryAdapter imageAdapter, videoAdapter;
    private List<GalleryDO> lsProjectCategoryImg, lsProjectCategoryVideo;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        linearLayout = (ListenerSwipeRefreshLayout) inflater.inflate(R.layout.layout_gallery, null);
        // Binding has to happen before setData, because setData uses rcvImages, rcvVideos and
        // llHeaderLayout.
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Gallery");
        categoryId = getArguments().getString("CategoryId");
        from = getArguments().getString("from");
        if (getArguments().containsKey("project_id")) {
            projectId = getArguments().getString("project_id");
        }
        setData();
        // Each swipe runs the whole setup again. It rebuilds both adapters and sends the request
        // chosen by the same unchanged arguments.
        linearLayout.setOnRefreshListener(() -> setData());
        return linearLayout;
    }

    /**
     * Picks the request with case-insensitive matches on "from". A non-null projectId plus
     * "location_news" loads location news. Otherwise "elbevio_announcements" loads announcements
     * and hides the tab header. Anything else, including a null "from", loads the category gallery
     * with the header shown. For example, from="Project_Status" reaches the last branch and also
     * sets the title from the "CategoryName" argument.
     */
    private void setData() {
        // A LayoutManager can be attached to only one RecyclerView, so each grid gets its own
        // two-span manager.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rcvImages.setLayoutManager(manager);
        rcvImages.setHasFixedSize(true);
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2);
        rcvVideos.setLayoutManager(manager1);
        rcvVideos.setHasFixedSize(true);
        // Adapters are replaced on every call, so a refresh starts from the lists held in these
        // fields until the response arrives.
        imageAdapter = new GalleryAdapter(getActivity(), lsProjectCategoryImg);
        rcvImages.setAdapter(imageAdapter);
        videoAdapter = new GalleryAdapter(getActivity(), lsProjectCategoryVideo);
        rcvVideos.setAdapter(videoAdapter);

        if (projectId != null && StringUtils.containsIgnoreCase(from, "location_news")) {
            ((BaseActivity) getActivity()).setTittle("Location News Gallery");
            ((BaseActivity) getActivity()).setTittle(getArguments().getString("CategoryName") + " - Gallery");
            getGalleryByProjectId();
        } else if (StringUtils.containsIgnoreCase(from, "elbevio_announcements")) {
            ((BaseActivity) getActivity()).setTittle("Elbevio Announcements");
            getElbevioAnnouncements();
            // Announcements fill only the image grid, so the images/videos header is hidden in
            // this branch.
            llHeaderLayout.setVisibility(View.GONE);
        } else {
            if (StringUtils.containsIgnoreCase(from, "project_status")) {
                ((BaseActivity) getActivity()).setTittle(getArguments().getString("CategoryName") + " - Gallery");
            }
            getGalleryByCategory();
            llHeaderLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * All three request methods follow the same pattern. When online, they show the loader and
     * post a parameter map with this fragment as listener. When offline, they stop the spinner and
     * show a toast, and no callback follows.
     */
    private void getGalleryByCategory() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> map = new HashMap<>();
            // categoryId goes into the map as read from the arguments, even if that argument was
            // absent.
            map.put("CategoryId", categoryId);
            NetworkRequest request = new NetworkRequest(getActivity(), this);
            request.callWebServices(ServiceMethods.WS_GET_PROJECT_GALLERIES, map);
        } else {
            linearLayout.setRefreshing(false);
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    private void getGalleryByProjectId() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> map = new HashMap<>();
            map.put("project_id", projectId);
            NetworkRequest request = new NetworkRequest(getActivity(), this);
            request.callWebServices(ServiceMethods.WS_GET_PROJECT_LOCATION_NEWS, map);
        } else {
            linearLayout.setRefreshing(false);
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    /**
     * The announcements service is called with an empty parameter map, so it needs nothing from
     * the arguments.
     */
    private void getElbevioAnnouncements() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> map = new HashMap<>();
            NetworkRequest request = new NetworkRequest(getActivity(), this);
            request.callWebServices(ServiceMethods.WS_GET_ELBEVIO_ANNOUNCEMENTS, map);
        } else {
            linearLayout.setRefreshing(false);
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    /**
     * Hides the loader only while attached. It then stops the spinner, and returns early if
     * detached, because every later branch casts getActivity(). A service error, a String from
     * parsing or a null object all show "Data not available". Otherwise the parsed lists replace
     * the adapter contents through refreshList.
     */
    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).hideLoader();
        // The spinner is stopped even when the fragment has lost its activity, so a late response
        // still clears it.
        if (linearLayout.isRefreshing()) {
            linearLayout.setRefreshing(false);
        }
        if (getActivity() == null) {
            return;
        }
        if (!responseDO.isError()) {
            switch (responseDO.getServiceMethods()) {
                case WS_GET_PROJECT_GALLERIES:
                    // parseData is given the service method so it knows which object to build. A
                    // String result is treated here as no data.
                    Object response = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (response instanceof String) {
                        ((BaseActivity) getActivity()).showToast("Data not available");
                    } else {
                        // The cast relies on parseData returning a ProjectGalleryDO for this
                        // method whenever the result is not a String.
                        ProjectGalleryDO pgdo = (ProjectGalleryDO) response;
                        if (pgdo != null) {
                            imageAdapter.refreshList(pgdo.getProjectCategoryImg());
                            videoAdapter.refreshList(pgdo.getProjectCategoryVideo());
                        } else {
                            ((BaseActivity) getActivity()).showToast("Data not available");
                        }
                    }
                    break;
                case WS_GET_PROJECT_LOCATION_NEWS:
                    Object response1 = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (response1 instanceof String) {
                        ((BaseActivity) getActivity()).showToast("Data not available");
                    } else {
                        ProjectLocationNewsDO plndo = (ProjectLocationNewsDO) response1;
                        if (plndo != null) {
                            // Location-news images and videos fill the two grids the same way
                            // category galleries do.
                            imageAdapter.refreshList(plndo.getProjectLocationNews());
                            videoAdapter.refreshList(plndo.getProjectLocationvideo());
                        } else {
                            ((BaseActivity) getActivity()).showToast("Data not available");
                        }
                    }
                    break;
                case WS_GET_ELBEVIO_ANNOUNCEMENTS:
                    Object response2 = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (response2 instanceof String) {
                        ((BaseActivity) getActivity()).showToast("Data not available");
                    } else {
                        ElbevioAnnoucementsDO aado = (ElbevioAnnoucementsDO) response2;
                        if (aado != null) {
                            // Only the image adapter is refreshed. The video grid keeps the list
                            // its adapter was built with.
                            imageAdapter.refreshList(aado.getAbsayannouncements());
                        } else {
                            ((BaseActivity) getActivity()).showToast("Data not available");
                        }
                    }
                    break;
            }
        } else {
            ((BaseActivity) getActivity()).showToast("Data not available");
        }
    }

    /**
     * The images row selects the images tab (false) and the videos row selects the videos tab
     * (true).
     */
    @OnClick({R.id.llImages, R.id.llVideos})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llImages:
                toggleView(false);
                break;
            case R.id.llVideos:
                toggleView(true);
                break;
        }
    }

    // true shows the videos tab, false the images tab
    private void toggleView(boolean toggle) {
        // The underline views become INVISIBLE, so the header keeps its layout. The grids become
        // GONE, so the hidden grid takes no space.
        if (toggle) {
            viewImages.setVisibility(View.INVISIBLE);
            viewVideo.setVisibility(View.VISIBLE);
            rcvImages.setVisibility(View.GONE);
            rcvVideos.setVisibility(View.VISIBLE);
            // A null typeface with a style makes TextView use the default face in bold or normal.
            video_txt.setTypeface(null, Typeface.BOLD);
            img_txt.setTypeface(null, Typeface.NORMAL);
        } else {
            viewImages.setVisibility(View.VISIBLE);
            viewVideo.setVisibility(View.INVISIBLE);
            rcvImages.setVisibility(View.VISIBLE);
            rcvVideos.setVisibility(View.GONE);
            video_txt.setTypeface(null, Typeface.NORMAL);
            img_txt.setTypeface(null, Typeface.BOLD);
        }

    }
}
