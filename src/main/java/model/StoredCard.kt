/*
 * Lets this package's code refer to the app's stored card model.
 */
package model

typealias StoredCard = app.payment.model.StoredCard
