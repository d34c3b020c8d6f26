/*
 * Callback that receives a remaining time split into whole hours and minutes.
 */
package com.elbevio.app.listeners;

public interface BookingTimerListner {
    void onRemainingTime(int hour,int minute);
}
