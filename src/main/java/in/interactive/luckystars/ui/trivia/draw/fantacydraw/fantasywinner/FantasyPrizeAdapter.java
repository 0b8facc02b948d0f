/*
 * Shows quiz prize tiers in a RecyclerView, one row per gift entry. Rows are inflated from the
 * prize layout into holders whose views ButterKnife binds by id. Each bind fills the rank range
 * and the product text from the gift at that position.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.QuizWinnerGift;

import java.util.List;

public class FantasyPrizeAdapter extends RecyclerView.Adapter<FantasyPrizeAdapter.MyViewHolder> {

    /**
     * Stored as given, so later changes to this list show only after the adapter is notified.
     */
    private List<QuizWinnerGift> giftList;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank)
        TextView rank;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.product)
        TextView product;
        @BindView(R.id.image)
        ImageView image;

        public MyViewHolder(View view) {
            super(view);
            // Fills the four annotated fields through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }


    public FantasyPrizeAdapter(List<QuizWinnerGift> giftList, Context context) {
        this.giftList = giftList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fantasy_winner_prize, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        QuizWinnerGift winnerGift = giftList.get(position);
        // A gift with rankFrom 1 and rankTo 3 gives "Rank 1 - 3"; equal bounds still print both,
        // as "Rank 5 - 5".
        holder.rank.setText("Rank " + winnerGift.getRankFrom() + " - " + winnerGift.getRankTo());
        // Product text is the title and the formatted amount joined by a comma when a gift is
        // present, and empty otherwise.
        if (winnerGift.getGift() != null)
        holder.product.setText(winnerGift.getGift().getTitle() + ", "+winnerGift.getGift().getGiftAmountFormated());
        else
        holder.product.setText("");
    }


    @Override
    public int getItemCount() {
        // One row per gift with no header row; the list must not be null.
        return giftList.size();
    }
}
