/*
 * Feeds a ShimmerRecyclerView of banks. Until addAll supplies rows, getItemCount switches the list
 * to its shimmer placeholder and reports 10 items, and binding leaves those rows untouched. Once
 * filled, each row shows the bank's name and account number, with a grey background when its id
 * equals the static bankId and white otherwise. A tap stores the row's id in bankId and redraws
 * every row, so the highlight moves to the tapped row.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Models.BanksModel.Datum;
import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the banks. Tapping a row chooses that bank: its id goes into bankId, which PaymentActivity
 * reads when sending, and the row is highlighted.
 */
public class BanksAdapter extends RecyclerView.Adapter<BanksAdapter.ViewHolder> {

    /**
     * Id of the chosen bank; 0 means none chosen yet.
     */
    public static int bankId = 0;

    Context context;
    ShimmerRecyclerView rvBanks;

    ArrayList<Datum> banksList = new ArrayList<>();

    public BanksAdapter(Context context, ShimmerRecyclerView rvBanks) {
        this.context = context;
        this.rvBanks = rvBanks;
        // A new list starts with no bank chosen.
        bankId = 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Guards the placeholder phase, when getItemCount reports 10 rows but the list is empty.
        if (banksList.size() != 0) {
            holder.tvBankName.setText(banksList.get(position).getName());
            holder.tvAccountNumber.setText(banksList.get(position).getAccountNumber());
            // Example: with bankId 3, the row whose id is 3 is lightGrey; with bankId 0, no row is
            // grey unless a bank has id 0.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
                    banksList.get(position).getId() == bankId ? R.color.lightGrey : R.color.white));

            holder.itemView.setOnClickListener(view -> {
                bankId = banksList.get(position).getId();
                // A whole-list refresh, so the previously chosen row also loses its grey.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Each call while the list is empty asks the view to show its shimmer again.
        if (banksList.size() == 0) {
            rvBanks.showShimmerAdapter();
            return 10;
        } else {
            return banksList.size();
        }
    }

    /**
     * Replaces the whole list.
     */
    public void addAll(List<Datum> list) {
        this.banksList.clear();
        this.banksList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBankName)
        TextView tvBankName;
        @BindView(R.id.tvAccountNumber)
        TextView tvAccountNumber;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
