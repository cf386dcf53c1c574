package repository

/**
 * Reports a missing drug to the backend; implemented by DrugSearchRepositoryImpl, whose apiService
 * callers use.
 */
interface DrugMissingRepository
