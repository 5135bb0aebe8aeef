/*
 * Screen that shows the stored user's current email and passes the new one to
 * ChangeEmailAddressPresenter when Save is tapped. onCreate sets the layout, binds the views with
 * ButterKnife, then runs initUI and initDirectoions, both of which read bound views. The back
 * arrow image and the input's text gravity depend on the current language.
 */
package com.syrerio.swaqna.Main.Activities.ChangeEmailAddress.View;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.ChangeEmailAddress.Presenter.ChangeEmailAddressPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class ChangeEmailAddressActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCurrentEmail)
    TextView tvCurrentEmail;
    @BindView(R.id.etNewEmail)
    EditText etNewEmail;
    ChangeEmailAddressPresenter changeEmailAddressPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email_address);
        // Must come after setContentView and before initUI, because binding looks up views in the
        // inflated layout and initUI writes to them.
        ButterKnife.bind(this);
        initUI();
        initDirectoions();
    }
    private void initUI(){
        changeEmailAddressPresenter=new ChangeEmailAddressPresenter(this);
        tvCurrentEmail.setText(sharedPrefManager.getUserDate().getEmail());
        if(getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.left_back);
    }
    @OnClick(R.id.tvSave)
    void saveChanges(){
        changeEmailAddressPresenter.changeEmail(etNewEmail);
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
            etNewEmail.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        else
            etNewEmail.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }
}
