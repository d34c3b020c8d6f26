/*
 * Wraps a list of PlotHoldDO entries in a single field named plot. The list stays null until it is
 * set.
 */
package com.elbevio.app.objects;

import java.util.List;

public class PlotHoldStatusDO {
    private List<PlotHoldDO> plot;

    public List<PlotHoldDO> getPlot() {
        return plot;
    }

    public void setPlot(List<PlotHoldDO> plot) {
        this.plot = plot;
    }
}
