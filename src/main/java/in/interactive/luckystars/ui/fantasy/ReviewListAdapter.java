/*
 * Shows the reviewed questions as rows with the question text, the selected option and an optional
 * picture, and reports row taps to an ItemClickListener by position. The adapter keeps one list
 * instance for its whole life. setQuestions copies into that list, updateQuestion replaces entries
 * by question id, and getQuestions hands out the same list.
 */
package in.interactive.luckystars.ui.fantasy;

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
import in.interactive.luckystars.model.FantasyQuestion;

import java.util.List;

import unnamed.DialogUtils;
import unnamed.ItemClickListener;

public class ReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list supplied by the constructor; it is changed in place, so the caller's list
     * changes with it.
     */
    private List<FantasyQuestion> questions;
    private ItemClickListener listener;

    public ReviewListAdapter(List<FantasyQuestion> questions, ItemClickListener listener) {
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review_ques, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        FantasyQuestion ques = questions.get(position);
        viewHolder.question.setText(ques.getQuestion());
        // The second text shows the chosen answer rather than a point value.
        viewHolder.point.setText(ques.getSelectedOption());
        // Without a picture the image is cleared, so a recycled row does not keep the previous
        // question's picture.
        if(!TextUtils.isEmpty(ques.getQuestionPic()))
            DialogUtils.loadImageWithDefault(viewHolder.image,ques.getQuestionPic());
        else
            viewHolder.image.setImageDrawable(null);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public void setQuestions(List<FantasyQuestion> questions) {
        // Because the list is cleared first, passing this adapter's own list from getQuestions
        // would leave it empty.
        this.questions.clear();
        this.questions.addAll(questions);
        notifyDataSetChanged();
    }

    public void updateQuestion(FantasyQuestion question)
    {
        // Only the first question with a matching id is replaced, and only that row is redrawn; an
        // id with no match changes nothing.
        for(int i=0;i<questions.size();i++)
        {
            if(questions.get(i).getQuestionId().equals(question.getQuestionId()))
            {
                questions.set(i,question);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public List<FantasyQuestion> getQuestions()
    {
        // Returns the live backing list, not a copy, so the submit path sees every edit.
        return questions;
    }

    public FantasyQuestion getQuestion(int pos)
    {
        return  questions.get(pos);
    }

    /**
     * An inner class, so its click handler can reach the adapter's listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvQues)
        TextView question;
        @BindView(R.id.tvPoint)
        TextView point;
        @BindView(R.id.ivImage)
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // NO_POSITION occurs while the row is being removed or the data has just been
                    // reset, so such taps are dropped rather than reported with an invalid index.
                    if(listener!=null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }
}
