package in.interactive.luckystars.ui.startup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import unnamed.pi;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.edFirstName = pi.a(source, R.id.edFirstName, "field 'edFirstName'", EditText.class);
    target.edLastName = pi.a(source, R.id.edLastName, "field 'edLastName'", EditText.class);
    target.etReferralCode = pi.a(source, R.id.etReferralCode, "field 'etReferralCode'", EditText.class);
    target.etBirthday = pi.a(source, R.id.etBirthday, "field 'etBirthday'", EditText.class);
    target.btnSignup = pi.a(source, R.id.btnSignup, "field 'btnSignup'", Button.class);
  }

  @Override
  public void unbind() {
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
