/*
 * Shows a menu of four document kinds and opens DocumentUploadActivity for the one tapped, passing
 * the kind as a "type" extra. The back arrow closes the screen. onCreate inflates the layout,
 * binds views with ButterKnife, then picks the back icon by language.
 */
package com.syrerio.swaqna.Main.Activities.MembershipsRegistirationAndLicensesAdditions.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.DocumentUpload.View.DocumentUploadActivity;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class MembershipsRegistrationAndLicensesAdditionsActivity extends ParentClass {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memberships_registiration_and_licenses_additions);
        // Binding must follow setContentView because it looks views up in the inflated layout, and
        // initUI must follow binding because ivBack is null until then.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Arabic ("ar") gets R.mipmap.back; every other language code gets left_back.
        if(getLang(this).equals("ar"))
        {
            ivBack.setImageResource(R.mipmap.back);
        }else {
            ivBack.setImageResource(R.mipmap.left_back);

        }
    }

    @OnClick(R.id.relativeCommercialLog)
    void commercialDocument(){
        Intent intent = new Intent(MembershipsRegistrationAndLicensesAdditionsActivity.this, DocumentUploadActivity.class);
        // The "type" extra is the only data sent to the upload screen; across the four rows it is
        // "commercial", "professional", "licence" or "other".
        intent.putExtra("type","commercial");
        startActivity(intent);
        // Bungee.split plays the transition animation for the screen just started.
        Bungee.split(this);
    }
    @OnClick(R.id.relativeProfessionalLicense)
    void professionalLicense(){
        Intent intent = new Intent(MembershipsRegistrationAndLicensesAdditionsActivity.this, DocumentUploadActivity.class);
        intent.putExtra("type","professional");
        startActivity(intent);
        Bungee.split(this);

    }
    @OnClick(R.id.relativeMunicipalityLicense)
    void municipalityLicense(){
        Intent intent = new Intent(MembershipsRegistrationAndLicensesAdditionsActivity.this, DocumentUploadActivity.class);
        intent.putExtra("type","licence");
        startActivity(intent);
        Bungee.split(this);

    }
    @OnClick(R.id.relativeAnotherDocument)
    void otherDocument(){
        Intent intent = new Intent(MembershipsRegistrationAndLicensesAdditionsActivity.this, DocumentUploadActivity.class);
        intent.putExtra("type","other");
        startActivity(intent);
        Bungee.split(this);

    }
    @OnClick(R.id.ivBack)
    void finishNow(){
        // finish() comes first, then the same split animation is applied to the exit.
        finish();
        Bungee.split(this);
    }

}
