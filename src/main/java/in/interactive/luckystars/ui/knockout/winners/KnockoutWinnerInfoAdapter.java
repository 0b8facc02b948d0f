/*
 * Feeds winner rows to a RecyclerView from one list it changes in place: setItems swaps the
 * contents, appendItems adds to the end, and both redraw every row. Each row shows a profile
 * picture, a name and a formatted amount. Tapping the picture opens FullPicActivity with that
 * row's picture URL. The view holder is an inner class, so its click handler reads the adapter's
 * list as it is at the moment of the tap.
 */
package in.interactive.luckystars.ui.knockout.winners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.KnockoutWinnerListModel;
import in.interactive.luckystars.ui.FullPicActivity;

import java.util.List;

import unnamed.DialogUtils;

public class KnockoutWinnerInfoAdapter extends RecyclerView.Adapter{

    /**
     * Must be mutable, because setItems and appendItems change it in place. The activity passes an
     * empty ArrayList.
     */
    private List<KnockoutWinnerListModel> items;

    private Context context;

    public KnockoutWinnerInfoAdapter(Context context, List<KnockoutWinnerListModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWinnerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createWinnerViewHolder.
        bindItem((WinnerViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public WinnerViewHolder createWinnerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_knockout_winners, parent, false);
        return new WinnerViewHolder(view);
    }

    public void bindItem(WinnerViewHolder holder, int position) {
        if (items != null) {
            KnockoutWinnerListModel item = items.get(position);
            DialogUtils.loadImageWithDefault(holder.ivProfilePic, item.getUserProfilePicUrl());
            holder.tvName.setText(item.getName());
            holder.tvPrice.setText(item.getWinningAmountFormatted());
        }
    }

    public void setItems(List<KnockoutWinnerListModel> winnerList) {
        // Clearing before addAll makes this a full replacement; an empty winnerList leaves the
        // list empty.
        items.clear();
        items.addAll(winnerList);
        notifyDataSetChanged();
    }

    public void appendItems(List<KnockoutWinnerListModel> winnerList) {
        items.addAll(winnerList);
        // notifyDataSetChanged rebinds all rows, not only the appended range.
        notifyDataSetChanged();
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_profile_pic)
        CircleImageView ivProfilePic;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_name)
        TextView tvName;


        public WinnerViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ivProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time because rows shift as items change.
                    // NO_POSITION means the holder has no current adapter slot, and indexing the
                    // list with it would throw.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    KnockoutWinnerListModel model = items.get(position);
                    Intent intent = new Intent(view.getContext(), FullPicActivity.class);
                    Bundle args = new Bundle();
                    // The picture URL travels in the extras under the "SOURCE" key.
                    args.putString("SOURCE", model.getUserProfilePicUrl());
                    intent.putExtras(args);
                    view.getContext().startActivity(intent);
                }
            });


        }
    }
}
