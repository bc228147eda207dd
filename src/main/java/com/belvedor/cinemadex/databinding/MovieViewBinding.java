/*
 * Binds the movie_view layout, a MaterialCardView whose single required child is the poster
 * ImageView. inflate creates the card, attaches it only on request, and hands it to bind. bind
 * checks the poster exists before building the binding, so holders of a MovieViewBinding can use
 * rvMoviePoster without a null check.
 */
package com.belvedor.cinemadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedor.cinemadex.R;
import com.google.android.material.card.MaterialCardView;

public final class MovieViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView rvMoviePoster;

  private MovieViewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView rvMoviePoster) {
    this.rootView = rootView;
    this.rvMoviePoster = rvMoviePoster;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the card layout params suited to parent while
    // returning the card itself, which is what bind casts and stores.
    View root = inflater.inflate(R.layout.movie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvMoviePoster;
      // The search covers rootView's descendants. A layout variant that drops this ID makes the
      // lookup return null and ends in the exception below.
      ImageView rvMoviePoster = ViewBindings.findChildViewById(rootView, id);
      if (rvMoviePoster == null) {
        break missingId;
      }

      // Needs the layout root to be a MaterialCardView; a different root type would throw
      // ClassCastException.
      return new MovieViewBinding((MaterialCardView) rootView, rvMoviePoster);
    }
    // The numeric ID is resolved to its resource name so the error points at the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
