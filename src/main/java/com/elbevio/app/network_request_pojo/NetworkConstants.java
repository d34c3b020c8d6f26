/*
 * Two integer timeout constants, one public and one package-private.
 */
package com.elbevio.app.network_request_pojo;

public class NetworkConstants {



        public static final int ION_MEDIA_UPLOAD_TIMEOUT = 180000;


        static final int RETROFIT_API_SERVICE_SOCKET_TIMEOUT = 10 * 12;
    }
