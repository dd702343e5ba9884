/*
 * Makes the card brand enum reachable from the models package too.
 */
package models

typealias CardBrand = model.CardBrand
