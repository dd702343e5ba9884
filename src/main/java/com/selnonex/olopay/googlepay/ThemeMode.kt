/*
 * Resolves a theme setting given as a name or an integer code to Light or Dark.
 */
package com.selnonex.olopay.googlepay

public enum class ThemeMode(public val code: Int){
    Light(2),
    Dark(1);

    public companion object {

        /**
         * Case-insensitive; any name other than light returns Dark.
         */
        public fun fromName(value: String): ThemeMode =
            when (value.uppercase()) {
                "LIGHT" -> Light
                "DARK" -> Dark
                else -> Dark
            }

        public fun fromCode(code: Int): ThemeMode =
            when (code) {
                1 -> Dark
                2 -> Light
                else -> Dark
            }
    }
}
