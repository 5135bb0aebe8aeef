/*
 * Screen that shows the stored user's current mobile number and passes the new one to
 * ChangeMobileNumberPresenter when Save is tapped. onCreate sets the layout, binds the views with
 * ButterKnife, then runs initUI and initDirectoions, both of which read bound views. The back
 * arrow image and the input's text gravity depend on the current language.
 */
package com.syrerio.swaqna.Main.Activities.ChangeMobileNumber.View;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.ChangeMobileNumber.Presenter.ChangeMobileNumberPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class ChangeMobileNumberActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCurrentMobile)
    TextView tvCurrentMobile;
    @BindView(R.id.etNewMobile)
    EditText etNewMobile;
    ChangeMobileNumberPresenter changeMobileNumberPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number);
        // Must come after setContentView and before initUI, because binding looks up views in the
        // inflated layout and initUI writes to them.
        ButterKnife.bind(this);
        initUI();
        initDirectoions();
    }
    private void initUI(){
        changeMobileNumberPresenter=new ChangeMobileNumberPresenter(this);
        tvCurrentMobile.setText(sharedPrefManager.getUserDate().getMobile());
        if(getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.left_back);
    }
    @OnClick(R.id.tvSave)
    void saveChanges(){
        changeMobileNumberPresenter.changeMobileNumber(etNewMobile);
    }
    @OnClick(R.id.ivBack)
    void finishNow(){
        finish();
        Bungee.split(this);
    }
    void initDirectoions(){
        // For "ar" the field aligns to START, and for any other language to END, centred
        // vertically in both cases.
        if(getLang(this).equals("ar"))
            etNewMobile.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        else
            etNewMobile.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }
}
