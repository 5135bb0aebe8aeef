/*
 * Builds a payment screen whose layout and send action depend on the "type" extra in the launching
 * intent. A "car" type shows a document photo picker, and an "amount" type shows the amount taken
 * from the "amount" extra. The bank list is loaded into rvBanks through PaymentPresenter. A
 * gallery pick comes back in onActivityResult, which turns the file into a multipart "image" part
 * and previews it. Send passes the bank id, that part and the selected_image flag to the presenter
 * call for the same type.
 */
package com.syrerio.swaqna.Main.Activities.Payment.View;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.Payment.Presenter.PaymentPresenter;
import com.syrerio.swaqna.Main.Adapters.BanksAdapter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import io.github.florent37.shapeofview.ShapeOfView;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import spencerstudios.com.bungeelib.Bungee;

public class PaymentActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.rvBanks)
    ShimmerRecyclerView rvBanks;

    @BindView(R.id.ivDocument)
    ImageView ivDocument;

    @BindView(R.id.shapeUpload)
    ShapeOfView shapeUpload;

    @BindView(R.id.tvSend)
    TextView tvSend;

    @BindView(R.id.rlAdDescription)
    RelativeLayout rlAdDescription;

    @BindView(R.id.tvAmountTitle)
    TextView tvAmountTitle;

    @BindView(R.id.etAmount)
    TextView etAmount;

    @BindView(R.id.rlDocumentPhoto)
    RelativeLayout rlDocumentPhoto;

    @BindView(R.id.tvDocumentPhoto)
    TextView tvDocumentPhoto;

    PaymentPresenter paymentPresenter;

    /**
     * Becomes true only after a successful gallery result and is never reset. It is sent with each
     * request so the presenter can tell whether multipartImage holds a picture.
     */
    public boolean selected_image=false;

    /**
     * Request code given to startActivityForResult when the gallery picker opens.
     */
    private static int PICK_IMAGE_REQUEST = 1;

    /**
     * Stays null until an image is picked, and is passed to the presenter as it stands.
     */
    MultipartBody.Part multipartImage;

    Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        initUi();
    }

    /**
     * The presenter is created first because getBanks is called on it a few steps later.
     */
    private void initUi() {
        paymentPresenter=new PaymentPresenter(this);

        // The back arrow image is chosen from the language that getLang returns: "ar" gets back
        // and any other value gets left_back.
        if(getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        }else{
            ivBack.setImageResource(R.mipmap.left_back);

        }
        paymentPresenter.getBanks(rvBanks);

        // "car" hides the amount views and shows the photo picker, and "amount" does the reverse.
        // Any other type keeps the layout's default visibility.
        if(getIntent().getStringExtra("type").equals("car")){
            tvAmountTitle.setVisibility(View.GONE);
            rlAdDescription.setVisibility(View.GONE);

            rlDocumentPhoto.setVisibility(View.VISIBLE);
            tvDocumentPhoto.setVisibility(View.VISIBLE);
        }

        if(getIntent().getStringExtra("type").equals("amount")){
            tvAmountTitle.setVisibility(View.VISIBLE);
            rlAdDescription.setVisibility(View.VISIBLE);

            rlDocumentPhoto.setVisibility(View.GONE);
            tvDocumentPhoto.setVisibility(View.GONE);

            etAmount.setText(getIntent().getStringExtra("amount"));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        // A cancelled or empty pick leaves the previous image state untouched.
        if (resultCode == RESULT_OK && data != null) {
            shapeUpload.setVisibility(View.GONE);
            selected_image = true;

            // The content URI is resolved to a filesystem path so that a File can back the request
            // body.
            String image = getRealPathFromUri(PaymentActivity.this, data.getData());
            final File file = new File(image);

            Uri uri = data.getData();

            RequestBody requestBody =

                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // The form field is named "image" and carries the picked file's own name.
            multipartImage = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

            try {
                // The bitmap is only a preview. If decoding throws, the multipart part is already
                // built and selected_image stays true.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ivDocument.setImageBitmap(bitmap);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @OnClick(R.id.rlDocumentPhoto)
    void chooseImage(){
        openGallery();
    }

    @OnClick(R.id.tvSend)
    void tvSend(){
        // This uses the same type check as initUi. Bank id is the static BanksAdapter.bankId
        // turned to text, and "amount" sends the intent extra rather than etAmount's text.
        if(getIntent().getStringExtra("type").equals("car")){
            paymentPresenter.addSubsccription(String.valueOf(BanksAdapter.bankId),multipartImage,selected_image);
        }

        if(getIntent().getStringExtra("type").equals("amount")){
            paymentPresenter.addTransfer(String.valueOf(BanksAdapter.bankId),multipartImage,selected_image,getIntent().getStringExtra("amount"));
        }


    }



    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, PICK_IMAGE_REQUEST);
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        finish();
        // The split transition is run right after finish to animate the screen's exit.
        Bungee.split(this);
    }
}
