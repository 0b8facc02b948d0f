/*
 * Fills the ten view fields of QuizWinnerAdapter.HeaderViewHolder from the header row view and
 * nulls them on unbind. The call to ButterKnife.bind in the HeaderViewHolder constructor is what
 * builds this object, so every field is set before onBindViewHolder runs.
 */
package in.interactive.luckystars.ui.winners.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;

public class QuizWinnerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private QuizWinnerAdapter.HeaderViewHolder target;

  public QuizWinnerAdapter$HeaderViewHolder_ViewBinding(QuizWinnerAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Lookups are limited to the header row view, so ids such as tv_winners and tv_rank, which
    // also occur in other layouts, resolve to this row's own views; a missing id or a wrong type
    // throws IllegalStateException naming the field.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tv_winners, "field 'tvWinners'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvCongrats = Utils.findRequiredViewAsType(source, R.id.tv_congrats, "field 'tvCongrats'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllWinners = Utils.findRequiredViewAsType(source, R.id.tv_all_winners, "field 'tvAllWinners'", TextView.class);
    target.rlMyScore = Utils.findRequiredViewAsType(source, R.id.rl_my_score, "field 'rlMyScore'", RelativeLayout.class);
    // The view with this id must be a CircleImageView, otherwise the type check throws.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    QuizWinnerAdapter.HeaderViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvWinners = null;
    target.tvUserName = null;
    target.tvScore = null;
    target.tvRank = null;
    target.tvCongrats = null;
    target.tvPrice = null;
    target.tvAllWinners = null;
    target.rlMyScore = null;
    target.ivProfile = null;
  }
}
