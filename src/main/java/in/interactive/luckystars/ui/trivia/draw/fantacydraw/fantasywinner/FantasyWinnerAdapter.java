/*
 * Feeds a winners RecyclerView with one header row followed by one row per quiz winner entry.
 * Position 0 always gets the header type, which shows the product image and winner count passed to
 * the constructor. Every later position maps to the winner at that position minus one. Each item
 * row shows a product title and a container, and every bind inflates and appends one leaderboard
 * row per ranked user into that container.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.QuizWinner;
import in.interactive.luckystars.model.QuizWinnerModel;

import java.util.List;

import unnamed.DialogUtils;

public class FantasyWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the caller passed in, not a copy, so the caller's in-place updates
     * appear after notifyDataSetChanged.
     */
    private List<QuizWinner> winners;
    /**
     * Used for the nested leaderboard rows; the holder layouts are inflated from the parent's
     * context instead.
     */
    private LayoutInflater inflater;
    private String imageUrl;
    private int winnerCount;

    public FantasyWinnerAdapter(Context context, List<QuizWinner> winners, String imageUrl, int winnerCount) {
        this.winners = winners;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageUrl = imageUrl;
        this.winnerCount = winnerCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the header, as set by getItemViewType; any other value gets an item holder.
        switch (viewType) {
            case 0:
                View historyItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.quiz_winner_header, parent, false);

                return new HeaderViewHolder(historyItemView);
            default:
                View myHistoryItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.quiz_winner_item, parent, false);

                return new MyViewHolder(myHistoryItemView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which matches the types chosen in onCreateViewHolder.
        if (holder instanceof HeaderViewHolder) {

            HeaderViewHolder vHolder = (HeaderViewHolder) holder;
            DialogUtils.loadImageWithDefault(vHolder.ivProduct, imageUrl);
            // Only counts above 1 take the plural, so 1 reads "1 Winner", 0 reads "0 Winner" and 4
            // reads "4 Winners".
            vHolder.tvWinners.setText(winnerCount > 1 ? winnerCount + " Winners" : winnerCount + " Winner");

        } else if (holder instanceof MyViewHolder) {

            // position 0 is the header row
            QuizWinner quizWinner = winners.get(position - 1);
            MyViewHolder vHolder = (MyViewHolder) holder;
            vHolder.tvProductName.setText(quizWinner.getTitle());
            // A recycled holder keeps the rows from its previous bind, so the container is emptied
            // first; without this, rows from other winners would pile up.
            vHolder.llQuizWinner.removeAllViews();
            for (int i = 0; i < quizWinner.getQuizWinnerModels().size(); i++) {
                // Inflated against the container with attachToRoot false so the row gets the
                // container's layout params, then added explicitly at the end of the loop.
                View view = inflater.inflate(R.layout.leader_board_item, vHolder.llQuizWinner, false);
                TextView tvRank = (TextView) view.findViewById(R.id.rank);
                TextView tvWinnerName = (TextView) view.findViewById(R.id.tvWinnerName);
                TextView tvScore = (TextView) view.findViewById(R.id.tvScore);
                ImageView ivWinner = (ImageView) view.findViewById(R.id.ivWinner);
                QuizWinnerModel quizWinnerModel = quizWinner.getQuizWinnerModels().get(i);
                // A model with rank 2 and score 150 shows "RANK 2" and "Score: 150".
                tvRank.setText("RANK " + quizWinnerModel.getRank());
                tvWinnerName.setText(quizWinnerModel.getUser().getName());
                tvScore.setText("Score: " + quizWinnerModel.getScore());
                DialogUtils.loadImageWithDefault(ivWinner, quizWinnerModel.getUser().getProfilePicURL());
                vHolder.llQuizWinner.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: three winners give four rows, with positions 1 to 3
        // reading winners 0 to 2, and an empty list still shows the header.
        return winners.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; all other positions are item rows.
        return (position == 0) ? 0 : 1;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivProduct)
        ImageView ivProduct;
        @BindView(R.id.tvWinners)
        TextView tvWinners;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.llQuizWinner)
        LinearLayout llQuizWinner;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
