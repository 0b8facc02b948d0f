/*
 * Lists earn-coin offers from the dashboard response as rows with a picture and a title. Offers on
 * cooldown are shown dimmed, with a countdown in place of the title. Binding such an item starts a
 * CountDownTimer that rewrites the title every second. The adapter keeps every timer it starts in
 * one list, and each holder keeps the timer for its current row so it can be cancelled on rebind.
 * When a countdown ends it posts "earn_refresh" on the default EventBus, and the owner can call
 * cancelCountdowns to stop all started timers.
 */
package in.interactive.luckystars.ui.referearn;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DashboardresponseModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.DialogUtils;
import unnamed.ItemClickListener;

public class DailyFixAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<DashboardresponseModel.EarCoin> coins;
    private ItemClickListener listener;
    /**
     * Holds every timer started by startCountdown, in start order. bindHolder relies on the newest
     * one being last.
     */
    private List<CountDownTimer> timers;

    @Override


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DailyFixHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public DailyFixAdapter(Context context, List<DashboardresponseModel.EarCoin> coins, ItemClickListener listener) {
        this.context = context;
        this.coins = coins;
        this.timers = new ArrayList<>();
        this.listener = listener;
    }

    public DailyFixHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_fix, parent, false);
        return new DailyFixHolder(view);
    }

    public void bindHolder(DailyFixHolder holder, int position) {
        DashboardresponseModel.EarCoin item = coins.get(position);
        DialogUtils.loadImageWithDefault(holder.ivDailyPic, item.getAdUrlLandscape());

        // Alpha is reset to full because a recycled holder may still be dimmed from a cooldown
        // row.
        holder.ivDailyPic.setAlpha(1.0f);
        // Stops the timer of the row this holder showed before, so an old countdown does not keep
        // writing into the reused title view.
        if (holder.countdown != null) {
            holder.countdown.cancel();
            holder.countdown = null;
        }
        if (!item.getViewTimeCounter()) {
            holder.tvDailyTitle.setText(item.getTitle());
        } else {
            dimView(holder.ivDailyPic);
            // Converts seconds to milliseconds: 90 seconds gives 90000 ms, which
            // updateCountdownText renders as "Next In 1m: 30s".
            startCountdown(item.getEnableAgainInSeconds() * 1000, position, holder.tvDailyTitle, "Next In ");
            // startCountdown appends its timer last, so the last entry is the one just started for
            // this holder.
            holder.countdown = timers.get(timers.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }

    /**
     * Swaps the list reference and redraws. Timers of rows already bound keep running until their
     * holders are rebound or cancelCountdowns is called.
     */
    public void setCoins(List<DashboardresponseModel.EarCoin> coins) {
        this.coins = coins;
        notifyDataSetChanged();
    }

    /**
     * Ticks once per second until millis has passed. The timer captures the TextView and prefix,
     * so it keeps writing into that view until it is cancelled.
     */
    private void startCountdown(long millis, int position, TextView tvDailyTitle, String messagePrefix) {
        CountDownTimer timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished, tvDailyTitle, messagePrefix);
            }

            @Override
            public void onFinish() {
                tvDailyTitle.setText("0s");

                // Signals "earn_refresh" to subscribers of the default EventBus once the cooldown
                // is over.
                EventBus.getDefault().post("earn_refresh");
            }
        };
        timer.start();
        timers.add(timer);
    }

    /**
     * Splits millis into days, hours, minutes and whole seconds by subtracting each unit in turn.
     * For 3725000 ms that is 0 d, 1 h, 2 m and 5 s, shown as "Next In 1h :2m :5s".
     */
    private void updateCountdownText(long millis, TextView tvTimer, String messagePrefix) {
        long days = millis / (1000 * 60 * 60 * 24);
        millis -= days * 1000 * 60 * 60 * 24;
        long hours = millis / (1000 * 60 * 60);
        millis -= hours * 1000 * 60 * 60;
        long minutes = millis / (1000 * 60);
        millis -= minutes * 1000 * 60;
        long seconds = millis / 1000;

        String countdown;

        // Leading zero units are dropped: the largest non-zero unit decides the format, and under
        // a minute only seconds appear.
        if (days > 0) {
            countdown = messagePrefix + days + "d :" + hours + "h :" + minutes + "m :" + seconds + "s";
        } else if (hours > 0) {
            countdown = messagePrefix + hours + "h :" + minutes + "m :" + seconds + "s";
        } else if (minutes > 0) {
            countdown = messagePrefix + minutes + "m: " + seconds + "s";
        } else {
            countdown = messagePrefix + seconds + "s";
        }
        tvTimer.setText(countdown);
    }

    public class DailyFixHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_daily_pic)
        ImageView ivDailyPic;
        @BindView(R.id.tv_daily_title)
        TextView tvDailyTitle;
        /**
         * The timer now driving this holder's title, or null when its row has no cooldown.
         */
        CountDownTimer countdown;

        public DailyFixHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Uses getAdapterPosition, so the click reports the row's current position; these
                // rows carry no position tag.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public DashboardresponseModel.EarCoin getItem(int position) {
        return coins.get(position);
    }

    private void dimView(View view) {
        view.setAlpha(0.3f); // 30% visible
    }

    /**
     * Cancels each timer ever started, including ones already finished or already cancelled on
     * rebind. The list itself is kept.
     */
    public void cancelCountdowns() {
        for (CountDownTimer timer : timers) {
            if (timer != null) timer.cancel();
        }
    }

}
