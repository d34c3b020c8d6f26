/*
 * Callback that hands one plan id String to its implementer.
 */
package com.elbevio.app.listeners;

public interface PayPlaniDListner {
    public void payPlanID(String planId);
}
