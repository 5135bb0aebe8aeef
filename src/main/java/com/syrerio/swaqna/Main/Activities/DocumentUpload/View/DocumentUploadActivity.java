/*
 * Collects a document's name, number and details plus one gallery photo, then hands them with the
 * "type" extra to DocumentUploadPresenter. Tapping the photo box opens the gallery. The result is
 * turned into a multipart part kept in multipartFile, selected_file is set, and the image is shown
 * as a preview. Send passes the current fields, part and flag, and the presenter decides whether
 * anything is uploaded.
 */
package com.syrerio.swaqna.Main.Activities.DocumentUpload.View;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.DocumentUpload.Presenter.DocumentUploadPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Upload form for one document. The "type" extra (commercial, professional, licence or other) is
 * sent with it; the file is a photo picked from the gallery.
 */
public class DocumentUploadActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etDetails)
    EditText etDetails;
    @BindView(R.id.ivDocument)
    ImageView ivDocument;

    DocumentUploadPresenter documentUploadPresenter;

    /**
     * Set only when a photo result arrives; the presenter will not upload while it is false.
     */
    boolean selected_file = false;

    private static int PICK_IMAGE_REQUEST = 1;

    MultipartBody.Part multipartFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_upload);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        documentUploadPresenter = new DocumentUploadPresenter(this);
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does not return RESULT_OK, so any earlier choice is kept.
        if (resultCode == RESULT_OK && data != null) {
            selected_file = true;

            // The upload reads the file at the path from the MediaStore DATA column.
            final File file = new File(getRealPathFromUri(DocumentUploadActivity.this, data.getData()));
            Uri uri = data.getData();
            // The part is named "file" and carries the file's own name, and a later pick replaces
            // it.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartFile = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            // The preview is separate from the upload: if the bitmap cannot be read, the part
            // stays set and only the preview is missing.
            try {
                ivDocument.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), uri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.rlDocumentPhoto)
    void chooseImage() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        // ACTION_PICK on the external images content URI limits the chooser to images.
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(galleryIntent, PICK_IMAGE_REQUEST);
    }

    @OnClick(R.id.tvSend)
    void send() {
        // The type comes from the intent each time Send is tapped.
        documentUploadPresenter.uploadDocument(etName, etNumber, etDetails, multipartFile, selected_file, getIntent().getStringExtra("type"));
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        finish();
        Bungee.split(this);
    }
}
