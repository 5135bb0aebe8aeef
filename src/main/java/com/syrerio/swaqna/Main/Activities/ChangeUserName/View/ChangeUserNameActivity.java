/*
 * Binds its views with ButterKnife, creates the presenter with itself as context, shows the saved
 * user's name, and picks the back icon and text gravity by language. Save passes the field itself
 * to the presenter, which sets errors on it and finishes this activity on success. Back finishes
 * directly with the split transition.
 */
package com.syrerio.swaqna.Main.Activities.ChangeUserName.View;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.ChangeUserName.Presenter.ChangeUserNamePresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Shows the current user name and forwards Save to the presenter. Layout direction follows the app
 * language.
 */
public class ChangeUserNameActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCurrentUserName)
    TextView tvCurrentUserName;
    @BindView(R.id.etNewUserName)
    EditText etNewUserName;
    ChangeUserNamePresenter changeUserNamePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_name);
        // Binding has to come after setContentView and before initUI, which uses the bound views.
        ButterKnife.bind(this);
        initUI();
        initDirectoions();
    }
    private void initUI(){
        changeUserNamePresenter=new ChangeUserNamePresenter(this);
        tvCurrentUserName.setText(sharedPrefManager.getUserDate().getName());
        // Only the exact code "ar" counts as Arabic; any other value, including a region variant,
        // takes the else branch.
        if(getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.left_back);
    }
    @OnClick(R.id.tvSave)
    void saveChanges(){
        changeUserNamePresenter.changeUserName(etNewUserName);
    }
    @OnClick(R.id.ivBack)
    void finishNow(){
        finish();
        Bungee.split(this);
    }
    void initDirectoions(){
        if(getLang(this).equals("ar"))
            etNewUserName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        else
            etNewUserName.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }
}
