/*
 * Three display modes; entries holds them as a Kotlin EnumEntries list in declaration order.
 */
package app.resources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
    Automatic,
    Never,
    Full;

    private static final EnumEntries<DisplayMode> entries = EnumEntriesKt.enumEntries(values());
}
