/*
 * Shows search words as RecyclerView rows and opens FavoriteActivity when one is tapped. addAll
 * replaces the whole list and refreshes the view. onCreateViewHolder inflates item_search_words,
 * and the ViewHolder binds its TextView through ButterKnife. onBindViewHolder then writes the
 * word's name and sets a click handler that passes the word's ids on to the next screen.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Main.Activities.Favorite.View.FavoriteActivity;
import com.syrerio.swaqna.Models.NewestAdsModel.WordsSearch;
import com.syrerio.swaqna.R;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class SearchWordAdapter extends RecyclerView.Adapter<SearchWordAdapter.ViewHolder> {
    int lastPosition = -1;
    LayoutInflater layoutInflater;
    ArrayList<WordsSearch> wordsList;
    Context context;

    public SearchWordAdapter(Context context) {
        this.context = context;
        wordsList = new ArrayList<>();
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SearchWordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_words, parent, false);
        return new SearchWordAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSearchWords)
        TextView tvSearchWords;
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onBindViewHolder(final SearchWordAdapter.ViewHolder holder, final int position) {

        holder.tvSearchWords.setText(wordsList.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FavoriteActivity.class);
                // The word's parent id goes in as "grand" and its own id as "parent", both as
                // strings, with type fixed to "brand".
                intent.putExtra("grand",String.valueOf(wordsList.get(position).getParentId()));
                intent.putExtra("parent",String.valueOf(wordsList.get(position).getId()));
                intent.putExtra("type","brand");
                context.startActivity(intent);
                // Bungee.split plays the library's split transition right after the activity is
                // started.
                Bungee.split(context);

            }
        });
    }


    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Clearing before adding means each call replaces the rows rather than appending, and an empty
     * list leaves the adapter with zero rows.
     */
    public void addAll(List<WordsSearch> list) {
        wordsList.clear();
        wordsList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Each position reports its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
