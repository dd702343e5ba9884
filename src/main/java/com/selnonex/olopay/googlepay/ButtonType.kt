/*
 * Resolves a button style given as a name or an integer code to one enum constant; both lookups
 * return Checkout for unrecognized input instead of throwing.
 */
package com.selnonex.olopay.googlepay

public enum class ButtonType(public val code: Int) {
    Book(2),
    Buy(1),
    Checkout(3),
    Donate(4),
    Order(5),
    Pay(6),
    Plain(8),
    Subscribe(7);

    public companion object {

        /**
         * Uppercases first, so "donate" gives Donate.
         */
        public fun fromName(value: String): ButtonType {
            return when (value.uppercase()) {
                "CHECKOUT" -> Checkout
                "SUBSCRIBE" -> Subscribe
                "BUY" -> Buy
                "PAY" -> Pay
                "BOOK" -> Book
                "ORDER" -> Order
                "PLAIN" -> Plain
                "DONATE" -> Donate
                else -> Checkout
            }
        }

        /**
         * Mirrors each constant's code, so fromCode(Pay.code) gives Pay; values outside 1 to 8
         * give Checkout.
         */
        public fun fromCode(code: Int): ButtonType {
            return when (code) {
                1 -> Buy
                2 -> Book
                3 -> Checkout
                4 -> Donate
                5 -> Order
                6 -> Pay
                7 -> Subscribe
                8 -> Plain
                else -> Checkout
            }
        }
    }
}
