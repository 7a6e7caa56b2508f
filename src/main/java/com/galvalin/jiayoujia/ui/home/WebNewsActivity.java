package com.galvalin.jiayoujia.ui.home;

import android.view.View;

import com.galvalin.jiayoujia.ui.PageActivity;

/**
 * Shows the page at the extra "url" under the extra "title".
 */
public class WebNewsActivity extends PageActivity {
    public WebNewsActivity() {
        // The title is null here because initData sets it from the extra.
        super(null);
    }

    @Override
    public void initData() {
        title.setText(getIntent().getStringExtra("title"));
        // PageActivity never touches web, so only this page shows it.
        web.setVisibility(View.VISIBLE);
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
