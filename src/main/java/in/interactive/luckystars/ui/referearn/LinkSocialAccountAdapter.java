/*
 * Shows social accounts as image-only rows, loading each account's image URL into the row's
 * ImageView. The bind step stores the row position as the item view's tag. The holder's click
 * handler reads it back and reports it to the ItemClickListener when one is set.
 */
package in.interactive.luckystars.ui.referearn;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.LinkSocialAccountsModel;

import java.util.List;

import unnamed.DialogUtils;
import unnamed.ItemClickListener;

public class LinkSocialAccountAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LinkSocialAccountsModel> accounts;
    private ItemClickListener listener;

    @Override


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((LinkSocialAccountHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Keeps the caller's list by reference. setAccounts later clears and refills this same list
     * object, so it must be mutable.
     */
    public LinkSocialAccountAdapter(Context context, List<LinkSocialAccountsModel> accounts, ItemClickListener listener) {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    public LinkSocialAccountHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link_social_account, parent, false);
        return new LinkSocialAccountHolder(view);
    }

    public void bindHolder(LinkSocialAccountHolder holder, int position) {
        LinkSocialAccountsModel item = accounts.get(position);
        // Set on every bind because holders are reused for other positions; onClick relies on it
        // for the position.
        holder.itemView.setTag(position);
        DialogUtils.loadImageWithDefault(holder.ivWatchVideo, item.getSocialAccountImgURL());
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Copies the new accounts into the held list instead of swapping the reference, then redraws
     * every row.
     */
    public void setAccounts(List<LinkSocialAccountsModel> accounts) {
        this.accounts.clear();
        this.accounts.addAll(accounts);
        notifyDataSetChanged();
    }

    public LinkSocialAccountsModel getItem(int position) {
        return accounts.get(position);
    }

    public class LinkSocialAccountHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_watchVideo)
        ImageView ivWatchVideo;

        public LinkSocialAccountHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The cast unboxes the Integer tag. It holds the position from the last bind, not the
            // live adapter position.
            int pos = (int) v.getTag();
            if (listener != null) {
                listener.onItemClick(v, pos);
            }
        }
    }
}
