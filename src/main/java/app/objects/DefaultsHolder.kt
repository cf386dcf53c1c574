package app.objects

/** The singleton ServiceProvider kind 5 hands out; nothing reads a member of it. */
object DefaultsHolder
