/*
 * Lists quiz prizes by rank band in a RecyclerView. Each row shows the rank or rank range and,
 * when the entry has a gift, its formatted amount and an image. The image is either a fixed
 * drawable for one gift type or is loaded from the gift's picture URL through DialogUtils with the
 * application context. The gift list passed in is read directly on every bind and count.
 */
package in.interactive.luckystars.ui.trivia.quiz;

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

import unnamed.DialogUtils;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.MyViewHolder> {

    private List<QuizWinnerGift> gifts;
    private Context context;


    public PrizeAdapter(List<QuizWinnerGift> gifts, Context context) {
        this.gifts = gifts;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_prize_item, parent, false);
        return new MyViewHolder(itemView);
    }

    public void bindHolder(MyViewHolder holder, int position) {
        // Both branches below set the rank, product and image views, so a reused row keeps no text
        // or picture from an earlier gift.
        final QuizWinnerGift quizWinnerGift = gifts.get(position);

        // A band of a single rank prints one number, so a band from 1 to 1 reads "Rank 1" and one
        // from 4 to 10 reads "Rank 4 - 10".
        if (quizWinnerGift.getRankFrom() == quizWinnerGift.getRankTo())
            holder.rank.setText("Rank " + String.valueOf(quizWinnerGift.getRankFrom()));
        else
            holder.rank.setText("Rank " + String.valueOf(quizWinnerGift.getRankFrom()) + " - " + String.valueOf(quizWinnerGift.getRankTo()));

        // Without a gift, the product text and image are cleared in this bind. With one,
        // getGiftType must be non-null because equalsIgnoreCase is called on it, and the type
        // match ignores case.
        if (quizWinnerGift.getGift() != null) {
            // The amount text is shown exactly as getGiftAmountFormated returns it, with nothing
            // added here.
            holder.product.setText(quizWinnerGift.getGift().getGiftAmountFormated());

            // cash prizes show a fixed logo, other gifts their own picture
            if (quizWinnerGift.getGift().getGiftType().equalsIgnoreCase("PAYTM_CASH"))
                holder.image.setImageResource(R.drawable.ic_paytm_cash);
            else
                DialogUtils.loadImage(holder.image, quizWinnerGift.getGift().getGiftPic(), context.getApplicationContext());
        } else {
            holder.product.setText("");
            holder.image.setImageDrawable(null);
        }
    }


    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rank)
        TextView rank;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.product)
        TextView product;

        @BindView(R.id.image)
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
