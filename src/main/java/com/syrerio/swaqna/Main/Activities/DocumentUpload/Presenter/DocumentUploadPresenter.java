/*
 * Validates a document form and uploads it only when the three text fields are non-empty and a
 * file was picked. The upload goes through MainServices.uploadDocument with the file part and the
 * type string. A progress dialog covers the call and is dismissed first in both callbacks. A true
 * value in the reply gives a success toast with the server's message and a false one an error
 * toast; an empty body gives a generic error.
 */
package com.syrerio.swaqna.Main.Activities.DocumentUpload.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.DocumentsModel.DocumentsModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks that every field was filled and a file was picked, then uploads the document and shows
 * the server's answer.
 */
public class DocumentUploadPresenter extends ParentClass implements DocumentUploadViewPresenter {
    Context context;

    public DocumentUploadPresenter(Context context) {
        this.context = context;
    }

    /**
     * hasFile is checked rather than file; the activity sets both in the same step when a photo
     * result arrives.
     */
    @Override
    public void uploadDocument(EditText etName, EditText etNumber, EditText etDetails, MultipartBody.Part file, boolean hasFile, String type) {
        // Every check runs, so each empty field shows its error at once.
        boolean flag = false;
        // Example: name filled, number and details empty and no file picked gives two field errors
        // and one toast, and nothing is uploaded.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            etName.setError(context.getString(R.string.enterDocumentName));
            flag = true;
        }
        if (TextUtils.isEmpty(etNumber.getText().toString())) {
            etNumber.setError(context.getString(R.string.enterDocumentNumber));
            flag = true;
        }
        if (TextUtils.isEmpty(etDetails.getText().toString())) {
            etDetails.setError(context.getString(R.string.enterDescription));
            flag = true;
        }
        // uploadDocument needs the file part, so nothing is sent without one.
        if (!hasFile) {
            // No text field can carry the file error, so it is shown as a toast.
            makeErrorToast(context, context.getString(R.string.chooseDocumentPhoto));
            flag = true;
        }
        if (!flag) {
            showFlipDialog();
            // type is passed on unchanged and is null if the screen was opened without the extra.
            RetroWeb.getClient().create(MainServices.class).uploadDocument(
                    etName.getText().toString(),
                    etNumber.getText().toString(),
                    etDetails.getText().toString(),
                    file,
                    type).enqueue(new Callback<DocumentsModel>() {
                @Override
                public void onResponse(Call<DocumentsModel> call, Response<DocumentsModel> response) {
                    dismissFlipDialog();
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            makeSuccessToast(context, response.body().getMsg());
                        } else {
                            makeErrorToast(context, response.body().getMsg());
                        }
                    } else {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<DocumentsModel> call, Throwable t) {
                    dismissFlipDialog();
                    // Failures such as a lost connection go to handleException; no toast is made
                    // here.
                    handleException(context, t);
                }
            });
        }
    }
}
