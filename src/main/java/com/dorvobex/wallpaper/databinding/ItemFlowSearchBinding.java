/*
 * Binds the item_flow_search layout, a LinearLayout holding one text view, to a typed field.
 * Either inflate overload produces the view and passes it to bind. bind looks up the text once and
 * throws, naming its ID, if it is absent.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvobex.wallpaper.R;

public final class ItemFlowSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlow;

  private ItemFlowSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.tvFlow = tvFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowSearchBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. With any other root type this
      // line throws ClassCastException.
      return new ItemFlowSearchBinding((LinearLayout) rootView, tvFlow);
    }
    // With a single required view, id can only hold R.id.tv_flow here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
