/*
 * Empty public class with no members, state or behavior.
 */
package com.belvomex.hotlights;

public class DataBindingTriggerClass {
}
