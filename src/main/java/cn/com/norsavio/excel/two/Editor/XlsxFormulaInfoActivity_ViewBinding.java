/*
 * Links the views of XlsxFormulaInfoActivity by ID into its package-private fields, and clears
 * them again. The constructor looks up each required view under a root view and casts it. unbind
 * nulls every field and can run only once. The fields must not be private, because this class
 * assigns them directly from the same package.
 */
package cn.com.norsavio.excel.two.Editor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.norsavio.excel.two.R;

public class XlsxFormulaInfoActivity_ViewBinding implements Unbinder {
  private XlsxFormulaInfoActivity target;

  public XlsxFormulaInfoActivity_ViewBinding(XlsxFormulaInfoActivity target) {
    // The decor view is the window's root, so any ID in the content layout can be found below it.
    this(target, target.getWindow().getDecorView());
  }

  public XlsxFormulaInfoActivity_ViewBinding(XlsxFormulaInfoActivity target, View source) {
    this.target = target;

    // If the ID is absent, findRequiredViewAsType throws IllegalStateException, and the quoted
    // field description goes into the message. A view of the wrong type also fails, at the cast.
    target.tvExampleTitle = Utils.findRequiredViewAsType(source, R.id.tvExampleTitle, "field 'tvExampleTitle'", TextView.class);
    target.tvExplainTitle = Utils.findRequiredViewAsType(source, R.id.tvExplainTitle, "field 'tvExplainTitle'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tvDescTitle, "field 'tvDescTitle'", TextView.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tvExample, "field 'tvExample'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ibtnBack = Utils.findRequiredViewAsType(source, R.id.ibtnBack, "field 'ibtnBack'", ImageButton.class);
    // The field name differs from the ID here, so the description names the field, navTitle.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    XlsxFormulaInfoActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the activity be garbage-collected even if this binding
    // object lives on.
    this.target = null;

    target.tvExampleTitle = null;
    target.tvExplainTitle = null;
    target.tvDescTitle = null;
    target.tvExample = null;
    target.tvExplain = null;
    target.tvDesc = null;
    target.ibtnBack = null;
    target.navTitle = null;
  }
}
