/*
 * Holds typed references to the views of the fragment_tv layout: a retry button, a progress bar, a
 * RecyclerView and a connection message. inflate builds the layout and passes its root to bind.
 * bind looks up each child by ID and either returns a complete binding or throws, naming the first
 * view it cannot find. Callers use getRoot() as the fragment's view and reach the children through
 * the public fields.
 */
package com.belvedor.cinemadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedor.cinemadex.R;

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetryConnectionTV;

  @NonNull
  public final ProgressBar progressBarTv;

  @NonNull
  public final RecyclerView recyclerViewTv;

  @NonNull
  public final TextView tvInternetConnectionTV;

  private FragmentTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetryConnectionTV, @NonNull ProgressBar progressBarTv,
      @NonNull RecyclerView recyclerViewTv, @NonNull TextView tvInternetConnectionTV) {
    this.rootView = rootView;
    this.btnRetryConnectionTV = btnRetryConnectionTV;
    this.progressBarTv = progressBarTv;
    this.recyclerViewTv = recyclerViewTv;
    this.tvInternetConnectionTV = tvInternetConnectionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the layout's own root, which bind needs. Attaching is then done by hand, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup. A break therefore leaves id holding the first
    // missing view's ID for the message below. The checks run in field order: button, progress
    // bar, list, text.
    missingId: {
      id = R.id.btnRetryConnectionTV;
      Button btnRetryConnectionTV = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnectionTV == null) {
        break missingId;
      }

      id = R.id.progressBarTv;
      ProgressBar progressBarTv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTv == null) {
        break missingId;
      }

      id = R.id.recyclerViewTv;
      RecyclerView recyclerViewTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTv == null) {
        break missingId;
      }

      id = R.id.tvInternetConnectionTV;
      TextView tvInternetConnectionTV = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetConnectionTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTvBinding((ConstraintLayout) rootView, btnRetryConnectionTV, progressBarTv,
          recyclerViewTv, tvInternetConnectionTV);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
