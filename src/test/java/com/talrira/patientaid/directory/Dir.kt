package com.talrira.patientaid.directory

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts [cls] from [intent] (or the plain intent DirectoryClickListener sends) after the app's startup provider. */
fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
    StandInServer.shared()
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
    val a = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
    idle()
    return a
}

/** The activity [from] started last; asserts it is [cls]. */
fun started(from: Activity, cls: Class<*>): Intent {
    val i = shadowOf(from).nextStartedActivity
    org.junit.Assert.assertEquals(cls.name, i?.component?.className)
    return i
}

/** Waits (main looper and background diffing) until [done]. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        org.junit.Assert.assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
        idle()
    }
}

/** The row the list's adapter shows at [pos], bound as on screen. */
fun row(rv: RecyclerView, pos: Int): View {
    val a = rv.adapter!!
    @Suppress("UNCHECKED_CAST")
    val vh = (a as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(rv, a.getItemViewType(pos))
    a.bindViewHolder(vh, pos)
    return vh.itemView
}

fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

/** Taps entry [pos] of a list (a phone picker). */
fun tap(list: ListView, pos: Int) {
    list.performItemClick(list.adapter.getView(pos, null, list), pos, 0)
    idle()
}
