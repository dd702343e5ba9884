// Stand-in for the AWS API Gateway mobile connector's proxy call handler (aws-android-sdk-apigateway-core).
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Turns each call on a client proxy into one blocking HTTP request. */
class ApiClientHandler implements InvocationHandler {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String endpoint;
    private final String serviceName;
    private final String apiKey;
    private final OkHttpClient client;

    ApiClientHandler(String endpoint, String serviceName, String apiKey, OkHttpClient client) {
        this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        this.serviceName = serviceName;
        this.apiKey = apiKey;
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return invokeObjectMethod(proxy, method, args);
        }
        Operation operation = method.getAnnotation(Operation.class);
        if (operation == null) {
            Class<?>[] types = method.getParameterTypes();
            if ("execute".equals(method.getName()) && types.length == 1 && types[0] == ApiRequest.class) {
                return execute((ApiRequest) args[0]);
            }
            throw new UnsupportedOperationException(method + " has no @Operation annotation");
        }
        return invokeOperation(method, operation, args == null ? new Object[0] : args);
    }

    private Object invokeObjectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return serviceName + " client for " + endpoint;
            default:
                throw new UnsupportedOperationException(method.toString());
        }
    }

    private Object invokeOperation(Method method, Operation operation, Object[] args) {
        String httpMethod = operation.method().toUpperCase(Locale.ROOT);
        String path = operation.path();
        Map<String, String> headers = new LinkedHashMap<>();
        Map<String, String> query = new LinkedHashMap<>();
        Object body = null;
        boolean hasBodyParameter = false;

        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            Parameter parameter = findParameter(annotations[i]);
            Object value = args[i];
            if (parameter == null) {
                hasBodyParameter = true;
                body = value;
                continue;
            }
            String location = parameter.location().toLowerCase(Locale.ROOT);
            switch (location) {
                case "path":
                    if (value == null) {
                        throw new IllegalArgumentException(
                                "Path parameter '" + parameter.name() + "' of " + method.getName() + " is null");
                    }
                    String encoded = encodePathSegment(String.valueOf(value));
                    path = path.replace("{" + parameter.name() + "}", encoded)
                            .replace("{" + parameter.name() + "+}", encoded);
                    break;
                case "query":
                    if (value != null) {
                        query.put(parameter.name(), String.valueOf(value));
                    }
                    break;
                case "header":
                    if (value != null) {
                        headers.put(parameter.name(), String.valueOf(value));
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown @Parameter location '" + parameter.location()
                            + "' on " + method.getName());
            }
        }

        String json = hasBodyParameter && body != null ? GSON.toJson(body) : null;
        Request request = buildRequest(httpMethod, path, query, headers,
                json == null ? null : json.getBytes(StandardCharsets.UTF_8), JSON);

        try (Response response = client.newCall(request).execute()) {
            String text = readBody(response);
            if (!response.isSuccessful()) {
                ApiClientException exception = new ApiClientException(text);
                exception.setStatusCode(response.code());
                exception.setServiceName(serviceName);
                exception.setErrorCode(response.header("x-amzn-ErrorType"));
                exception.setRequestId(response.header("x-amzn-RequestId"));
                throw exception;
            }
            return parseResult(method, response, text);
        } catch (IOException e) {
            throw new ApiClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    private Object parseResult(Method method, Response response, String text) {
        Class<?> rawType = method.getReturnType();
        if (rawType == void.class || rawType == Void.class) {
            return null;
        }
        if (rawType == ApiResponse.class) {
            return toApiResponse(response, text.getBytes(StandardCharsets.UTF_8));
        }
        if (text.trim().isEmpty()) {
            return null;
        }
        if (rawType == String.class && !text.trim().startsWith("\"")) {
            return text;
        }
        Type type = method.getGenericReturnType();
        return GSON.fromJson(text, type);
    }

    /** Sends a hand-built request and returns the raw answer, whatever its status. */
    private ApiResponse execute(ApiRequest apiRequest) {
        if (apiRequest == null) {
            throw new IllegalArgumentException("ApiRequest is null");
        }
        Map<String, String> headers = new LinkedHashMap<>(apiRequest.getHeaders());
        MediaType contentType = JSON;
        for (Map.Entry<String, String> h : apiRequest.getHeaders().entrySet()) {
            if ("content-type".equalsIgnoreCase(h.getKey()) && h.getValue() != null) {
                contentType = MediaType.parse(h.getValue());
            }
        }
        String method = apiRequest.getHttpMethod() == null
                ? "GET" : apiRequest.getHttpMethod().name();
        String path = apiRequest.getPath() == null ? "" : apiRequest.getPath();
        Request request = buildRequest(method, path, apiRequest.getParameters(), headers,
                apiRequest.getRawContent(), contentType);
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            byte[] bytes = responseBody == null ? new byte[0] : responseBody.bytes();
            return toApiResponse(response, bytes);
        } catch (IOException e) {
            throw new ApiClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    private Request buildRequest(String httpMethod, String path, Map<String, String> query,
            Map<String, String> headers, byte[] content, MediaType contentType) {
        String relative = path.startsWith("/") || path.isEmpty() ? path : "/" + path;
        HttpUrl base = HttpUrl.parse(endpoint + relative);
        if (base == null) {
            throw new IllegalArgumentException("Invalid URL: " + endpoint + relative);
        }
        HttpUrl.Builder url = base.newBuilder();
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (q.getValue() != null) {
                url.addQueryParameter(q.getKey(), q.getValue());
            }
        }

        Request.Builder builder = new Request.Builder().url(url.build());
        builder.header("Accept", "application/json");
        if (apiKey != null) {
            builder.header("x-api-key", apiKey);
        }
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) {
                builder.header(h.getKey(), h.getValue());
            }
        }

        RequestBody requestBody = null;
        boolean bodyAllowed = !httpMethod.equals("GET") && !httpMethod.equals("HEAD");
        boolean bodyRequired = httpMethod.equals("POST") || httpMethod.equals("PUT")
                || httpMethod.equals("PATCH");
        if (bodyAllowed && content != null) {
            requestBody = RequestBody.create(content, contentType);
        } else if (bodyRequired) {
            requestBody = RequestBody.create(new byte[0], null);
        }
        // The request goes out unsigned: unlike the SDK's handler, which signs each request with
        // AWS Signature Version 4 when the factory was given a credentials provider, this stub has
        // no credentials or signer, and its only added auth is the optional "x-api-key" header.
        return builder.method(httpMethod, requestBody).build();
    }

    private static ApiResponse toApiResponse(Response response, byte[] content) {
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : response.headers().names()) {
            headers.put(name, response.header(name));
        }
        return new ApiResponse(response.code(), response.message(), headers, content);
    }

    private static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }

    private static Parameter findParameter(Annotation[] annotations) {
        for (Annotation a : annotations) {
            if (a instanceof Parameter) {
                return (Parameter) a;
            }
        }
        return null;
    }

    private static String encodePathSegment(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
