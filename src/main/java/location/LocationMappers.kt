/*
 * Three Mapper implementations turn the cell location responses into the app's Country, State and
 * Address models, copying the fields one to one.
 */
package location

import app.location.Address
import app.location.Country
import app.location.State
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.cell.location.AddressResponse
import br.com.velrerix.data.network.model.cell.location.CountryResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse

/** A listed country as the picker and the address step use it (absent texts become empty). */
class CountryMapper : Mapper<CountryResponse, Country> {
    /**
     * The numeric id becomes a string, or null when it is absent. Name, code, name code and
     * resource URI pass through unchanged.
     */
    override fun map(input: CountryResponse) =
        Country(input.id?.toString(), input.name, input.code, input.nameCode, input.resourceUri)
}

/** A listed state (its slug is the two-letter code the forms offer). */
class StateMapper : Mapper<StateResponse, State> {
    /**
     * The fields pass through in the order id, name, resource URI and slug.
     */
    override fun map(input: StateResponse) = State(input.id, input.name, input.resourceUri, input.slug)
}

/** The address found for a CEP; absent parts become empty strings, as Address requires. */
class AddressMapper : Mapper<AddressResponse, Address> {
    /**
     * orEmpty turns every null into "", so Address never receives a null. A response with no
     * fields yields an Address made entirely of empty strings.
     */
    override fun map(input: AddressResponse) = Address(
        address = input.address.orEmpty(),
        city = input.city.orEmpty(),
        cityUri = input.cityUri.orEmpty(),
        country = input.country.orEmpty(),
        countryUri = input.countryUri.orEmpty(),
        neighborhood = input.neighborhood.orEmpty(),
        state = input.state.orEmpty(),
        stateUri = input.stateUri.orEmpty(),
        uf = input.uf.orEmpty(),
        zipCode = input.zipCode.orEmpty(),
    )
}
