/*
 * Collects an amount, passes the calculation to CalculateCommissionPresenter, and forwards to
 * payment. The presenter writes straight into tvCommission and relativeResult, and pay later reads
 * tvCommission. That text view is the only state shared between calculating and paying.
 */
package com.syrerio.swaqna.Main.Activities.CalculateCommission.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.CalculateCommission.Presenter.CalculateCommissionPresenter;
import com.syrerio.swaqna.Main.Activities.Payment.View.PaymentActivity;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Calculates the site commission of an amount. Paying opens PaymentActivity with type "amount"
 * and the shown commission as the "amount" extra.
 */
public class CalculateCommissionAcctivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.tvCommission)
    TextView tvCommission;
    @BindView(R.id.relativeResult)
    RelativeLayout relativeResult;
    /**
     * Created in initUI after binding, so it is ready before any click.
     */
    CalculateCommissionPresenter calculateCommissionPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_commission);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        calculateCommissionPresenter = new CalculateCommissionPresenter(this);
        // The "ar" language gets the back image; every other value gets left_back.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @OnClick(R.id.tvCalculate)
    void calculate() {
        calculateCommissionPresenter.calcCommission(etAmount, tvCommission, relativeResult);
    }

    @OnClick(R.id.tvPay)
    void pay() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("type", "amount");
        // Nothing checks that a calculation succeeded; the extra is whatever text tvCommission
        // holds at the click.
        intent.putExtra("amount", tvCommission.getText().toString());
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
