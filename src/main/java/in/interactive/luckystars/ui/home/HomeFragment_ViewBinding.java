/*
 * Binds HomeFragment's section container to the view with id ll_section_container, and clears that
 * field on unbind.
 */
package in.interactive.luckystars.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  
  
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type; the message names the field.
    target.llSectionContainer = Utils.findRequiredViewAsType(source, R.id.ll_section_container, "field " +
        "'llSectionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSectionContainer = null;
  }
}
