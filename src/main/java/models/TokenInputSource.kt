/*
 * Makes the token input interface reachable from the models package too.
 */
package models

typealias TokenInputSource = model.TokenInputSource
