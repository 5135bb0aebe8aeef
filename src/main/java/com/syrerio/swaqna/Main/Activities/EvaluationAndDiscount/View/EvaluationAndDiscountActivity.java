/*
 * Screen that shows the pages list for the fixed flag discount_rating, with a back button whose
 * image depends on the app language. Views are bound before initUI runs, because the presenter
 * request needs the bound list.
 */
package com.syrerio.swaqna.Main.Activities.EvaluationAndDiscount.View;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.EvaluationAndDiscount.Presenter.EvaluationAndDiscountPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class EvaluationAndDiscountActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    String flag;
    EvaluationAndDiscountPresenter evaluationAndDiscountPresenter;
    @BindView(R.id.rvEvaluation)
    ShimmerRecyclerView rvEvaluation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_and_discount);
        ButterKnife.bind(this);
        initUI();
    }
    private void initUI(){
        flag = "discount_rating";
        evaluationAndDiscountPresenter = new EvaluationAndDiscountPresenter(this);
        evaluationAndDiscountPresenter.pages(rvEvaluation, flag);
        // Only the exact code ar selects the back image; every other value uses left_back.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        // finish is called first, and Bungee.split then applies that library's split transition to
        // the exit.
        finish();
        Bungee.split(this);
    }


}
