/*
 * Shows one conversation. onCreate binds the views with ButterKnife, asks
 * MesssagesDetailsPresenter to load messages for the "id" intent extra, and sets the title from
 * the "name" extra. The send button passes the same id, the hidden tvRoomId and the input field
 * back to the presenter. The icons and the input gravity change depending on whether the app
 * language is "ar".
 */
package com.syrerio.swaqna.Main.Activities.MesssagesDetails.View;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.MesssagesDetails.Presenter.MesssagesDetailsPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class MessagesDetailsActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvMessengerName)
    TextView tvMessengerName;
    @BindView(R.id.rvMessages)
    ShimmerRecyclerView rvMessages;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    @BindView(R.id.etWriteYourMsg)
    EditText etWriteYourMsg;
    /**
     * Holds the room id: the presenter writes it on load and reads it on send.
     */
    @BindView(R.id.tvRoomId)
    TextView tvRoomId;
    MesssagesDetailsPresenter messsagesDetailsPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages_acctivity);
        // Binding must come before initUi, which uses the bound fields.
        ButterKnife.bind(this);
        initUi();
        initDirectoions();
    }
    private void initUi() {
        messsagesDetailsPresenter = new MesssagesDetailsPresenter(this);
        messsagesDetailsPresenter.getMessagesDetails(rvMessages,getIntent().getStringExtra("id"),tvRoomId);
        // "ar" gets the back and send icons for right-to-left layouts; every other language gets
        // the left-to-right ones.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
            ivSend.setImageResource(R.mipmap.send_ar);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
            ivSend.setImageResource(R.mipmap.send);
        }
        tvMessengerName.setText(getIntent().getStringExtra("name"));

    }
    @OnClick(R.id.ivBack)
    void ivBack() {
        finish();
        // Bungee.split plays a transition animation for the activity that is closing.
        Bungee.split(this);
    }
    @OnClick(R.id.ivSend)
    void ivSend() {
        messsagesDetailsPresenter.sendMessage(rvMessages,getIntent().getStringExtra("id"),tvRoomId,etWriteYourMsg);
    }
    /**
     * "ar" aligns the input text to START and other languages align it to END; both are centered
     * vertically.
     */
    void initDirectoions() {
        if (ParentClass.getLang(MessagesDetailsActivity.this).equals("ar")) {
            etWriteYourMsg.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            etWriteYourMsg.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }
}
