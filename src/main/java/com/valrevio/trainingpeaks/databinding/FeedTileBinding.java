package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the feed_tile layout: a feed item's title and details. It has no variables; the
 * feed's tile item writes the texts and click handlers itself.
 */
public abstract class FeedTileBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedTileTitle;

  @NonNull
  public final TextView feedTileDetails;

  protected FeedTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedTileTitle, TextView feedTileDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedTileTitle = feedTileTitle;
    this.feedTileDetails = feedTileDetails;
  }
}
