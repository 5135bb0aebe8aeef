package com.syrerio.swaqna.Main.Activities.DocumentUpload.Presenter;

import android.widget.EditText;

import okhttp3.MultipartBody;

/**
 * Sends one document of the given type: its name, number, details and the picked file.
 */
public interface DocumentUploadViewPresenter {
    void uploadDocument(EditText etName, EditText etNumber, EditText etDetails, MultipartBody.Part file, boolean hasFile, String type);
}
