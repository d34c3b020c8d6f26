/*
 * Collects two GalleryDO lists, slider_Data and videos_data, with one ContentDO; each starts null.
 */
package com.elbevio.app.objects;

import java.util.List;

public class HomePageDO {

	/**
	 * The capital D in slider_Data carries into getSlider_Data and setSlider_Data, so any mapping
	 * by field or property name must use that exact case.
	 */
	private List<GalleryDO> slider_Data;
	private List<GalleryDO> videos_data;
	private ContentDO contents;

	public ContentDO getContents() {
		return contents;
	}
	
	public void setContents(ContentDO contents) {
		this.contents = contents;
	}

	public List<GalleryDO> getSlider_Data() {
		return slider_Data;
	}

	public void setSlider_Data(List<GalleryDO> slider_Data) {
		this.slider_Data = slider_Data;
	}

	public List<GalleryDO> getVideos_data() {
		return videos_data;
	}

	public void setVideos_data(List<GalleryDO> videos_data) {
		this.videos_data = videos_data;
	}

}
