/*
 * Records the picked neighborhood's name and id in the ClientAddresss singleton and saves it. It
 * then asks the host dialog to search markets for the stored postal code and that neighborhood id.
 */
package app.checkout3

import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

class NeighborhoodSelectLambda(private val host: AddressDialog) : Function2<Int, Neighborhood, Unit> {
    override fun invoke(selectedPosition: Int, neighborhood: Neighborhood) {
        ClientAddresss.getInstance().neighborhood = neighborhood.nome
        ClientAddresss.getInstance().neighborhoodId = neighborhood.id
        ClientAddresss.getInstance().save()
        val selectedNeighborhoodId = neighborhood.id
        val postalCode = ClientAddresss.getInstance().cep
        host.searchMarkets(postalCode, selectedNeighborhoodId)
    }
}
