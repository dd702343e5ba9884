/*
 * Lets this package's code refer to the app's address model.
 */
package model

typealias Address = app.payment.model.Address
