// Stand-in for the AWS API Gateway mobile connector's ApiResponse (aws-android-sdk-apigateway-core).
package com.amazonaws.mobileconnectors.apigateway;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The raw answer to {@code execute(ApiRequest)}: status, headers and the whole body. */
public class ApiResponse {
    private final int statusCode;
    private final String statusText;
    private final Map<String, String> headers;
    private final byte[] content;

    public ApiResponse(int statusCode, String statusText, Map<String, String> headers, byte[] content) {
        this.statusCode = statusCode;
        this.statusText = statusText;
        this.headers = headers == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.content = content == null ? new byte[0] : content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    /** Response headers; a header sent several times keeps its last value. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /** A new stream over the body each time it is called. */
    public InputStream getContent() {
        return new ByteArrayInputStream(content);
    }

    /** The body bytes (empty when the response had no body). */
    public byte[] getRawContent() {
        return content;
    }
}
