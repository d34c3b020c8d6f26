/*
 * Builds one detail card per allotted plot and appends the cards in list order to a LinearLayout
 * supplied by the caller. For each plot, fillIntoThisView inflates a card, binds its views through
 * ViewHolder and fills them from the PlotDataDO and from the applicant, project and project-type
 * strings given to the constructor. Optional lines and lists are shown only when their data is
 * present. The payment list reads either the payable-demand schedule or the flat payment details,
 * depending on ipanAllotted. The paymentDetails and paymentSchedule fields are overwritten per
 * plot, so after the loop they hold the last plot's data.
 */
package com.elbevio.app.controlls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.adapters.AllotedPlotPaymentPlanAdapter;
import com.elbevio.app.adapters.AllotedPlotPaymentPlanAdapter1;
import com.elbevio.app.adapters.PlotAditionalDetAdapter;
import com.elbevio.app.adapters.PlotDocumentsAdapter;
import com.elbevio.app.objects.PaymentDetailDO;
import com.elbevio.app.objects.PaymentSchedule;
import com.elbevio.app.objects.PlotAdditionalDetail;
import com.elbevio.app.objects.PlotDataDO;
import com.elbevio.app.objects.PlotDocumentsDataDO;
import com.elbevio.app.utils.NonScrollExpandableListView;
import com.elbevio.app.utils.PreferenceUtils;

import java.util.List;

public class UserAllotedPlotListBlock {
    public PreferenceUtils preferenceUtils;
    private Context context;
    private List<PlotDataDO> lsPlotData;
    private String applicantName;
    private String projectName;
    private String projectType;
    private List<PaymentDetailDO> paymentDetails;
    private List<PaymentSchedule> paymentSchedule;
    /**
     * Set once for the whole block. When true, every card's payment list uses getPayableDemand();
     * when false, it uses getPaymentDetails().
     */
    private boolean ipanAllotted;

    /**
     * Only stores the references. Nothing is read until fillIntoThisView, so the list and strings
     * seen are the ones current at that call.
     */
    public UserAllotedPlotListBlock(Context context, List<PlotDataDO> lsPlotData, String applicantName, String projectName, boolean ipanAllotted, String projectType) {
        this.context = context;
        this.lsPlotData = lsPlotData;
        this.applicantName = applicantName;
        this.projectName = projectName;
        this.ipanAllotted = ipanAllotted;
        this.projectType=projectType;
    }

    /**
     * Appends rather than replaces. Calling it twice on the same layout adds a second set of
     * cards, since nothing here removes existing children.
     */
    public void fillIntoThisView(LinearLayout llMain) {

        preferenceUtils = new PreferenceUtils(context);
        String projectID = preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "");

        for (int i = 0; i < lsPlotData.size(); i++) {
            // Inflated without a parent, so the root's layout_width and layout_height are not
            // applied. The params built after the fill supply width and height instead.
            LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.user_alloted_plote_details_cell, null);
            // Has to come before any holder field is used, because its constructor binds all views
            // and configures both RecyclerViews.
            ViewHolder holder = new ViewHolder(row);


            PlotDataDO pddo = lsPlotData.get(i);
            // A null entry skips all filling, yet the card is still added below. It then shows
            // whatever text and visibility the layout declares.
            if (pddo != null) {

                List<PlotAdditionalDetail> plotAdditionalDetails = pddo.getPlotAdditionalDetails();

                // Visibility and adapter are set together, and an empty list hides the
                // RecyclerView instead of leaving a blank area. The list is dereferenced directly,
                // so getPlotAdditionalDetails and getPlotDocumentsData must return a list, not
                // null.
                if (plotAdditionalDetails.size()>0) {
                    holder.rvPlotAddDetls.setVisibility(View.VISIBLE);
                    holder.rvPlotAddDetls.setAdapter(new PlotAditionalDetAdapter(context, plotAdditionalDetails));
                } else {
                    holder.rvPlotAddDetls.setVisibility(View.GONE);
                }

                List<PlotDocumentsDataDO> plotDocumentsData = pddo.getPlotDocumentsData();

                if (plotDocumentsData.size()>0) {
                    holder.rvPlotDocuments.setVisibility(View.VISIBLE);
                    holder.rvPlotDocuments.setAdapter(new PlotDocumentsAdapter(context, plotDocumentsData));
                } else {
                    holder.rvPlotDocuments.setVisibility(View.GONE);
                }


                String edc_charge = pddo.getEdc_charge();
                String camc_charge = pddo.getCamc_charge();
                // Null and empty count alike and hide the whole EDC line. The same rule applies to
                // CAMC, the allotment letter and each amount line below.
                if (edc_charge != null && !edc_charge.isEmpty()) {
                    holder.llEDC.setVisibility(View.VISIBLE);
                    holder.txtEdc.setText(edc_charge);
                } else {
                    holder.llEDC.setVisibility(View.GONE);
                }
                if (camc_charge != null && !camc_charge.isEmpty()) {
                    holder.llCAMC.setVisibility(View.VISIBLE);
                    holder.txtCamc.setText(camc_charge);
                } else {
                    holder.llCAMC.setVisibility(View.GONE);

                }
                holder.tvApplicantName.setText(applicantName);
                holder.tvSetLocation.setText(projectName);
                // Labels are built from projectType. For example, projectType "Plot" with plot
                // number 12 gives "Plot Information (12)", "Plot Size:", "Plot No:" and "Plot
                // Value:".
                holder.tvPlotTittle.setText(projectType+" Information (" + pddo.getPlotno() + ")");
                holder.txtSize.setText(projectType+" Size:");
                holder.txtNo.setText(projectType+" No:");
                holder.txtValue.setText(projectType+" Value:");

                holder.tvPlotSize.setText(pddo.getPlot_size());
                holder.tvBlockName.setText(pddo.getBlock_name());
                holder.tvPlotNo.setText(pddo.getPlotno());
                holder.tvPlotValue.setText(pddo.getPlot_value());
                String currentPlotValue25Amount = pddo.getCurrentPlotValue25Amount();  //CP VALUE
                String discountedAmount = pddo.getDiscountedAmount();  //DP VALUE
                String afterDiscountedSaleAmount = pddo.getAfterDiscountedSaleAmount();  //AFTER DP VALUE
                String receivedOnPreviousPlotAmount = pddo.getReceivedOnPreviousPlotAmount(); //PR AMOUNT
                String balancePayableAmount = pddo.getBalancePayableAmount(); //BP AMOUNT
                String prov_url = pddo.getProv_url();
                if (prov_url != null && !prov_url.isEmpty()) {
                    holder.llAllotmentLetter.setVisibility(View.VISIBLE);
                } else {
                    holder.llAllotmentLetter.setVisibility(View.GONE);
                }

                // The lambda captures this plot's own prov_url, so each card opens its own letter.
                // Any exception from parsing or starting the viewer, such as no app handling the
                // URI, is caught and logged rather than thrown.
                holder.tvDownload.setOnClickListener(v -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prov_url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("PDF Not loaded", "exceptions" + e);
                    }
                });

                // Text is written only in the visible branch, so a hidden line keeps whatever text
                // the layout gave it.
                if (currentPlotValue25Amount != null && !currentPlotValue25Amount.isEmpty()) {
                    holder.tvCurrentPlotValueAmount.setText(currentPlotValue25Amount);
                    holder.LLCurrentPlotValueAmount.setVisibility(View.VISIBLE);
                } else {
                    holder.LLCurrentPlotValueAmount.setVisibility(View.GONE);
                }

                if (discountedAmount != null && !discountedAmount.isEmpty()) {
                    holder.tvDiscountedAmount.setText(discountedAmount);
                    holder.LLDiscountedAmount.setVisibility(View.VISIBLE);
                } else {
                    holder.LLDiscountedAmount.setVisibility(View.GONE);
                }

                if (afterDiscountedSaleAmount != null && !afterDiscountedSaleAmount.isEmpty()) {
                    holder.tvAfterDiscountedSaleAmount.setText(afterDiscountedSaleAmount);
                    holder.LLAfterDiscountedSaleAmount.setVisibility(View.VISIBLE);
                } else {
                    holder.LLAfterDiscountedSaleAmount.setVisibility(View.GONE);
                }

                if (receivedOnPreviousPlotAmount != null && !receivedOnPreviousPlotAmount.isEmpty()) {
                    holder.tvReceivedonpreviousplotamount.setText(receivedOnPreviousPlotAmount);
                    holder.LLReceivedonpreviousplotamount.setVisibility(View.VISIBLE);
                } else {
                    holder.LLReceivedonpreviousplotamount.setVisibility(View.GONE);
                }

                if (balancePayableAmount != null && !balancePayableAmount.isEmpty()) {
                    holder.tvBalancepayableamount.setText(balancePayableAmount);
                    holder.LLBalancepayableamount.setVisibility(View.VISIBLE);
                } else {
                    holder.LLBalancepayableamount.setVisibility(View.GONE);
                }
                // A null plan becomes an empty string, so equalsIgnoreCase below never sees a
                // null receiver.
                String paymentplan = pddo.getPayplan() != null ? pddo.getPayplan() + "" : "";
                holder.tvPaymentPlan.setText(paymentplan);
                // The preference is re-read for each card. The plan section is hidden only when
                // the plan is "Loan" in any letter case and the stored project ID is "19". For
                // example, "LOAN" with "19" hides it, "Loan" with "20" shows it, and a missing ID
                // reads as "" and shows it.
                String projectId = new PreferenceUtils(context).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "");
                if (paymentplan.equalsIgnoreCase("Loan") && projectId.equalsIgnoreCase("19")) {
                    holder.llPaymentPlanMain.setVisibility(View.GONE);
                } else {
                    holder.llPaymentPlanMain.setVisibility(View.VISIBLE);
                }

                if (ipanAllotted) {
                    // getPayableDemand() is dereferenced without a check, so with ipanAllotted set
                    // every plot must carry a payable demand. The adapter is built even for a null
                    // or empty schedule; only the heading is hidden.
                    paymentSchedule = pddo.getPayableDemand().getPaymentSchedule();
                    if (paymentSchedule != null && !paymentSchedule.isEmpty()) {
                        holder.tvPaymentPlanInfo.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvPaymentPlanInfo.setVisibility(View.GONE);
                    }

                    AllotedPlotPaymentPlanAdapter1 paymentPlanAdapter = new AllotedPlotPaymentPlanAdapter1(context, paymentSchedule, pddo.getPayableDemand().getHeaderDetail());
                    holder.lvPaymentList.setAdapter(paymentPlanAdapter);
                } else {
                    // Follows the same pattern as the schedule branch but uses the plot's own
                    // payment details, which reach the adapter even when null or empty.
                    paymentDetails = pddo.getPaymentDetails();
                    if (paymentDetails != null && !paymentDetails.isEmpty()) {
                        holder.tvPaymentPlanInfo.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvPaymentPlanInfo.setVisibility(View.GONE);
                    }
                    AllotedPlotPaymentPlanAdapter paymentPlanAdapter = new AllotedPlotPaymentPlanAdapter(context, paymentDetails);
                    holder.lvPaymentList.setAdapter(paymentPlanAdapter);
                }


                // Keeps at most one group open: expanding a group collapses the one expanded
                // before it. A new listener is created per card, so each list tracks its own
                // previous group.
                holder.lvPaymentList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    int previousGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // Expanding the recorded group again does not collapse it.
                        if (groupPosition != previousGroup)
                            holder.lvPaymentList.collapseGroup(previousGroup);
                        previousGroup = groupPosition;
                    }
                });

            }
            LinearLayout.LayoutParams ltgp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Added whether or not the entry was null, so llMain gains one card per entry in
            // lsPlotData.
            llMain.addView(row, ltgp);
        }
    }

    /**
     * Non-static inner class, so its constructor can read the outer context for the layout
     * managers. A new holder is made per card, and that card's expand listener keeps a reference
     * to it.
     */
    class ViewHolder {
        @BindView(R.id.llPaymentPlanMain)
        LinearLayout llPaymentPlanMain;
        @BindView(R.id.llEDC)
        LinearLayout llEDC;
        @BindView(R.id.llCAMC)
        LinearLayout llCAMC;
        @BindView(R.id.llAllotmentLetter)
        LinearLayout llAllotmentLetter;
        @BindView(R.id.rvPlotAddDetls)
        RecyclerView rvPlotAddDetls;
        @BindView(R.id.rvPlotDocuments)
        RecyclerView rvPlotDocuments;
        @BindView(R.id.tvPlotTittle)
        TextView tvPlotTittle;
        @BindView(R.id.txtSize)
        TextView txtSize;
        @BindView(R.id.txtNo)
        TextView txtNo;
        @BindView(R.id.txtValue)
        TextView txtValue;
        @BindView(R.id.tvPaymentPlanInfo)
        TextView tvPaymentPlanInfo;
        @BindView(R.id.tvApplicantName)
        TextView tvApplicantName;
        @BindView(R.id.tvSetLocation)
        TextView tvSetLocation;
        @BindView(R.id.tvPlotSize)
        TextView tvPlotSize;
        @BindView(R.id.tvBlockName)
        TextView tvBlockName;
        @BindView(R.id.tvPlotNo)
        TextView tvPlotNo;
        @BindView(R.id.tvPlotValue)
        TextView tvPlotValue;
        @BindView(R.id.txtEdc)
        TextView txtEdc;
        @BindView(R.id.txtCamc)
        TextView txtCamc;
        @BindView(R.id.tvDiscountedAmount)
        TextView tvDiscountedAmount; //DP
        @BindView(R.id.LLCurrentPlotValueAmount)
        LinearLayout LLCurrentPlotValueAmount; //CP
        @BindView(R.id.tvCurrentPlotValueAmount)
        TextView tvCurrentPlotValueAmount; //CP
        @BindView(R.id.LLDiscountedAmount)
        LinearLayout LLDiscountedAmount; //DP
        @BindView(R.id.tvAfterDiscountedSaleAmount)
        TextView tvAfterDiscountedSaleAmount; //DP
        @BindView(R.id.LLAfterDiscountedSaleAmount)
        LinearLayout LLAfterDiscountedSaleAmount; //DP
        @BindView(R.id.tvReceivedonpreviousplotamount)
        TextView tvReceivedonpreviousplotamount; //PR
        @BindView(R.id.LLReceivedonpreviousplotamount)
        LinearLayout LLReceivedonpreviousplotamount; //PR
        @BindView(R.id.tvBalancepayableamount)
        TextView tvBalancepayableamount; //BP
        @BindView(R.id.LLBalancepayableamount)
        LinearLayout LLBalancepayableamount; //BP
        @BindView(R.id.tvPaymentPlan)
        TextView tvPaymentPlan;
        @BindView(R.id.tvDownload)
        TextView tvDownload;
        @BindView(R.id.lvPaymentList)
        NonScrollExpandableListView lvPaymentList;

        /**
         * Must run first: it fills every field through the generated binding, and the lines after
         * it dereference rvPlotAddDetls and rvPlotDocuments.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Each list gets a vertical LinearLayoutManager, since a RecyclerView lays out nothing
            // without one. Nested scrolling is turned off so the list moves with the enclosing
            // page instead of scrolling on its own.
            rvPlotAddDetls.setLayoutManager(new LinearLayoutManager(context));
            rvPlotAddDetls.setNestedScrollingEnabled(false);
            rvPlotDocuments.setLayoutManager(new LinearLayoutManager(context));
            rvPlotDocuments.setNestedScrollingEnabled(false);
        }

    }
}
