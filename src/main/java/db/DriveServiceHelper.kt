package db

/** DriveHelper under the name ImageActivity and its grid adapter use. */
typealias DriveServiceHelper = DriveHelper
