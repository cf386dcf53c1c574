package data

import remote.PremiumApi
import domain.PremiumRepository

class ApiWrapper(api: PremiumApi) : PremiumRepository {
    /**
     * Keeps the constructor argument as a public read-only property.
     */
    val api = api
}
