/*
 * Lets the user rate a seller. Two pairs of tappable rows set the string flags type ("good"/"bad")
 * and buyBefore ("true"/"false"), and swap indicator images to show the choice. The send row hands
 * those flags, the seller id from the launching intent and the review EditText to
 * RateUserPresenter. ButterKnife.bind in onCreate wires the views and click handlers, and it must
 * follow setContentView.
 */
package com.syrerio.swaqna.Main.Activities.RateUser.View;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.RateUser.Presenter.RateUserPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class RateUserActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.ivIRecommend)
    ImageView ivIRecommend;
    @BindView(R.id.ivNotRecommend)
    ImageView ivNotRecommend;
    @BindView(R.id.etAddReview)
    EditText etAddReview;
    @BindView(R.id.ivIBought)
    ImageView ivIBought;
    @BindView(R.id.ivNotBought)
    ImageView ivNotBought;
    /**
     * With these defaults, a review sent before any option is tapped goes out as recommended and
     * bought before. Both flags are sent as strings, not booleans.
     */
    String type = "good";
    String buyBefore = "true";
     RateUserPresenter rateUserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_user);
        ButterKnife.bind(this);
        // initUi must run after bind because it writes to tvUsername and ivBack, which are null
        // until then. It also creates the presenter that sendReview relies on.
        initUi();
        initDirectoions();
    }

    private void initUi() {
        rateUserPresenter=new RateUserPresenter(this);
        tvUsername.setText(getIntent().getStringExtra("name"));
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    /**
     * Each of the four toggles sets its flag and swaps the pair's images, so the chosen row shows
     * btnnn and the other shows empty.
     */
    @OnClick(R.id.rlNotRecommend)
    void notRecommend() {
        type = "bad";
        ivIRecommend.setImageResource(R.mipmap.empty);
        ivNotRecommend.setImageResource(R.mipmap.btnnn);
    }

    @OnClick(R.id.rlYesRecommend)
    void Recommend() {
        type = "good";
        ivNotRecommend.setImageResource(R.mipmap.empty);
        ivIRecommend.setImageResource(R.mipmap.btnnn);
    }

    @OnClick(R.id.rlNotBought)
    void notBought() {
        buyBefore = "false";
        ivIBought.setImageResource(R.mipmap.empty);
        ivNotBought.setImageResource(R.mipmap.btnnn);
    }

    @OnClick(R.id.rlYesIBought)
    void Bought() {
        buyBefore = "true";
        ivNotBought.setImageResource(R.mipmap.empty);
        ivIBought.setImageResource(R.mipmap.btnnn);
    }

    @OnClick(R.id.tvSendReview)
    void sendReview() {
                // The EditText itself is passed, not its text. The seller id comes from the
                // "sellerId" intent extra.
                rateUserPresenter.rateUser(getIntent().getStringExtra("sellerId"),type,buyBefore,etAddReview);
    }

    void initDirectoions() {
        if (ParentClass.getLang(this).equals("ar")) {
            etAddReview.setGravity(Gravity.START | Gravity.TOP);
        } else
            etAddReview.setGravity(Gravity.END | Gravity.TOP);
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        finish();
        Bungee.split(this);
    }



}
