/*
 * Shows key-value pairs from a list of points as two-text rows in a RecyclerView.
 * onCreateViewHolder and onBindViewHolder forward to createHolder and bindHolder. The list given
 * to the constructor is kept without a copy and read directly on every bind and count.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Points;

import java.util.List;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.MyViewHolder> {

    private List<Points> points;

    public PointsAdapter(List<Points> points) {
        this.points = points;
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
        // Inflating with attachToRoot false leaves placing the row to the RecyclerView.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_points_item, parent, false);
        return new MyViewHolder(itemView);
    }

    public void bindHolder(MyViewHolder holder, int position) {
        final Points point = points.get(position);
        // The row's two views are overwritten on every bind, so a reused holder keeps nothing from
        // an earlier entry.
        holder.tvKey.setText(point.getKey());
        holder.tvValue.setText(point.getValue());
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return points.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_key)
        TextView tvKey;

        @BindView(R.id.tv_value)
        TextView tvValue;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
