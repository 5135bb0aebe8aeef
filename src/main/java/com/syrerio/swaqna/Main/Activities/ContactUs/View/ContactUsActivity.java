/*
 * Shows the contact form and sets the back arrow image for the app language. Send hands the four
 * bound fields to ContactUsPresenter, and Back closes the screen with a split transition.
 */
package com.syrerio.swaqna.Main.Activities.ContactUs.View;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.ContactUs.Presenter.ContactUsPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Contact form: email, reason, mobile and message, sent through the presenter.
 */
public class ContactUsActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etReason)
    EditText etReason;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etBody)
    EditText etBody;
    ContactUsPresenter contactUsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // Binding must come before initUI, which sets the image on the bound back arrow.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // The activity itself is the presenter's context, used for its strings and toasts.
        contactUsPresenter = new ContactUsPresenter(this);
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @OnClick(R.id.tvSend)
    void send() {
        // Each tap runs the whole validation again; nothing is kept between taps.
        contactUsPresenter.contactUs(etEmail, etReason, etMobile, etBody);
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        // Bungee.split is called after finish, so it animates this screen as it closes.
        finish();
        Bungee.split(this);
    }
}
