/*
 * Shows the flat list for the user's default project. It inflates its layout into the base
 * activity's container, binds views and locks the drawer, then requests flat details through
 * ApiHelper using the stored token, project id and user id. The reply is handled on the main
 * thread: the first project's name becomes the title, that project's contact is copied into name,
 * number and imageThumb, and the flat list fills the recycler. The contact button opens
 * ContactSellerActivity with those strings and the contact's flats, so it depends on a reply
 * having set contact first. onDestroy disposes the pending request.
 */
package com.elbevio.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.adapters.flat_details.FlatDetailsAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.flat_project_details.Contact;
import com.elbevio.app.objects.flat_project_details.FlatDetail;
import com.elbevio.app.objects.flat_project_details.GetFlatProjectDetailsResponse;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProjectFlatDetails extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.proj_detail_RV)
    RecyclerView RV_ProjectDetails;
    private LinearLayout linearLayout;
    private GetFlatProjectDetailsResponse getFlatDetailsDO;
    @BindView(R.id.contact_seller_LL)
    LinearLayout contact_seller_LL;

    @BindView(R.id.contact_seller_BTN)
    Button contact_seller_BTN;

    /**
     * Set from the first project of a reply and null until then; the contact strip is shown only
     * when it is non-null and the flat list is non-empty.
     */
    private Contact contact;

    /**
     * Holds the flat-details subscription so onDestroy can dispose it and a late reply never
     * touches a destroyed activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * These stay empty until getContactDetails runs, and they are passed as extras to
     * ContactSellerActivity.
     */
    private String name="",number="",imageThumb="";
    @Override
    protected void initializeViews() {
        // Inflated with no parent, so the layout params come from the addView call that follows.
        linearLayout = (LinearLayout) inflater.inflate(
                R.layout.activity_project_flat_details, null);
        llBaseMain.addView(linearLayout, new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT));
        // Binds against the inflated layout rather than the activity, because the annotated views
        // live under linearLayout.
        ButterKnife.bind(this, linearLayout);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);

        setAllClick();

        // The base activity's drawer can be absent, hence the null check before locking it shut.
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        setTittle("Project Flat Details");
        // Started last, so the bound views and click listener already exist when the reply is
        // handled.
        asyncFlatDetails();
    }

    private void setAllClick()
    {
        contact_seller_BTN.setOnClickListener(this);
    }

    /**
     * Builds a new adapter and layout manager on each call, replacing whatever the list showed
     * before.
     */
    private void SetupRecycler(List<FlatDetail> flatdetailDO) {


        RV_ProjectDetails.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the recycler scrolls with its parent instead of on its own.
        RV_ProjectDetails.setNestedScrollingEnabled(false);
        FlatDetailsAdapter adapter = new FlatDetailsAdapter(this, flatdetailDO);
        RV_ProjectDetails.setAdapter(adapter);
    }


    private void asyncFlatDetails() {
        // When offline, only a toast is shown; no loader is started, so there is nothing to hide.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Fetching Data...");

            // Project id and user id fall back to "0" when nothing is stored in preferences.
            compositeDisposable.add(
                    ApiHelper.getFlatDetails(AppConstants.getInstatnce().getTOKEN(), "json",
                            preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0")
                            ,preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<GetFlatProjectDetailsResponse>() {
                                @Override
                                public void accept(GetFlatProjectDetailsResponse getFlatDetailsDO) throws Exception {
                                    // Hidden first, so every success outcome clears it, including
                                    // a null response. Errors clear it in the throwable consumer
                                    // and show a message.
                                    hideLoader();

                                    if (getFlatDetailsDO != null) {
                                       // Only the first project in the reply is used, for both the
                                       // title and the contact.
                                       if (getFlatDetailsDO.getData().getProjects() != null && !getFlatDetailsDO.getData().getProjects().isEmpty()) {
                                       String projectname= getFlatDetailsDO.getData().getProjects().get(0).getProjectname();
                                       // A null or empty project name keeps the title "Project
                                       // Flat Details" set during initialization.
                                       if(projectname!=null && !projectname.isEmpty())
                                       {
                                           setTittle(projectname);
                                       }
                                       contact=getFlatDetailsDO.getData().getProjects().get(0).getContact();
                                       getContactDetails(contact);
                                       }


                                       List<FlatDetail> flatdetailDO=getFlatDetailsDO.getData().getFlatDetail();
                                        // A null or empty flat list hides the contact strip even
                                        // when a contact was found.
                                        if(flatdetailDO!=null && flatdetailDO.size()>0)
                                        {
                                            SetupRecycler(flatdetailDO);
                                            contact_seller_LL.setVisibility(contact != null ? View.VISIBLE : View.GONE);
                                        }
                                        else
                                        {
                                            contact_seller_LL.setVisibility(View.GONE);

                                        }



                                    }
                                }
                            }, throwable -> {
                                // On failure the loader is cleared and a toast is shown; the list
                                // and title keep their current state.
                                hideLoader();
                                Toast.makeText(ProjectFlatDetails.this, "Unable to fetch data", Toast.LENGTH_LONG).show();
                            })
            );

        } else {

            Toast.makeText(this, "Please check Network connection", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Opens the link through an ACTION_VIEW intent, so the system picks an app that handles the
     * URI.
     */
    public void DownloadPDF(String link)
    {
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(link)));
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.contact_seller_BTN:
                Intent i=new Intent(this,ContactSellerActivity.class);
                i.putExtra("name",name);
                i.putExtra("number",number);
                i.putExtra("imageThumb",imageThumb);
                // The cast requires contact.getFlat() to be an ArrayList of Parcelable at run
                // time; any other list type throws ClassCastException here.
                i.putParcelableArrayListExtra("bhk",(ArrayList<? extends Parcelable>)contact.getFlat());

                startActivity(i);
                // Slides the new screen in from the right.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no reply consumer runs during or after teardown.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Copies the contact's name, number and thumbnail into the fields that the contact button
     * sends on; the caller passes the contact straight from the reply.
     */
    public void getContactDetails(Contact contact)
    {
        name=contact.getName();
        number=contact.getNumber();
        imageThumb=contact.getImageThumb();
    }

}
