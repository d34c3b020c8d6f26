/*
 * Callback through which each finished NetworkRequest call delivers its ResponseDO.
 */
package com.elbevio.app.webservices;

public interface ResponseListner {

    public void onResponseReceived(ResponseDO responseDO);
}
