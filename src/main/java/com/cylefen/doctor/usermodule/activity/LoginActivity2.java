package com.cylefen.doctor.usermodule.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cylefen.doctor.usermodule.R;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/user/LoginActivity2")
public class LoginActivity2 extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.null_layout);
    }
}
