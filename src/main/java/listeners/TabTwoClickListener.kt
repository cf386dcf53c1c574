package listeners

/** The second tab's click, handled with the first's by kind. */
typealias TabTwoClickListener = askdoctor.TabOneClickListener
