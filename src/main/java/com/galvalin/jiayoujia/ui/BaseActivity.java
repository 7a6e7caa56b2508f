package com.galvalin.jiayoujia.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Screens set their layout, then their views, then their data, in that order, when created.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context ct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ct is set before the three steps so that each of them can use it.
        ct = this;
        // The order matters because findViewById in initView finds nothing until a layout is set.
        setContentLayout();
        initView();
        initData();
    }

    public abstract void setContentLayout();

    public abstract void initView();

    public abstract void initData();
}
