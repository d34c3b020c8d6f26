/*
 * A RecyclerView adapter that shows one card per allotted-flat record. onCreateViewHolder inflates
 * the row and builds a MyHolder, whose constructor binds the views and sets fixed layout managers.
 * onBindViewHolder reads a record and builds nested adapters for cost components, flat type areas
 * and the payment plan, using only the first group of each grouped list. The plan type chooses one
 * of three payment sections and the payment list's layout, and each text field is shown only when
 * its value is non-empty. The Activity is shared by the holder, the nested adapters and the layout
 * managers.
 */
package com.elbevio.app.adapters.alloted_flat_detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.user_alloted_flat_ver2.DataFlatPayment;
import com.elbevio.app.objects.user_alloted_flat_ver2.DatuCostComponent;
import com.elbevio.app.objects.user_alloted_flat_ver2.FlatAllotedDatum;
import com.elbevio.app.objects.user_alloted_flat_ver2.FlatTypeArea;

import java.util.List;

public class FlatAllotedAdapterVerTwo extends RecyclerView.Adapter<FlatAllotedAdapterVerTwo.MyHolder> {

    /**
     * This Activity serves as the Context for every nested adapter and layout manager. MyHolder is
     * a non-static inner class, so its constructor reads this field too.
     */
    private final Activity context;
    /**
     * The records, one per row. The list is kept as given and read on every bind; a null list
     * gives zero rows.
     */
    private final List<FlatAllotedDatum> flatAllotedData;

    public FlatAllotedAdapterVerTwo(List<FlatAllotedDatum> flatAllotedData, Activity context)
    {
        this.context = context;
        this.flatAllotedData = flatAllotedData;
    }

    @NonNull
    @Override
    public FlatAllotedAdapterVerTwo.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_alloted_flat_detail_vertwo, parent, false);
        return new FlatAllotedAdapterVerTwo.MyHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull FlatAllotedAdapterVerTwo.MyHolder holder, int posi) {
        // posi is the adapter position and must be below getItemCount, which equals the list size
        // here.
        final FlatAllotedDatum flatAlloted = flatAllotedData.get(posi);

        final List<FlatTypeArea> flatTypeAreas = flatAlloted.getFlatTypeAreas();
        // The flat's first cost-component and payment-plan groups are shown.
        final List<DatuCostComponent> costComponentData = flatAlloted.getFlatCostComponentCharges().get(0).getData();
        // Both get(0) calls require at least one cost-component group and one payment-plan group
        // per record; an empty list throws IndexOutOfBoundsException during binding.
        final List<DataFlatPayment> paymentPlanData = flatAlloted.getFlatPaymentplan().get(0).getData();


        // New nested adapters are created on every bind and replace whatever a recycled holder
        // showed before. The layout managers for these two lists are set once, in the MyHolder
        // constructor.
        CostComponentChargeAdapterVerTwo costComponentChargeAdapterVerTwo = new CostComponentChargeAdapterVerTwo(costComponentData, context);
        holder.RV_CostComponentCharges.setAdapter(costComponentChargeAdapterVerTwo);

        FlatTypeAreasAdapter flatTypeAreasAdapter = new FlatTypeAreasAdapter(flatTypeAreas, context);
        holder.RV_FlatTypeAreas.setAdapter(flatTypeAreasAdapter);

        final String flatinterior = flatAlloted.getFlatinterior();
        final String description = flatAlloted.getDescription();
        final String floor = flatAlloted.getFloor();
        final String flattype = flatAlloted.getFlattype();
        final String flatsize = flatAlloted.getFlatsize();
        final String paymode = flatAlloted.getPaymode();
        final String status = flatAlloted.getStatus();
        final String bookingDate = flatAlloted.getBookingDate();
        final String tower = flatAlloted.getTower();
        final String flatno = flatAlloted.getFlatno();
        final String applicantName = flatAlloted.getApplicantName();
        final String flatsalePrice = flatAlloted.getFlatsalePrice();
        final String payplan = flatAlloted.getPayplan();
        // The heading of the first cost-component group, shown in tv_cost_component_charges
        // further down.
        final String costComponent = flatAlloted.getFlatCostComponentCharges().get(0).getTitleHead();
        final String planTitle = flatAlloted.getFlatPaymentplan().get(0).getTitleHead();
        // The first payment-plan group's type, compared as a string in the switch; a null value
        // throws NullPointerException at the switch.
        final String planType = flatAlloted.getFlatPaymentplan().get(0).getPaymentplan();
        // The payment plan type decides which section is shown and how the plan list is laid out
        holder.LL_LongTermPayment.setVisibility(View.GONE);
        holder.tvLoanTittle.setVisibility(View.GONE);
        holder.LL_InterestFree.setVisibility(View.GONE);
        holder.tvEmiTittle.setVisibility(View.GONE);
        holder.LL_DownPayment.setVisibility(View.GONE);
        holder.tvDownPaymentTittle.setVisibility(View.GONE);
        // A type other than "1", "2" or "3" leaves all three sections hidden. RV_PaymentPlan then
        // keeps the adapter and layout manager from an earlier bind, or none on a fresh holder.
        switch (planType) {
            case "1":
                holder.LL_LongTermPayment.setVisibility(View.VISIBLE);
                holder.tvLoanTittle.setVisibility(View.VISIBLE);
                holder.tvLoanTittle.setText(planTitle);

                // The layout manager is replaced on every bind because a recycled holder may still
                // carry the two-column grid set by case "3".
                holder.RV_PaymentPlan.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                FlatPaymentPlanAdapterVerTwo longTermAdapter = new FlatPaymentPlanAdapterVerTwo(planType, paymentPlanData, context);
                holder.RV_PaymentPlan.setAdapter(longTermAdapter);
                break;
            case "2":
                holder.LL_InterestFree.setVisibility(View.VISIBLE);
                holder.tvEmiTittle.setVisibility(View.VISIBLE);
                holder.tvEmiTittle.setText(planTitle);

                holder.RV_PaymentPlan.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                FlatPaymentPlanAdapterVerTwo interestFreeAdapter = new FlatPaymentPlanAdapterVerTwo(planType, paymentPlanData, context);
                holder.RV_PaymentPlan.setAdapter(interestFreeAdapter);
                break;
            // Type "3" shows the down-payment section and lays out plan entries in a two-column
            // grid. For example, five entries fill rows of 2, 2 and 1.
            case "3":
                holder.LL_DownPayment.setVisibility(View.VISIBLE);
                holder.tvDownPaymentTittle.setVisibility(View.VISIBLE);
                holder.tvDownPaymentTittle.setText(planTitle);

                FlatPaymentPlanAdapterVerTwo downPaymentAdapter = new FlatPaymentPlanAdapterVerTwo(planType, paymentPlanData, context);
                holder.RV_PaymentPlan.setAdapter(downPaymentAdapter);

                holder.RV_PaymentPlan.setLayoutManager(new GridLayoutManager(context, 2));
                break;
        }


        // Every optional value below follows the same rule: it is shown only when non-null and
        // non-empty, and otherwise hidden. Both branches set visibility so that a recycled holder
        // does not keep a stale row. Here the TextView itself is toggled, while the later checks
        // toggle a surrounding container.
        if (costComponent != null && !costComponent.isEmpty()) {
            holder.tv_cost_component_charges.setVisibility(View.VISIBLE);
            holder.tv_cost_component_charges.setText(costComponent);
        } else
            holder.tv_cost_component_charges.setVisibility(View.GONE);

        // An applicant name of "" is treated like null, so the whole ll_user_name row is hidden.
        if (applicantName != null && !applicantName.isEmpty()) {
            holder.ll_user_name.setVisibility(View.VISIBLE);
            holder.tv_applicant_name.setText(applicantName);
        } else
            holder.ll_user_name.setVisibility(View.GONE);


        if (payplan != null && !payplan.isEmpty()) {
            holder.ll_payplan.setVisibility(View.VISIBLE);
            holder.tv_payplan.setText(payplan);
        } else
            holder.ll_payplan.setVisibility(View.GONE);


        if (flatsalePrice != null && !flatsalePrice.isEmpty()) {
            holder.ll_flatsale_price.setVisibility(View.GONE);
            holder.tv_flatsale_price.setText(flatsalePrice);
        } else
            holder.ll_flatsale_price.setVisibility(View.GONE);

        // The flat number and the values below are shown as given, with no formatting or parsing.
        if (flatno != null && !flatno.isEmpty()) {
            holder.ll_flatno.setVisibility(View.VISIBLE);
            holder.tv_flatno.setText(flatno);
        } else
            holder.ll_flatno.setVisibility(View.GONE);

        if (description != null && !description.isEmpty()) {
            holder.ll_description.setVisibility(View.VISIBLE);
            holder.tv_description.setText(description);
        } else
            holder.ll_description.setVisibility(View.GONE);

        if (tower != null && !tower.isEmpty()) {
            holder.ll_tower.setVisibility(View.VISIBLE);
            holder.tv_tower.setText(tower);
        } else
            holder.ll_tower.setVisibility(View.GONE);
        if (floor != null && !floor.isEmpty()) {
            holder.ll_floor.setVisibility(View.VISIBLE);
            holder.tv_floor.setText(floor);
        } else
            holder.ll_floor.setVisibility(View.GONE);
        if (flattype != null && !flattype.isEmpty()) {
            holder.ll_flattype.setVisibility(View.VISIBLE);
            holder.tv_flattype.setText(flattype);
        } else holder.ll_flattype.setVisibility(View.GONE);
        if (flatsize != null && !flatsize.isEmpty()) {
            holder.ll_flatsize.setVisibility(View.GONE);
            holder.tv_flatsize.setText(flatsize);
        } else holder.ll_flatsize.setVisibility(View.GONE);
        if (status != null && !status.isEmpty()) {
            holder.ll_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText(status);
        } else holder.ll_status.setVisibility(View.GONE);
        if (flatinterior != null && !flatinterior.isEmpty()) {
            holder.ll_flatinterior.setVisibility(View.VISIBLE);
            holder.tv_flatinterior.setText(flatinterior);
        } else holder.ll_flatinterior.setVisibility(View.GONE);
        // The booking date is displayed exactly as the string arrives; no date parsing happens
        // here.
        if (bookingDate != null && !bookingDate.isEmpty()) {
            holder.ll_booking_date.setVisibility(View.VISIBLE);
            holder.tv_booking_date.setText(bookingDate);
        } else holder.ll_booking_date.setVisibility(View.GONE);
        if (paymode != null && !paymode.isEmpty()) {
            holder.ll_pay_mode.setVisibility(View.VISIBLE);
            holder.tv_pay_mode.setText(paymode);
        } else holder.ll_pay_mode.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        // A null or empty list returns 0, so RecyclerView never calls onBindViewHolder for it.
        if (flatAllotedData != null && flatAllotedData.size()>0 ){
            return flatAllotedData.size();
        } else
            return 0;
    }

    /**
     * Non-static so the constructor can read the adapter's context. Each annotated field below
     * must match a view in row_alloted_flat_detail_vertwo, or binding throws when the holder is
     * created.
     */
    public class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_applicant_name)
        TextView tv_applicant_name;
        @BindView(R.id.tv_cost_component_charges)
        TextView tv_cost_component_charges;
        @BindView(R.id.tv_payplan)
        TextView tv_payplan;
        @BindView(R.id.tv_booking_date)
        TextView tv_booking_date;
        @BindView(R.id.tv_description)
        TextView tv_description;
        @BindView(R.id.tv_flatno)
        TextView tv_flatno;
        @BindView(R.id.tv_tower)
        TextView tv_tower;
        @BindView(R.id.tv_floor)
        TextView tv_floor;
        @BindView(R.id.tv_flattype)
        TextView tv_flattype;
        @BindView(R.id.tv_flatsize)
        TextView tv_flatsize;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_flatinterior)
        TextView tv_flatinterior;
        @BindView(R.id.tv_flatsale_price)
        TextView tv_flatsale_price;
        @BindView(R.id.tv_pay_mode)
        TextView tv_pay_mode;
        @BindView(R.id.TV_FirstBlockTitle)
        TextView TV_FirstBlockTitle;
        @BindView(R.id.TV_SecontBlockTitle)
        TextView TV_SecontBlockTitle;
        @BindView(R.id.ll_user_name)
        LinearLayout ll_user_name;
        @BindView(R.id.ll_flatno)
        LinearLayout ll_flatno;
        @BindView(R.id.ll_tower)
        LinearLayout ll_tower;
        @BindView(R.id.ll_floor)
        LinearLayout ll_floor;
        @BindView(R.id.ll_flattype)
        LinearLayout ll_flattype;
        @BindView(R.id.ll_flatsize)
        LinearLayout ll_flatsize;
        @BindView(R.id.ll_status)
        LinearLayout ll_status;
        @BindView(R.id.ll_flatinterior)
        LinearLayout ll_flatinterior;
        @BindView(R.id.ll_flatsale_price)
        LinearLayout ll_flatsale_price;
        @BindView(R.id.ll_pay_mode)
        LinearLayout ll_pay_mode;
        @BindView(R.id.ll_description)
        LinearLayout ll_description;
        @BindView(R.id.ll_payplan)
        LinearLayout ll_payplan;
        @BindView(R.id.ll_booking_date)
        LinearLayout ll_booking_date;
        @BindView(R.id.main_LL)
        LinearLayout main_LL;
        @BindView(R.id.LL_LongTermPayment)
        LinearLayout LL_LongTermPayment;
        @BindView(R.id.LL_InterestFree)
        LinearLayout LL_InterestFree;
        @BindView(R.id.LL_DownPayment)
        LinearLayout LL_DownPayment;
        @BindView(R.id.LL_ThirdBlock)
        LinearLayout LL_ThirdBlock;
        @BindView(R.id.RV_CostComponentCharges)
        RecyclerView RV_CostComponentCharges;
        @BindView(R.id.RV_FlatTypeAreas)
        RecyclerView RV_FlatTypeAreas;
        @BindView(R.id.RV_PaymentPlan)
        RecyclerView RV_PaymentPlan;
        /**
         * The title TextViews for the three payment sections, shown and filled only for the
         * matching plan type.
         */
        @BindView(R.id.tvLoanTittle)
        TextView tvLoanTittle;
        @BindView(R.id.tvEmiTittle)
        TextView tvEmiTittle;
        @BindView(R.id.tvDownPaymentTittle)
        TextView tvDownPaymentTittle;


        /**
         * ButterKnife.bind must run before any field is touched; the lines after it would throw
         * NullPointerException on unbound fields.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hidden once at creation; onBindViewHolder never changes it, so it stays hidden for
            // the holder's lifetime.
            LL_ThirdBlock.setVisibility(View.GONE);
            // These two lists always scroll vertically, so their layout managers are set once per
            // holder. RV_PaymentPlan gets its layout manager in onBindViewHolder because it
            // depends on the plan type.
            RV_CostComponentCharges.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            RV_FlatTypeAreas.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }
}
