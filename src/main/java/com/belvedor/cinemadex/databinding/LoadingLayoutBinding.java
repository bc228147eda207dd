/*
 * Gives typed access to the loading_layout views: an error text and a progress bar under a
 * ConstraintLayout root. inflate creates the layout without attaching it, optionally adds it to
 * parent, and passes the root to bind. bind either returns a binding with both children set or
 * throws NullPointerException naming the missing one.
 */
package com.belvedor.cinemadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedor.cinemadex.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTv,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back even when a parent is given, because attaching is deferred. A true
    // attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single exit for failures. Whichever lookup returns null breaks
    // out with id still set to that view's ID, so if errorTv is absent the message names errorTv
    // and loadingProgressBar is never searched.
    missingId: {
      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Reached only when both children were found. The root must be a ConstraintLayout, or the
      // cast throws.
      return new LoadingLayoutBinding((ConstraintLayout) rootView, errorTv, loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
