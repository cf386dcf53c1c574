package db

/** The Drive failure logger a2.ListUtils, under the name PostEditActivity's photo delete uses. */
typealias FailureLogger = a2.ListUtils
