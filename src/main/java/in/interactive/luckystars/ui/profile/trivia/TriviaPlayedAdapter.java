/*
 * Shows a list of played trivia entries in a RecyclerView, one item_won_product row per
 * TriviaPlayedModel. onBindViewHolder first resets the status views, then picks one of three
 * states: winner declared with getWinner() true, winner declared with it false, or no winner yet.
 * It then fills in the title, price, winner count and image. The row position is stored as the
 * item view's tag, so the click handler set up in TriviaHolder can pass it to the
 * ItemClickListener. The model list is held by reference, and replaceItems and appendItems change
 * it in place.
 */
package in.interactive.luckystars.ui.profile.trivia;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.TriviaPlayedModel;

import java.util.List;

import unnamed.AppHelper;
import unnamed.DialogUtils;
import unnamed.ItemClickListener;
import android.support.v4.content.ContextCompat;

public class TriviaPlayedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<TriviaPlayedModel> models;
    private ItemClickListener listener;

    @Override


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_won_product, parent, false);
        return new TriviaHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TriviaHolder holder1= (TriviaHolder) holder;
        TriviaPlayedModel item = models.get(position);
        // The tag carries the position to the click listener in TriviaHolder. It is set on every
        // bind because holders are reused for other positions.
        holder1.itemView.setTag(position);
        holder1.tvDate.setText(AppHelper.formatShortDate(item.getToDate()));
        // A recycled holder keeps the visibility left by its previous row, so these views are
        // reset before the branches below decide what to show.
        holder1.tvProgress.setVisibility(View.GONE);
        holder1.ivWon.setVisibility(View.GONE);
        holder1.tvWinners.setVisibility(View.VISIBLE);
        // Once a winner is declared, the progress label stays hidden; only the tvCongo banner and
        // the row background differ between the two outcomes.
        if (item.isWinnerDeclared()) {
            if(item.getWinner()){
                holder1.tvProgress.setVisibility(View.GONE);
                holder1.ivWon.setVisibility(View.GONE);
                holder1.tvCongo.setVisibility(View.VISIBLE);
                // setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable with the same drawable.
                if (Build.VERSION.SDK_INT < 16)
                {
                    holder1.tvCongo.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_gradient));
                }
                else
                {
                    holder1.tvCongo.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient));
                }
                holder1.rlMain.setBackgroundColor(Color.parseColor("#EFF5FC"));
            }else{

                holder1.tvProgress.setVisibility(View.GONE);
                holder1.ivWon.setVisibility(View.GONE);
                holder1.tvCongo.setVisibility(View.GONE);
                holder1.rlMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            // Rows with no winner yet show their raw status as a capitalised label. "CLOSED"
            // becomes "Closed" in the green color, and any other status, such as "open", becomes
            // "Open" in the primary color.
            if(item.getTriviaStatus().equalsIgnoreCase("CLOSED")){
                holder1.tvProgress.setVisibility(View.VISIBLE);
                holder1.tvProgress.setText(item.getTriviaStatus().substring(0, 1).toUpperCase()+item.getTriviaStatus().substring(1).toLowerCase());
                holder1.tvProgress.setTextColor(ContextCompat.getColor(context, R.color.green));
                holder1.tvCongo.setVisibility(View.GONE);
                holder1.rlMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }else {
                holder1.tvProgress.setVisibility(View.VISIBLE);
                holder1.tvProgress.setText(item.getTriviaStatus().substring(0, 1).toUpperCase()+item.getTriviaStatus().substring(1).toLowerCase());
                holder1.tvProgress.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder1.tvCongo.setVisibility(View.GONE);
                holder1.rlMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            if (item.getRefType().equalsIgnoreCase("FANTASY_SPORTS")) {
                holder1.tvWinners.setVisibility(View.GONE);

            } else {
                holder1.tvWinners.setVisibility(View.VISIBLE);
            }

        }
        holder1.tvGiftName.setText(item.getTriviaTitle());
        // FANTASY_SPORTS entries hide the price in every state, although its text is still set
        // below.
        if (item.getRefType().equalsIgnoreCase("FANTASY_SPORTS")) {
            holder1.tvPrice.setVisibility(View.GONE);
        } else {
            holder1.tvPrice.setVisibility(View.VISIBLE);

        }
        holder1.tvPrice.setText(String.valueOf(item.getTriviaPriceFormated()));
        // The count decides both visibility and wording: 0 hides the label, 1 gives "1 Winner",
        // and 3 gives "3 Winners".
        if (item.getTotalWinners() > 0) {
            holder1.tvWinners.setVisibility(View.VISIBLE);
            holder1.tvWinners.setText(item.getTotalWinners()>1?item.getTotalWinners() + " Winners":item.getTotalWinners() + " Winner");
        } else holder1.tvWinners.setVisibility(View.GONE);
        // Loads the trivia image into ivProduct, with default_banner as the fallback resource.
        DialogUtils.loadImageWithResource(holder1.ivProduct, item.getTriviaImage(), R.drawable.default_banner);


    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so items added by replaceItems or appendItems are reflected once
        // notifyDataSetChanged runs.
        return models.size();
    }

    /**
     * The list passed in is kept, not copied, and must be mutable because replaceItems and
     * appendItems modify it in place.
     */
    public TriviaPlayedAdapter(Context context, List<TriviaPlayedModel> models, ItemClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    public void replaceItems(List<TriviaPlayedModel> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Adds the new items after the existing ones and redraws the whole list.
     */
    public void appendItems(List<TriviaPlayedModel> models) {
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    public TriviaPlayedModel getItem(int position) {
        return models.get(position);
    }

    public class TriviaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.iv_won)
        ImageView ivWon;
        @BindView(R.id.tv_congo)
        TextView tvCongo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_winners)
        TextView tvWinners;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public TriviaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position that onBindViewHolder stored in the tag, not the holder's
                    // live adapter position.
                    int pos = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, pos);
                    }
                }
            });
        }
    }
}
