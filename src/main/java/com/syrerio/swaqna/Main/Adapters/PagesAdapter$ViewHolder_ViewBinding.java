/*
 * Wires a PagesAdapter.ViewHolder's question, answer, divider and toggle-icon views to the ids in
 * its item layout, and sets them all back to null on unbind, which can run only once.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class PagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PagesAdapter.ViewHolder target;

  public PagesAdapter$ViewHolder_ViewBinding(PagesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPlusOrMinus = Utils.findRequiredViewAsType(source, R.id.ivPlusOrMinus, "field 'ivPlusOrMinus'", ImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    // viewUnderAnswer is looked up as a plain View without a cast, so any view type under that id
    // is accepted. The other five lookups are cast to their field types.
    target.viewUnderAnswer = Utils.findRequiredView(source, R.id.viewUnderAnswer, "field 'viewUnderAnswer'");
    target.relativeAnswer = Utils.findRequiredViewAsType(source, R.id.relativeAnswer, "field 'relativeAnswer'", RelativeLayout.class);
    target.relativeQuestion = Utils.findRequiredViewAsType(source, R.id.relativeQuestion, "field 'relativeQuestion'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first turns any later unbind into the IllegalStateException above.
    this.target = null;

    target.ivPlusOrMinus = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.viewUnderAnswer = null;
    target.relativeAnswer = null;
    target.relativeQuestion = null;
  }
}
