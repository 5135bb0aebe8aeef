/*
 * Runs the form for posting an advertisement: it binds the views, resets the static car choices,
 * and through AddAdvertisementPresenter fills the country, city and category spinners and, when
 * GPS is on, requests the location. Each choice group's tap handlers store a text value in a field
 * and swap the btnnn and empty images to mark the pick. Picked images come back in
 * onActivityResult, are held as file Uris in imageList and shown in rvAddPhoto. On send, tvSendAdd
 * turns imageList into multipart parts and hands them to addAd with the widgets, the stored
 * choices and the presenter's coordinates and ids.
 */
package com.syrerio.swaqna.Main.Activities.AddAdvertisement.View;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.AddAdvertisement.Presenter.AddAdvertisementPresenter;
import com.syrerio.swaqna.Main.Adapters.ImagesAdapter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import spencerstudios.com.bungeelib.Bungee;

public class AddAdvertisementActivity extends ParentClass {
    @BindView(R.id.rvAddPhoto)
    RecyclerView rvAddPhoto;

    MultipartBody.Part multipartBody;
    List<MultipartBody.Part> imagess;

    @BindView(R.id.etAdTitle)
    EditText etAdTitle;

    @BindView(R.id.ivYesShowMobile)
    ImageView ivYesShowMobile;
    @BindView(R.id.rlAdMobile)
    RelativeLayout rlAdMobile;
    @BindView(R.id.ivNoShowMobile)
    ImageView ivNoShowMobile;
    /**
     * Sent as "true" or "false"; the two show-mobile handlers set it together with the visibility
     * of rlAdMobile, so the starting "true" matches a visible mobile row.
     */
    String typeShowMobile = "true";

    @BindView(R.id.etAdMobile)
    EditText etAdMobile;

    @BindView(R.id.ivSelling)
    ImageView ivSelling;
    @BindView(R.id.ivWaive)
    ImageView ivWaive;
    @BindView(R.id.ivSell)
    ImageView ivSell;
    /**
     * Static, so the last choice outlives this activity. onCreate resets it with the other car
     * choices, so a reopened screen sends the defaults it shows until a button is tapped.
     */
    public static String adType = "buy";


    @BindView(R.id.etYear)
    EditText etYear;


    @BindView(R.id.ivGas)
    ImageView ivGas;
    @BindView(R.id.ivDiesel)
    ImageView ivDiesel;
    @BindView(R.id.ivHybrid)
    ImageView ivHybrid;
    public static String fuelType = "gasoline";


    @BindView(R.id.ivDoubleGas)
    ImageView ivDoubleGas;
    @BindView(R.id.ivDoubleDiesel)
    ImageView ivDoubleDiesel;
    /**
     * "true" after ivDoubleGas and "false" after ivDoubleDiesel; onCreate resets it to "true".
     */
    public static String doubleType = "true";


    @BindView(R.id.ivUsed)
    ImageView ivUsed;
    @BindView(R.id.ivNew)
    ImageView ivNew;
    @BindView(R.id.ivAccident)
    ImageView ivAccident;
    public static String carStatus = "used";

    @BindView(R.id.etCounter)
    EditText etCounter;

    @BindView(R.id.etAdDescription)
    EditText etAdDescription;

    @BindView(R.id.ivAutomatic)
    ImageView ivAutomatic;
    @BindView(R.id.ivManual)
    ImageView ivManual;
    public static String gearType = "automatic";

    @BindView(R.id.ivYes)
    ImageView ivYes;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    @BindView(R.id.ivNo)
    ImageView ivNo;
    /**
     * Sent as "true" or "false"; the two show-price handlers set it together with the visibility
     * of rlPrice and tvPrice.
     */
    String typeShowPrice = "true";

    @BindView(R.id.etPrice)
    EditText etPrice;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.relativeCarInfo)
    RelativeLayout relativeCarInfo;


    @BindView(R.id.ivBack)
    ImageView ivBack;
    AddAdvertisementPresenter addAdvertisementPresenter;
    @BindView(R.id.spCountry)
    Spinner spCountry;
    @BindView(R.id.spCity)
    Spinner spCity;
    @BindView(R.id.spChooseHaraj)
    Spinner spChooseHaraj;
    @BindView(R.id.spChooseCategory)
    Spinner spChooseCategory;
    @BindView(R.id.spChooseSubcategory)
    Spinner spChooseSubcategory;
    /**
     * Static flag. It is reset to false on every onCreate, with the other static choices.
     */
    public static boolean car = false;

    File file;
    List<Bitmap> imageModelList = new ArrayList<>();
    ArrayList<File> files = new ArrayList<>();
    /**
     * The only image list read by tvSendAdd and handed to the adapter; files and imageModelList
     * get one entry per accepted image alongside it.
     */
    ArrayList<Uri> imageList = new ArrayList<>();
    List<MultipartBody.Part> parts = new ArrayList<>();


    List<URL> imagesUrl = new ArrayList<>();


    /**
     * Becomes true on the first picker result that carries data, even if that batch is then
     * rejected by the 10-image cap; it is also passed to addAd.
     */
    boolean selected = false;

    protected LocationManager locationManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_advertisement);
        // Binding must come before initUi and initDirectoions, because both use the bound views.
        ButterKnife.bind(this);
        // The static choices are reset here so a reopened screen starts from the defaults it
        // shows.
        car = false;
        adType = "buy";
        carStatus = "used";
        gearType = "automatic";
        fuelType = "gasoline";
        doubleType = "true";
        initUi();
        initDirectoions();

    }

    private void initUi() {
        // The presenter is created first because every following call in this method goes through
        // it.
        addAdvertisementPresenter = new AddAdvertisementPresenter(this);
        addAdvertisementPresenter.getCountries(spCountry, spCity);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Location is requested only when the GPS provider is enabled; otherwise the user gets a
        // toast, and tvSendAdd later sends whatever latitude and longitude the presenter holds.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, getString(R.string.openGps), Toast.LENGTH_SHORT).show();
        } else {
            addAdvertisementPresenter.getLocation(this, locationManager);
        }
        // Arabic gets the back icon facing the other way from the one used for every other
        // language.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
        // The car-details layout is handed over along with the haraj, category and subcategory
        // spinners.
        addAdvertisementPresenter.getGrands(spChooseHaraj, spChooseCategory, spChooseSubcategory, relativeCarInfo);
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        finish();
        // Bungee.split plays the library's split transition for the closing screen.
        Bungee.split(this);
    }

    @OnClick(R.id.rlYesShowMobile)
    void rlYesShowMobile() {
        ivYesShowMobile.setImageResource(R.mipmap.btnnn);
        ivNoShowMobile.setImageResource(R.mipmap.empty);
        // Showing the mobile row makes etAdMobile editable again; its text is passed to addAd
        // either way.
        rlAdMobile.setVisibility(View.VISIBLE);
        typeShowMobile = "true";
    }

    @OnClick(R.id.rlNoShowMobile)
    void rlNoShowMobile() {
        ivYesShowMobile.setImageResource(R.mipmap.empty);
        ivNoShowMobile.setImageResource(R.mipmap.btnnn);
        rlAdMobile.setVisibility(View.GONE);
        typeShowMobile = "false";
    }

    @OnClick(R.id.rvSelectImage)
    void rvSelectImage() {
        multipleSelectImageBrwose();
    }

    /**
     * The three ad-type buttons act as one group: each sets adType ("buy", "waiver" or "sell") and
     * marks itself with btnnn while clearing the other two.
     */
    @OnClick(R.id.ivSelling)
    void ivSelling() {
        adType = "buy";
        ivSelling.setImageResource(R.mipmap.btnnn);
        ivWaive.setImageResource(R.mipmap.empty);
        ivSell.setImageResource(R.mipmap.empty);
    }

    @OnClick(R.id.ivWaive)
    void ivWaive() {
        adType = "waiver";
        ivWaive.setImageResource(R.mipmap.btnnn);
        ivSelling.setImageResource(R.mipmap.empty);
        ivSell.setImageResource(R.mipmap.empty);
    }

    @OnClick(R.id.ivSell)
    void ivSell() {
        adType = "sell";
        ivWaive.setImageResource(R.mipmap.empty);
        ivSelling.setImageResource(R.mipmap.empty);
        ivSell.setImageResource(R.mipmap.btnnn);
    }

    /**
     * Gear, fuel, double and status buttons follow the same pattern: one string field per group,
     * one selected image per group.
     */
    @OnClick(R.id.ivAutomatic)
    void ivAutomatic() {
        gearType = "automatic";
        ivAutomatic.setImageResource(R.mipmap.btnnn);
        ivManual.setImageResource(R.mipmap.empty);
    }

    @OnClick(R.id.ivManual)
    void ivManual() {
        gearType = "manual";
        ivManual.setImageResource(R.mipmap.btnnn);
        ivAutomatic.setImageResource(R.mipmap.empty);
    }

    @OnClick(R.id.ivGas)
    void ivGas() {
        fuelType = "gasoline";
        ivGas.setImageResource(R.mipmap.btnnn);
        ivDiesel.setImageResource(R.mipmap.empty);
        ivHybrid.setImageResource(R.mipmap.empty);
    }

    @OnClick(R.id.ivDiesel)
    void ivDiesel() {
        fuelType = "diesel";

        ivGas.setImageResource(R.mipmap.empty);
        ivDiesel.setImageResource(R.mipmap.btnnn);

        ivHybrid.setImageResource(R.mipmap.empty);
    }

    @OnClick(R.id.ivHybrid)
    void ivHybrid() {
        fuelType = "hybrid";

        ivGas.setImageResource(R.mipmap.empty);
        ivDiesel.setImageResource(R.mipmap.empty);
        ivHybrid.setImageResource(R.mipmap.btnnn);
    }


    @OnClick(R.id.ivDoubleGas)
    void ivDoubleGas() {
        doubleType = "true";
        ivDoubleGas.setImageResource(R.mipmap.btnnn);
        ivDoubleDiesel.setImageResource(R.mipmap.empty);
    }

    @OnClick(R.id.ivDoubleDiesel)
    void ivDoubleDiesel() {
        doubleType = "false";
        ivDoubleGas.setImageResource(R.mipmap.empty);
        ivDoubleDiesel.setImageResource(R.mipmap.btnnn);
    }

    @OnClick(R.id.ivUsed)
    void ivUsed() {
        carStatus = "used";
        ivUsed.setImageResource(R.mipmap.btnnn);
        ivNew.setImageResource(R.mipmap.empty);
        ivAccident.setImageResource(R.mipmap.empty);
    }

    @OnClick(R.id.ivNew)
    void ivNew() {
        carStatus = "new";
        ivUsed.setImageResource(R.mipmap.empty);
        ivNew.setImageResource(R.mipmap.btnnn);
        ivAccident.setImageResource(R.mipmap.empty);
    }

    @OnClick(R.id.ivAccident)
    void ivAccident() {
        // The status values sent are "used", "new" or "accident".
        carStatus = "accident";
        ivUsed.setImageResource(R.mipmap.empty);
        ivNew.setImageResource(R.mipmap.empty);
        ivAccident.setImageResource(R.mipmap.btnnn);
    }

    @OnClick(R.id.rlYesShowPrice)
    void rlYesShowPrice() {
        ivYes.setImageResource(R.mipmap.btnnn);
        ivNo.setImageResource(R.mipmap.empty);
        rlPrice.setVisibility(View.VISIBLE);
        tvPrice.setVisibility(View.VISIBLE);
        typeShowPrice = "true";
    }

    @OnClick(R.id.rlNoShowPrice)
    void rlNoShowPrice() {
        ivYes.setImageResource(R.mipmap.empty);
        ivNo.setImageResource(R.mipmap.btnnn);
        // Both the price row and its label are hidden, but etPrice is still passed to addAd with
        // typeShowPrice "false".
        rlPrice.setVisibility(View.GONE);
        tvPrice.setVisibility(View.GONE);

        typeShowPrice = "false";
    }

    @OnClick(R.id.tvSendAdd)
    void tvSendAdd() {
        // Clearing first keeps a repeated tap from sending duplicates: with 3 held images each tap
        // rebuilds exactly 3 parts.
        parts.clear();
        for (int i = 0; i < imageList.size(); i++) {
            Log.e("carsImages", String.valueOf(imageList.get(i)) + "cars");
            // Every image goes under the same form name "images[]", one part per Uri.
            parts.add(prepareFilePart("images[]", imageList.get(i)));
        }
        // Latitude, longitude and the three category ids are read from the presenter at tap time,
        // and the ids are turned into text with String.valueOf.
        addAdvertisementPresenter.addAd(etAdTitle, typeShowMobile, etAdMobile, adType, etYear, carStatus, gearType, fuelType, doubleType, etCounter, etAdDescription, addAdvertisementPresenter.latitude, addAdvertisementPresenter.longitude, typeShowPrice, etPrice, String.valueOf(addAdvertisementPresenter.grandId), String.valueOf(addAdvertisementPresenter.parentId), String.valueOf(addAdvertisementPresenter.childrenId), parts, selected);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 matches the request code used by multipleSelectImageBrwose.
        if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The adapter is built before selected is set to true, so it receives the
                    // value from before this result.
                    ImagesAdapter imagesAdapter = new ImagesAdapter(this, imageList, selected);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    rvAddPhoto.setLayoutManager(linearLayoutManager);
                    selected = true;
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    int pickedCount = images.size();
                    int heldCount = imageList.size();
                    // at most 10 images in total
                    if ((pickedCount + heldCount) <= 10) {
                        for (int i = 0; i < images.size(); i++) {

                            // Each picked path becomes a File and a file Uri; prepareFilePart
                            // later rebuilds the File from that Uri's path.
                            file = new File(images.get(i).path);
                            Uri imageUri = Uri.fromFile(file);
                            files.add(file);
                            // The full bitmap is decoded and kept for every accepted image.
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            imageModelList.add(bitmap);

                            imageList.add(imageUri);

                            try {
                                URL url = new URL(imageUri.toString());
                                imagesUrl.add(url);
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }

                        }

                        // A fresh adapter is filled and attached on every accepted result,
                        // replacing the previous one.
                        imagesAdapter.addAll(imageList);
                        imagesAdapter.notifyDataSetChanged();
                        rvAddPhoto.setAdapter(imagesAdapter);
                    }

                    Log.e("list", imageModelList.size() + "qqw");
                }
            }
        }
    }

    /**
     * The "limit" extra caps a single pick at 10; the cap on the total across picks is enforced in
     * onActivityResult.
     */
    public void multipleSelectImageBrwose() {

        Intent intent = new Intent(this, AlbumSelectActivity.class);
        intent.putExtra("limit", 10);
        startActivityForResult(intent, 2000);
    }

    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        File file = new File(fileUri.getPath());
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);

    }

    /**
     * Arabic aligns all six text fields to START, every other language to END, both centered
     * vertically.
     */
    void initDirectoions() {
        if (ParentClass.getLang(this).equals("ar")) {
            etAdMobile.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etPrice.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etCounter.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etYear.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etAdDescription.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etAdTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            etAdMobile.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etPrice.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etCounter.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etYear.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etAdDescription.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etAdTitle.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }
}
