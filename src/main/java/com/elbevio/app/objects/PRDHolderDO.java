/*
 * Mutable holder of two boolean flags, allotedData and downloadBtn, plus url, description and
 * certificate strings. Every field has a getter and a setter.
 */
package com.elbevio.app.objects;

public class PRDHolderDO {

    /**
     * Both flags start false and the strings start null, so a fresh instance reports neither flag.
     */
    private boolean allotedData;
    private boolean downloadBtn;
    private String url;
    private String description;
    private String certificate;

    public boolean isAllotedData() {
        return allotedData;
    }

    public void setAllotedData(boolean allotedData) {
        this.allotedData = allotedData;
    }

    public boolean isDownloadBtn() {
        return downloadBtn;
    }

    public void setDownloadBtn(boolean downloadBtn) {
        this.downloadBtn = downloadBtn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
