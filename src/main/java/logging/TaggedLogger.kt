package logging

/** Another name the code imports for the app logger ([Logger], instance [AppLog]). */
interface TaggedLogger : Logger
