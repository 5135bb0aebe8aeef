/*
 * Screen where the user types an account number and searches the black list. onCreate binds the
 * views, then initUi creates the presenter and sets the back icon by language, and initDirectoions
 * aligns the input. Tapping search hands the input and the result panels to the presenter, which
 * does the request and updates them. Back closes the screen with a transition.
 */
package com.syrerio.swaqna.Main.Activities.BlackList.View;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.BlackList.Presenter.BlackListPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class BlackListActivity extends ParentClass {

    BlackListPresenter blackListPresenter;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.relativeResult)
    RelativeLayout relativeResult;
    @BindView(R.id.tvResult)
    TextView tvResult;
    /**
     * Passed to the presenter as the no-result panel.
     */
    @BindView(R.id.relativeThereIsNoBrands)
    RelativeLayout relativeThereIsNoBrands;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        ButterKnife.bind(this);
        // initUi must run before any search tap, because it creates the presenter that ivSearch
        // uses.
        initUi();
        initDirectoions();
    }

    private void initUi() {
        blackListPresenter = new BlackListPresenter(this);
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
        dismiss_keyboard();
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        this.finish();
        Bungee.split(this);
    }

    /**
     * The view references are passed on every tap, so the presenter keeps no view state between
     * searches.
     */
    @OnClick(R.id.ivSearch)
    void ivSearch() {
        blackListPresenter.searchInBlackList(etMobile, relativeResult, tvResult, relativeThereIsNoBrands);
    }
    /**
     * Arabic aligns the input text to the start and other languages to the end, vertically centred
     * in both cases.
     */
    void initDirectoions() {
        if (getLang(this).equals("ar")) {
            etMobile.setGravity(Gravity.START|Gravity.CENTER);
        } else {
            etMobile.setGravity(Gravity.END|Gravity.CENTER);
        }
    }
}
