/*
 * Connects each view field of EditProfileActivity to the view with the matching id inside a source
 * view, and clears those fields again on unbind. ButterKnife pairs this class with the activity
 * through its _ViewBinding name, so ButterKnife.bind in onCreate leads to this constructor. The
 * constructor and unbind cover the same 38 fields, in the same order.
 */
package in.interactive.luckystars.ui.profile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards records that the bindings were
   * cleared.
   */
  private EditProfileActivity target;

  /**
   * Every lookup is required: a missing id or a view of another type fails here, and the quoted
   * field description goes into the error message. The order of lookups has no effect, since each
   * one writes a separate field.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profilePic, "field 'profilePic'", CircleImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", CircleImageView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etDateOfBirth = Utils.findRequiredViewAsType(source, R.id.etDateOfBirth, "field 'etDateOfBirth'", EditText.class);
    target.etPinCode = Utils.findRequiredViewAsType(source, R.id.etPinCode, "field 'etPinCode'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etLocality = Utils.findRequiredViewAsType(source, R.id.etLocality, "field 'etLocality'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tvMaritalStatus, "field 'tvMaritalStatus'", TextView.class);
    target.rbSingle = Utils.findRequiredViewAsType(source, R.id.rbSingle, "field 'rbSingle'", RadioButton.class);
    target.rbMarried = Utils.findRequiredViewAsType(source, R.id.rbMarried, "field 'rbMarried'", RadioButton.class);
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.etEducation, "field 'etEducation'", EditText.class);
    target.etOccupation = Utils.findRequiredViewAsType(source, R.id.etOccupation, "field 'etOccupation'", EditText.class);
    target.etPersonalVehicle = Utils.findRequiredViewAsType(source, R.id.etPersonalVehicle, "field 'etPersonalVehicle'", EditText.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    target.rgMaritalStatus = Utils.findRequiredViewAsType(source, R.id.rgMaritalStatus, "field 'rgMaritalStatus'", RadioGroup.class);
    target.tlFirstName = Utils.findRequiredViewAsType(source, R.id.tlFirstName, "field 'tlFirstName'", TextInputLayout.class);
    target.tlLastName = Utils.findRequiredViewAsType(source, R.id.tlLastName, "field 'tlLastName'", TextInputLayout.class);
    target.tlEmail = Utils.findRequiredViewAsType(source, R.id.tlEmail, "field 'tlEmail'", TextInputLayout.class);
    target.tlDob = Utils.findRequiredViewAsType(source, R.id.tlDob, "field 'tlDob'", TextInputLayout.class);
    target.tlPinCode = Utils.findRequiredViewAsType(source, R.id.tlPinCode, "field 'tlPinCode'", TextInputLayout.class);
    target.tlState = Utils.findRequiredViewAsType(source, R.id.tlState, "field 'tlState'", TextInputLayout.class);
    target.tlCity = Utils.findRequiredViewAsType(source, R.id.tlCity, "field 'tlCity'", TextInputLayout.class);
    target.tlLocality = Utils.findRequiredViewAsType(source, R.id.tlLocality, "field 'tlLocality'", TextInputLayout.class);
    target.tlEducation = Utils.findRequiredViewAsType(source, R.id.tlEducation, "field 'tlEducation'", TextInputLayout.class);
    target.tlOccupation = Utils.findRequiredViewAsType(source, R.id.tlOccupation, "field 'tlOccupation'", TextInputLayout.class);
    target.tlPersonalVehicle = Utils.findRequiredViewAsType(source, R.id.tlPersonalVehicle, "field 'tlPersonalVehicle'", TextInputLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
  }

  /**
   * Releases the views after the activity no longer needs them. Any later use of these fields in
   * the activity, such as pbProgress in showProgress, would meet null.
   */
  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second call throws IllegalStateException, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is rejected even though the local
    // copy is still used below.
    this.target = null;

    // Nulling each field drops the activity's references to the view hierarchy while the activity
    // object may still be held elsewhere.
    target.tvTitle = null;
    target.tvTimer = null;
    target.toolbar = null;
    target.profilePic = null;
    target.ivCamera = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etMobile = null;
    target.etEmail = null;
    target.etDateOfBirth = null;
    target.etPinCode = null;
    target.etState = null;
    target.etCity = null;
    target.etLocality = null;
    target.tvGender = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.tvMaritalStatus = null;
    target.rbSingle = null;
    target.rbMarried = null;
    target.etEducation = null;
    target.etOccupation = null;
    target.etPersonalVehicle = null;
    target.sv = null;
    target.rgGender = null;
    target.rgMaritalStatus = null;
    target.tlFirstName = null;
    target.tlLastName = null;
    target.tlEmail = null;
    target.tlDob = null;
    target.tlPinCode = null;
    target.tlState = null;
    target.tlCity = null;
    target.tlLocality = null;
    target.tlEducation = null;
    target.tlOccupation = null;
    target.tlPersonalVehicle = null;
    target.pbProgress = null;
  }
}
