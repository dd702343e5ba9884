// Stand-in for the AWS API Gateway mobile connector's @Parameter annotation (aws-android-sdk-apigateway-core).
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a method parameter to a request part. A parameter without this annotation is the JSON
 * body of the request.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Parameter {
    /** Header name, path placeholder name or query parameter name. */
    String name();

    /** One of "header", "path" or "query". */
    String location();
}
