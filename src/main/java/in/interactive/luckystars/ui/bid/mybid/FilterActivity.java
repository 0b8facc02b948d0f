/*
 * Screen that lets the user pick one bid-response filter from five checkboxes and an optional
 * price range, then hands both back to the caller as an activity result. Checkbox changes flow
 * through onChecked into applyFilterSelection, which keeps at most one box checked and records the
 * matching mode string in filterMode. Apply checks the range with validateRange and, if it passes,
 * returns range_from, range_to and response_mode with RESULT_OK. The min_price and max_price
 * extras only seed the range hints. Every way of closing finishes with the same slide-down
 * transition.
 */
package in.interactive.luckystars.ui.bid.mybid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import in.interactive.luckystars.R;

import unnamed.BaseActivity;
import android.support.v4.content.ContextCompat;

public class FilterActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_reset)
	TextView tvReset;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.ct_all_bids)
	CheckBox ctAllBids;
	@BindView(R.id.ct_unique)
	CheckBox ctUnique;
	@BindView(R.id.ct_unique_to_high)
	CheckBox ctUniqueToHigh;
	@BindView(R.id.ct_not_unique)
	CheckBox ctNotUnique;
	@BindView(R.id.ct_missed_bids)
	CheckBox ctMissedBids;
	@BindView(R.id.ed_from_range)
	EditText edFromRange;
	@BindView(R.id.ed_to_range)
	EditText edToRange;

	/**
	 * Mode string returned as response_mode. It starts at ALL and changes only when a box becomes
	 * checked, so unchecking the current box leaves the previous value in place.
	 */
	private String filterMode = "ALL";
	private float minPrice, maxPrice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filter);
		ButterKnife.bind(this);
		initAnalytics();
		initViews();
	}

	@Override
	protected void initViews() {
		tvTitle.setText("Filter");
		toolbar.setNavigationIcon(R.drawable.vmax_cancel_button);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.stay, R.anim.slide_down);
			}
		});
		// Missing extras default to 0, so the hint reads "0.0". Hints are never copied into the
		// fields, so an untouched field still returns an empty string on Apply.
		minPrice = getIntent().getFloatExtra("min_price", 0);
		maxPrice = getIntent().getFloatExtra("max_price", 0);
		edFromRange.setHint(String.valueOf(minPrice));
		edToRange.setHint(String.valueOf(maxPrice));

	}

	@Override
	public void onBackPressed() {
		// Apply also closes through here after setResult, so the caller gets the result with the
		// same slide-down transition as the back button and the toolbar.
		finish();
		overridePendingTransition(R.anim.stay, R.anim.slide_down);
	}

	@OnCheckedChanged({R.id.ct_all_bids, R.id.ct_unique, R.id.ct_unique_to_high, R.id.ct_not_unique, R.id.ct_missed_bids})
	public void onChecked(CompoundButton button, boolean isChecked) {

		applyFilterSelection(button.getId(), isChecked);
	}

	/**
	 * Each branch makes its box the single selection by unchecking the other four. CompoundButton
	 * notifies only on a real state change, so a box that was checked comes back into this method
	 * with its own state false and takes its else branch, recolouring itself as unselected. Boxes
	 * that were already unchecked fire nothing. Each branch reads the box's own isChecked state.
	 */
	private void applyFilterSelection(int id, boolean isChecked) {
		switch (id) {
			case R.id.ct_all_bids:
				if (ctAllBids.isChecked()) {
					ctAllBids.setTextColor(ContextCompat.getColor(this, R.color.green_positive));
					ctUnique.setChecked(false);
					ctUniqueToHigh.setChecked(false);
					ctNotUnique.setChecked(false);
					ctMissedBids.setChecked(false);
					filterMode = "ALL";
				} else {
					ctAllBids.setTextColor(ContextCompat.getColor(this, R.color.text_unselected));
				}
				break;
			case R.id.ct_unique:
				if (ctUnique.isChecked()) {
					ctUnique.setTextColor(ContextCompat.getColor(this, R.color.green_positive));
					ctAllBids.setChecked(false);
					ctUniqueToHigh.setChecked(false);
					ctNotUnique.setChecked(false);
					ctMissedBids.setChecked(false);
					filterMode = "UNIQUE";
				} else {
					ctUnique.setTextColor(ContextCompat.getColor(this, R.color.text_unselected));
				}

				break;
			case R.id.ct_unique_to_high:
				if (ctUniqueToHigh.isChecked()) {
					ctUniqueToHigh.setTextColor(ContextCompat.getColor(this, R.color.green_positive));
					ctAllBids.setChecked(false);
					ctUnique.setChecked(false);
					ctNotUnique.setChecked(false);
					ctMissedBids.setChecked(false);
					filterMode = "UNIQUE_TOO_HIGH";
				} else {
					ctUniqueToHigh.setTextColor(ContextCompat.getColor(this, R.color.text_unselected));
				}

				break;
			case R.id.ct_not_unique:
				if (ctNotUnique.isChecked()) {
					ctNotUnique.setTextColor(ContextCompat.getColor(this, R.color.green_positive));
					ctAllBids.setChecked(false);
					ctUnique.setChecked(false);
					ctUniqueToHigh.setChecked(false);
					ctMissedBids.setChecked(false);
					filterMode = "ALL_NON_UNIQUE";
				} else {
					ctNotUnique.setTextColor(ContextCompat.getColor(this, R.color.text_unselected));
				}

				break;
			case R.id.ct_missed_bids:
				if (ctMissedBids.isChecked()) {
					ctMissedBids.setTextColor(ContextCompat.getColor(this, R.color.green_positive));
					ctAllBids.setChecked(false);
					ctUnique.setChecked(false);
					ctUniqueToHigh.setChecked(false);
					ctNotUnique.setChecked(false);
					filterMode = "SKIPPED";
				} else {
					ctMissedBids.setTextColor(ContextCompat.getColor(this, R.color.text_unselected));
				}

				break;
		}
	}

	/**
	 * Unchecking fires the listener only for boxes that were checked, and those recolour
	 * themselves. filterMode is set back to ALL directly, because unchecking never changes it.
	 * Afterwards no box is checked.
	 */
	private void resetFilters() {
		ctAllBids.setChecked(false);
		ctMissedBids.setChecked(false);
		ctNotUnique.setChecked(false);
		ctUnique.setChecked(false);
		ctUniqueToHigh.setChecked(false);
		edFromRange.setText("");
		edToRange.setText("");
		filterMode = "ALL";
	}

	@OnClick({R.id.btn_reset, R.id.tv_apply})
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_reset:
				resetFilters();
				break;
			case R.id.tv_apply:
				// Missed bids (SKIPPED) require a full range. Other modes require one only when a
				// start value has been typed.
				boolean validation = validateRange(filterMode.equals("SKIPPED"));
				if (validation) {
					Intent returnIntent = new Intent();
					// Values go back as raw text, possibly empty, not as numbers. YourBidsActivity
					// passes them on to its presenter unchanged.
					returnIntent.putExtra("range_from", edFromRange.getText().toString());
					returnIntent.putExtra("range_to", edToRange.getText().toString());
					returnIntent.putExtra("response_mode", filterMode);
					setResult(Activity.RESULT_OK, returnIntent);
					onBackPressed();
				}
				break;
		}
	}

	/**
	 * Shows a toast and returns false when the range is incomplete, reversed or not a number.
	 * Examples: from "" and to "10" with a non-missed mode skips all checks and passes. From "5"
	 * and to "" fails. From "10" and to "5" fails because 10 > 5. From "abc" fails when parseFloat
	 * throws. Equal values pass.
	 */
	private boolean validateRange(boolean isMissedFilter) {
		String fromVal = edFromRange.getText().toString();
		String toVal = edToRange.getText().toString();
		// A complete range is required for missed bids, or as soon as a start value is entered
		if (isMissedFilter || !TextUtils.isEmpty(fromVal)) {
			if (TextUtils.isEmpty(fromVal) || TextUtils.isEmpty(toVal)) {
				Toast.makeText(this, "Please enter range value for filter", Toast.LENGTH_SHORT).show();
				return false;
			}
			try {
				if (Float.parseFloat(fromVal) > Float.parseFloat(toVal)) {
					Toast.makeText(this, "Range from value should be less than range to value", Toast.LENGTH_SHORT).show();
					return false;
				}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "Please enter range value for filter", Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}
}
