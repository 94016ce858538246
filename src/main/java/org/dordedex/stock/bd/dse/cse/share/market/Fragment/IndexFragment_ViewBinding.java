/*
 * Connects IndexFragment's five TextView fields to views in the given root by id; each lookup must
 * find a view of type TextView, or the constructor fails. unbind nulls those fields and the stored
 * target, so it can succeed only once.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dordedex.stock.bd.dse.cse.share.market.R;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txtIndex, "field 'txtIndex'", TextView.class);
    target.txtChange = Utils.findRequiredViewAsType(source, R.id.txtChange, "field 'txtChange'", TextView.class);
    target.txtVolume = Utils.findRequiredViewAsType(source, R.id.txtVolume, "field 'txtVolume'", TextView.class);
    target.txtNews = Utils.findRequiredViewAsType(source, R.id.txtNews, "field 'txtNews'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // target is set to null just below, so a second unbind call ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtIndex = null;
    target.txtChange = null;
    target.txtVolume = null;
    target.txtNews = null;
  }
}
