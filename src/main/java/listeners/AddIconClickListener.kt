package listeners

/** The add icon's click, the same as the add button's. */
typealias AddIconClickListener = AddButtonClickListener
