/*
 * Holds process-wide app state: three public static strings plus a lazily created singleton
 * carrying the session token, a help token, registration, profile and bank objects, and fixed
 * lists for form pickers. None of it is written to storage here, so every value starts over when
 * the process restarts.
 */
package com.elbevio.app.constants;

import com.elbevio.app.objects.BankDO;
import com.elbevio.app.objects.ProfileDO;
import com.elbevio.app.objects.RegistrationDO;
import com.elbevio.app.webservices.NKeys;

public class AppConstants {

    public static String DEVICE_ID = "";
    public static String PLOT_BOLCK = "";
    public static String PLOT_SIZE = "";

    private static AppConstants instance;

    /**
     * Starts as NKeys.TOKEN_VALUE until setTOKEN replaces it.
     */
    private String TOKEN = NKeys.TOKEN_VALUE;
    private String HELP_TOKEN = "";
    private RegistrationDO registrationDO;
    private ProfileDO profileDO;
    private BankDO bankDO;
    /**
     * Empty until setYears is called, so anything reading it before then gets no entries.
     */
    private String[] years = {};
    private final String[] dates_31 = new String[31];
    private final String[] months = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    private final String[] forceNames = {"Army", "Navy", "Air Force", "BSF", "CRPF", "CISF", "ITBP", "SSB",
            "Assam Rifles", "NSG", "Indian Coast Guard", "Police", "Other"};
    private final String[] ranks = {"Sepoy", "Lance Naik", "Naik", "Havildar", "Naib Subedar", "Subedar",
            "Subedar Major", "Lieutenant", "Captain", "Major", "Lieutenant Colonel", "Colonel", "Other"};

    /**
     * Private, so the object is obtained only through getInstatnce.
     */
    private AppConstants() {
        for (int i = 0; i < dates_31.length; i++) {
            // Fills "01" through "31" as zero-padded day strings.
            dates_31[i] = String.format("%02d", i + 1);
        }
    }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized AppConstants getInstatnce() {
        if (instance == null) {
            instance = new AppConstants();
        }
        return instance;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    public String getHELP_TOKEN() {
        return HELP_TOKEN;
    }

    public void setHELP_TOKEN(String HELP_TOKEN) {
        this.HELP_TOKEN = HELP_TOKEN;
    }

    public RegistrationDO getRegistrationDO() {
        return registrationDO;
    }

    public void setRegistrationDO(RegistrationDO registrationDO) {
        this.registrationDO = registrationDO;
    }

    public ProfileDO getProfileDO() {
        return profileDO;
    }

    public void setProfileDO(ProfileDO profileDO) {
        this.profileDO = profileDO;
    }

    public BankDO getBankDO() {
        return bankDO;
    }

    public void setBankDO(BankDO bankDO) {
        this.bankDO = bankDO;
    }

    public String[] getYears() {
        return years;
    }

    public void setYears(String[] years) {
        this.years = years;
    }

    /**
     * These getters return the internal arrays themselves, so a change made by one caller is seen
     * by every other.
     */
    public String[] getDates_31() {
        return dates_31;
    }

    public String[] getMonths() {
        return months;
    }

    public String[] getForceNames() {
        return forceNames;
    }

    public String[] getRanks() {
        return ranks;
    }
}
