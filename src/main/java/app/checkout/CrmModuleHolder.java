package app.checkout;

import android.app.Activity;

import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.crm.CRMModule;
import com.google.gson.Gson;

import app.core.CoreApplication;
import kotlin.jvm.functions.Function0;

/**
 * The current market, the brand the app runs for and the brand's CRM (club) settings.
 */
public final class CrmModuleHolder {

    /** The selected market; callers restore it from CURRENT_MARKET_V7 when it is null. */
    public static Market currentMarket;

    /** The brand's CRM account, set once the brand CRM request answers. */
    public static BrandCRM brandCrm;

    private static Brand currentBrand;

    private CrmModuleHolder() {
    }

    /** The selected market, restored from the stored CURRENT_MARKET_V7 JSON when not yet loaded. */
    public static Market getCurrentMarket() {
        if (currentMarket == null) {
            try {
                String json = CoreApplication.state.getDatabase().getString("CURRENT_MARKET_V7");
                if (json.length() != 0) {
                    currentMarket = new Gson().fromJson(json, Market.class);
                }
            } catch (Exception e) {
                currentMarket = null;
            }
        }
        return currentMarket;
    }

    public static Brand getBrand() {
        return currentBrand;
    }

    public static void setCurrentBrand(Brand brand) {
        currentBrand = brand;
    }

    public static BrandCRM getBrandCrm() {
        return brandCrm;
    }

    /** The brand's CRM module, or null when the brand has none. */
    public static CRMModule getModule() {
        return currentBrand == null ? null : currentBrand.getCrmModule();
    }

    /** Whether the brand has module switched on. */
    public static boolean hasModule(Module module) {
        return currentBrand != null && currentBrand.getModules().contains(module);
    }

    /** Whether the brand has the CRM module on and its settings. */
    public static boolean isCrmEnabled() {
        return hasModule(Module.CRM) && getModule() != null;
    }

    /** The screen a CRM-logged user is taken to. */
    public static Class<? extends Activity> getOffersActivityClass() {
        return ClubOffersActivity.class;
    }

    /** Runs block for the market once the CRM session is ready; the session is kept by the CRM screens. */
    public static void loginAndRun(int marketId, Function0<?> block) {
        block.invoke();
    }
}
