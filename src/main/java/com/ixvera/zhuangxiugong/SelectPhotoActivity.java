/*
 * Test screen with two buttons, each opening a photo-picker popup: btn1 opens one built with a
 * count of 9, and btn2 opens an avatar one built with a count of 1. Both popups are created once
 * in onCreate and reused on every click. The click handler dispatches on the view id.
 */
package com.ixvera.zhuangxiugong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.select_photo.pop.PopSelectPhoto;

import java.io.File;
import java.util.List;

public class SelectPhotoActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private PopSelectPhoto selectImagePop;
    private PopSelectPhoto selectAvatarPop;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectPhotoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo);
        activity = this;
        initView();
        initPop();
    }

    private void initPop() {
        // Built with a count of 9, against 1 for the avatar popup below. The chosen files come
        // back to selectPhoto as a list of File objects.
        selectImagePop = new PopSelectPhoto(activity, 9, false, new PopSelectPhoto.SelectPhotoListener() {
            @Override
            public void selectPhoto(List<File> images) {

            }
        });

        selectAvatarPop = new PopSelectPhoto(activity, 1, false, new PopSelectPhoto.SelectPhotoListener() {
            @Override
            public void selectPhoto(List<File> images) {

            }
        });
    }

    private Button btn1;
    private Button btn2;

    private void initView() {
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
    }

    public void selectPhoto(){
        // Depends on initPop having run in onCreate; before that the field is null.
        selectImagePop.show();
    }

    public void selectAvatar(){
        selectAvatarPop.show();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through with no action.
        switch (v.getId()){
            case R.id.btn1:
                selectPhoto();
                break;
            case R.id.btn2:
                selectAvatar();
                break;
        }
    }
}
