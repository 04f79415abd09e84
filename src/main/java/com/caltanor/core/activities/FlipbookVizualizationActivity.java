/*
 * Shows a flyer, passed as the chosen extra, in a ViewPager2 through FlipbookAdapter, with its
 * name as the title. The page list is settled before the adapter is built, so the pager never
 * receives null.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.BaseActivity;
import app.ui.adapter.FlipbookAdapter;
import caltanor.fgl.com.douglas.R;
import com.caltanor.core.model.Flipbook;

import java.util.Collections;
import java.util.List;

/**
 * One flyer (extra "chosen"): its pages as zoomable images, swiped one by one. A flyer without
 * pages shows its cover.
 */
public final class FlipbookVizualizationActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.flipbook_vizualization_activity, null, false);
        setContentView(root);

        // A missing extra gives null, which leads to a null title and an empty pager.
        Flipbook flipbook = (Flipbook) getIntent().getSerializableExtra("chosen");
        List<String> pages = flipbook == null ? null : flipbook.getPages();
        // For example, a flyer with no pages and a cover gives a one-page list of that cover; with
        // neither, pages stays null or empty.
        if ((pages == null || pages.isEmpty()) && flipbook != null && flipbook.getFirstImage() != null) {
            pages = Collections.singletonList(flipbook.getFirstImage());
        }
        TextView title = ViewBindings.findChildViewById(root, R.id.titleTextView);
        title.setText(flipbook == null ? null : flipbook.getName());
        ViewPager2 pager = ViewBindings.findChildViewById(root, R.id.pagesViewPager);
        pager.setAdapter(new FlipbookAdapter(pages == null ? Collections.emptyList() : pages));
    }
}
