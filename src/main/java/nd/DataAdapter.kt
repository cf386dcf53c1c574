package nd

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.retrofit.models.askADoctor.DataNoti

/**
 * The older screens' handle on the app database: open() before use, close() after. Holds My Doctor's
 * doctor_list and doctor_alarm writes and directory name search, and ask-a-doctor's stored notifications.
 */
class DataAdapter(context: Context) {
    private val helper = AppDatabase(context)
    private lateinit var data: SQLiteDatabase

    fun open() {
        data = helper.writableDatabase
    }

    fun getDatabase(): SQLiteDatabase = data

    fun close() {
        data.close()
    }

    private fun doctorValues(name: String?, specialty: String?, hospitalName: String?, chamber: String?,
                             phoneNumber: String?, meetTime: String?, meetDate: String?) = ContentValues().apply {
        put("name", name)
        put("specialty", specialty)
        put("hospital_name", hospitalName)
        put("chamber", chamber)
        put("phone_number", phoneNumber)
        put("meet_time", meetTime)
        put("meet_date", meetDate)
    }

    fun doctorList(name: String?, specialty: String?, hospitalName: String?, chamber: String?,
                   phoneNumber: String?, meetTime: String?, meetDate: String?): Long =
        data.insert("doctor_list", null, doctorValues(name, specialty, hospitalName, chamber, phoneNumber, meetTime, meetDate))

    fun updatedoctorList(id: String?, name: String?, specialty: String?, hospitalName: String?, chamber: String?,
                         phoneNumber: String?, meetTime: String?, meetDate: String?): Int =
        data.update("doctor_list", doctorValues(name, specialty, hospitalName, chamber, phoneNumber, meetTime, meetDate),
            "id=?", arrayOf(id))

    /** Deletes by name, as the list's alarm lookups match by name. */
    fun myDoctorDelate(name: String?) {
        data.delete("doctor_list", "name = ?", arrayOf(name.toString()))
    }

    fun myDoctorTime(name: String?, time: String?, date: String?): Long =
        data.insert("doctor_alarm", null, ContentValues().apply {
            put("name", name)
            put("time", time)
            put("meet_date", date)
        })

    fun deleteDoctorAlarm(name: String): Boolean = data.delete("doctor_alarm", "name=?", arrayOf(name)) > 0

    /** Directory doctors whose name holds the keyword, with their speciality and organization names. */
    fun searchDoctor(keyword: String): ArrayList<DoctorEvent> {
        val doctors = ArrayList<DoctorEvent>()
        data.rawQuery(
            "SELECT d.title, d.name, d.qualification, s.name AS specialty, o.name AS organization FROM dir_doctors d " +
                "LEFT JOIN data_doctors_speciality s ON s.id = d.specialty LEFT JOIN data_organization o ON o.id = d.organization " +
                "WHERE d.name LIKE ? ORDER BY d.name", arrayOf("%$keyword%")
        ).use { c ->
            while (c.moveToNext()) {
                doctors.add(DoctorEvent(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)))
            }
        }
        return doctors
    }

    /** Every stored ask-a-doctor notification (t_askADoc_notification), seen or not. */
    fun getNotifications(): ArrayList<DataNoti> {
        val notifications = ArrayList<DataNoti>()
        data.rawQuery("SELECT postID, createdAt, updatedAt FROM t_askADoc_notification", null).use { c ->
            while (c.moveToNext()) notifications.add(DataNoti(c.getInt(0), c.getString(1), c.getString(2)))
        }
        return notifications
    }
}
