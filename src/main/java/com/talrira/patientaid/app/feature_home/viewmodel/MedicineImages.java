/*
 * Holds nine int values as one immutable value object with field-by-field equality, a matching
 * hash and a readable text form. All fields are final and set only in the constructor, so an
 * instance does not change after creation.
 */
package com.talrira.patientaid.app.feature_home.viewmodel;

import app.text.StringHelper;

public final class MedicineImages {
    public final int search;
    public final int myMedicine;
    public final int medicineCost;
    public final int healthTips;
    public final int setAlarm;
    public final int chart;
    public final int diseaseCondition;
    public final int foodChart;
    public final int motherChildCorner;

    /**
     * Stores the arguments in declaration order and accepts every int, with no range checking.
     */
    public MedicineImages(int search, int myMedicine, int medicineCost, int healthTips, int setAlarm, int chart, int diseaseCondition, int foodChart, int motherChildCorner) {
        this.search = search;
        this.myMedicine = myMedicine;
        this.medicineCost = medicineCost;
        this.healthTips = healthTips;
        this.setAlarm = setAlarm;
        this.chart = chart;
        this.diseaseCondition = diseaseCondition;
        this.foodChart = foodChart;
        this.motherChildCorner = motherChildCorner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument or any other type returns false here; the class is final, so no subclass
        // can share equality.
        if (!(other instanceof MedicineImages)) {
            return false;
        }
        MedicineImages medicineImages = (MedicineImages) other;
        // Compares all nine fields, so a single difference, such as chart 5 against chart 6, makes
        // the instances unequal.
        return this.search == medicineImages.search && this.myMedicine == medicineImages.myMedicine && this.medicineCost == medicineImages.medicineCost && this.healthTips == medicineImages.healthTips && this.setAlarm == medicineImages.setAlarm && this.chart == medicineImages.chart && this.diseaseCondition == medicineImages.diseaseCondition && this.foodChart == medicineImages.foodChart && this.motherChildCorner == medicineImages.motherChildCorner;
    }

    @Override
    public final String toString() {
        // Builds the labels in declaration order; for example, search=1 and myMedicine=2 start the
        // text as "MedicineImages(search=1, myMedicine=2". The last field and the closing
        // parenthesis are added by StringHelper.appendIntChar, whose result is returned.
        StringBuilder sb = new StringBuilder("MedicineImages(search=");
        sb.append(this.search);
        sb.append(", myMedicine=");
        sb.append(this.myMedicine);
        sb.append(", medicineCost=");
        sb.append(this.medicineCost);
        sb.append(", healthTips=");
        sb.append(this.healthTips);
        sb.append(", setAlarm=");
        sb.append(this.setAlarm);
        sb.append(", chart=");
        sb.append(this.chart);
        sb.append(", diseaseCondition=");
        sb.append(this.diseaseCondition);
        sb.append(", foodChart=");
        sb.append(this.foodChart);
        sb.append(", motherChildCorner=");
        return StringHelper.appendIntChar(sb, this.motherChildCorner, ')');
    }

    @Override
    public final int hashCode() {
        // Folds search through foodChart in declaration order with hashCombine and 31, then adds
        // motherChildCorner. It uses exactly the fields equals uses, so equal instances hash
        // alike.
        return Integer.hashCode(this.motherChildCorner) + StringHelper.hashCombine(this.foodChart, StringHelper.hashCombine(this.diseaseCondition, StringHelper.hashCombine(this.chart, StringHelper.hashCombine(this.setAlarm, StringHelper.hashCombine(this.healthTips, StringHelper.hashCombine(this.medicineCost, StringHelper.hashCombine(this.myMedicine, Integer.hashCode(this.search) * 31, 31), 31), 31), 31), 31), 31), 31);
    }
}
