/*
 * Mutable record of one service call's outcome: which ServiceMethods value it answers, the raw
 * response text, an error flag, and two integer codes, all set through its setters.
 */
package com.elbevio.app.webservices;

public class ResponseDO {

    private ServiceMethods serviceMethods;
    private String response;
    /**
     * Defaults to false, so a result counts as successful until setError(true) is called.
     */
    private boolean error;
    private int code;
    private int errorCode;

    public ServiceMethods getServiceMethods() {
        return serviceMethods;
    }

    public void setServiceMethods(ServiceMethods serviceMethods) {
        this.serviceMethods = serviceMethods;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
