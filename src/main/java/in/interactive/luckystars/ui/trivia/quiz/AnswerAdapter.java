/*
 * Shows a list of answer results in a RecyclerView as numbered cells, one per list entry, with a
 * background that marks each answer right or wrong. The RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which forward to createHolder and bindHolder. The list given to the
 * constructor is kept without a copy and is read on every bind and count.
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

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.MyViewHolder> {

    private List<Boolean> answers;

    public AnswerAdapter(List<Boolean> answers) {
        this.answers = answers;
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
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_answer, parent, false);
        return new MyViewHolder(itemView);
    }

    public void bindHolder(MyViewHolder holder, int position) {

        // Auto-unboxing the entry means a null element in the list throws a NullPointerException
        // here.
        final boolean questionAns = answers.get(position);

        // Cells are numbered from 1, so position 0 shows "1" and position 4 shows "5".
        holder.text.setText(String.valueOf(position + 1));

        // background marks a right or a wrong answer
        if (questionAns)
            holder.text.setBackgroundResource(R.drawable.answer_cell_right);
        else
            holder.text.setBackgroundResource(R.drawable.answer_cell_wrong);
    }


    @Override
    public int getItemCount() {
        return answers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
