/*
 * Holds one row of payment data: a "sno", opening balance, current installment, interest due,
 * total paid, due date, transaction date, principal balance and a detail text. Every value,
 * including the amounts and dates, is kept as the String that Gson read from JSON. Any arithmetic,
 * date ordering or number formatting must parse these strings first.
 */
package com.elbevio.app.objects.flat_due_deposit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayDatum implements Serializable
{

    /**
     * Fixed so that rows serialized earlier stay readable after the class is recompiled; change it
     * only if the field layout becomes incompatible.
     */
    private static final long serialVersionUID = 5594842652037176305L;
    @SerializedName("sno")
    @Expose
    private String sno;
    /**
     * Amounts arrive as text: a value "1500.00" has to go through new BigDecimal or
     * Double.parseDouble before use, and an empty string would throw NumberFormatException there.
     */
    @SerializedName("opening_balance")
    @Expose
    private String openingBalance;
    @SerializedName("current_month_installment")
    @Expose
    private String currentMonthInstallment;
    @SerializedName("interest_due")
    @Expose
    private String interestDue;
    @SerializedName("total_amt_paid")
    @Expose
    private String totalAmtPaid;
    /**
     * Dates are raw strings in whatever format the server sends; comparing two of them as strings
     * orders them correctly only if that format sorts lexically.
     */
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("txndate")
    @Expose
    private String txndate;
    @SerializedName("principal_balance")
    @Expose
    private String principalBalance;
    @SerializedName("detail")
    @Expose
    private String detail;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }

    public String getCurrentMonthInstallment() {
        return currentMonthInstallment;
    }

    public void setCurrentMonthInstallment(String currentMonthInstallment) {
        this.currentMonthInstallment = currentMonthInstallment;
    }

    public String getInterestDue() {
        return interestDue;
    }

    public void setInterestDue(String interestDue) {
        this.interestDue = interestDue;
    }

    public String getTotalAmtPaid() {
        return totalAmtPaid;
    }

    public void setTotalAmtPaid(String totalAmtPaid) {
        this.totalAmtPaid = totalAmtPaid;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getTxndate() {
        return txndate;
    }

    public void setTxndate(String txndate) {
        this.txndate = txndate;
    }

    public String getPrincipalBalance() {
        return principalBalance;
    }

    public void setPrincipalBalance(String principalBalance) {
        this.principalBalance = principalBalance;
    }
    public String getDetail()
    {
        return detail;
    }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }
}
