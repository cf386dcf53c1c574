package wd

/** helper.ToolbarHelper under the name DoctorAsk and PostEditActivity import. */
typealias ToolbarHelper = helper.ToolbarHelper
