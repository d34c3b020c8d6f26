/*
 * Bank account record with name, account number, bank name, ifscode, branch, notes and bankid
 * strings. Every field except bankid has a setter, and all start null.
 */
package com.elbevio.app.objects;

public class BankDO {

    private String name;
    private String accountno;
    private String bankname;
    private String ifscode;
    private String branch;
    private String notes;
    /**
     * bankid has no setter, so other app code can read it but not change it.
     */
    private String bankid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getIfscode() {
        return ifscode;
    }

    public void setIfscode(String ifscode) {
        this.ifscode = ifscode;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getBankid() {
        return bankid;
    }
}
