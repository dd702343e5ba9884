// Stand-in for the AWS API Gateway mobile connector's ApiClientException (aws-android-sdk-apigateway-core).
package com.amazonaws.mobileconnectors.apigateway;

/**
 * Thrown by a client built with {@link ApiClientFactory} when the API answers with a status
 * outside 2xx. The error message is the response body as received.
 */
public class ApiClientException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private String errorMessage;
    private int statusCode;
    private String serviceName;
    private String errorCode;
    private String requestId;

    /** An exception whose error message is {@code errorMessage} and whose status code is 0. */
    public ApiClientException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public ApiClientException(String errorMessage, Exception cause) {
        super(errorMessage, cause);
        this.errorMessage = errorMessage;
    }

    /** The response body of the failed call, or the message given to the constructor. */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** The HTTP status code of the failed call; 0 when the exception was not made from a response. */
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /** The "x-amzn-ErrorType" header of the response, if any. */
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /** The "x-amzn-RequestId" header of the response, if any. */
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * The error message followed by the details in parentheses, e.g.
     * {@code {"message":"Bad password"} (Service: KkApiClient; Status Code: 400; Error Code: null; Request ID: null)}.
     */
    @Override
    public String getMessage() {
        return getErrorMessage()
                + " (Service: " + serviceName
                + "; Status Code: " + statusCode
                + "; Error Code: " + errorCode
                + "; Request ID: " + requestId + ")";
    }
}
