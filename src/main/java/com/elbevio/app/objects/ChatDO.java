/*
 * Represents one chat post with thread, ticket, poster and type ids, message text, attachment,
 * address and publish date, mapped for Gson by explicit names.
 */
package com.elbevio.app.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatDO {
	
	@SerializedName("ipaddress")
	@Expose
	private String ipaddress;
	
	@SerializedName("thread_id")
	@Expose
	private Integer thread_id;
	
	@SerializedName("publishdate")
	@Expose
	private String publishdate;

	@SerializedName("attachment")
	@Expose
	private String attachment;
	
	/**
	 * isactive, posted_by, ticket_id and post_type use Integer rather than int, so they stay null
	 * when a key is absent; unboxing such a value into an int throws NullPointerException.
	 */
	@SerializedName("isactive")
	@Expose
	private Integer isactive;
	
	@SerializedName("posted_by")
	@Expose
	private Integer posted_by;
	
	@SerializedName("ticket_id")
	@Expose
	private Integer ticket_id;
	
	@SerializedName("post_type")
	@Expose
	private Integer post_type;
	
	@SerializedName("message")
	@Expose
	private String message;

	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}
	
	public String getIpaddress() { 
		return this.ipaddress;
	}

	public void setThread_id(Integer thread_id) {
		this.thread_id = thread_id;
	}
	
	public Integer getThread_id() { 
		return this.thread_id;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}
	
	public String getAttachment() { 
		return this.attachment;
	}

	public void setIsactive(Integer isactive) {
		this.isactive = isactive;
	}
	
	public Integer getIsactive() { 
		return this.isactive;
	}

	public void setPosted_by(Integer posted_by) {
		this.posted_by = posted_by;
	}
	
	public Integer getPosted_by() { 
		return this.posted_by;
	}

	public void setPublishdate(String publishdate) {
		this.publishdate = publishdate;
	}
	
	public String getPublishdate() { 
		return this.publishdate;
	}

	public void setPost_type(Integer post_type) {
		this.post_type = post_type;
	}
	
	public Integer getPost_type() { 
		return this.post_type;
	}

	public void setTicket_id(Integer ticket_id) {
		this.ticket_id = ticket_id;
	}
	
	public Integer getTicket_id() { 
		return this.ticket_id;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() { 
		return this.message;
	}
}
