/*
 * Models one notification record decoded by Gson, with each field tied to its JSON key by
 * @SerializedName. The class is Serializable, so an instance can travel through Java
 * serialization. Delivery and read state arrive as nullable Integer values, while title, body,
 * thumb and the project title stay null when their key is absent. link, type, url and project_id
 * start as empty strings instead, because Gson builds the object with the implicit no-arg
 * constructor and only overwrites a field whose key is present.
 */
package com.elbevio.app.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationDO implements Serializable {





    /**
     * isdelivered and isread are boxed, so unboxing either without a null check throws when the
     * payload omits its key.
     */
    @SerializedName("isdelivered")
    @Expose
    private Integer isdelivered;
    @SerializedName("isread")
    @Expose
    private Integer isread;
    @SerializedName("publishdate")
    @Expose
    private String publishdate;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * The empty-string default lets callers test or compare the value without a null check when
     * the key is missing; a key sent with an explicit JSON null still replaces it with null.
     */
    @SerializedName("link")
    @Expose
    private String link="";
    @SerializedName("type")
    @Expose
    private String type="";
    @SerializedName("url")
    @Expose
    private String url="";
    @SerializedName("project_name")
    @Expose
    private String project_name;
    @SerializedName("project_title_en")
    @Expose
    private String project_title_en;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("project_id")
    @Expose
    private String project_id="";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsdelivered(Integer isdelivered) {
        this.isdelivered = isdelivered;
    }

    public Integer getIsdelivered() {
        return isdelivered;
    }


    public void setIsread(Integer isread) {
        this.isread = isread;
    }

    public Integer getIsread() {
        return isread;
    }


    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public String getPublishdate() {
        return publishdate;
    }


    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



    public String getProject_title_en() {
        return project_title_en;
    }

    public void setProject_title_en(String project_title_en) {
        this.project_title_en = project_title_en;
    }


    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }


}
