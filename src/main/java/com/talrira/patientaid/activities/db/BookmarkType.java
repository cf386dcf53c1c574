/*
 * Holds the numeric codes for bookmark categories in static fields set by the static initializer:
 * hospital 1, ambulance 2, pharmecy 3 and blood_bank 4. doctor is not assigned there, so it stays
 * 0 unless setDoctor is called. The getters and setters are instance methods over static state, so
 * a change made through INSTANCE is seen by every reader.
 */
package com.talrira.patientaid.activities.db;

public final class BookmarkType {
    public static final BookmarkType INSTANCE;
    public static int ambulance;
    public static int blood_bank;
    public static int doctor;
    public static int hospital;
    public static int pharmecy;

    static {
        BookmarkType bl = new BookmarkType();
        hospital = 1;
        ambulance = 2;
        pharmecy = 3;
        blood_bank = 4;
        INSTANCE = bl;
    }

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private BookmarkType() {
    }

    public final int getAmbulance() {
        return ambulance;
    }

    public final int getBlood_bank() {
        return blood_bank;
    }

    public final int getDoctor() {
        return doctor;
    }

    public final int getHospital() {
        return hospital;
    }

    public final int getPharmecy() {
        return pharmecy;
    }

    public final void setAmbulance(int ambulance) {
        BookmarkType.ambulance = ambulance;
    }

    public final void setBlood_bank(int blood_bank) {
        BookmarkType.blood_bank = blood_bank;
    }

    public final void setDoctor(int doctor) {
        BookmarkType.doctor = doctor;
    }

    public final void setHospital(int hospital) {
        BookmarkType.hospital = hospital;
    }

    public final void setPharmecy(int pharmecy) {
        BookmarkType.pharmecy = pharmecy;
    }
}
