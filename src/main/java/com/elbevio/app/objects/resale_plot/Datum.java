/*
 * Holds one record of plot resale details read from JSON by Gson, with each field bound to the
 * snake_case key named in its @SerializedName annotation. Every String field starts as an empty
 * string. Gson builds the object through its no-argument constructor, so the initializers run
 * first, and a key missing from the JSON leaves "" rather than null. The nested inquiry object has
 * no default and stays null when absent. Getters and setters only read and replace the stored
 * values, with no parsing or checks.
 */
package com.elbevio.app.objects.resale_plot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * This is the only nested object and the only reference field without a default, so callers
     * must check it for null before reading it.
     */
    @SerializedName("inquiry")
    @Expose
    private Inquiry inquiry;

    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("loan_status")
    @Expose
    private String loanStatus = "";

    /**
     * Both resale dates are kept as the raw text from the JSON. Nothing in this class parses or
     * compares them, so any format rules live with the caller.
     */
    @SerializedName("resale_start_date")
    @Expose
    private String resaleStartDate = "";

    @SerializedName("resale_end_date")
    @Expose
    private String resaleEndDate = "";

    @SerializedName("project_name")
    @Expose
    private String projectName = "";

    @SerializedName("allotment")
    @Expose
    private String allotment = "";

    @SerializedName("username")
    @Expose
    private String username = "";

    @SerializedName("plotno")
    @Expose
    private String plotno = "";

    @SerializedName("payment_plan")
    @Expose
    private String paymentPlan = "";

    /**
     * Prices, amounts and the paid percentage are all stored as text, not numbers, so arithmetic
     * or sorting on them needs parsing first. An empty string means the key was missing.
     */
    @SerializedName("base_price")
    @Expose
    private String basePrice = "";

    @SerializedName("resale_message")
    @Expose
    private String resaleMessage = "";

    @SerializedName("resale_expire_message")
    @Expose
    private String resaleExpireMessage = "";


    @SerializedName("plot_size")
    @Expose
    private String plotSize = "";

    @SerializedName("sale_price")
    @Expose
    private String salePrice = "";

    @SerializedName("amount_paid")
    @Expose
    private String amountPaid = "";

    @SerializedName("paid_percentage")
    @Expose
    private String paidPercentage = "";

    /**
     * This is a primitive, so it reads as false both when the JSON says false and when the key is
     * absent.
     */
    @SerializedName("paid_status")
    @Expose
    private boolean paidStatus;

    /**
     * This is kept as text like the resale dates, and nothing in this class compares it with them.
     */
    @SerializedName("current_date")
    @Expose
    private String currentDate = "";

    public String getResaleMessage() {
        return resaleMessage;
    }

    /**
     * Passing null here replaces the empty-string default, so later getters can return null.
     */
    public void setResaleMessage(String resaleMessage) {
        this.resaleMessage = resaleMessage;
    }

    public String getResaleExpireMessage() {
        return resaleExpireMessage;
    }

    public void setResaleExpireMessage(String resaleExpireMessage) {
        this.resaleExpireMessage = resaleExpireMessage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public String getResaleStartDate() {
        return resaleStartDate;
    }

    public void setResaleStartDate(String resaleStartDate) {
        this.resaleStartDate = resaleStartDate;
    }

    public String getResaleEndDate() {
        return resaleEndDate;
    }

    public void setResaleEndDate(String resaleEndDate) {
        this.resaleEndDate = resaleEndDate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAllotment() {
        return allotment;
    }

    public void setAllotment(String allotment) {
        this.allotment = allotment;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPlotno() {
        return plotno;
    }

    public void setPlotno(String plotno) {
        this.plotno = plotno;
    }

    public String getPaymentPlan() {
        return paymentPlan;
    }

    public void setPaymentPlan(String paymentPlan) {
        this.paymentPlan = paymentPlan;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getPlotSize() {
        return plotSize;
    }

    public void setPlotSize(String plotSize) {
        this.plotSize = plotSize;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getPaidPercentage() {
        return paidPercentage;
    }

    public void setPaidPercentage(String paidPercentage) {
        this.paidPercentage = paidPercentage;
    }

    public boolean isPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(boolean paidStatus) {
        this.paidStatus = paidStatus;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * Returns null unless the JSON carried an inquiry object or setInquiry was called.
     */
    public Inquiry getInquiry() {
        return inquiry;
    }

    public void setInquiry(Inquiry inquiry) {
        this.inquiry = inquiry;
    }
}
