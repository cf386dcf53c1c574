package database

/** The same My Doctor database handle, under the name the add and details screens import. */
typealias DataAdapter = nd.DataAdapter
