/*
 * Wraps a single list of GalleryDO entries under the field absayannouncements, null until set.
 */
package com.elbevio.app.objects;

import java.util.List;

public class ElbevioAnnoucementsDO {			
	private List<GalleryDO> absayannouncements;
	public List<GalleryDO> getAbsayannouncements() {
		return absayannouncements;
	}
	public void setAbsayannouncements(List<GalleryDO> absayannouncements) {
		this.absayannouncements = absayannouncements;
	} 

}
