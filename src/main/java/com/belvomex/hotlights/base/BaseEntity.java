/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.belvomex.hotlights.base;

public abstract class BaseEntity {
}
