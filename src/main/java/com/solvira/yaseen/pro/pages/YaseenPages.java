/*
 * Fills the layout's pages container with one image view per drawable in PAGES, in array order,
 * after capping the font scale. The play button starts ReadActivity.
 */
package com.solvira.yaseen.pro.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.base.BaseActivity;

import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;

/**
 * The Surah's pages, one image each, in reading order; Play opens the reader.
 */
public final class YaseenPages extends BaseActivity {
    /**
     * The array order is the display order, so adding a page means adding its drawable here.
     */
    public static final int[] PAGES = {R.drawable.yaseen_page_1, R.drawable.yaseen_page_2, R.drawable.yaseen_page_3,
            R.drawable.yaseen_page_4, R.drawable.yaseen_page_5, R.drawable.yaseen_page_6};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yaseen_pages);
        // Called after setContentView. It changes the resources only when the system scale is
        // above 1.
        limitFontScale(getResources().getConfiguration());
        LinearLayout pagesContainer = findViewById(R.id.pagesContainer);
        for (int page : PAGES) {
            ImageView pageView = new ImageView(this);
            // With MATCH_PARENT width and WRAP_CONTENT height below, this keeps each page's aspect
            // ratio, so its height follows the container's width.
            pageView.setAdjustViewBounds(true);
            pageView.setImageResource(page);
            pagesContainer.addView(pageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Each tap starts a new reader on top of this screen, which stays in place.
        findViewById(R.id.btnPagesPlay).setOnClickListener(v -> startActivity(new Intent(this, ReadActivity.class)));
    }
}
