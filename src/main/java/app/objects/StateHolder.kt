package app.objects

/** The singleton ServiceProvider kind 3 hands out; nothing reads a member of it. */
object StateHolder
