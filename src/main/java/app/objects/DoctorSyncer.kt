package app.objects

/** The singleton ServiceProvider kind 4 hands out; nothing reads a member of it. */
object DoctorSyncer
