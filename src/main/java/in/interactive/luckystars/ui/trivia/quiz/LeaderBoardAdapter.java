/*
 * Lists leaderboard users in a RecyclerView, one row each with rank, full name, score and profile
 * picture, and opens the picture full screen when it is tapped. The activity passes in a list at
 * construction, and setUsers and addUsers change that same list in place before notifying the
 * view, so that list must be mutable. Every bind hides the won marker.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.LeaderBoradUser;
import in.interactive.luckystars.ui.FullPicActivity;

import java.util.List;

import unnamed.DialogUtils;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.MyViewHolder> {


    private List<LeaderBoradUser> users;
    private Context context;
    /**
     * Holds the last picture URL sent to the full-screen screen. It starts empty and is written
     * only when a picture is tapped.
     */
    private String selectedPicUrl = "";

    public LeaderBoardAdapter(List<LeaderBoradUser> users, Context context) {
        this.users = users;
        this.context = context;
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
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.leader_board_item, parent, false);
        return new MyViewHolder(itemView);
    }

    public void bindHolder(MyViewHolder holder, final int position) {

        final LeaderBoradUser leaderBoradUser = users.get(position);

        // The marker is hidden on every bind, so a reused holder never keeps a visible marker from
        // an earlier row.
        holder.ivWon.setVisibility(View.GONE);
        holder.rank.setText(String.valueOf(leaderBoradUser.getRank()));
        holder.name.setText(leaderBoradUser.getFirstName() + " " + leaderBoradUser.getLastName());
        holder.score.setText("Score: " + String.valueOf(leaderBoradUser.getScore()));

        // The application context is passed to the image loader instead of the adapter's stored
        // context.
        DialogUtils.loadImage(holder.image, leaderBoradUser.getProfilePicURL(), context.getApplicationContext());

        // opens the profile picture full screen
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final LeaderBoradUser leaderBoradUser = users.get(position);
                selectedPicUrl = leaderBoradUser.getProfilePicURL();
                Intent intent = new Intent(view.getContext(), FullPicActivity.class);
                Bundle b = new Bundle();
                b.putString("SOURCE", selectedPicUrl);
                intent.putExtras(b);
                view.getContext().startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setUsers(List<LeaderBoradUser> users) {
        // Clears and refills the adapter's own list instead of swapping references, so the
        // constructor's list stays the one in use. Because the list is cleared first, passing that
        // same list here would leave it empty.
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public void addUsers(List<LeaderBoradUser> users) {
        // Duplicates are not filtered, and notifyDataSetChanged redraws every row, not just the
        // ones appended.
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rank)
        TextView rank;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.score)
        TextView score;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.iv_won)
        ImageView ivWon;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
