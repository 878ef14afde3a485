package com.telririx.bklib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's screens: on create it calls setContentView, initViews, initDatas,
 * setDatas and setListener in that order, and it is the click listener of their views.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        initViews();
        initDatas();
        setDatas();
        setListener();
    }

    public abstract void setContentView();

    public abstract void initViews();

    public abstract void initDatas();

    public abstract void setDatas();

    public abstract void setListener();

    protected void setFakeBoldText(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }
}
