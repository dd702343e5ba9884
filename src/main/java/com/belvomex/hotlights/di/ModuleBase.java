/*
 * Declares an abstract base type that has no members or behavior.
 */
package com.belvomex.hotlights.di;

public abstract class ModuleBase {
}
