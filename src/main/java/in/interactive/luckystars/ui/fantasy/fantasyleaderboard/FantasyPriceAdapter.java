/*
 * Adapter for the list of prize tiers shown on the leaderboard screen. Each row shows a rank or
 * rank range and the formatted prize value, and every row uses the one image URL passed in,
 * falling back to a bundled drawable when that URL is empty. Row views are bound through
 * MyViewHolder.
 */
package in.interactive.luckystars.ui.fantasy.fantasyleaderboard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Prizes;

import java.util.List;

import unnamed.DialogUtils;

public class FantasyPriceAdapter extends RecyclerView.Adapter<FantasyPriceAdapter.MyViewHolder> {

    private List<Prizes> prizes;
    private Context context;
    private String imageUrl;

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
            ButterKnife.bind(this,view);
        }
    }


    /**
     * The list is used as given; getItemCount needs it to be non-null.
     */
    public FantasyPriceAdapter(List<Prizes> prizes, Context context, String imageUrl) {
        this.prizes = prizes;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_prize_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Prizes prize = prizes.get(position);
        // Equal bounds show one rank ("Rank 1"); otherwise a range is shown, e.g. 4 and 10 give
        // "Rank 4 - 10".
        if (prize.getFromRank() == prize.getToRank()) {
            holder.rank.setText("Rank " + prize.getFromRank());
        } else {
            holder.rank.setText("Rank " + prize.getFromRank() + " - " + prize.getToRank());
        }
        holder.product.setText(prize.getPrizeValueFormated());
        // The image depends only on the adapter-wide URL, so every row shows the same picture; a
        // null or empty URL uses the bundled icon.
        if (!TextUtils.isEmpty(imageUrl)) {
            DialogUtils.loadImage(holder.image, imageUrl, context.getApplicationContext());
        } else {
            holder.image.setImageResource(R.drawable.ic_paytm_cash);
        }
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }
}
