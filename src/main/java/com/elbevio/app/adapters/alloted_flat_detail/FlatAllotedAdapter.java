/*
 * Shows a list of allotted flats, one card per FlatAllotedData, inflating each card from
 * row_alloted_flat_detail. onCreateViewHolder builds a MyHolder, whose constructor binds its views
 * through ButterKnife and gives each nested list a vertical layout manager; onBindViewHolder then
 * fills the card. Binding reads the first group of each charge kind: four kinds go to their own
 * nested adapters, and the payment plan code picks which plan section is shown, either as a nested
 * list or as three fixed entries. Each labelled detail row and charge heading is hidden when its
 * value is null or empty.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.user_alloted_flat_detail.DataFlatAdditionalCharge;
import com.elbevio.app.objects.user_alloted_flat_detail.DataFlatCostComponentCharge;
import com.elbevio.app.objects.user_alloted_flat_detail.DataFlatPaymentplan;
import com.elbevio.app.objects.user_alloted_flat_detail.DataInteriorCharge;
import com.elbevio.app.objects.user_alloted_flat_detail.DataOtherCharge;
import com.elbevio.app.objects.user_alloted_flat_detail.FlatAllotedData;

import java.util.List;

public class FlatAllotedAdapter extends RecyclerView.Adapter<FlatAllotedAdapter.MyHolder>
{
    /**
     * Assigned by reference, so items are read from the caller's list at bind time. It may be
     * null, which getItemCount treats as empty.
     */
    private final List<FlatAllotedData> flatAllotedData;
    /**
     * The Activity handed to every nested adapter and to the nested lists' layout managers in
     * MyHolder.
     */
    private final Activity context;

    public FlatAllotedAdapter(List<FlatAllotedData> flatAllotedData, Activity context) {
        this.context = context;
        this.flatAllotedData = flatAllotedData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params be resolved against it.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_alloted_flat_detail, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i)
    {
        // i indexes flatAllotedData directly, and getItemCount keeps it below size().
        FlatAllotedData  list= flatAllotedData.get(i);

        // Each flat's first charge group of each kind supplies the rows for its nested list here
        // and its heading further down.
        List<DataOtherCharge> dataOtherCharge = list.getFlatOtherCharges().get(0).getData();
        // Each get(0) requires that charge list to be non-null and non-empty. An empty list throws
        // IndexOutOfBoundsException, and the card is not bound.
        List<DataInteriorCharge> dataInteriorCharge = list.getFlatInteriorCharges().get(0).getData();
        List<DataFlatAdditionalCharge> dataFlatAdditionalCharge = list.getFlatAdditionalCharges().get(0).getData();
        List<DataFlatCostComponentCharge> dataFlatCostComponentCharge = list.getFlatCostComponentCharges().get(0).getData();
        List<DataFlatPaymentplan> dataFlatPaymentplan = list.getFlatPaymentplan().get(0).getData();

        // New nested adapters are built on every bind, so a recycled holder never shows the
        // previous flat's charge rows. The payment plan list gets its adapter only inside the
        // switch below.
        myHolder.RV_FlatOtherCharges.setAdapter(new FlatOtherChargeAdapter(dataOtherCharge, context));
        myHolder.RV_CostComponentCharges.setAdapter(new FlatCostComponentChargeAdapter(dataFlatCostComponentCharge, context));
        myHolder.RV_AdditionalCharges.setAdapter(new FlatAditionalChargeAdapter(dataFlatAdditionalCharge, context));
        myHolder.RV_FlatInteriorCharges.setAdapter(new FlatInteriorChargeAdapter(dataInteriorCharge, context));

        String flatinterior = list.getFlatinterior();
        String description = list.getDescription();
        String floor = list.getFloor();
        String flattype = list.getFlattype();
        String flatsize = list.getFlatsize();
        String paymode = list.getPaymode();
        String status = list.getStatus();
        String bookingDate = list.getBookingDate();
        String tower = list.getTower();
        String flatno = list.getFlatno();
        String applicantName = list.getApplicantName();
        String flatsalePrice = list.getFlatsalePrice();
        String payplan = list.getPayplan();

        // These repeat the get(0) lookups above and share their precondition. titleHead5, from the
        // payment plan group, becomes the heading of whichever plan section the switch shows.
        String titleHead = list.getFlatOtherCharges().get(0).getTitleHead();
        String titleHead2 = list.getFlatInteriorCharges().get(0).getTitleHead();
        String titleHead3 = list.getFlatAdditionalCharges().get(0).getTitleHead();
        String titleHead4 = list.getFlatCostComponentCharges().get(0).getTitleHead();
        String titleHead5 = list.getFlatPaymentplan().get(0).getTitleHead();

        // The code that chooses the switch case. It comes from the first payment plan group, the
        // same group that supplies dataFlatPaymentplan.
        String paymentplan = list.getFlatPaymentplan().get(0).getPaymentplan();

        // This reset runs before the switch because holders are recycled. A holder last bound to
        // plan "3" has RV_PaymentPlan gone and the down payment block visible. Without the reset,
        // a plan "1" flat bound into that holder would keep the down payment block showing and its
        // own list hidden.
        myHolder.RV_PaymentPlan.setVisibility(View.VISIBLE);
        myHolder.LL_LongTermPayment.setVisibility(View.GONE);
        myHolder.tvLoanTittle.setVisibility(View.GONE);
        myHolder.LL_InterestFree.setVisibility(View.GONE);
        myHolder.tvEmiTittle.setVisibility(View.GONE);
        myHolder.LL_DownPayment.setVisibility(View.GONE);
        myHolder.tvDownPaymentTittle.setVisibility(View.GONE);

        // A switch on a String compares with equals(), so a null plan code throws
        // NullPointerException. Any code other than "1", "2" or "3" leaves every plan section
        // hidden.
        switch (paymentplan)
        {
            // Codes "1" and "2" both fill RV_PaymentPlan with a FlatPaymentPlanAdapter that is
            // given the code. They differ only in which section and heading become visible.
            case "1":
                myHolder.LL_LongTermPayment.setVisibility(View.VISIBLE);
                myHolder.tvLoanTittle.setVisibility(View.VISIBLE);
                myHolder.tvLoanTittle.setText(titleHead5);
                myHolder.RV_PaymentPlan.setAdapter(new FlatPaymentPlanAdapter(paymentplan,dataFlatPaymentplan, context));
                break;

            case "2":
                myHolder.LL_InterestFree.setVisibility(View.VISIBLE);
                myHolder.tvEmiTittle.setVisibility(View.VISIBLE);
                myHolder.tvEmiTittle.setText(titleHead5);
                myHolder.RV_PaymentPlan.setAdapter(new FlatPaymentPlanAdapter(paymentplan,dataFlatPaymentplan, context));
                break;

            // Code "3" hides the list and writes entries 0 to 2 into tv_text1 to tv_text6 instead.
            // dataFlatPaymentplan must have at least three entries, or get(2) throws
            // IndexOutOfBoundsException.
            case "3":
                myHolder.RV_PaymentPlan.setVisibility(View.GONE);
                myHolder.LL_DownPayment.setVisibility(View.VISIBLE);
                myHolder.tvDownPaymentTittle.setVisibility(View.VISIBLE);
                myHolder.tvDownPaymentTittle.setText(titleHead5);

                // Down payment plans show the first three plan entries in fixed text views
                String contributionPer0th = dataFlatPaymentplan.get(0).getCustomerContributionPer();
                String contributionAmount0th = dataFlatPaymentplan.get(0).getCustomerContributionAmt();
                String contributionPer1st= dataFlatPaymentplan.get(1).getCustomerContributionPer();
                String contributionAmount1st= dataFlatPaymentplan.get(1).getCustomerContributionAmt();
                String contributionPer2nd = dataFlatPaymentplan.get(2).getCustomerContributionPer();
                String contributionAmount2nd= dataFlatPaymentplan.get(2).getCustomerContributionAmt();

                // The slots are cleared first so a recycled holder shows no value left from an
                // earlier flat when a field here is empty. For example, if entry 1 has percentage
                // "10" and a null amount, tv_text3 shows "10" and tv_text4 stays blank.
                myHolder.tv_text1.setText("");
                myHolder.tv_text2.setText("");
                myHolder.tv_text3.setText("");
                myHolder.tv_text4.setText("");
                myHolder.tv_text5.setText("");
                myHolder.tv_text6.setText("");

                // TextUtils.isEmpty is true for null and for "". In either case setText is skipped
                // and the view stays cleared.
                if (!TextUtils.isEmpty(contributionPer0th))
                {
                    myHolder.tv_text1.setText(contributionPer0th);
                }

                if (!TextUtils.isEmpty(contributionAmount0th))
                {
                    myHolder.tv_text2.setText(contributionAmount0th);
                }

                if (!TextUtils.isEmpty(contributionPer1st))
                {
                    myHolder.tv_text3.setText(contributionPer1st);
                }

                if (!TextUtils.isEmpty(contributionAmount1st))
                {
                    myHolder.tv_text4.setText( contributionAmount1st);
                }

                if (!TextUtils.isEmpty(contributionPer2nd))
                {
                    myHolder.tv_text5.setText(contributionPer2nd);
                }

                if (!TextUtils.isEmpty(contributionAmount2nd))
                {
                    myHolder.tv_text6.setText(contributionAmount2nd);
                }

                break;

            default:
                break;

        }

        // Each charge heading shows only when its title is non-null and non-empty. The else branch
        // hides it again, which a recycled holder needs because the previous flat may have made it
        // visible. For example, a title of "" hides tv_cost_component_charges while
        // RV_CostComponentCharges still receives its rows.
        if (titleHead4 != null && !titleHead4.isEmpty())
        {
            myHolder.tv_cost_component_charges.setVisibility(View.VISIBLE);
            myHolder.tv_cost_component_charges.setText(titleHead4);
        }
        else
        {
            myHolder.tv_cost_component_charges.setVisibility(View.GONE);
        }

        if (titleHead3 != null && !titleHead3.isEmpty())
        {
            myHolder.tv_additional_charges.setVisibility(View.VISIBLE);
            myHolder.tv_additional_charges.setText(titleHead3);
        }
        else
        {
            myHolder.tv_additional_charges.setVisibility(View.GONE);
        }

        if (titleHead != null && !titleHead.isEmpty())
        {
            myHolder.tv_other_charges.setVisibility(View.VISIBLE);
            myHolder.tv_other_charges.setText(titleHead);
        }
        else
        {
            myHolder.tv_other_charges.setVisibility(View.GONE);
        }

        if (titleHead2 != null && !titleHead2.isEmpty())
        {
            myHolder.tv_interior_charges.setVisibility(View.VISIBLE);
            myHolder.tv_interior_charges.setText(titleHead2);
        }
        else
        {
            myHolder.tv_interior_charges.setVisibility(View.GONE);
        }

        // Every detail row below follows one rule: when the string is non-null and non-empty, the
        // ll_ row is shown and its tv_ value is set; otherwise the row is hidden. Text is written
        // only when the row is shown, so a hidden row keeps an earlier flat's text until it is
        // shown again with new text.
        if (applicantName != null && !applicantName.isEmpty())
        {
            myHolder.ll_user_name.setVisibility(View.VISIBLE);
            myHolder.tv_applicant_name.setText(applicantName);
        }
        else
        {
            myHolder.ll_user_name.setVisibility(View.GONE);
        }

        if (payplan != null && !payplan.isEmpty())
        {
            myHolder.ll_payplan.setVisibility(View.VISIBLE);
            myHolder.tv_payplan.setText(payplan);
        }
        else
        {
            myHolder.ll_payplan.setVisibility(View.GONE);
        }

        if (flatsalePrice != null && !flatsalePrice.isEmpty())
        {
            myHolder.ll_flatsale_price.setVisibility(View.VISIBLE);
            myHolder.tv_flatsale_price.setText(flatsalePrice);
        }
        else
        {
            myHolder.ll_flatsale_price.setVisibility(View.GONE);
        }

        if (flatno != null && !flatno.isEmpty())
        {
            myHolder.ll_flatno.setVisibility(View.VISIBLE);
            myHolder.tv_flatno.setText(flatno);
        }
        else
        {
            myHolder.ll_flatno.setVisibility(View.GONE);
        }

        if (description != null && !description.isEmpty())
        {
            myHolder.ll_description.setVisibility(View.VISIBLE);
            myHolder.tv_description.setText(description);
        }
        else
        {
            myHolder.ll_description.setVisibility(View.GONE);
        }

        if (tower != null && !tower.isEmpty())
        {
            myHolder.ll_tower.setVisibility(View.VISIBLE);
            myHolder.tv_tower.setText(tower);
        }
        else
        {
            myHolder.ll_tower.setVisibility(View.GONE);
        }

        if (floor != null && !floor.isEmpty())
        {
            myHolder.ll_floor.setVisibility(View.VISIBLE);
            myHolder.tv_floor.setText(floor);
        }
        else
        {
            myHolder.ll_floor.setVisibility(View.GONE);
        }

        if (flattype != null && !flattype.isEmpty())
        {
            myHolder.ll_flattype.setVisibility(View.VISIBLE);
            myHolder.tv_flattype.setText(flattype);
        }
        else
        {
            myHolder.ll_flattype.setVisibility(View.GONE);
        }

        if (flatsize != null && !flatsize.isEmpty())
        {
            myHolder.ll_flatsize.setVisibility(View.VISIBLE);
            myHolder.tv_flatsize.setText(flatsize);
        }
        else
        {
            myHolder.ll_flatsize.setVisibility(View.GONE);
        }

        if (status != null && !status.isEmpty())
        {
            myHolder.ll_status.setVisibility(View.VISIBLE);
            myHolder.tv_status.setText(status);
        }
        else
        {
            myHolder.ll_status.setVisibility(View.GONE);
        }

        if (flatinterior != null && !flatinterior.isEmpty())
        {
            myHolder.ll_flatinterior.setVisibility(View.VISIBLE);
            myHolder.tv_flatinterior.setText(flatinterior);
        }
        else
        {
            myHolder.ll_flatinterior.setVisibility(View.GONE);
        }

        if (bookingDate != null && !bookingDate.isEmpty())
        {
            myHolder.ll_booking_date.setVisibility(View.VISIBLE);
            myHolder.tv_booking_date.setText(bookingDate);
        }
        else
        {
            myHolder.ll_booking_date.setVisibility(View.GONE);
        }

        if (paymode != null && !paymode.isEmpty())
        {
            myHolder.ll_pay_mode.setVisibility(View.VISIBLE);
            myHolder.tv_pay_mode.setText(paymode);
        }
        else
        {
            myHolder.ll_pay_mode.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Only the null check matters here, since an empty list gives size() 0 either way. A null
        // list therefore yields 0 items, and onBindViewHolder is never called.
        return flatAllotedData != null && flatAllotedData.size() > 0 ? flatAllotedData.size() : 0;
    }

    /**
     * A non-static inner class, so its constructor can use the adapter's context. One holder is
     * made per inflated row and reused across binds.
     */
    @SuppressLint("NonConstantResourceId")
    public class MyHolder extends RecyclerView.ViewHolder {

        /**
         * tv_text1 to tv_text6 are the down payment slots. Odd-numbered slots take a plan entry's
         * contribution percentage and even-numbered slots its amount, for entries 0, 1 and 2 in
         * that order.
         */
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_text6)
        TextView tv_text6;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_text5)
        TextView tv_text5;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_text4)
        TextView tv_text4;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_text3)
        TextView tv_text3;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_text2)
        TextView tv_text2;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_text1)
        TextView tv_text1;

        /**
         * tvLoanTittle, tvEmiTittle and tvDownPaymentTittle head the sections for plan codes "1",
         * "2" and "3". Each receives the payment plan group's title only when its own code is
         * bound.
         */
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tvLoanTittle)
        TextView tvLoanTittle;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tvEmiTittle)
        TextView tvEmiTittle;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tvDownPaymentTittle)
        TextView tvDownPaymentTittle;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_applicant_name)
        TextView tv_applicant_name;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_cost_component_charges)
        TextView tv_cost_component_charges;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_additional_charges)
        TextView tv_additional_charges;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_other_charges)
        TextView tv_other_charges;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_interior_charges)
        TextView tv_interior_charges;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_payplan)
        TextView tv_payplan;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_booking_date)
        TextView tv_booking_date;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_description)
        TextView tv_description;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_flatno)
        TextView tv_flatno;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_tower)
        TextView tv_tower;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_floor)
        TextView tv_floor;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_flattype)
        TextView tv_flattype;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_flatsize)
        TextView tv_flatsize;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_status)
        TextView tv_status;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_flatinterior)
        TextView tv_flatinterior;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_flatsale_price)
        TextView tv_flatsale_price;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_pay_mode)
        TextView tv_pay_mode;

        /**
         * Each ll_ layout is the row around the tv_ view with the matching suffix, except
         * ll_user_name, which wraps tv_applicant_name. The row, not the text view, is what gets
         * hidden.
         */
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_user_name)
        LinearLayout ll_user_name;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_flatno)
        LinearLayout ll_flatno;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_tower)
        LinearLayout ll_tower;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_floor)
        LinearLayout ll_floor;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_flattype)
        LinearLayout ll_flattype;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_flatsize)
        LinearLayout ll_flatsize;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_status)
        LinearLayout ll_status;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_flatinterior)
        LinearLayout ll_flatinterior;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_flatsale_price)
        LinearLayout ll_flatsale_price;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_pay_mode)
        LinearLayout ll_pay_mode;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_description)
        LinearLayout ll_description;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_payplan)
        LinearLayout ll_payplan;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ll_booking_date)
        LinearLayout ll_booking_date;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.main_LL)
        LinearLayout main_LL;

        /**
         * LL_LongTermPayment, LL_InterestFree and LL_DownPayment are the sections shown for plan
         * codes "1", "2" and "3" respectively.
         */
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.LL_LongTermPayment)
        LinearLayout LL_LongTermPayment;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.LL_InterestFree)
        LinearLayout LL_InterestFree;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.LL_DownPayment)
        LinearLayout LL_DownPayment;

        /**
         * The nested lists for the charge kinds and the payment plan. Their layout managers are
         * set once in the constructor, and their adapters on each bind.
         */
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.RV_FlatOtherCharges)
        RecyclerView RV_FlatOtherCharges;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.RV_CostComponentCharges)
        RecyclerView RV_CostComponentCharges;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.RV_AdditionalCharges)
        RecyclerView RV_AdditionalCharges;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.RV_FlatInteriorCharges)
        RecyclerView RV_FlatInteriorCharges;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.RV_PaymentPlan)
        RecyclerView RV_PaymentPlan;

        public MyHolder(@NonNull View itemView)
        {
            super(itemView);
            // bind fills every @BindView field through FlatAllotedAdapter$MyHolder_ViewBinding. It
            // must run first, because the fields are null until then and the next lines
            // dereference them.
            ButterKnife.bind(this, itemView);

            // A RecyclerView needs a layout manager to lay out its rows. Setting them once here
            // means recycled holders keep them, and each list stacks its rows top to bottom, not
            // reversed.
            RV_FlatOtherCharges.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            RV_CostComponentCharges.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            RV_AdditionalCharges.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            RV_FlatInteriorCharges.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            RV_PaymentPlan.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }
}
