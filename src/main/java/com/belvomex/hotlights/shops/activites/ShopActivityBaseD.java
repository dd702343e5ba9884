/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.belvomex.hotlights.shops.activites;

public abstract class ShopActivityBaseD {
}
