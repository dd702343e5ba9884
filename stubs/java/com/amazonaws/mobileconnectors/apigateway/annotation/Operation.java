// Stand-in for the AWS API Gateway mobile connector's @Operation annotation (aws-android-sdk-apigateway-core).
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Maps a client method to an HTTP method and a path template such as "/shops/{shopId}". */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Operation {
    /** Path template appended to the endpoint; "{name}" placeholders are filled from "path" parameters. */
    String path();

    /** HTTP method name: GET, POST, PUT, DELETE, PATCH, HEAD or OPTIONS. */
    String method();
}
