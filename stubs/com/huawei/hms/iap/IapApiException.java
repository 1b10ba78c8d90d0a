// Stand-in for the Huawei IAP IapApiException: a failed IAP call with its status code.
package com.huawei.hms.iap;

import com.huawei.hms.support.api.client.Status;

public class IapApiException extends Exception {
    private final Status status;

    public IapApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        status = new Status(statusCode, null);
    }

    public int getStatusCode() { return status.getStatusCode(); }

    public Status getStatus() { return status; }
}
