/*
 * Read-only company detail entry with a title, a link and three image fields: separate English and
 * Hindi images alongside a general one. Any of them may be null.
 */
package com.elbevio.app.objects;

public class CompanyDetailsDO {

    private String title;
    private String img_eng;
    private String img_hindi;
    private String img;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getImg_eng() {
        return img_eng;
    }

    public String getImg_hindi() {
        return img_hindi;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
