/*
 * Declares the one bindable id, _all, which the binder mapper resolves to a name.
 */
package com.dorvobex.wallpaper;

public class BR {
  public static final int _all = 0;
}
