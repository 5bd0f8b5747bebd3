/*
 * An empty Serializable type: it has no fields, so a serialized instance carries nothing but its
 * class.
 */
package com.dorvobex.wallpaper.entitys;

import java.io.Serializable;

public class CollectionEntity implements Serializable {
}
