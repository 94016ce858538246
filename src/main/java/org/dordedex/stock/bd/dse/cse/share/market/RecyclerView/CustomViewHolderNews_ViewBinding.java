/*
 * Binds and releases the two view fields of a CustomViewHolderNews. The constructor looks up each
 * id in the source view and stores it in the holder. unbind nulls those fields, and a second
 * unbind call throws.
 */
package org.dordedex.stock.bd.dse.cse.share.market.RecyclerView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dordedex.stock.bd.dse.cse.share.market.R;

public class CustomViewHolderNews_ViewBinding implements Unbinder {
  private CustomViewHolderNews target;

  public CustomViewHolderNews_ViewBinding(CustomViewHolderNews target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent,
    // instead of leaving the field null.
    target.storyNameTextView = Utils.findRequiredViewAsType(source, R.id.storyNameTextView, "field 'storyNameTextView'", TextView.class);
    target.url = Utils.findRequiredViewAsType(source, R.id.url, "field 'url'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomViewHolderNews target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's hold on the row's views.
    target.storyNameTextView = null;
    target.url = null;
  }
}
