/*
 * Lists prize slabs as rows, each showing its correct-answer threshold and formatted prize amount
 * on alternating background colours. The adapter keeps the one list it was given and mutates it in
 * place: updateSlabs copies new slabs into it and redraws every row. onCreateViewHolder and
 * onBindViewHolder hand off to inflateViewHolder and bindSlabHolder.
 */
package in.interactive.luckystars.ui.knockout.LeaderBoard;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Slab;

import java.util.List;

public class KnockoutPrizeAdapter extends RecyclerView.Adapter<KnockoutPrizeAdapter.MyViewHolder> {

    private List<Slab> slabs;
    private Context context;

    public KnockoutPrizeAdapter(Context context, List<Slab> slabs) {
        this.context = context;
        // The list is stored as given, not copied, so updateSlabs changes the caller's list too,
        // and that list must support clear and addAll.
        this.slabs = slabs;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        bindSlabHolder(holder, position);
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with its parent for layout parameters, but it is not attached,
        // because RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_knockout_prize, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Rows at even positions get the darker shade and rows at odd positions the lighter one, so
     * positions 0, 1 and 2 go dark, light, dark. The position is also stored as the row's tag.
     */
    public void bindSlabHolder(MyViewHolder holder, int position) {
        Slab slab = slabs.get(position);
        if (slab != null) {
            holder.itemView.setTag(position);
            holder.tvPrice.setText(slab.getFormattedAmount());
            holder.tvCorrectAnswer.setText(String.valueOf(slab.getRightAnsThresold()));
            if(position % 2 == 0){
                holder.itemView.setBackgroundColor(Color.parseColor("#EFF5FC"));
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F7FBFF"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return slabs.size();
    }

    /**
     * The inner class holds a reference to the adapter, and its fields are set by ButterKnife.bind
     * in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCorrectAnswer)
        TextView tvCorrectAnswer;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the contents in place and redraws every row, because notifyDataSetChanged gives no
     * finer change detail.
     */
    public void updateSlabs(List<Slab> slabs) {
        this.slabs.clear();
        this.slabs.addAll(slabs);
        notifyDataSetChanged();
    }
}
