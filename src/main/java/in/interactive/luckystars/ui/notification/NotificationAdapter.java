/*
 * Feeds a RecyclerView with notification rows and ad rows taken from one list, where null entries
 * stand for ad slots. getItemViewType tells the two apart, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only the notification rows. Row taps are passed to
 * an ItemClickListener along with the adapter position. All ad rows share a single ad view, which
 * release destroys.
 */
package in.interactive.luckystars.ui.notification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvero.android.ads.api.VmaxAdView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.NotificationResponseModel;

import java.util.List;

import unnamed.AppHelper;
import unnamed.AppConstants;
import unnamed.ItemClickListener;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned and mutated by the adapter: setNotifications clears and refills it, and placeholders
     * are inserted into it. Indexes therefore count ad slots as well as notifications.
     */
    private List<NotificationResponseModel> notifications;
    private ItemClickListener clickListener;
    public Context context;
    /**
     * One ad view shared by every ad row. It is created lazily by the first AdHolder and moved
     * between rows after that.
     */
    private VmaxAdView adView;

    public NotificationAdapter(Context context, List<NotificationResponseModel> notifications, ItemClickListener clickListener) {
        this.notifications = notifications;
        this.clickListener = clickListener;
        this.context = context;
        // Placeholders go into the caller's list itself, because the adapter keeps that reference
        // rather than a copy.
        AppHelper.insertNullPlaceholders(this.notifications);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so a null entry gets the ad layout and every
        // other entry gets the notification row layout.
        if (viewType == AppConstants.codeTwo) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item_layout, parent, false);
            return new AdHolder(itemView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
            return new NotificationListHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders need no binding here, since their content is attached when the holder is
        // built.
        if (holder instanceof NotificationListHolder) {
            NotificationListHolder notiholder = (NotificationListHolder) holder;
            NotificationResponseModel notificationResponseModel = notifications.get(position);

            // getNotifiedOn is unboxed, so a null timestamp would throw here.
            notiholder.tvDate.setText(AppHelper.formatDayDateTime(notifications.get(position).getNotifiedOn().longValue()));
            notiholder.tvNotiTitle.setVisibility(View.GONE);
            // Only NDW rows have a special style. Every other type uses the bid_result background
            // and the alert text, with the title hidden.
            if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NDW")) {
                if (notificationResponseModel.getWinner()) {
                    // A winning NDW row shows the product name and short description joined by a
                    // newline when draw data is present. Without draw data it falls back to the
                    // alert text, still on the bidwin background.
                    if (notificationResponseModel.getDraw() != null) {
                        notiholder.itemView.setBackgroundResource(R.color.bidwin);
                        notiholder.tvNotiTitle.setVisibility(View.VISIBLE);
                        notiholder.tvMessage.setText(notificationResponseModel.getDraw().getProduct().getName() + "\n" + notificationResponseModel.getDraw().getProduct().getShortDesc());
                    } else {
                        notiholder.itemView.setBackgroundResource(R.color.bidwin);
                        notiholder.tvNotiTitle.setVisibility(View.VISIBLE);
                        notiholder.tvMessage.setText(notificationResponseModel.getAlertText());
                    }
                } else {
                    notiholder.itemView.setBackgroundResource(R.color.bid_result);
                    notiholder.tvMessage.setText(notificationResponseModel.getAlertText());
                }
            } else {
                // Holders are recycled, so the title visibility and background are reset on every
                // bind rather than left from an earlier row.
                notiholder.tvNotiTitle.setVisibility(View.GONE);
                notiholder.itemView.setBackgroundResource(R.color.bid_result);
                notiholder.tvMessage.setText(notificationResponseModel.getAlertText());
            }
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    // Null entries are ad slots
    @Override
    public int getItemViewType(int position) {
        if (notifications.get(position) == null) {
            return AppConstants.codeTwo;
        }
        return AppConstants.codeOne;
    }

    /**
     * The old and new lists are replaced in full and placeholders are added again, so positions
     * can shift. notifyDataSetChanged redraws every row.
     */
    public void setNotifications(List<NotificationResponseModel> notifications) {
        this.notifications.clear();
        this.notifications.addAll(notifications);
        AppHelper.insertNullPlaceholders(this.notifications);
        notifyDataSetChanged();
    }

    /**
     * Returns null at ad-slot positions.
     */
    public NotificationResponseModel getItem(int position) {
        return notifications.get(position);
    }

    public class NotificationListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvNotiTitle)
        TextView tvNotiTitle;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.ivProductPic)
        ImageView ivProductPic;
        @BindView(R.id.ivDots)
        ImageView ivDots;

        public NotificationListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself is the click listener, so it can report its own current position.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION appears while the row is being removed or the data is being rebuilt.
            // Skipping it avoids looking up a stale index.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                clickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Its content comes from the shared adView, not from the list entry.
     */
    public class AdHolder extends RecyclerView.ViewHolder {
        public AdHolder(View itemView) {
            super(itemView);
            // The first ad row creates the ad inside its own item view. A later ad row takes the
            // same view away from its old parent first, because a view can have only one parent,
            // so only one row shows the ad at a time.
            if (adView == null) {
                adView = AppHelper.showNativeAd((ViewGroup) itemView, context, "");
            } else {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                ((ViewGroup) itemView).addView(adView);
            }
        }
    }

    /**
     * Called from NotificationActivity.onDestroy. It does nothing if no ad row was ever created.
     */
    public void release() {
        if (adView != null)
            adView.onDestroy();
    }
}
