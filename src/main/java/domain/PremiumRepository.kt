package domain

/** The premium data source; implemented by data.ApiWrapper over BackendApi. */
interface PremiumRepository
