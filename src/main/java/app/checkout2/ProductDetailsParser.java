package app.checkout2;

import com.caltanor.core.model.ProductDetailsListType;
import com.caltanor.core.model.ProductDetailsPropz;

import java.lang.reflect.Type;
import java.util.List;

import json.ResponseJsonUtils;

import org.json.JSONArray;

public final class ProductDetailsParser extends cf.i_2 implements bf.l_2 {
    public final bf.p<List<ProductDetailsPropz>, String, re.k_2> $callback;

    public ProductDetailsParser(bf.p<? super List<ProductDetailsPropz>, ? super String, re.k_2> function2) {
        super(1);
        this.$callback = (bf.p<List<ProductDetailsPropz>, String, re.k_2>) (bf.p) function2;
    }

    @Override
    public final Object f(Object o) {
        // The items array is converted back to text so it can be read against the list type from
        // ProductDetailsListType.
        JSONArray items = ResponseJsonUtils.getJsonArray((g5.a) o, "it", "items");
        // There is no catch here, so a malformed item throws out of f and the callback is not
        // called.
        pb.i_2 gson = new pb.j().a();
        Type type = new ProductDetailsListType().b;
        Object fromJson = gson.d(items.toString(), type);
        this.$callback.d((List) fromJson, null);
        return re.k_2.a;
    }
}
