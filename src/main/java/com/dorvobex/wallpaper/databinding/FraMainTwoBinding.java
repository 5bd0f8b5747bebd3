/*
 * Base binding for a layout with no id-tagged views: it exposes no view fields and only forwards
 * its arguments to ViewDataBinding.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
