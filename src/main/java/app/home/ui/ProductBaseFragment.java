/*
 * Base for catalog fragments that share one CatalogViewModel scoped to the host activity and send
 * cart actions to CartManager. openProductDetail, addToCart and removeFromCart each read the view
 * model's loadingMore flag first and act only when it is true; otherwise they replace any current
 * toast with a waiting message. Opening a product detail also fires tracking requests for a
 * matching recommendation when the root category id is -5 or 0, as the drag listener does. The add
 * callback calls the subclass's onProductsUpdated, and onDestroyView drops this view's observers
 * from the shared LiveData.
 */
package app.home.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.catalog.ui.CatalogViewModel;
import app.checkout.BaseFragment;
import app.checkout.MixesCache;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import com.github.kittinunf.fuel.core.Request;
import app.network.auth.RequestExtensionsKt;
import app.listener.ChangeListener;
import app.state.CartManager;
import app.toast.ToastHolder;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Iterator;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import com.github.kittinunf.fuel.Fuel;

public abstract class ProductBaseFragment extends BaseFragment {

    public static final int DEFAULT_MODE = 0;

    /**
     * Resolved on the first getViewModel call with the activity's store and factory, so the view
     * model outlives this fragment's view.
     */
    public final ViewModelLazy viewModelLazy;

    public ProductBaseFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CatalogViewModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(this);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeSupplier, new ViewModelFactorySupplier(this));
    }

    /**
     * HIGHLIGHT is chosen only when the root category id is 0 and the product is flagged as a
     * highlight; a null root category, any other id, or a non-highlight product gives CATEGORIES.
     */
    public final OrderItemOrigin originFor(Product product) {
        Category rootCategory = getViewModel().getRootCategory().getValue();
        boolean capture = rootCategory != null && rootCategory.getId() == 0;
        return capture && product.isHighlight() ? OrderItemOrigin.HIGHLIGHT : OrderItemOrigin.CATEGORIES;
    }

    /**
     * id is an index into mix.getProducts(). It fills the position extra and picks the product
     * whose origin and recommendation are looked up, and an out-of-range index throws before the
     * activity starts.
     */
    public final void openProductDetail(Mix mix, int id) {
        Intrinsics.checkNotNullParameter(mix, "mix");

        Boolean loadingMore = getViewModel().getLoadingMore().getValue();
        // A flag with no value yet counts as false, so the action is blocked until the view model
        // sets it.
        if (loadingMore == null) {
            loadingMore = Boolean.FALSE;
        }

        Category category = getViewModel().getRootCategory().getValue();

        if (loadingMore.booleanValue()) {
            FragmentActivity o = getHostActivity();
            if (o != null) {
                // ProductDetailActivity receives the mix, position, category and origin extras;
                // category may be null when no root category is set.
                Intent intent = new Intent(o, ProductDetailActivity.class);
                intent.putExtra("mix", mix);
                intent.putExtra("position", id);
                intent.putExtra("category", category);
                intent.putExtra("origin", originFor(mix.getProducts().get(id)));

                // Same lookup as the drag listener: the first recentMixes entry whose parsed
                // product id equals the selected product's id, where a non-numeric id throws.
                boolean capture = category != null && category.getId() == -5;
                if (capture) {
                    ImpulseRecommendation mixToFind = null;
                    Iterator iterator = MixesCache.recentMixes.iterator();
                    while (iterator.hasNext()) {
                        ImpulseRecommendation candidate = (ImpulseRecommendation) iterator.next();
                        if (Integer.parseInt(candidate.getProductId()) == mix.getProducts().get(id).getProductId()) {
                            mixToFind = candidate;
                            break;
                        }
                    }
                    if (mixToFind != null) {
                        String str = mixToFind.getTrackingUrl();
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
                            // Only the tracking request carries the x-user-id header; the plain
                            // URL request below goes out without it.
                            Request withHeader = request.appendHeader("x-user-id", deviceId == null ? "" : deviceId);
                            if (withHeader != null) {
                                RequestExtensionsKt.enqueueWithIdlingResource(withHeader, ImpulseTrackingB.INSTANCE);
                            }
                        }
                    }

                    if (mixToFind != null) {
                        String str = mixToFind.getUrl();
                        if (str != null) {
                            RequestExtensionsKt.enqueueWithIdlingResource(Fuel.INSTANCE.get(str, null), ImpulseTrackingC.INSTANCE);
                        }
                    }
                }

                // This check is independent of the one above; for ids other than -5 and 0 no
                // request is sent and the activity still opens.
                boolean main = category != null && category.getId() == 0;
                if (main) {
                    ImpulseRecommendation prodToFind = null;
                    Iterator iterator = MixesCache.recentProducts.iterator();
                    while (iterator.hasNext()) {
                        ImpulseRecommendation candidate = (ImpulseRecommendation) iterator.next();
                        if (Integer.parseInt(candidate.getProductId()) == mix.getProducts().get(id).getProductId()) {
                            prodToFind = candidate;
                            break;
                        }
                    }
                    if (prodToFind != null) {
                        String str = prodToFind.getTrackingUrl();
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
                                RequestExtensionsKt.enqueueWithIdlingResource(withHeader, ImpulseTrackingD.INSTANCE);
                            }
                        }
                    }

                    if (prodToFind != null) {
                        String str = prodToFind.getUrl();
                        if (str != null) {
                            RequestExtensionsKt.enqueueWithIdlingResource(Fuel.INSTANCE.get(str, null), ImpulseTrackingE.INSTANCE);
                        }
                    }
                }

                // The tracking requests are only enqueued, so the activity starts without waiting
                // for their replies.
                startActivity(intent);
            }
        } else {
            FragmentActivity o = getHostActivity();
            if (o != null) {
                // Any toast still showing is cancelled so repeated taps replace it instead of
                // queueing.
                Toast original = ToastHolder.currentToast;
                if (original != null) {
                    original.cancel();
                }
                ToastHolder.currentToast = null;

                ToastHolder.currentToast = Toast.makeText(o, "Aguarde um momento enquanto recuperamos seu carrinho!", Toast.LENGTH_LONG);
                Toast second = ToastHolder.currentToast;
                if (second != null) {
                    second.show();
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // The view model is scoped to the activity and outlives this view, so the observers each
        // LiveData holds for this view's lifecycle owner are removed here, before
        // super.onDestroyView runs.
        CatalogViewModel viewModel = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        viewModel.getBanners().removeObservers(lifecycleOwner);
        viewModel.getMixes().removeObservers(lifecycleOwner);
        viewModel.getSubCategory().removeObservers(lifecycleOwner);
        viewModel.getSelectedCategory().removeObservers(lifecycleOwner);
        viewModel.getRootCategory().removeObservers(lifecycleOwner);
        viewModel.getViewMode().removeObservers(lifecycleOwner);
        viewModel.getSortOrder().removeObservers(lifecycleOwner);
        super.onDestroyView();
    }

    /**
     * Adds with cart defaults only when the loading flag is true. The callback then refreshes the
     * product list and tells a ChangeListener activity that the cart changed.
     */
    public final void addToCart(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");

        Boolean loadingMore = getViewModel().getLoadingMore().getValue();
        if (loadingMore == null) {
            loadingMore = Boolean.FALSE;
        }

        if (loadingMore.booleanValue()) {
            // Captures the enclosing fragment through ProductBaseFragment.this so the cart
            // callback can reach its hooks and host activity.
            final class AddToCartCallback extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // onProductsUpdated runs first, so the list is refreshed before the activity
                    // hears of the change.
                    ProductBaseFragment.this.onProductsUpdated();
                    FragmentActivity activity = ProductBaseFragment.this.getHostActivity();
                    // An activity that does not implement ChangeListener is simply not notified.
                    if (activity != null && activity instanceof ChangeListener) {
                        ((ChangeListener) activity).onCartChanged();
                    }
                    return Unit.INSTANCE;
                }

                public AddToCartCallback() {
                    super(0);
                }
            }
            // The origin comes from originFor at the moment of the call, so a later change of root
            // category does not alter it.
            CartManager.addProductWithDefaults(CartManager.Companion.getInstance(), product, requireContext(), originFor(product), null, null, new AddToCartCallback(), 56);
        } else {
            FragmentActivity o = getHostActivity();
            if (o != null) {
                Toast original = ToastHolder.currentToast;
                if (original != null) {
                    original.cancel();
                }
                ToastHolder.currentToast = null;

                // The same waiting toast is shown by all three gated actions, through the shared
                // ToastHolder slot.
                ToastHolder.currentToast = Toast.makeText(o, "Aguarde um momento enquanto recuperamos seu carrinho!", Toast.LENGTH_LONG);
                Toast second = ToastHolder.currentToast;
                if (second != null) {
                    second.show();
                }
            }
        }
    }

    /**
     * Uses the same gate as addToCart. A successful removal notifies a ChangeListener activity
     * directly but never calls onProductsUpdated.
     */
    public final void removeFromCart(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        Boolean loadingMore = getViewModel().getLoadingMore().getValue();
        if (loadingMore == null) {
            loadingMore = Boolean.FALSE;
        }

        if (loadingMore.booleanValue()) {
            // The activity is notified right after removeProduct returns, without a callback.
            CartManager.Companion.getInstance().removeProduct(product);

            FragmentActivity host = getHostActivity();
            if (host != null) {
                if (host instanceof ChangeListener) {
                    ((ChangeListener) host).onCartChanged();
                }
            }
        } else {
            FragmentActivity o = getHostActivity();
            if (o != null) {
                Toast original = ToastHolder.currentToast;
                if (original != null) {
                    original.cancel();
                }
                ToastHolder.currentToast = null;

                ToastHolder.currentToast = Toast.makeText(o, "Aguarde um momento enquanto recuperamos seu carrinho!", Toast.LENGTH_LONG);
                Toast second = ToastHolder.currentToast;
                if (second != null) {
                    second.show();
                }
            }
        }
    }

    /**
     * Hook invoked from addToCart's callback after each add; each subclass defines how it
     * refreshes.
     */
    public abstract void onProductsUpdated();

    public final CatalogViewModel getViewModel() {
        // The first call creates or fetches the shared view model, so it must happen after the
        // fragment is attached to an activity.
        return (CatalogViewModel) viewModelLazy.getValue();
    }
}
