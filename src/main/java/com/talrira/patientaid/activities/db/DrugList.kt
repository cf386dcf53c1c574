/*
 * Mutable drug record whose six constructors each fill a different subset of the same fields, so
 * one class carries brand listings, reminder schedules, dose times and brand selections. Fields a
 * constructor does not set keep their defaults: null for most, 0 for days3 and duration2, and
 * false for isSelected. To know which fields are meaningful, a caller has to know which
 * constructor built the instance.
 */
package com.talrira.patientaid.activities.db

class DrugList {
    /**
     * Every field is a public var, so values set by a constructor can be overwritten afterwards.
     */
    var id: String? = null
    /**
     * days3 and duration2 are the only numeric fields, and they default to 0 rather than null.
     */
    var days3: Int? = 0
    var days2: String? = null
    var days1: String? = null
    var amount: String? = null
    var duration2: Int? = 0
    var duration1: String? = null
    var take_time: String? = null
    var isSelected = false
    var type: String? = null
    var interval: String? = null
    var drug_name: String? = null
    var alarm_status: String? = null
    var update_time: String? = null
    var brand_name: String? = null
    var dose: String? = null
    var reminder_time: String? = null
    var generic_name: String? = null
    var take_way: String? = null
    var start_date: String? = null
    var d_instruction: String? = null
    var duration: String? = null
    var price: String? = null
    var barnd_id: String? = null

    /**
     * Brand listing form with id, price and dosing text; reminder, selection and days fields stay
     * at their defaults.
     */
    constructor(
        id: String?, brand_name: String?, type: String?, generic_name: String?,
        price: String?, d_instruction: String?, take_way: String?,
        duration: String?, take_time: String?, start_date: String?
    ) {
        this.id = id
        this.brand_name = brand_name
        this.type = type
        this.generic_name = generic_name
        this.price = price
        this.d_instruction = d_instruction
        this.take_way = take_way
        this.duration = duration
        this.take_time = take_time
        this.start_date = start_date
    }

    /**
     * Form with no id or price, for a drug described only by brand, type, generic name,
     * instruction and take way.
     */
    constructor(
        brand_name: String?,
        type: String?,
        generic_name: String?,
        d_instruction: String?,
        take_way: String?
    ) {
        this.brand_name = brand_name
        this.type = type
        this.generic_name = generic_name
        this.d_instruction = d_instruction
        this.take_way = take_way
    }

    /**
     * Reminder form, and the only constructor that sets drug_name, reminder_time, the
     * duration1/duration2 and days1/days2/days3 pairs, alarm_status and update_time.
     */
    constructor(
        id: String?, drug_name: String?, type: String?, reminder_time: String?,
        start_date: String?, duration1: String?, duration2: Int?, days1: String?, days2: String?,
        days3: Int?, alarm_status: String?, update_time: String?
    ) {
        this.id = id
        this.drug_name = drug_name
        this.type = type
        this.reminder_time = reminder_time
        this.start_date = start_date
        this.duration1 = duration1
        this.duration2 = duration2
        this.days1 = days1
        this.days2 = days2
        this.days3 = days3
        this.alarm_status = alarm_status
        this.update_time = update_time
    }

    /**
     * Dose-time form taking non-null arguments; every field besides take_time, dose and isSelected
     * stays at its default.
     */
    constructor(take_time: String, dose: String, isSelected: Boolean) {
        this.take_time = take_time
        this.dose = dose
        this.isSelected = isSelected
    }

    constructor(brand_name: String, take_time: String) {
        this.brand_name = brand_name
        this.take_time = take_time
    }

    /**
     * Selection form, and the only constructor that sets barnd_id.
     */
    constructor(id: String, barnd_id: String, brand_name: String, type: String, isSelected: Boolean) {
        this.id = id
        this.barnd_id = barnd_id
        this.brand_name = brand_name
        this.type = type
        this.isSelected = isSelected
    }

    /**
     * Prints only id, the days and duration fields, start_date, reminder_time and drug_name, so
     * brand, price and dose never appear; a null prints as the text null, for example id='null'.
     */
    override fun toString(): String {
        return "DrugList{" +
                "id='" + id + '\'' +
                ", days3=" + days3 +
                ", days2='" + days2 + '\'' +
                ", days1='" + days1 + '\'' +
                ", duration2=" + duration2 +
                ", duration1='" + duration1 + '\'' +
                ", duration='" + duration + '\'' +
                ", start_date='" + start_date + '\'' +
                ", reminder_time='" + reminder_time + '\'' +
                ", drug_name='" + drug_name + '\'' +
                '}'
    }
}
