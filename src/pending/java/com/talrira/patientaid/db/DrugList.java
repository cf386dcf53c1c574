/*
 * Groups the fields of several kinds of drug record in one class: a personal drug-list row, an
 * alarm row, a selectable brand entry and a dose-per-time entry. Each constructor fills only its
 * own subset, so every other field keeps its default of null, 0 or false. A getter for a field
 * that was not set returns that default. Two constructors take their parameters in the column
 * order of the mydruglist and alarm tables that DatabaseHelper creates. The selected flag and the
 * setters let an instance change after construction.
 */
package com.talrira.patientaid.db;

public class DrugList {
    private String  generic_name,price;
    /**
     * The explicit null matches Java's default for a String field, so it changes nothing compared
     * with leaving it out; the same holds for take_time.
     */
    private String dose=null;
    private String amount;
    private String interval;
    private String id;
    /**
     * Spelled barnd_id here and in its getter and setter; only the five-argument constructor with
     * a boolean sets it.
     */
    private String barnd_id;
    private String brand_name;
    private String type;
    private String d_instruction;
    private String take_way;
    private String duration;
    private String take_time=null;
    private String start_date;

    /**
     * Starts false and changes only through the two constructors that take a boolean, or through
     * setSelected.
     */
    private boolean selected = false;

    //alarm
    private String drug_name;
    private String reminder_time;
    private String duration1;
    /**
     * duration2 and days3 are int while the other alarm fields are String, so an instance that
     * never set them reports 0, not null.
     */
    private int duration2;
    private String days1;
    private String days2;
    private int days3;
    private String alarm_status;
    private String update_time;


    /**
     * Sets only brand_name and take_time; id, generic_name and every other field stay unset.
     */
    public DrugList(String brand_name, String take_time) {
        this.brand_name = brand_name;
        this.take_time = take_time;
    }

    /**
     * Has no id parameter, and leaves price, duration, take_time and start_date null.
     */
    public DrugList(String brand_name, String type, String generic_name, String d_instruction, String take_way) {
        this.brand_name = brand_name;
        this.type = type;
        this.generic_name= generic_name;
        this.d_instruction = d_instruction;
        this.take_way = take_way;
    }

    /**
     * Parameters follow the column order of the alarm table, from id through update_time.
     * duration2 and days3 arrive as int while those columns are TEXT, so a caller building this
     * from a row must parse those two values first.
     */
    public DrugList(String id, String drug_name, String type, String reminder_time, String start_date, String duration1, int duration2, String days1, String days2, int days3, String alarm_status, String update_time) {
        this.id = id;
        this.drug_name = drug_name;
        this.type = type;
        this.reminder_time = reminder_time;
        this.start_date = start_date;
        this.duration1 = duration1;
        this.duration2 = duration2;
        this.days1 = days1;
        this.days2 = days2;
        this.days3 = days3;
        this.alarm_status = alarm_status;
        this.update_time = update_time;
    }




    /**
     * Parameters follow the column order of the mydruglist table, id through start_date, all as
     * String; dose, amount, interval and every alarm field stay unset.
     */
    public DrugList(String id, String brand_name, String type,String generic_name, String price,String d_instruction, String take_way, String duration,String take_time,String start_date) {

        this.id = id;
        this.brand_name = brand_name;
        this.type = type;
        this.generic_name= generic_name;
        this.price= price;
        this.d_instruction = d_instruction;
        this.take_way = take_way;
        this.duration = duration;
        this.take_time = take_time;
        this.start_date =start_date;

    }

    /**
     * Sets id, barnd_id, brand_name, type and the selected flag only, so generic_name, price and
     * take_time stay null.
     */
    public DrugList(String id, String barnd_id, String brand_name, String type, boolean selected) {
        this.id = id;
        this.barnd_id = barnd_id;
        this.brand_name = brand_name;
        this.type = type;
        this.selected =selected;
    }

    /**
     * take_time comes first and dose second; both are String, so swapping the two arguments still
     * compiles and silently stores each in the other field.
     */
    public DrugList(String take_time, String dose, boolean selected){

    this.take_time=take_time;
    this.dose=dose;
    this.selected=selected;

    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getGeneric_name() {
        return generic_name;
    }

    public void setGeneric_name(String generic_name) {
        this.generic_name = generic_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBarnd_id() {
        return barnd_id;
    }

    public void setBarnd_id(String barnd_id) {
        this.barnd_id = barnd_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getD_instruction() {
        return d_instruction;
    }

    public void setD_instruction(String d_instruction) {
        this.d_instruction = d_instruction;
    }

    public String getTake_way() {
        return take_way;
    }

    public void setTake_way(String take_way) {
        this.take_way = take_way;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTake_time() {
        return take_time;
    }

    public void setTake_time(String take_time) {
        this.take_time = take_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Prints only id, the alarm fields, duration and start_date, from days3 downward; brand_name,
     * generic_name, price, type, dose and selected are left out. Unset Strings show as 'null' in
     * quotes, and unset ints show as 0.
     */
    @Override
    public String toString() {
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
                '}';
    }

    public String getDrug_name() {
        return drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    public void setReminder_time(String reminder_time) {
        this.reminder_time = reminder_time;
    }

    public String getDuration1() {
        return duration1;
    }

    public void setDuration1(String duration1) {
        this.duration1 = duration1;
    }

    public int getDuration2() {
        return duration2;
    }

    public void setDuration2(int duration2) {
        this.duration2 = duration2;
    }

    public String getDays1() {
        return days1;
    }

    public void setDays1(String days1) {
        this.days1 = days1;
    }

    public String getDays2() {
        return days2;
    }

    public void setDays2(String days2) {
        this.days2 = days2;
    }

    public int getDays3() {
        return days3;
    }

    public void setDays3(int days3) {
        this.days3 = days3;
    }

    public String getAlarm_status() {
        return alarm_status;
    }

    public void setAlarm_status(String alarm_status) {
        this.alarm_status = alarm_status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
