/*
 * Shows an ad's comments in a shimmer list and lets the user report one. addAll replaces the
 * backing list. While that list is empty, getItemCount switches the list to its shimmer and
 * reports ten rows, which onBindViewHolder leaves unfilled. Each filled row gets a report listener
 * that calls spamComment with that row's comment. spamComment posts the comment to the spam call
 * with the stored user's token and shows the server's message as a toast. The loading dialog is
 * shown and dismissed through ParentClass's static helpers.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.GeneralResponse.GeneralResponse;
import com.syrerio.swaqna.Models.NewestAdsModel.Comment;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Comments of an ad: the writer's name, the text and the time. Each row's report label sends the
 * comment to the spam call.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {

    Context context;
    ShimmerRecyclerView rvComments;

    ArrayList<Comment> commentsList = new ArrayList<>();

    public CommentsAdapter(Context context, ShimmerRecyclerView rvComments) {
        this.context = context;
        this.rvComments = rvComments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Placeholder rows are skipped while the list is empty.
        if (commentsList.size() != 0) {
            Comment comment = commentsList.get(position);
            holder.tvUserName.setText(comment.getUserName());
            holder.tvComment.setText(comment.getBody());
            holder.tvTime.setText(comment.getCreatedAt());
            // Set again on every bind, so a recycled row always reports the comment it now shows.
            holder.tvReport.setOnClickListener(view -> spamComment(comment));
        }
    }

    /**
     * Reports the comment; the loading dialog shows until the answer comes.
     */
    void spamComment(Comment comment) {
        // Shown before the call; both onResponse and onFailure dismiss it.
        ParentClass.showFlipDialog();
        // Needs a stored user, since the token comes from getUserDate; the header is "Bearer "
        // followed by that token.
        RetroWeb.getClient().create(MainServices.class).spamComment("Bearer " + ParentClass.sharedPrefManager.getUserDate().getToken(),
                "comment", String.valueOf(comment.getId())).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                ParentClass.dismissFlipDialog();
                if (response.body() != null) {
                    // value true shows data as a success toast; false shows msg as an error toast.
                    if (response.body().getValue()) {
                        ParentClass.makeSuccessToast(context, response.body().getData());
                    } else {
                        ParentClass.makeErrorToast(context, response.body().getMsg());
                    }
                } else {
                    // Retrofit leaves the body null on an unsuccessful status, which lands here
                    // with a generic message.
                    ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                // Dismissed on network failure too, so the dialog never stays up after the call
                // ends.
                ParentClass.dismissFlipDialog();
                ParentClass.handleException(context, t);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows the shimmer and ten placeholder rows.
        if (commentsList.size() == 0) {
            // getItemCount is called often, so the shimmer is shown again on each call while the
            // list stays empty.
            rvComments.showShimmerAdapter();
            return 10;
        } else {
            return commentsList.size();
        }
    }

    /**
     * Clears before adding, so each call replaces the rows.
     */
    public void addAll(List<Comment> list) {
        this.commentsList.clear();
        this.commentsList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvReport)
        TextView tvReport;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
