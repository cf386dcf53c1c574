/*
 * Wraps one PremiumRepository so it can be passed as a single value.
 */
package app.viewmodel

import domain.PremiumRepository

class RepositoryHolder(
    val repository: PremiumRepository
)
