package helpers

/** helper.ToolbarHelper under the name AskDoctorList imports. */
typealias ToolbarHelper = helper.ToolbarHelper
