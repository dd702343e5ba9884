// Stand-in for the AWS API Gateway mobile connector's ApiRequest (aws-android-sdk-apigateway-core).
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.http.HttpMethodName;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A hand-built request for a client's {@code execute(ApiRequest)} method. The path is relative to
 * the client's endpoint; parameters become the query string; the body is sent as given.
 */
public class ApiRequest {
    private final String serviceName;
    private String path = "/";
    private HttpMethodName httpMethod = HttpMethodName.GET;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private byte[] content;

    public ApiRequest() {
        this(null);
    }

    public ApiRequest(String serviceName) {
        this.serviceName = serviceName;
    }

    public ApiRequest withPath(String path) {
        this.path = path;
        return this;
    }

    public ApiRequest withHttpMethod(HttpMethodName httpMethod) {
        this.httpMethod = httpMethod;
        return this;
    }

    public ApiRequest withHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public ApiRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public ApiRequest withParameters(Map<String, String> parameters) {
        if (parameters != null) {
            this.parameters.putAll(parameters);
        }
        return this;
    }

    public ApiRequest withParameter(String name, String value) {
        parameters.put(name, value);
        return this;
    }

    /** Sets the body to the UTF-8 bytes of {@code body}. */
    public ApiRequest withBody(String body) {
        this.content = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        return this;
    }

    public ApiRequest withBody(byte[] body) {
        this.content = body;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getPath() {
        return path;
    }

    public HttpMethodName getHttpMethod() {
        return httpMethod;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    /** The body bytes, or null when no body was set. */
    public byte[] getRawContent() {
        return content;
    }

    /** The body as a stream, or null when no body was set. */
    public InputStream getContent() {
        return content == null ? null : new ByteArrayInputStream(content);
    }
}
