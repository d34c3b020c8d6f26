/*
 * Callback whose single method, named like the interface, delivers one device token string.
 */
package com.elbevio.app.listeners;

public interface GeneratedDeviceToken {
    public void GeneratedDeviceToken(String deviceToken);
}
