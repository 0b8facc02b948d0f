/*
 * Backs the quiz winners list: position 0 is always a header row, and each later position shows
 * one QuizWinner group whose individual winners are inflated into a LinearLayout. The hosting
 * activity supplies data through replaceWinners, appendWinners, setHeaderInfo and setUserInfo; the
 * first three notify the whole data set, while setUserInfo only stores its value. The header shows
 * the product image and the winner count, plus the current user's score, rank and prize when
 * userInfo is set. Tapping a profile picture opens FullPicActivity with the picture URL under the
 * key "SOURCE".
 */
package in.interactive.luckystars.ui.winners.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.QuizUserInfoModel;
import in.interactive.luckystars.model.QuizWinner;
import in.interactive.luckystars.model.QuizWinnerModel;
import in.interactive.luckystars.ui.FullPicActivity;

import java.util.List;

import unnamed.DialogUtils;
import unnamed.PrefsHelper;

public class QuizWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with whoever passed it to the constructor, and edited in place by replaceWinners and
     * appendWinners.
     */
    private List<QuizWinner> winners;
    private String productImage;
    private int winnerCount;
    /**
     * Null until set; while it is null, the header hides the user's score section.
     */
    private QuizUserInfoModel userInfo;
    /**
     * Inflates the per-winner rows injected into each group; the view holders themselves use the
     * parent's inflater.
     */
    private LayoutInflater inflater;
    private Context context;


    public QuizWinnerAdapter(Context context, List<QuizWinner> quizWinnerModelList, String productImage, int winnerCount) {
        this.winners = quizWinnerModelList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.productImage = productImage;
        this.winnerCount = winnerCount;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the header (see getItemViewType); any other type becomes a winner-group row.
        if (viewType == 0) {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winner_header, parent, false);
            return new HeaderViewHolder(inflatedView);
        } else {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_winner, parent, false);
            return new MyViewHolder(inflatedView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            DialogUtils.loadImageWithDefault(headerViewHolder.ivProduct, productImage);
            // Singular for any count up to 1: 1 gives "1 Winner", 0 gives "0 Winner", 5 gives "5
            // Winners".
            headerViewHolder.tvWinners.setText(winnerCount > 1 ? winnerCount + " Winners" : winnerCount + " Winner");

            // Both branches set the visibility of tvAllWinners and rlMyScore, so a recycled header
            // never keeps the other state.
            if (userInfo != null) {
                DialogUtils.loadImageWithDefault(headerViewHolder.ivProfile, userInfo.getProfilePic());
                headerViewHolder.tvUserName.setText(userInfo.getName());
                headerViewHolder.tvScore.setText("Score: " + userInfo.getScoreFormated());
                headerViewHolder.tvRank.setText(String.valueOf(userInfo.getRank()));
                ((HeaderViewHolder) holder).tvAllWinners.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).rlMyScore.setVisibility(View.VISIBLE);
                // A winner's prize line reads the gift title, a comma and the formatted amount,
                // with a fixed label in place of the title for gift type PAYTM_CASH; getGift()
                // must be non-null whenever isWinner() is true.
                if (userInfo.isWinner()) {
                    headerViewHolder.tvCongrats.setText("Congratulations! You've Won!");
                    headerViewHolder.tvCongrats.setTextColor(ContextCompat.getColor(context, R.color.green));
                    String name = "";
                    if (userInfo.getGift().getGiftType().equals("PAYTM_CASH")) {
                        name = "PayTm";
                    } else {
                        name = userInfo.getGift().getTitle();
                    }
                    headerViewHolder.tvPrice.setText(name + ", " + userInfo.getGift().getGiftAmountFormated());
                    headerViewHolder.tvPrice.setVisibility(View.VISIBLE);
                } else {
                    headerViewHolder.tvCongrats.setText("Oh! No! You didn't win this time.\nPlay another quiz now!");
                    headerViewHolder.tvCongrats.setTextColor(ContextCompat.getColor(context, R.color.text_sub_title));
                    headerViewHolder.tvPrice.setVisibility(View.GONE);
                }

                // The listener reads userInfo when tapped, not when bound, so it opens whichever
                // user's picture is current at that moment.
                headerViewHolder.ivProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String picURL = userInfo.getProfilePic();
                        Intent intent = new Intent(context, FullPicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("SOURCE", picURL);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            } else {
                ((HeaderViewHolder) holder).tvAllWinners.setVisibility(View.GONE);
                ((HeaderViewHolder) holder).rlMyScore.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            // Row positions start at 1 because of the header, so position 1 maps to
            // winners.get(0).
            QuizWinner model = winners.get(position - 1);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tvProductName.setText(model.getTitle());
            // A recycled holder still holds the previous group's injected rows; clearing them
            // first keeps rows from piling up.
            myViewHolder.llQuizWinner.removeAllViews();
            for (int j = 0; j < model.getQuizWinnerModels().size(); j++) {
                // The container is passed as parent for layout params but not attached; addView at
                // the end of the loop attaches the row.
                View view = inflater.inflate(R.layout.inject_quiz_result, myViewHolder.llQuizWinner, false);
                TextView tvRank = (TextView) view.findViewById(R.id.tv_rank);
                TextView tvUserName = (TextView) view.findViewById(R.id.name);
                TextView tvScore = (TextView) view.findViewById(R.id.tv_score);
                ImageView ivProfile = (ImageView) view.findViewById(R.id.image);
                ImageView imgFlag = (ImageView) view.findViewById(R.id.iv_coin);
                // The cast requires every element of getQuizWinnerModels() to be a
                // QuizWinnerModel, otherwise ClassCastException is thrown.
                QuizWinnerModel quizWinnerModel = (QuizWinnerModel) model.getQuizWinnerModels().get(j);
                // The picture URL is kept on the row view, not on the image view the loader targets
                view.setTag(quizWinnerModel.getUser().getProfilePicURL());
                ivProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // view is the row captured by this listener, so the tag set just above
                        // gives the row's own picture URL.
                        String picUrl = (String) view.getTag();
                        Intent intent = new Intent(context, FullPicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("SOURCE", picUrl);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
                tvRank.setText(String.valueOf(quizWinnerModel.getRank()));
                tvUserName.setText(quizWinnerModel.getUser().getName());
                tvScore.setText("Score: " + quizWinnerModel.getScore());
                DialogUtils.loadImageWithResource(ivProfile, quizWinnerModel.getUser().getProfilePicURL(), R.drawable.user_icon);
                // Flags the entries of the user whose id is stored under user_id: the stored
                // string is parsed and compared, e.g. "42" matches getUserId() 42; a non-numeric
                // stored value makes parseInt throw NumberFormatException.
                if (Integer.parseInt(PrefsHelper.loadString(context, "user_id")) == quizWinnerModel.getUserId()) {
                    imgFlag.setVisibility(View.VISIBLE);
                } else {
                    imgFlag.setVisibility(View.GONE);
                }
                myViewHolder.llQuizWinner.addView(view);
            }

        }
    }

    /**
     * An empty list still yields 1, so the header shows before any page has loaded.
     */
    @Override
    public int getItemCount() {
        //We add 1 here for the item #0 header
        return winners.size() + 1;
    }

    /**
     * Copies into the existing list instead of swapping references, so the list the adapter was
     * built with stays the backing store.
     */
    public void replaceWinners(List<QuizWinner> winners) {
        this.winners.clear();
        this.winners.addAll(winners);
        notifyDataSetChanged();
    }

    /**
     * New groups go after the existing ones; the full notify also rebinds the header.
     */
    public void appendWinners(List<QuizWinner> winners) {
        this.winners.addAll(winners);
        notifyDataSetChanged();
    }

    /**
     * Used when the header data arrives after construction, e.g. from loadQuiz; the full notify
     * redraws the header with the new image and count.
     */
    public void setHeaderInfo(String productImage, int winnerCount) {
        this.productImage = productImage;
        this.winnerCount = winnerCount;
        notifyDataSetChanged();
    }

    /**
     * Does not notify; callers must trigger a rebind for the header to show the new value, as the
     * activity does.
     */
    public void setUserInfo(QuizUserInfoModel userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; onCreateViewHolder relies on this 0/1 split.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Holder for one QuizWinner group; ButterKnife.bind in the constructor fills its fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.ll_quiz_winner)
        LinearLayout llQuizWinner;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single header row; its fields are filled by ButterKnife.bind in the
     * constructor and set in onBindViewHolder.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_winners)
        TextView tvWinners;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_congrats)
        TextView tvCongrats;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_all_winners)
        TextView tvAllWinners;
        @BindView(R.id.rl_my_score)
        RelativeLayout rlMyScore;
        @BindView(R.id.iv_profile)
        CircleImageView ivProfile;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
