package listener

/**
 * Marks the screen that hosts the generic history list.
 */
interface HistoryGenericListener
