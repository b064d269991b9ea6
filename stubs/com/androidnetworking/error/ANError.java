/* Stand-in for Fast Android Networking 1.0.x (not served): the error a request fails with. errorCode is
 * the HTTP status (0 when no answer came), errorDetail "connectionError", "responseFromServerError",
 * "parseError" or "requestCancelledError", the cause the exception that stopped the request. */
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {

    private int errorCode = 0;
    private String errorDetail;
    private Response response;

    public ANError() {
    }

    public ANError(Response response) {
        this.response = response;
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public Response getResponse() {
        return response;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setCancellationMessageInError() {
        this.errorDetail = "requestCancelledError";
    }
}
