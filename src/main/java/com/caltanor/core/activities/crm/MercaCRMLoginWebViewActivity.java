package com.caltanor.core.activities.crm;

import android.os.Bundle;

import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.crm.CRMModule;

import app.checkout.CrmModuleHolder;
import app.crm.ui.UrlWebFragment;
import app.ui.BaseActivity;

/**
 * The club's web login (UrlWebFragment): the CRM module's site, or the brand club's base URL when
 * the module names none. Its successful_redirect logs the customer in and opens the club offers.
 */
public final class MercaCRMLoginWebViewActivity extends BaseActivity {

    /** The module's web view URL, else the brand club's base URL, else "". */
    public static String loginUrl() {
        CRMModule module = CrmModuleHolder.getModule();
        if (module != null && module.getWebViewConfig() != null && module.getWebViewConfig().getExternalUrl() != null) {
            return module.getWebViewConfig().getExternalUrl();
        }
        BrandCRM brandCrm = CrmModuleHolder.getBrandCrm();
        return brandCrm == null ? "" : brandCrm.getBaseUrl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new UrlWebFragment(loginUrl())).commit();
        }
    }
}
