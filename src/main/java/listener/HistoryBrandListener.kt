package listener

/**
 * Marks the screen that hosts the brand history list.
 */
interface HistoryBrandListener
