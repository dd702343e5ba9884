// Stand-in for the AWS SDK's com.amazonaws.http.HttpMethodName enum (aws-android-sdk-core).
package com.amazonaws.http;

/** HTTP methods an ApiRequest can carry. */
public enum HttpMethodName {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS
}
