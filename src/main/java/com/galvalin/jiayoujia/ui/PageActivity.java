/*
 * Base for the simple titled screens. initView finds the title, text, image and web views and sets
 * the title from the constructor's name. Subclasses then fill the other views in initData, which
 * BaseActivity runs after initView.
 */
package com.galvalin.jiayoujia.ui;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalin.jiayoujia.R;

/**
 * A plain titled page; the screens built on it show there what they are handed.
 */
public abstract class PageActivity extends BaseActivity {
    private final String name;
    protected TextView title;
    protected TextView text;
    protected ImageView image;
    protected WebView web;

    protected PageActivity(String name) {
        this.name = name;
    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_page);
    }

    @Override
    public void initView() {
        title = findViewById(R.id.pageTitle);
        text = findViewById(R.id.pageText);
        image = findViewById(R.id.pageImage);
        web = findViewById(R.id.pageWeb);
        // A subclass that passes null here, as WebNewsActivity does, sets its own title later in
        // initData.
        title.setText(name);
    }

    @Override
    public void initData() {
    }
}
