/*
 * Implements PremiumRepository and exposes the given BackendApi as a public property.
 */
package data

import app.network.api.BackendApi
import domain.PremiumRepository

class ApiWrapper(api: BackendApi) : PremiumRepository {
    val api = api
}
