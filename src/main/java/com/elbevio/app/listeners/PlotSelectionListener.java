/*
 * Callback that reports a chosen plot by its sheet id and plot id.
 */
package com.elbevio.app.listeners;

public interface PlotSelectionListener {
    public void onSelectedPlot(String sheetId, String plotId);
}
