/*
 * Shows title and body pairs as an expandable question-and-answer list in a ShimmerRecyclerView.
 * Each row's open or closed state is kept in its Datum as the string "show" or "hide", and tapping
 * the question area toggles it. addAll replaces the whole list. While the list is empty, ten
 * shimmer placeholder rows are reported and left unbound.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Models.PagesModel.Datum;
import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.ViewHolder> {

    Context context;
    LayoutInflater layoutInflater;
    ShimmerRecyclerView rvPages;

    ArrayList<Datum> pagesList = new ArrayList<>();

    String showAnswer = "hide";


    public PagesAdapter(Context context, ShimmerRecyclerView rvPages) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvPages = rvPages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_question_ad_answers_without_title.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_ad_answers_without_title, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (pagesList.size() != 0) {
            // Binding sets only the two texts and leaves the answer's visibility alone, so a new
            // row shows the layout's own visibility until its question is tapped.
            holder.tvQuestion.setText(pagesList.get(position).getTitle());
            holder.tvAnswer.setText(pagesList.get(position).getBody());

            holder.relativeQuestion.setOnClickListener(view -> {
                // Only the exact string "hide" counts as closed, and getShowAnswer() must not
                // return null. Trace: a row starting at "hide" is tapped, so the answer and
                // divider show, the icon becomes minus and "show" is stored. The next tap reverses
                // all four.
                if (pagesList.get(position).getShowAnswer().equals("hide")) {
                    holder.relativeAnswer.setVisibility(View.VISIBLE);
                    holder.viewUnderAnswer.setVisibility(View.VISIBLE);
                    holder.ivPlusOrMinus.setImageResource(R.mipmap.minus);
                    pagesList.get(position).setShowAnswer("show");
                } else {
                    holder.relativeAnswer.setVisibility(View.GONE);
                    holder.viewUnderAnswer.setVisibility(View.GONE);
                    holder.ivPlusOrMinus.setImageResource(R.mipmap.add);
                    pagesList.get(position).setShowAnswer("hide");
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returns ten placeholder rows and turns the shimmer on while nothing is loaded.
        if (pagesList.size() == 0) {
            rvPages.showShimmerAdapter();
            return 10;
        } else {
            return pagesList.size();
        }
    }

    public void addAll(List<Datum> list) {
        // Replaces rather than appends, so each reload starts from fresh Datum state, then rebinds
        // all rows.
        this.pagesList.clear();
        this.pagesList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps each holder to a single row.
        return position;
    }

    /**
     * Holder for the question-and-answer item. ButterKnife fills its six fields from the matching
     * ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPlusOrMinus)
        ImageView ivPlusOrMinus;
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.viewUnderAnswer)
        View viewUnderAnswer;
        @BindView(R.id.relativeAnswer)
        RelativeLayout relativeAnswer;
        @BindView(R.id.relativeQuestion)
        RelativeLayout relativeQuestion;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }
}
