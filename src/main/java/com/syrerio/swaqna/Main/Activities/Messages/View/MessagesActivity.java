/*
 * Lists the user's message rooms. onCreate binds the views, creates the presenter and picks the
 * back icon by language. onResume then asks the presenter to fill rvMessages, or to show
 * relativeThereIsNoBrands when there is nothing to list.
 */
package com.syrerio.swaqna.Main.Activities.Messages.View;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.Messages.Presenter.MessagesPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class MessagesActivity extends ParentClass {

    MessagesPresenter messagesPresenter;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvMessages)
    ShimmerRecyclerView rvMessages;
    @BindView(R.id.relativeThereIsNoBrands)
    RelativeLayout relativeThereIsNoBrands;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        // Must be created here because onResume, which uses it, always runs after onCreate.
        messagesPresenter=new MessagesPresenter(this);
        if(getLang(this).equals("ar"))
        {
            ivBack.setImageResource(R.mipmap.back);

        }else {
            ivBack.setImageResource(R.mipmap.left_back);

        }
    }

    @OnClick(R.id.ivBack)
    void ivBack(){
        // Closes the screen, then plays the split exit animation.
        finish();
        Bungee.split(this);
    }
    @OnClick(R.id.ivSearch)
    void ivSearch(){

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen fetches the rooms again.
        messagesPresenter.getMessages(rvMessages,relativeThereIsNoBrands);
    }
}
