/*
 * Declares the payment presenter's calls: loading banks into a list, and submitting a subscription
 * or a transfer for a chosen bank.
 */
package com.syrerio.swaqna.Main.Activities.Payment.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import okhttp3.MultipartBody;

public interface PaymentViewPresenter
{
    void getBanks(ShimmerRecyclerView svBanks);

    void addSubsccription(String bankId, MultipartBody.Part transferMultiPart, boolean hasImage);

    void addTransfer(String bankId, MultipartBody.Part transferMultiPart, boolean hasImage, String amount);

}
