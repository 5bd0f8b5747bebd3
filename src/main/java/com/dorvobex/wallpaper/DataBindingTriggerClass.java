/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorvobex.wallpaper;

public class DataBindingTriggerClass {
}
