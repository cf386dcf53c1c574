package app.objects

/** The singleton ServiceProvider kind 2 hands out; nothing reads a member of it. */
object DrugNavigation
