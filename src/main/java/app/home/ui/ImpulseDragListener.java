/*
 * Handles drag events on a product drop target. On a drop, the product is parsed from the drag
 * clip text. Depending on the current root category, the tracking URL and plain URL of the
 * matching recommendation are requested in the background, and then the product is added to the
 * cart and logged. Recommendations are looked up in MixesCache.recentMixes for root category id -5
 * and in MixesCache.recentProducts for id 0. Every drag action from 1 to 6 reports the event as
 * consumed.
 */
package app.home.ui;

import android.view.DragEvent;
import android.view.View;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;

import java.util.Iterator;
import java.util.UUID;

import app.checkout2.ShopAnalytics;
import app.checkout.MixesCache;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import com.github.kittinunf.fuel.core.Request;
import app.network.auth.RequestExtensionsKt;
import com.github.kittinunf.fuel.Fuel;

public final class ImpulseDragListener implements View.OnDragListener {

    /**
     * Supplies the view model holding the root category and performs addToCart; requireActivity on
     * it throws if the fragment is detached when the drop arrives.
     */
    public final ProductBaseFragment host;

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        boolean z = false;
        switch (dragEvent.getAction()) {
            // 3 is DragEvent.ACTION_DROP. The product travels as the text of the first clip item
            // and is rebuilt with Product.Companion.fromString.
            case 3: {
                Product product = Product.Companion.fromString(dragEvent.getClipData().getItemAt(0).getText().toString());
                Category category = this.host.getViewModel().getRootCategory().getValue();
                // The category is read once, so both id checks below see the same value; with a
                // null category neither lookup runs but the product is still added.
                boolean impulseCategory = category != null && category.getId() == -5;
                if (impulseCategory) {
                    ImpulseRecommendation recom = null;
                    Iterator iterator = MixesCache.recentMixes.iterator();
                    while (iterator.hasNext()) {
                        ImpulseRecommendation candidate = (ImpulseRecommendation) iterator.next();
                        // Compares the candidate's string id, parsed as an int, with the product
                        // id, and the first match wins; a non-numeric id throws
                        // NumberFormatException out of onDrag.
                        if (Integer.parseInt(candidate.getProductId()) == product.getProductId()) {
                            recom = candidate;
                            break;
                        }
                    }
                    if (recom != null) {
                        String str = recom.getTrackingUrl();
                        if (str != null) {
                            // Only this tracking request carries the x-user-id header with the
                            // device id; the plain URL request below is sent without it.
                            Request request = Fuel.INSTANCE.get(str, null);
                            // Loads the stored device id, creating and persisting one when none exists yet
                            if (CoreApplication.uniqueDeviceId == null) {
                                CoreApplication.uniqueDeviceId = CoreApplication.state.getDatabase().getString("UNIQUE_DEVICE_ID");
                                // An empty stored id means none was saved, so a random UUID is
                                // generated and written back under the same key, which keeps it
                                // across launches.
                                if (CoreApplication.uniqueDeviceId.length() == 0) {
                                    CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                                    PreferencesStore database = CoreApplication.state.getDatabase();
                                    String deviceId = CoreApplication.uniqueDeviceId;
                                    database.putString("UNIQUE_DEVICE_ID", deviceId == null ? "" : deviceId);
                                }
                            }
                            String deviceId = CoreApplication.uniqueDeviceId;
                            Request withHeader = request.appendHeader("x-user-id", deviceId == null ? "" : deviceId);
                            if (withHeader != null) {
                                // The request is only enqueued, with a callback that just checks
                                // its arguments, so the response and any failure are ignored.
                                RequestExtensionsKt.enqueueWithIdlingResource(withHeader, ImpulseTrackingF.INSTANCE);
                            }
                        }
                    }

                    if (recom != null) {
                        String str = recom.getUrl();
                        if (str != null) {
                            RequestExtensionsKt.enqueueWithIdlingResource(Fuel.INSTANCE.get(str, null), ImpulseTrackingG.INSTANCE);
                        }
                    }
                }

                // This check is independent of the -5 check above; for any other id no request is
                // sent, but the add below still happens.
                boolean mainCategory = category != null && category.getId() == 0;
                if (mainCategory) {
                    ImpulseRecommendation recom = null;
                    Iterator iterator = MixesCache.recentProducts.iterator();
                    while (iterator.hasNext()) {
                        ImpulseRecommendation candidate = (ImpulseRecommendation) iterator.next();
                        if (Integer.parseInt(candidate.getProductId()) == product.getProductId()) {
                            recom = candidate;
                            break;
                        }
                    }
                    if (recom != null) {
                        String str = recom.getTrackingUrl();
                        if (str != null) {
                            Request request = Fuel.INSTANCE.get(str, null);
                            // Loads the stored device id, creating and persisting one when none exists yet
                            if (CoreApplication.uniqueDeviceId == null) {
                                CoreApplication.uniqueDeviceId = CoreApplication.state.getDatabase().getString("UNIQUE_DEVICE_ID");
                                if (CoreApplication.uniqueDeviceId.length() == 0) {
                                    CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                                    PreferencesStore database = CoreApplication.state.getDatabase();
                                    String deviceId = CoreApplication.uniqueDeviceId;
                                    database.putString("UNIQUE_DEVICE_ID", deviceId == null ? "" : deviceId);
                                }
                            }
                            String deviceId = CoreApplication.uniqueDeviceId;
                            Request withHeader = request.appendHeader("x-user-id", deviceId != null ? deviceId : "");
                            if (withHeader != null) {
                                RequestExtensionsKt.enqueueWithIdlingResource(withHeader, ImpulseTrackingH.INSTANCE);
                            }
                        }
                    }

                    if (recom != null) {
                        String str = recom.getUrl();
                        if (str != null) {
                            RequestExtensionsKt.enqueueWithIdlingResource(Fuel.INSTANCE.get(str, null), ImpulseTrackingI.INSTANCE);
                        }
                    }
                }

                // Adding and logging run for every drop whatever the category or match. addToCart
                // may only show its waiting toast, and logAddToCart is still called.
                this.host.addToCart(product);

                ShopAnalytics.INSTANCE.logAddToCart(this.host.requireActivity(), product);

                view.invalidate();
            }
            // a handled drop falls through and is reported as consumed
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
                // Returning true for ACTION_DRAG_STARTED (1) makes the view receive the later
                // events of this drag; 2, 4, 5 and 6 are location, ended, entered and exited.
                z = true;
                break;

            default:
                break;
        }
        return z;
    }

    public ImpulseDragListener(ProductBaseFragment fragment) {
        this.host = fragment;
    }
}
