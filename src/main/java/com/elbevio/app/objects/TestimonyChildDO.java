/*
 * Wraps one list of GalleryDO videos under lsVideos. TestimonyGroupDO keeps a list of these
 * children.
 */
package com.elbevio.app.objects;

import java.util.List;

public class TestimonyChildDO {
    private List<GalleryDO> lsVideos;

    public List<GalleryDO> getLsVideos() {
        return lsVideos;
    }

    public void setLsVideos(List<GalleryDO> lsVideos) {
        this.lsVideos = lsVideos;
    }
}
