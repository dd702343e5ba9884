/*
 * Gives wallet code the app's payment exception under this package.
 */
package googlepay

typealias GooglePayException = app.payment.error.GooglePayException
