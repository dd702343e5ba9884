package com.belvomex.hotlights.api.model;

/**
 * Body of POST /customer/forgottencheck (v1); no caller fills it yet.
 */
public class ForgottenCheckModel {
}
