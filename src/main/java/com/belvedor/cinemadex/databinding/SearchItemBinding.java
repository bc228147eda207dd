/*
 * Binds the search_item layout: a MaterialCardView holding a name TextView and a poster ImageView.
 * inflate creates the card and passes it to bind, adding it to parent only when asked. bind
 * resolves the children by the item_name and item_poster IDs, mapped to the itemName and
 * itemPoster fields. It returns a complete binding or throws naming the first ID it cannot find.
 */
package com.belvedor.cinemadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedor.cinemadex.R;
import com.google.android.material.card.MaterialCardView;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPoster;

  private SearchItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView itemName,
      @NonNull ImageView itemPoster) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPoster = itemPoster;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the returned root is always the card. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves id on the missing view. If item_name is
    // absent, the poster is never searched and the message names item_name.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_poster;
      ImageView itemPoster = ViewBindings.findChildViewById(rootView, id);
      if (itemPoster == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root must be a MaterialCardView for the cast to
      // hold.
      return new SearchItemBinding((MaterialCardView) rootView, itemName, itemPoster);
    }
    // Resolves the ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
