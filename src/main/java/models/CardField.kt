/*
 * Lets the models package refer to the app's card form field type.
 */
package models

typealias CardField = app.payment.model.CardField
