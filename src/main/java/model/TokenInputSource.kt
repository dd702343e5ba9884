package model

/**
 * Input that can be turned into a card token.
 */
interface TokenInputSource
