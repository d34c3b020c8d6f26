/*
 * Holds the summary values of a payment plan, all as Strings: special_payment_plan, plot size,
 * base price, edc and camc. None is annotated, so a field-based mapper such as Gson keys each
 * under its field name by default. Numeric values need parsing before use.
 */
package com.elbevio.app.objects;

public class PayPlandDetailsDO {

    public String getSpecial_payment_plan() {
        return special_payment_plan;
    }

    public void setSpecial_payment_plan(String special_payment_plan) {
        this.special_payment_plan = special_payment_plan;
    }

    private String special_payment_plan;

    public String getPlot_size() {
        return plot_size;
    }

    public void setPlot_size(String plot_size) {
        this.plot_size = plot_size;
    }

    private String plot_size;

    public String getBase_price() {
        return base_price;
    }

    public void setBase_price(String base_price) {
        this.base_price = base_price;
    }

    public String getEdc() {
        return edc;
    }

    public void setEdc(String edc) {
        this.edc = edc;
    }

    public String getCamc() {
        return camc;
    }

    public void setCamc(String camc) {
        this.camc = camc;
    }

    private String base_price;
    private String edc;
    private String camc;



}
