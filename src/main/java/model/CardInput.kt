package model

/**
 * Input that can be turned into a CVV token.
 */
interface CardInput
