/*
 * Fills one offer's detail screen from the CHOSEN_OFFER extra, branching on its runtime type. An
 * OfferCRM fills the description, formatted price, validity and image; a Product fills only the
 * description and image, so the price and validity keep their layout text. Each branch gives the
 * product button its own listener, holding the offer object. Any other extra, including none,
 * leaves every view as laid out and the button without a listener.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;

import java.io.Serializable;

import app.callbacks2.OnClickDispatcher;
import app.clicks.DispatchClickListener;
import app.helpers.ApiHelpers;
import app.ui.BaseActivity;

import caltanor.fgl.com.douglas.R;

/**
 * The detail of one club offer, handed in the extra CHOSEN_OFFER: an OfferCRM (club offers) or a
 * Product (offer mixes). Its button opens the product page by the offer's barcode.
 */
public final class ClubOffersDetailActivity extends BaseActivity {
    public static final int REQUEST_CODE = 1;
    public static final int stable = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_offers_detail_activity);
        ImageView imageView = findViewById(R.id.offerImageView);
        TextView descriptionTextView = findViewById(R.id.descriptionTextView);
        TextView priceTextView = findViewById(R.id.priceTextView);
        TextView validityTextView = findViewById(R.id.validityTextView);
        View seeProductButton = findViewById(R.id.seeProductButton);
        // Read as Serializable so the instanceof checks below decide which model type arrived.
        Serializable chosen = getIntent().getSerializableExtra("CHOSEN_OFFER");
        if (chosen instanceof OfferCRM) {
            OfferCRM offer = (OfferCRM) chosen;
            descriptionTextView.setText(offer.getDescription());
            priceTextView.setText(ApiHelpers.formatPrice(offer.getPriceCRM()));
            // A missing end date leaves the validity line as laid out, rather than formatting null
            // into the string.
            if (offer.getEndDate() != null) {
                validityTextView.setText(getString(R.string.crmOfferInfoLimit, offer.getEndDate()));
            }
            Glide.with(this).load(offer.getImageCMR()).into(imageView);
            seeProductButton.setOnClickListener(new DispatchClickListener(this, offer, 1));
        } else if (chosen instanceof Product) {
            Product product = (Product) chosen;
            descriptionTextView.setText(product.getDescription());
            Glide.with(this).load(product.getImageUrl()).into(imageView);
            // The Product branch uses OnClickDispatcher kind 0, while the OfferCRM branch uses
            // DispatchClickListener kind 1.
            seeProductButton.setOnClickListener(new OnClickDispatcher(this, product, 0));
        }
    }
}
