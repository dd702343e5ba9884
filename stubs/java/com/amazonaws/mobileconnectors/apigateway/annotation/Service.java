// Stand-in for the AWS API Gateway mobile connector's @Service annotation (aws-android-sdk-apigateway-core).
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a client interface and names the endpoint its operations are sent to. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    /** Base URL of the API, e.g. "https://api.example.com/prod". */
    String endpoint();

    /** Optional service name; the interface's simple name is used when empty. */
    String name() default "";
}
