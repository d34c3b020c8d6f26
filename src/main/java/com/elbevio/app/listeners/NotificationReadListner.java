/*
 * Callback that receives the id of a notification as a String.
 */
package com.elbevio.app.listeners;

public interface NotificationReadListner {
    public void read(String notificationId);
}
