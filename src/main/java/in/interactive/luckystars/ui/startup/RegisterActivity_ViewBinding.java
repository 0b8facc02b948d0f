/*
 * Binds RegisterActivity's five annotated view fields by ID from a source view and sets them back
 * to null on unbind; this is the binding ButterKnife.bind uses for that activity.
 */
package in.interactive.luckystars.ui.startup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an ID is absent from the layout or its view has another
    // type; the quoted field name appears in that error.
    target.edFirstName = Utils.findRequiredViewAsType(source, R.id.edFirstName, "field 'edFirstName'", EditText.class);
    target.edLastName = Utils.findRequiredViewAsType(source, R.id.edLastName, "field 'edLastName'", EditText.class);
    target.etReferralCode = Utils.findRequiredViewAsType(source, R.id.etReferralCode, "field 'etReferralCode'", EditText.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.etBirthday, "field 'etBirthday'", EditText.class);
    target.btnSignup = Utils.findRequiredViewAsType(source, R.id.btnSignup, "field 'btnSignup'", Button.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind return early instead of touching the
    // activity again.
    RegisterActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.edFirstName = null;
    target.edLastName = null;
    target.etReferralCode = null;
    target.etBirthday = null;
    target.btnSignup = null;
  }

}
