/*
 * Implements MixRepository with three GET requests against one base address. fetchMixes and
 * fetchFilteredMixes follow the same steps: build ordered query pairs, pick a Gson-backed parser
 * that yields a MixesCRMResponse, wrap the caller's (List<Mix>, String) callback in a
 * Result-splitting handler, and pass everything to requestWithDeserializer. That call also gets an
 * AuthenticatedRequestHandler holding the same handler, request and parser. fetchBrandCrm sends
 * its request without a parser, through sendWithIdlingResource and RequestResultHandler. No method
 * returns data; results reach the caller only through callback.
 */
package app.api;

import caltanor.api.contract.MixRepository;
import com.github.kittinunf.fuel.core.Request;
import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.network.auth.RequestResultHandler;
import app.network.auth.RequestExtensionsKt;
import app.network.auth.AuthenticatedRequestHandler;
import com.github.kittinunf.fuel.FuelKt;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;

public final class ClubOffersApi implements MixRepository {
    @Override
    public final void fetchMixes(int marketId, int page, Function2<? super List<Mix>, ? super String, Unit> callback) {
        // Query pairs keep list order, so marketId 3 and page 1 become market_id=3 then page=1 on
        // /club_offers/general.
        Request request = FuelKt.httpGet(
                Intrinsics.stringPlus("https://offers-api.example", "/club_offers/general"), (List) CollectionsKt.listOf(
                        new Pair[]{new Pair<>("market_id", marketId), new Pair<>("page", page)}
                )
        );
        // Each call gets its own Gson and parser; nothing is shared between requests.
        MixesResponseParser parser = new MixesResponseParser(new Gson());
        MixesSuccessCallback handler = new MixesSuccessCallback(callback);
        // The request and parser go both to requestWithDeserializer and into
        // AuthenticatedRequestHandler, so that handler holds the exact objects this call used.
        RequestExtensionsKt.requestWithDeserializer(request, parser, new AuthenticatedRequestHandler(handler, request, parser));
    }

    @Override
    public final void fetchFilteredMixes(int marketId, int brandId, String cpf, int page, Function2<? super List<Mix>, ? super String, Unit> callback) {
        // Sends four pairs in this order; besides the path, only brand_id and cpf set it apart
        // from fetchMixes, and cpf goes in as given.
        Request request = FuelKt.httpGet(
                Intrinsics.stringPlus("https://offers-api.example", "/club_offers/personalized"),
                (List) CollectionsKt.listOf(new Pair[]{
                        new Pair<>("market_id", marketId),
                        new Pair<>("brand_id", brandId),
                        new Pair<>("cpf", cpf),
                        new Pair<>("page", page)
                })
        );
        // Decodes the same MixesCRMResponse type as MixesResponseParser, through its own type
        // token.
        PersonalizedMixesParser parser = new PersonalizedMixesParser(new Gson());
        PersonalizedMixesCallback handler = new PersonalizedMixesCallback(callback);
        RequestExtensionsKt.requestWithDeserializer(request, parser, new AuthenticatedRequestHandler(handler, request, parser));
    }

    /**
     * Only brand_id is sent; no parser object is built here, and sendWithIdlingResource is called instead of requestWithDeserializer.
     */
    @Override
    public final void fetchBrandCrm(int brandId, Function2<? super BrandCRMResponse, ? super String, Unit> callback) {
        Request request = FuelKt.httpGet(
                Intrinsics.stringPlus("https://offers-api.example", "/brand_crms/find_by_brand"), (List) CollectionsKt.listOf(
                        new Pair<>("brand_id", brandId)
                )
        );
        // Wraps the (BrandCRMResponse, String) callback so that the Result is split into its
        // success and failure handlers.
        BrandCrmCallback handler = new BrandCrmCallback(callback);
        RequestExtensionsKt.sendWithIdlingResource(request, new RequestResultHandler(handler, request));
    }
}
