package app.drugs.listeners

/**
 * Marks the screen hosting CompanyListAdapter; a row tap is handled by SwitchClickListener kind 0,
 * which reads the adapter's listener as that screen.
 */
interface OnCompanyItemClickListener
