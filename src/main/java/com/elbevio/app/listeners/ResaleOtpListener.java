/*
 * Callback that passes a selected resale plot, as a Datum object, to its implementer.
 */
package com.elbevio.app.listeners;

import com.elbevio.app.objects.resale_plot.Datum;

public interface ResaleOtpListener {
    public void onSelectedResalePlot(Datum datum);
}
