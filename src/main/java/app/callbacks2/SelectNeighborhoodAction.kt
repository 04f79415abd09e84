/*
 * Stores the picked neighborhood's name and id on the shared client address and saves it. It then
 * searches markets by that address's cep and the neighborhood id.
 */
package app.callbacks2

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

public class SelectNeighborhoodAction(
    val activity: AddressActivity
) : (Int, Any?) -> Unit {

    public override fun invoke(position: Int, item: Any?) {
        val neighborhood = item as Neighborhood
        ClientAddresss.getInstance().neighborhood = neighborhood.nome
        ClientAddresss.getInstance().neighborhoodId = neighborhood.id
        ClientAddresss.getInstance().save()
        activity.searchMarkets(ClientAddresss.getInstance().cep, neighborhood.id)
    }
}
