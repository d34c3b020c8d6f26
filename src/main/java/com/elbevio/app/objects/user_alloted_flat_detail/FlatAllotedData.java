/*
 * Describes one allotted flat from the data object's flat_alloted_data array, as Gson reads it
 * from JSON. Scalar details such as tower, floor, size, prices, payment mode and booking date are
 * held as raw Strings, and five lists group the charges and payment plans by kind. Each list
 * element is a titled group (title_head plus a data array of rows). Reaching a single charge row
 * therefore takes two steps: pick the group, then walk its data list. The class only stores values
 * and computes nothing.
 */
package com.elbevio.app.objects.user_alloted_flat_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlatAllotedData {

    /**
     * Filled from this object's own applicant_name key. It is not linked to the applicant name on
     * the enclosing data object or on any registration entry, so the three can differ.
     */
    @SerializedName("applicant_name")
    @Expose
    private String applicantName;
    @SerializedName("flatno")
    @Expose
    private String flatno;
    @SerializedName("tower")
    @Expose
    private String tower;
    @SerializedName("floor")
    @Expose
    private String floor;
    @SerializedName("flatsize")
    @Expose
    private String flatsize;
    @SerializedName("flattype")
    @Expose
    private String flattype;
    @SerializedName("flatinterior")
    @Expose
    private String flatinterior;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Base and sale prices are kept as the server's text. Comparing or summing them requires
     * parsing, and a missing key leaves null.
     */
    @SerializedName("flatbase_price")
    @Expose
    private String flatbasePrice;
    @SerializedName("flatsale_price")
    @Expose
    private String flatsalePrice;
    /**
     * paymode and payplan are plain strings kept apart from the structured flat_paymentplan list,
     * and nothing here keeps them consistent.
     */
    @SerializedName("paymode")
    @Expose
    private String paymode;
    @SerializedName("payplan")
    @Expose
    private String payplan;
    /**
     * The booking date is unparsed text, so any date handling must parse it in whatever format the
     * JSON supplies.
     */
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The four charge lists share one pattern. Each starts as null and stays null when its key is
     * absent, while an empty JSON array yields an empty list, so callers must treat null and empty
     * as separate cases.
     */
    @SerializedName("flat_cost_component_charges")
    @Expose
    private List<FlatCostComponentCharge> flatCostComponentCharges = null;
    @SerializedName("flat_additional_charges")
    @Expose
    private List<FlatAdditionalCharge> flatAdditionalCharges = null;
    @SerializedName("flat_other_charges")
    @Expose
    private List<FlatOtherCharge> flatOtherCharges = null;
    @SerializedName("flat_interior_charges")
    @Expose
    private List<FlatInteriorCharge> flatInteriorCharges = null;
    /**
     * Each payment-plan entry adds a paymentplan label beside title_head, with DataFlatPaymentplan
     * rows in its data list.
     */
    @SerializedName("flat_paymentplan")
    @Expose
    private List<FlatPaymentplan> flatPaymentplan = null;

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getFlatno() {
        return flatno;
    }

    public void setFlatno(String flatno) {
        this.flatno = flatno;
    }

    public String getTower() {
        return tower;
    }

    public void setTower(String tower) {
        this.tower = tower;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFlatsize() {
        return flatsize;
    }

    public void setFlatsize(String flatsize) {
        this.flatsize = flatsize;
    }

    public String getFlattype() {
        return flattype;
    }

    public void setFlattype(String flattype) {
        this.flattype = flattype;
    }

    public String getFlatinterior() {
        return flatinterior;
    }

    public void setFlatinterior(String flatinterior) {
        this.flatinterior = flatinterior;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlatbasePrice() {
        return flatbasePrice;
    }

    public void setFlatbasePrice(String flatbasePrice) {
        this.flatbasePrice = flatbasePrice;
    }

    public String getFlatsalePrice() {
        return flatsalePrice;
    }

    public void setFlatsalePrice(String flatsalePrice) {
        this.flatsalePrice = flatsalePrice;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getPayplan() {
        return payplan;
    }

    public void setPayplan(String payplan) {
        this.payplan = payplan;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The list getters return the stored list itself, not a copy, so changes made through a
     * returned list alter this object.
     */
    public List<FlatCostComponentCharge> getFlatCostComponentCharges() {
        return flatCostComponentCharges;
    }

    public void setFlatCostComponentCharges(List<FlatCostComponentCharge> flatCostComponentCharges) {
        this.flatCostComponentCharges = flatCostComponentCharges;
    }

    public List<FlatAdditionalCharge> getFlatAdditionalCharges() {
        return flatAdditionalCharges;
    }

    public void setFlatAdditionalCharges(List<FlatAdditionalCharge> flatAdditionalCharges) {
        this.flatAdditionalCharges = flatAdditionalCharges;
    }

    public List<FlatOtherCharge> getFlatOtherCharges() {
        return flatOtherCharges;
    }

    public void setFlatOtherCharges(List<FlatOtherCharge> flatOtherCharges) {
        this.flatOtherCharges = flatOtherCharges;
    }

    public List<FlatInteriorCharge> getFlatInteriorCharges() {
        return flatInteriorCharges;
    }

    public void setFlatInteriorCharges(List<FlatInteriorCharge> flatInteriorCharges) {
        this.flatInteriorCharges = flatInteriorCharges;
    }

    public List<FlatPaymentplan> getFlatPaymentplan() {
        return flatPaymentplan;
    }

    public void setFlatPaymentplan(List<FlatPaymentplan> flatPaymentplan) {
        this.flatPaymentplan = flatPaymentplan;
    }

}
