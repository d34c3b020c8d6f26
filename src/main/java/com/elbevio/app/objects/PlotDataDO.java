/*
 * Holds one plot's booking and payment summary: plot, applicant and project details, money
 * amounts, lists of documents, payment rows and extra details, and a nested PayableDemand. Every
 * amount is kept as a String, so no arithmetic or formatting happens here and callers must parse
 * the values themselves. Three fields get explicit Gson keys through @SerializedName. The other
 * fields use their own names as keys under Gson's default mapping. No accessor depends on another,
 * so they can be called in any order.
 */
package com.elbevio.app.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlotDataDO {
    private String block_name;
    /**
     * The accessors for this field and the next three use camelCase names such as
     * getDiscountedAmount. The field keeps its snake_case name, and that name is what Gson's
     * default mapping uses as the JSON key, not the accessor name.
     */
    private String after_discounted_sale_amount;
    private String current_plot_value_25amount;
    private String discounted_amount;
    private String balance_payable_amount;
    private String received_on_previous_plot_amount;
    private String plot_value;
    private String booking_date;
    private String plotno;
    private String ppstatus;
    private String payplan;
    private String applicant_name;
    private String plot_size;
    private String project_name;

    @SerializedName("plot_documents")
    @Expose
    private List<PlotDocumentsDataDO> plotDocumentsData;

    /**
     * A nested object read from payable_demand. It stays null when the key is missing, so callers
     * of getPayableDemand must check for null.
     */
    @Expose
    @SerializedName("payable_demand")
    private PayableDemand payableDemand;

    public String getEdc_charge() {
        return edc_charge;
    }

    public void setEdc_charge(String edc_charge) {
        this.edc_charge = edc_charge;
    }

    public String getCamc_charge() {
        return camc_charge;
    }

    public void setCamc_charge(String camc_charge) {
        this.camc_charge = camc_charge;
    }

    public String getProv_url() {
        return prov_url;
    }

    public void setProv_url(String prov_url) {
        this.prov_url = prov_url;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public void setBooking_date(String booking_date) {
        this.booking_date = booking_date;
    }

    /**
     * These three start as non-null empty strings, so their getters return a value even when
     * nothing was ever written to them. All other String fields here start as null.
     */
    private String edc_charge = "";
    private String camc_charge = "";
    private String prov_url = "";

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * object's state.
     */
    public List<PlotDocumentsDataDO> getPlotDocumentsData() {
        return plotDocumentsData;
    }

    public void setPlotDocumentsData(List<PlotDocumentsDataDO> plotDocumentsData) {
        this.plotDocumentsData = plotDocumentsData;
    }

    public String getPlot_value() {
        return plot_value;
    }

    public void setPlot_value(String plot_value) {
        this.plot_value = plot_value;
    }


    public String getDiscountedAmount() {
        return discounted_amount;
    }

    public void setDiscountedAmount(String discountedAmount) {
        this.discounted_amount = discountedAmount;
    }

    public String getAfterDiscountedSaleAmount() {
        return after_discounted_sale_amount;
    }

    public void setAfterDiscountedSaleAmount(String afterDiscountedSaleAmount) {
        this.after_discounted_sale_amount = afterDiscountedSaleAmount;
    }

    public String getReceivedOnPreviousPlotAmount() {
        return received_on_previous_plot_amount;
    }

    public void setReceivedOnPreviousPlotAmount(String receivedOnPreviousPlotAmount) {
        this.received_on_previous_plot_amount = receivedOnPreviousPlotAmount;
    }

    public String getBalancePayableAmount() {
        return balance_payable_amount;
    }

    public void setBalancePayableAmount(String balancePayableAmount) {
        this.balance_payable_amount = balancePayableAmount;
    }


    public String getCurrentPlotValue25Amount() {
        return current_plot_value_25amount;
    }

    public void setCurrentPlotValue25Amount(String currentPlotValue25Amount) {
        this.current_plot_value_25amount = currentPlotValue25Amount;
    }

    public String getPlotno() {
        return plotno;
    }

    public void setPlotno(String plotno) {
        this.plotno = plotno;
    }

    public String getPpstatus() {
        return ppstatus;
    }

    public void setPpstatus(String ppstatus) {
        this.ppstatus = ppstatus;
    }

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public String getPlot_size() {
        return plot_size;
    }

    public void setPlot_size(String plot_size) {
        this.plot_size = plot_size;
    }

    public String getPayplan() {
        return payplan;
    }

    public void setPayplan(String payplan) {
        this.payplan = payplan;
    }

    private List<String> paymentHeader;

    public List<String> getPaymentHeader() {
        return paymentHeader;
    }

    public void setPaymentHeader(List<String> paymentHeader) {
        this.paymentHeader = paymentHeader;
    }

    private List<PaymentDetailDO> paymentDetails;

    public List<PaymentDetailDO> getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(List<PaymentDetailDO> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * Read from plot_additional_details. The explicit null is the same value the field would have
     * had by default.
     */
    @SerializedName("plot_additional_details")
    @Expose
    private List<PlotAdditionalDetail> plotAdditionalDetails = null;

    public List<PlotAdditionalDetail> getPlotAdditionalDetails() {
        return plotAdditionalDetails;
    }

    public void setPlotAdditionalDetails(List<PlotAdditionalDetail> plotAdditionalDetails) {
        this.plotAdditionalDetails = plotAdditionalDetails;
    }

    public String getApplicant_name() {
        return applicant_name;
    }

    public void setApplicant_name(String applicant_name) {
        this.applicant_name = applicant_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public PayableDemand getPayableDemand() {
        return payableDemand;
    }

    public void setPayableDemand(PayableDemand payableDemand) {
        this.payableDemand = payableDemand;
    }
}
