/*
 * Holds one drug record as plain string fields, filled by whichever of several constructors
 * matches the columns a caller has at hand, with every other field left null. All values,
 * including prices, amounts and ids, are stored and returned as Strings, so nothing here parses or
 * computes. Any arithmetic on price, amount or total_price happens elsewhere. Each field has an
 * unchecked getter and setter, so callers can fill in gaps after construction.
 */
package com.talrira.patientaid.db;

public class Drugs {

    private String amount;
    private String brand_id;
    private String generic_id;
    private String company_id;
    private String form;
    private String brand_name;
    private String generic_name;
    private String company_name;
    private String price;
    private String total_price;
    private String precaution;
    private String indication;
    private String contra_indication;
    private String dose;
    private String side_effect;
    private String packsize;
    private String pregnancy_category;
    private String pregnancy_description;
    private String strength;
    private String unit_price;
    private String overdose;
    /**
     * Unlike the other fields this one is package-private, so classes in the db package can also
     * reach it directly; no constructor sets it, so it starts null.
     */
    String drugs;

    /**
     * Builds a record holding only the brand id; every other getter returns null until a setter is
     * called.
     */
    public Drugs(String brand_id) {
        this.brand_id = brand_id;
    }


    /**
     * Sets id, name, form, strength, amount and both prices, while the generic and company fields
     * stay null. total_price is taken as given, not computed from price and amount.
     */
    public Drugs(String brand_id, String brand_name, String form, String strength, String amount, String price, String total_price) {
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.form = form;
        this.strength = strength;
        this.amount = amount;
        this.price = price;
        this.total_price = total_price;
    }

    /**
     * The widest constructor covers names, price, pack size and the clinical text fields, but sets
     * no id, form or strength. On a record built this way, getBrand_id, getGeneric_id and
     * getCompany_id all return null.
     */
    public Drugs(String brand_name, String generic_name, String company_name, String price, String precaution, String indication, String contra_indication, String dose, String side_effect, String packsize, String pregnancy_category, String pregnancy_description, String overdose) {
        this.brand_name = brand_name;
        this.generic_name = generic_name;
        this.company_name = company_name;
        this.price = price;
        this.precaution = precaution;
        this.indication = indication;
        this.contra_indication = contra_indication;
        this.dose = dose;
        this.side_effect = side_effect;
        this.packsize = packsize;
        this.pregnancy_category = pregnancy_category;
        this.pregnancy_description = pregnancy_description;
        this.overdose = overdose;
    }

    /**
     * Parameter order differs from the 10-argument constructor below: company_id comes second and
     * packsize comes before form. Arguments must follow this order rather than be copied from that
     * call. generic_id is left null.
     */
    public Drugs(String brand_id, String company_id, String brand_name, String generic_name,
                 String company_name, String price, String packsize, String form, String strength) {
        this.brand_id = brand_id;
        this.company_id = company_id;
        this.brand_name = brand_name;
        this.generic_name = generic_name;
        this.company_name = company_name;
        this.price = price;
        this.form = form;
        this.packsize = packsize;
        this.strength = strength;

    }

    /**
     * The trailing Integer is never read; it only separates this signature from the other
     * eight-argument constructor, which takes Strings throughout. A literal null in that position
     * matches both, so such a call needs a cast to compile. Only the clinical text fields are set,
     * and pregnancy_description is not among them.
     */
    public Drugs(String precaution, String indication, String contra_indication, String dose,
                 String side_effect, String pregnancy_category, String overdose, Integer indicator_of_details) {

        this.precaution = precaution;
        this.indication = indication;
        this.contra_indication = contra_indication;
        this.dose = dose;
        this.side_effect = side_effect;
        this.pregnancy_category = pregnancy_category;
        this.overdose = overdose;

    }


    /**
     * Sets all three ids along with names, form, price, pack size and strength, leaving clinical
     * text and amount null.
     */
    public Drugs(String brand_id, String generic_id, String company_id, String brand_name, String generic_name, String company_name, String form, String price, String packsize, String strength) {
        this.brand_id = brand_id;
        this.generic_id = generic_id;
        this.company_id = company_id;
        this.brand_name = brand_name;
        this.generic_name = generic_name;
        this.company_name = company_name;
        this.form = form;
        this.price = price;
        this.packsize = packsize;
        this.strength = strength;
    }

    /**
     * Starts with generic_id and takes brand_name after company_name, so its order differs from
     * the other listing constructors; brand_id and company_id stay null.
     */
    public Drugs(String generic_id, String generic_name, String company_name, String brand_name, String form, String strength,
                 String price, String packsize) {

        this.generic_id = generic_id;
        this.generic_name = generic_name;
        this.company_name = company_name;
        this.brand_name = brand_name;
        this.form = form;
        this.strength = strength;
        this.price = price;
        this.packsize = packsize;

    }

    /**
     * Brand summary only: id, name, form and strength.
     */
    public Drugs(String brand_id, String brand_name, String form, String strength) {
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.form = form;
        this.strength = strength;
    }


    /**
     * Pairs a brand name with a per-unit price. unit_price is kept apart from price, and no
     * constructor sets both.
     */
    public Drugs(String brand_name, String unit_price) {
        this.brand_name = brand_name;
        this.unit_price = unit_price;
    }


    /**
     * Takes company_id first, then brand_id, then generic_id, which is not the order the fields
     * are declared in. Swapping them still compiles, since all three are Strings.
     */
    public Drugs(String company_id, String brand_id, String generic_id) {
        this.company_id = company_id;
        this.brand_id = brand_id;
        this.generic_id = generic_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getGeneric_id() {
        return generic_id;
    }

    public void setGeneric_id(String generic_id) {
        this.generic_id = generic_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getGeneric_name() {
        return generic_name;
    }

    public void setGeneric_name(String generic_name) {
        this.generic_name = generic_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrecaution() {
        return precaution;
    }

    public void setPrecaution(String precaution) {
        this.precaution = precaution;
    }

    public String getIndication() {
        return indication;
    }

    public void setIndication(String indication) {
        this.indication = indication;
    }

    public String getContra_indication() {
        return contra_indication;
    }

    public void setContra_indication(String contra_indication) {
        this.contra_indication = contra_indication;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getSide_effect() {
        return side_effect;
    }

    public void setSide_effect(String side_effect) {
        this.side_effect = side_effect;
    }

    public String getPacksize() {
        return packsize;
    }

    public void setPacksize(String packsize) {
        this.packsize = packsize;
    }

    public String getPregnancy_category() {
        return pregnancy_category;
    }

    public void setPregnancy_category(String pregnancy_category) {
        this.pregnancy_category = pregnancy_category;
    }

    public String getPregnancy_description() {
        return pregnancy_description;
    }

    public void setPregnancy_description(String pregnancy_description) {
        this.pregnancy_description = pregnancy_description;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getOverdose() {
        return overdose;
    }

    public void setOverdose(String overdose) {
        this.overdose = overdose;
    }

    public String getDrugs() {
        return drugs;
    }

    public void setDrugs(String drugs) {
        this.drugs = drugs;
    }

    @Override
    public String toString() {
        // Only brand_name appears, so records with different ids or prices print the same, and a
        // record built without a brand name prints brand_name=null.
        return "Drugs [brand_name=" + brand_name + "]";

    }
}
