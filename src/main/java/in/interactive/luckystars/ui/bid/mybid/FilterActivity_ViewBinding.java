/*
 * Butter Knife binding that connects FilterActivity's annotated fields and handlers to views found
 * inside a source view. The constructor looks up each required view by id and assigns it to the
 * activity's field. It also attaches listeners that forward checkbox changes to onChecked and
 * reset/apply clicks to onClick. It keeps its own references to every view that has a listener, so
 * unbind can detach those listeners later. unbind clears the activity's fields and the listeners,
 * and may run only once per instance.
 */
package in.interactive.luckystars.ui.bid.mybid;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * Views with listeners are kept here, separately from the activity's fields, because unbind
   * nulls those fields before it detaches the listeners.
   */
  private View viewCtAllBids;

  private View viewCtUnique;

  private View viewCtUniqueToHigh;

  private View viewCtNotUnique;

  private View viewCtMissedBids;

  private View viewReset;

  private View viewApply;

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails instead of returning null when the id is missing from source or
    // the view has another type. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    // For views that carry both a field and a handler, the lookup and the cast are split. That way
    // the same View object can be stored in viewCtAllBids and also given the listener.
    view = Utils.findRequiredView(source, R.id.ct_all_bids, "field 'ctAllBids' and method 'onChecked'");
    target.ctAllBids = Utils.castView(view, R.id.ct_all_bids, "field 'ctAllBids'", CheckBox.class);
    viewCtAllBids = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_unique, "field 'ctUnique' and method 'onChecked'");
    target.ctUnique = Utils.castView(view, R.id.ct_unique, "field 'ctUnique'", CheckBox.class);
    viewCtUnique = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_unique_to_high, "field 'ctUniqueToHigh' and method 'onChecked'");
    target.ctUniqueToHigh = Utils.castView(view, R.id.ct_unique_to_high, "field 'ctUniqueToHigh'", CheckBox.class);
    viewCtUniqueToHigh = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_not_unique, "field 'ctNotUnique' and method 'onChecked'");
    target.ctNotUnique = Utils.castView(view, R.id.ct_not_unique, "field 'ctNotUnique'", CheckBox.class);
    viewCtNotUnique = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_missed_bids, "field 'ctMissedBids' and method 'onChecked'");
    target.ctMissedBids = Utils.castView(view, R.id.ct_missed_bids, "field 'ctMissedBids'", CheckBox.class);
    viewCtMissedBids = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    target.edFromRange = Utils.findRequiredViewAsType(source, R.id.ed_from_range, "field 'edFromRange'", EditText.class);
    target.edToRange = Utils.findRequiredViewAsType(source, R.id.ed_to_range, "field 'edToRange'", EditText.class);
    // The reset and apply views have no field in the activity; they are looked up only so the
    // click handler can be attached.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    viewReset = view;
    // DebouncingOnClickListener drops clicks that follow too closely on the previous one, so a
    // quick double tap on Apply runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvReset = null;
    target.ctAllBids = null;
    target.ctUnique = null;
    target.ctUniqueToHigh = null;
    target.ctNotUnique = null;
    target.ctMissedBids = null;
    target.edFromRange = null;
    target.edToRange = null;

    ((CompoundButton) viewCtAllBids).setOnCheckedChangeListener(null);
    viewCtAllBids = null;
    ((CompoundButton) viewCtUnique).setOnCheckedChangeListener(null);
    viewCtUnique = null;
    ((CompoundButton) viewCtUniqueToHigh).setOnCheckedChangeListener(null);
    viewCtUniqueToHigh = null;
    ((CompoundButton) viewCtNotUnique).setOnCheckedChangeListener(null);
    viewCtNotUnique = null;
    ((CompoundButton) viewCtMissedBids).setOnCheckedChangeListener(null);
    viewCtMissedBids = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
