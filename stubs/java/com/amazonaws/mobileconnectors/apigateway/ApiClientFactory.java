// Stand-in for the AWS API Gateway mobile connector's ApiClientFactory (aws-android-sdk-apigateway-core).
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds a client for an interface annotated with {@code @Service}: each {@code @Operation}
 * method becomes a blocking HTTP call made with OkHttp.
 *
 * <pre>
 * KkApiClient client = new ApiClientFactory().endpoint("http://127.0.0.1:8080").build(KkApiClient.class);
 * </pre>
 */
public class ApiClientFactory {
    private static volatile OkHttpClient sharedClient;

    private String endpoint;
    private String apiKey;

    public ApiClientFactory() {
    }

    /** Sends the calls to {@code endpoint} instead of the {@code @Service} endpoint. */
    public ApiClientFactory endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    /** Sends {@code apiKey} as the "x-api-key" header of every call. */
    public ApiClientFactory apiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    /**
     * Returns a proxy implementing {@code apiClass}. The endpoint is the one given to
     * {@link #endpoint(String)}, or else the interface's {@code @Service(endpoint=...)}.
     */
    public <T> T build(Class<T> apiClass) {
        if (apiClass == null || !apiClass.isInterface()) {
            throw new IllegalArgumentException("build() needs an interface, got " + apiClass);
        }
        Service service = apiClass.getAnnotation(Service.class);
        String base = endpoint;
        if (base == null && service != null) {
            base = service.endpoint();
        }
        if (base == null || base.isEmpty()) {
            throw new IllegalArgumentException(
                    "No endpoint: " + apiClass.getName() + " has no @Service endpoint and none was set");
        }
        String serviceName = service != null && !service.name().isEmpty()
                ? service.name() : apiClass.getSimpleName();
        ApiClientHandler handler = new ApiClientHandler(base, serviceName, apiKey, client());
        Object proxy = Proxy.newProxyInstance(
                apiClass.getClassLoader(), new Class<?>[] {apiClass}, handler);
        return apiClass.cast(proxy);
    }

    private static OkHttpClient client() {
        OkHttpClient c = sharedClient;
        if (c == null) {
            synchronized (ApiClientFactory.class) {
                c = sharedClient;
                if (c == null) {
                    c = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .build();
                    sharedClient = c;
                }
            }
        }
        return c;
    }
}
