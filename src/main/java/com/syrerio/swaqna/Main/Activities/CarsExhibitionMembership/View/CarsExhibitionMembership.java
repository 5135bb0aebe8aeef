/*
 * Shows the membership information screen. Its only actions are Back and Subscribe, which opens
 * PaymentActivity with type "car".
 */
package com.syrerio.swaqna.Main.Activities.CarsExhibitionMembership.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.Payment.View.PaymentActivity;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Describes the cars exhibition membership. Subscribing opens PaymentActivity with type "car".
 */
public class CarsExhibitionMembership extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_exhibition_membership);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // The "ar" language gets the back image; every other value gets left_back.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @OnClick(R.id.tvSubscribe)
    void subscribe() {
        Intent intent = new Intent(this, PaymentActivity.class);
        // Only the type is passed; unlike the commission screen, no "amount" extra is set.
        intent.putExtra("type", "car");
        startActivity(intent);
        Bungee.split(this);
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        finish();
        // Called after finish() so the split transition applies to this screen's exit.
        Bungee.split(this);
    }
}
