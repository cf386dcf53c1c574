package app.objects

/** The singleton ServiceProvider kind 1 hands out; nothing reads a member of it. */
object DrugNotesSyncer
